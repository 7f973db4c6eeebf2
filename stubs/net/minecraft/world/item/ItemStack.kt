// Stand-in for Minecraft.
package net.minecraft.world.item

class Item

object Items {
    val AIR = Item()
}

class ItemStack(val item: Item) {
    /**
     * Checks only for air; Minecraft's version also treats a count of zero or less as empty.
     */
    val isEmpty get() = item == Items.AIR
}
