// Replacement for Cloth Config's AutoConfig.
package me.shedaniel.autoconfig.annotation

annotation class Config(val name: String)

object ConfigEntry {
    object Gui {
        annotation class Tooltip
    }
}
