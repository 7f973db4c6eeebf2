// Stand-in for Minecraft.
package net.minecraft.client.input

class KeyEvent(val key: Int)
