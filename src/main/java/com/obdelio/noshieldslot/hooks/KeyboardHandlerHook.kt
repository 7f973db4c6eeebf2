/*
 * Takes the place of a screen's key handler. While disableKeybind is on and the player inventory
 * screen is open, the offhand swap key is reported as handled and never reaches the screen.
 */
package com.obdelio.noshieldslot.hooks

import com.obdelio.noshieldslot.NoShieldSlotMod
import net.minecraft.client.Minecraft
import net.minecraft.client.gui.screens.Screen
import net.minecraft.client.gui.screens.inventory.InventoryScreen
import net.minecraft.client.input.KeyEvent

object KeyboardHandlerHook {
    @JvmStatic
    fun redirectKeyPressed(instance: Screen, event: KeyEvent): Boolean {
        if (NoShieldSlotMod.CONFIG.disableKeybind) {
            if (instance is InventoryScreen) {
                if (Minecraft.getInstance().options.keySwapOffhand.matches(event)) {
                    return true
                }
            }
        }
        // All other keys and screens go through unchanged.
        return instance.keyPressed(event)
    }
}
