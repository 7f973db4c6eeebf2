/*
 * Sponge Mixin that runs at the start of AbstractContainerScreen.slotClicked and hands every slot
 * click to GuiContainerHook. The injection is cancellable, so the hook can stop the screen's own
 * click handling.
 */
package com.obdelio.noshieldslot.mixin;

import com.obdelio.noshieldslot.hooks.GuiContainerHook;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.Slot;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(AbstractContainerScreen.class)
public abstract class MixinAbstractContainerScreen {
    @Inject(method = "slotClicked", at = @At("HEAD"), cancellable = true)
    private void onSlotClicked(Slot slot, int slotId, int button, ClickType type, CallbackInfo ci) {
        // A new hook wraps this, which at runtime is the screen instance, on each click. Only the
        // slot and the callback are passed, so the hook never sees the slot id, button or click
        // type.
        new GuiContainerHook(this).onSlotClicked(slot, ci);
    }
}
