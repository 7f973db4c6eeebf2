/*
 * Redirects the call that KeyboardHandler.keyPress makes to the current Screen.keyPressed through
 * KeyboardHandlerHook.redirectKeyPressed. The hook decides whether the screen receives the key
 * event and what boolean keyPress gets back.
 */
package com.obdelio.noshieldslot.mixin;

import com.obdelio.noshieldslot.hooks.KeyboardHandlerHook;

import net.minecraft.client.KeyboardHandler;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.KeyEvent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(KeyboardHandler.class)
public abstract class MixinKeyboardHandler {
    @Redirect(method = "keyPress", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/gui/screens/Screen;keyPressed(Lnet/minecraft/client/input/KeyEvent;)Z"))
    private boolean onKeyPressed(Screen instance, KeyEvent event) {
        // Because this is a redirect rather than an inject, the original keyPressed call is gone,
        // and instance only sees the event if the hook forwards it.
        return KeyboardHandlerHook.redirectKeyPressed(instance, event);
    }
}
