/*
 * JUnit tests drive the mod through stubbed Minecraft, Fabric Loader, Mod Menu and Cloth Config
 * classes. They cover writing and reading the json5 config, saving through the Mod Menu screen,
 * the offhand slot and swap-key blocking, and the swap key's label. All tests share the config
 * file on disk and the static CONFIG, and every test instance builds a new Minecraft, which reruns
 * the main entrypoints.
 */
package com.obdelio.noshieldslot

import com.obdelio.noshieldslot.NoShieldSlotMod.Companion.CONFIG
import com.terraformersmc.modmenu.api.ModMenuApi
import java.io.File
import me.shedaniel.autoconfig.ConfigScreen
import net.fabricmc.loader.KnotService
import net.minecraft.client.Minecraft
import net.minecraft.client.gui.screens.inventory.InventoryScreen
import net.minecraft.client.input.KeyEvent
import net.minecraft.world.inventory.ClickType.SWAP
import net.minecraft.world.inventory.Slot
import net.minecraft.world.item.Item
import net.minecraft.world.item.ItemStack
import org.junit.Assert.assertEquals
import org.junit.Test

class NoShieldSlotTest {
    private val file = File("config/no-shield-slot.json5")
    private val screen = InventoryScreen()

    /**
     * This runs after screen is built but before minecraft, so the file is gone when Minecraft
     * starts the mod. config() then expects the defaults written during that startup.
     */
    init {
        file.delete()
    }

    private val minecraft = Minecraft()

    @Test
    fun config() {
        // Expects Jankson's pretty output: tab indents and quoted keys, with both options true by
        // default.
        assertEquals("{\n\t\"hideSlot\": true,\n\t\"disableKeybind\": true\n}", file.readText())
        file.writeText("{ hideSlot: false }")
        // A second Minecraft reruns the main entrypoints. The test then expects CONFIG to follow
        // the edited file, with the absent disableKeybind staying true.
        Minecraft()
        assertEquals(false, CONFIG.hideSlot)
        assertEquals(true, CONFIG.disableKeybind)
    }

    @Test
    fun configScreen() {
        // Builds the config screen from the first modmenu entrypoint's factory, with screen as its
        // parent.
        val config = KnotService.entrypoints<ModMenuApi>("modmenu")[0].getModConfigScreenFactory().create(screen) as ConfigScreen<NoShieldSlotConfig>
        config.holder.config.hideSlot = false
        // CONFIG is swapped for a fresh default instance before saving, so hideSlot only reads
        // false afterwards if saving itself updates CONFIG.
        CONFIG = NoShieldSlotConfig()
        config.save()
        assertEquals(true, file.readText().contains("\"hideSlot\": false"))
        assertEquals(false, CONFIG.hideSlot)
        // ConfigScreen.save switches Minecraft's current screen back to the parent.
        assertEquals(screen, minecraft.screen)
    }

    @Test
    fun offhandSlot() {
        // Passes the index as both the slot and the slot id, with a SWAP click.
        val click = { index: Int -> screen.slotClicked(Slot(index), index, 0, SWAP) }
        click(45)
        click(0)
        CONFIG.hideSlot = false
        click(45)
        CONFIG.hideSlot = true
        screen.menu.items[45] = ItemStack(Item())
        click(45)
        // Of the four clicks, only the first is expected to be dropped: empty slot 45 with
        // hideSlot on. Slot 0, slot 45 with hideSlot off, and slot 45 holding an item all reach
        // the menu.
        assertEquals(3, screen.menu.clicked.size)
    }

    @Test
    fun swapKey() {
        minecraft.screen = screen
        // With disableKeybind still true, this press should record nothing, so only the second
        // press adds SWAP.
        minecraft.keyboardHandler.keyPress(KeyEvent('F'.code))
        CONFIG.disableKeybind = false
        minecraft.keyboardHandler.keyPress(KeyEvent('F'.code))
        assertEquals(listOf(SWAP), screen.menu.clicked)
    }

    @Test
    fun keyLabel() {
        val key = minecraft.options.keySwapOffhand
        // While the key is disabled, the label is expected to be an em dash instead of the key
        // name.
        assertEquals("—", key.translatedKeyMessage.string)
        CONFIG.disableKeybind = false
        assertEquals("key.keyboard.f", key.translatedKeyMessage.string)
    }
}
