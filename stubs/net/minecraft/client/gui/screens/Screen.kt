// Stand-in for Minecraft.
package net.minecraft.client.gui.screens

import net.minecraft.client.input.KeyEvent

open class Screen {
    /**
     * Always false here; Minecraft's Screen handles Escape and focus navigation.
     */
    open fun keyPressed(event: KeyEvent) = false
}
