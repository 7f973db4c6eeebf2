// Stand-in for the Minecraft client; main() presses the swap key in the inventory.
package net.minecraft.client

import net.fabricmc.api.ModInitializer
import net.fabricmc.loader.KnotService
import net.minecraft.client.gui.screens.Screen
import net.minecraft.client.gui.screens.inventory.InventoryScreen
import net.minecraft.client.input.KeyEvent
import net.minecraft.network.chat.Component

class Minecraft {
    @JvmField val options = Options()
    var screen: Screen? = null
    val keyboardHandler = KeyboardHandler()

    init {
        instance = this
        KnotService.entrypoints<ModInitializer>("main").forEach { it.onInitialize() }
    }

    companion object {
        private lateinit var instance: Minecraft
        @JvmStatic fun getInstance() = instance
    }
}

class Options {
    @JvmField val keySwapOffhand = KeyMapping('F'.code)
}

class KeyMapping(val key: Int) {
    /**
     * Gives the raw translation key as literal text; Minecraft returns a translatable component
     * whose string is the localized key name.
     */
    val translatedKeyMessage get() = Component.literal("key.keyboard." + key.toChar().lowercase())
    fun matches(event: KeyEvent) = event.key == key
}

class KeyboardHandler {
    fun keyPress(event: KeyEvent) {
        Minecraft.getInstance().screen?.keyPressed(event)
    }
}

fun main() {
    val minecraft = Minecraft()
    val screen = InventoryScreen()
    minecraft.screen = screen
    minecraft.keyboardHandler.keyPress(KeyEvent('F'.code))
    println("Swap key: ${minecraft.options.keySwapOffhand.translatedKeyMessage.string}; clicks: ${screen.menu.clicked}")
}
