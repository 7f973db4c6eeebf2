/*
 * Gives Mod Menu a factory that builds the generated settings screen for the config class, with
 * the given screen as its parent.
 */
package com.obdelio.noshieldslot

import com.terraformersmc.modmenu.api.ConfigScreenFactory
import com.terraformersmc.modmenu.api.ModMenuApi
import me.shedaniel.autoconfig.AutoConfigClient
import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.minecraft.client.gui.screens.Screen

@Environment(EnvType.CLIENT)
class NoShieldSlotModMenu : ModMenuApi {
    override fun getModConfigScreenFactory(): ConfigScreenFactory<Screen> {
        return ConfigScreenFactory { parent ->
            AutoConfigClient.getConfigScreen(NoShieldSlotConfig::class.java, parent).get()
        }
    }
}
