/*
 * Registers the config when the mod starts and keeps a static reference to its current values,
 * which is replaced each time the config is saved.
 */
package com.obdelio.noshieldslot

import me.shedaniel.autoconfig.AutoConfig
import me.shedaniel.autoconfig.serializer.JanksonConfigSerializer
import net.fabricmc.api.ModInitializer
import net.minecraft.world.InteractionResult

/**
 * This mod hides the shield/offhand slot from the player's inventory.
 */
class NoShieldSlotMod : ModInitializer {
    companion object {
        @JvmStatic
        lateinit var CONFIG: NoShieldSlotConfig

        fun registerConfig() {
            val holder = AutoConfig.register(NoShieldSlotConfig::class.java, ::JanksonConfigSerializer)
            // Hooks read CONFIG directly, so it must be set here before they run, or the lateinit
            // access throws.
            CONFIG = AutoConfig.getConfigHolder(NoShieldSlotConfig::class.java).config
            // Saved settings take effect at once, without a restart.
            holder.registerSaveListener { _, newConfig ->
                CONFIG = newConfig
                InteractionResult.SUCCESS
            }
        }
    }
    override fun onInitialize() {
        registerConfig()
    }
}
