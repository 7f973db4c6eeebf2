// Stand-in for Minecraft.
package net.minecraft.network.chat

import net.minecraft.ChatFormatting

class Component(val string: String, val style: ChatFormatting? = null) {
    /**
     * Returns a new component; Minecraft's withStyle restyles the same one and returns it.
     */
    fun withStyle(style: ChatFormatting) = Component(string, style)

    companion object {
        @JvmStatic fun literal(string: String) = Component(string)
    }
}
