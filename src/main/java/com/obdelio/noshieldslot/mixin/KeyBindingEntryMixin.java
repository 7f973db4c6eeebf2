package com.obdelio.noshieldslot.mixin;

import com.obdelio.noshieldslot.NoShieldSlotMod;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_4185;
import net.minecraft.class_459;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_459.class_462.class)
public abstract class KeyBindingEntryMixin extends class_459.class_461 {

    @Final
    @Shadow
    private class_304 field_2740;

    @Final
    @Shadow
    private class_4185 field_2739;

    @Final
    @Shadow
    private class_4185 field_2743;

    /**
     * Disable the edit and reset buttons when the config disables our binding.
     */
    @Inject(method = "update", at = @At("HEAD"))
    private void onUpdateDisableButtons(CallbackInfo ci) {
        if (NoShieldSlotMod.CONFIG.getDisableKeybind()) {
            if (field_2740 == class_310.method_1551().field_1690.field_1831) {
                field_2739.field_22763 = false;
                field_2743.field_22763 = false;
            }
        }
    }

    /**
     * Restyle the textual name of our key binding when disabled via config.
     *
     * Specifically, intercept the call to {@code DrawContext.drawTextWithShadow(TextRenderer, Text, int, int, int)}
     * inside the entry's {@code render(...)} and, if our binding
     * should be disabled, pass a restyled version of the text instead.
     */
    @ModifyArg(
            method = "render",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/client/gui/DrawContext;drawTextWithShadow(" +
                            "Lnet/minecraft/client/font/TextRenderer;" +
                            "Lnet/minecraft/text/Text;" +
                            "III" +
                            ")I"
            ),
            index = 1 // the Text parameter is the second argument
    )
    private class_2561 onDrawKeyName(class_2561 original) {
        if (NoShieldSlotMod.CONFIG.getDisableKeybind()) {
            if (field_2740 == class_310.method_1551().field_1690.field_1831) {
                // Get the string representation of the original text.
                String keyName = original.getString();
                // Create new literal text using that string, then apply the disabled styling.
                return class_2561.method_43470(keyName)
                        .method_27695(new class_124[]{class_124.field_1080, class_124.field_1055});
            }
        }
        return original;
    }
}
