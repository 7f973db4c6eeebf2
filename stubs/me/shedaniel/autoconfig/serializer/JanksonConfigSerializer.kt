// Replacement for Cloth Config's AutoConfig: a config is config/<name>.json5.
package me.shedaniel.autoconfig.serializer

import blue.endless.jankson.Jankson
import java.io.File
import me.shedaniel.autoconfig.ConfigData
import me.shedaniel.autoconfig.annotation.Config

class JanksonConfigSerializer<T : ConfigData>(val type: Class<T>) {
    private val jankson = Jankson.builder().build()
    private val file = File("config/${type.getAnnotation(Config::class.java).name}.json5")

    fun serialize(config: T) {
        file.parentFile.mkdirs()
        file.writeText(jankson.toJson(config).toJson(true, true))
    }

    fun deserialize(): T = if (file.exists()) jankson.fromJson(jankson.load(file), type) else type.getDeclaredConstructor().newInstance().also(::serialize)
}
