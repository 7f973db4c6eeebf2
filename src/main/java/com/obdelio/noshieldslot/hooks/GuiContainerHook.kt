/*
 * Wraps a container screen and is called on slot clicks. While hideSlot is on, it cancels clicks
 * on the empty offhand slot of the player inventory screen, so nothing can be placed there.
 */
package com.obdelio.noshieldslot.hooks

import com.obdelio.noshieldslot.NoShieldSlotMod
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen
import net.minecraft.client.gui.screens.inventory.InventoryScreen
import net.minecraft.world.inventory.AbstractContainerMenu
import net.minecraft.world.inventory.Slot
import net.minecraft.world.item.ItemStack
import net.minecraft.world.item.Items
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo

class GuiContainerHook(guiAny: Any) {
    /**
     * Throws if the object passed in is not a container screen.
     */
    private val gui: AbstractContainerScreen<*> = guiAny as AbstractContainerScreen<*>

    private val container: AbstractContainerMenu
        get() = gui.menu

    fun onSlotClicked(slot: Slot?, ci: CallbackInfo) {
        if (!NoShieldSlotMod.CONFIG.hideSlot) return
        if (gui !is InventoryScreen) return

        if (slot != null) {
            val index = slot.index
            // 45 is the offhand slot in the player inventory menu
            if (index == 45) {
                val items = container.items
                // An index past the end of the list counts as empty, so that click is cancelled as
                // well. A filled offhand slot stays clickable, so its item can still be taken out.
                val list = if (items.size > index) items else null
                val item: ItemStack? = list?.get(index)
                if (item == null || item.item == Items.AIR || item.isEmpty) {
                    ci.cancel()
                }
                // Other slots are never touched.
                return
            }
        }
    }
}
