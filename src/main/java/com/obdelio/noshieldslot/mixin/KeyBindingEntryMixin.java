package com.obdelio.noshieldslot.mixin;

import com.obdelio.noshieldslot.NoShieldSlotMod;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.ChatFormatting;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.controls.KeyBindsList;
import net.minecraft.network.chat.Component;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(KeyBindsList.KeyEntry.class)
public abstract class KeyBindingEntryMixin extends KeyBindsList.Entry {

    /**
     * Shadowed fields must keep the target entry's field names.
     */
    @Final
    @Shadow
    private KeyMapping key;

    @Final
    @Shadow
    private Button changeButton;

    @Final
    @Shadow
    private Button resetButton;

    /**
     * Disable the edit and reset buttons when the config disables our binding.
     */
    @Inject(method = "refreshEntry", at = @At("HEAD"))
    private void onRefreshEntryDisableButtons(CallbackInfo ci) {
        if (NoShieldSlotMod.CONFIG.getDisableKeybind()) {
            // Identity comparison is enough here because the options object holds the single
            // KeyMapping instance for the swap-offhand binding; every other entry is left
            // untouched.
            if (key == Minecraft.getInstance().options.keySwapOffhand) {
                // This only ever clears active; nothing in this mixin sets it back to true.
                changeButton.active = false;
                resetButton.active = false;
            }
        }
    }

    /**
     * Restyle the textual name of our key binding when disabled via config.
     *
     * Specifically, intercept the call to {@code GuiGraphics.drawString(Font, Component, int, int, int)}
     * inside the entry's {@code render(...)} and, if our binding
     * should be disabled, pass a restyled version of the text instead.
     */
    @ModifyArg(
            method = "render",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/client/gui/GuiGraphics;drawString(" +
                            "Lnet/minecraft/client/gui/Font;" +
                            "Lnet/minecraft/network/chat/Component;" +
                            "III" +
                            ")I"
            ),
            index = 1 // the Component parameter is the second argument
    )
    private Component onDrawKeyName(Component original) {
        if (NoShieldSlotMod.CONFIG.getDisableKeybind()) {
            // getString() flattens the text to plain characters, so any original styling is
            // dropped before gray strikethrough is applied.
            if (key == Minecraft.getInstance().options.keySwapOffhand) {
                // Create new literal text from the original's string, then apply the disabled styling.
                return Component.literal(original.getString())
                        .withStyle(ChatFormatting.GRAY, ChatFormatting.STRIKETHROUGH);
            }
        }
        // Other bindings, and the case where the config leaves the binding enabled, draw their
        // original text unchanged.
        return original;
    }
}
