// Replacement for Cloth Config's AutoConfig.
package me.shedaniel.autoconfig

import java.util.function.Supplier
import me.shedaniel.autoconfig.serializer.JanksonConfigSerializer
import net.minecraft.client.Minecraft
import net.minecraft.client.gui.screens.Screen
import net.minecraft.world.InteractionResult

interface ConfigData

class ConfigHolder<T : ConfigData>(val serializer: JanksonConfigSerializer<T>) {
    val config = serializer.deserialize()
    private val listeners = ArrayList<(ConfigHolder<T>, T) -> InteractionResult>()

    fun registerSaveListener(listener: (ConfigHolder<T>, T) -> InteractionResult) = listeners.add(listener)

    fun save() {
        serializer.serialize(config)
        listeners.forEach { it(this, config) }
    }
}

object AutoConfig {
    private val holders = HashMap<Class<*>, ConfigHolder<*>>()

    /**
     * Registering the same class again replaces its holder here, whereas Cloth Config's AutoConfig
     * throws.
     */
    fun <T : ConfigData> register(type: Class<T>, factory: (Class<T>) -> JanksonConfigSerializer<T>) = ConfigHolder(factory(type)).also { holders[type] = it }

    fun <T : ConfigData> getConfigHolder(type: Class<T>) = holders[type] as ConfigHolder<T>
}

class ConfigScreen<T : ConfigData>(val holder: ConfigHolder<T>, val parent: Screen) : Screen() {
    fun save() {
        holder.save()
        Minecraft.getInstance().screen = parent
    }
}

object AutoConfigClient {
    fun <T : ConfigData> getConfigScreen(type: Class<T>, parent: Screen) = Supplier<Screen> { ConfigScreen(AutoConfig.getConfigHolder(type), parent) }
}
