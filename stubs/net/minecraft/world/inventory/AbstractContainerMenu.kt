// Stand-in for Minecraft.
package net.minecraft.world.inventory

import net.minecraft.world.item.ItemStack
import net.minecraft.world.item.Items

class AbstractContainerMenu {
    val items = MutableList(46) { ItemStack(Items.AIR) }
    val clicked = ArrayList<ClickType>()
}

/**
 * Holds only an index; Minecraft's Slot reads its item from a container.
 */
class Slot(val index: Int)

enum class ClickType { SWAP }
