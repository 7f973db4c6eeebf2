package com.obdelio.noshieldslot.hooks

import com.obdelio.noshieldslot.NoShieldSlotMod
import com.mojang.blaze3d.platform.InputConstants
import kotlin.jvm.JvmStatic
import net.minecraft.client.KeyMapping
import net.minecraft.client.gui.screens.Screen
import net.minecraft.client.gui.screens.inventory.InventoryScreen
import net.minecraft.client.input.KeyEvent

object KeyboardHandlerHook {
    @JvmStatic
    fun redirectKeyPressed(instance: Screen, event: KeyEvent): Boolean {
        val keyPressed = instance.keyPressed(event)
        if (NoShieldSlotMod.CONFIG.disableKeybind) {
            if (instance is InventoryScreen) {
                val key = InputConstants.getKey(event)
                val keyName = key
                val mapping = KeyMapping.get(keyName.name)
                if (mapping != null) {
                    val translatedKey = mapping.translatedKeyMessage?.string
                    if (translatedKey != null) {
                        return translatedKey != "key.swapOffhand"
                    }
                }
            }
        }
        return keyPressed
    }
}
