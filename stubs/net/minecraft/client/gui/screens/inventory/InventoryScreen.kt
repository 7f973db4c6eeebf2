// Stand-in for Minecraft.
package net.minecraft.client.gui.screens.inventory

import net.minecraft.client.Minecraft
import net.minecraft.client.gui.screens.Screen
import net.minecraft.client.input.KeyEvent
import net.minecraft.world.inventory.AbstractContainerMenu
import net.minecraft.world.inventory.ClickType
import net.minecraft.world.inventory.Slot

open class AbstractContainerScreen<T : AbstractContainerMenu>(val menu: T) : Screen() {
    fun slotClicked(slot: Slot?, slotId: Int, button: Int, type: ClickType) {
        menu.clicked += type
    }

    /**
     * Swaps with a null slot and id -1; Minecraft needs a hovered slot and passes it.
     */
    override fun keyPressed(event: KeyEvent) = Minecraft.getInstance().options.keySwapOffhand.matches(event).also { if (it) slotClicked(null, -1, 40, ClickType.SWAP) }
}

class InventoryScreen : AbstractContainerScreen<AbstractContainerMenu>(AbstractContainerMenu())
