/*
 * Replaces the displayed key name of the swap-offhand binding with a gray em dash while the
 * config's disable-keybind flag is set; every other case runs the original method.
 */
package com.obdelio.noshieldslot.mixin;

import com.obdelio.noshieldslot.NoShieldSlotMod;

import net.minecraft.ChatFormatting;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(KeyMapping.class)
public abstract class MixinKeyMapping {
    /**
     * Setting a return value at HEAD cancels the original method body.
     */
    @Inject(method = "getTranslatedKeyMessage", at = @At("HEAD"), cancellable = true)
    private void onGetTranslatedKeyMessage(CallbackInfoReturnable<Component> cir) {
        // Casting through Object satisfies the compiler, since the mixin class is not a KeyMapping
        // subtype.
        KeyMapping self = (KeyMapping) (Object) this;
        // Reference comparison matches only the options' own swap-offhand instance.
        if (NoShieldSlotMod.CONFIG.getDisableKeybind() && self == Minecraft.getInstance().options.keySwapOffhand) {
            // U+2014 EM DASH
            cir.setReturnValue(Component.literal("—").withStyle(ChatFormatting.GRAY));
        }
    }
}
