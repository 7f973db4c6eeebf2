/*
 * Settings saved to the config file and read by the hooks through NoShieldSlotMod.CONFIG; both
 * options are on by default.
 */
package com.obdelio.noshieldslot

import me.shedaniel.autoconfig.ConfigData
import me.shedaniel.autoconfig.annotation.Config
import me.shedaniel.autoconfig.annotation.ConfigEntry

@Config(name = "no-shield-slot")
class NoShieldSlotConfig : ConfigData {
    @ConfigEntry.Gui.Tooltip
    var hideSlot: Boolean = true

    @ConfigEntry.Gui.Tooltip
    var disableKeybind: Boolean = true
}
