// Stand-in for Fabric Loader: Knot, the system class loader, applies the mixins.
package net.fabricmc.loader

import blue.endless.jankson.Jankson
import org.objectweb.asm.ClassReader
import org.objectweb.asm.tree.ClassNode
import org.spongepowered.asm.launch.MixinBootstrap
import org.spongepowered.asm.launch.platform.container.ContainerHandleVirtual
import org.spongepowered.asm.mixin.MixinEnvironment.Phase
import org.spongepowered.asm.mixin.Mixins
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory
import org.spongepowered.asm.service.*

class Knot(parent: ClassLoader) : ClassLoader(parent) {
    override fun loadClass(name: String, resolve: Boolean): Class<*> = synchronized(getClassLoadingLock(name)) {
        findLoadedClass(name) ?: if (listOf("net.minecraft.", "me.shedaniel.", "com.terraformersmc.", "com.obdelio.").none { name.startsWith(it) }) super.loadClass(name, resolve)
        else KnotService.transformer.transformClassBytes(name, name, getResourceAsStream(name.replace('.', '/') + ".class")!!.readAllBytes()).let { defineClass(name, it, 0, it.size) }
    }
}

class KnotService : MixinServiceAbstract(), IClassBytecodeProvider, IGlobalPropertyService {
    companion object {
        private val mod by lazy { Jankson.builder().build().load(ClassLoader.getSystemResourceAsStream("fabric.mod.json")) }
        val transformer by lazy {
            MixinBootstrap.init()
            mod.get(Array<String>::class.java, "mixins")!!.forEach(Mixins::addConfiguration)
            (MixinService.getService() as KnotService).getInternal(IMixinTransformerFactory::class.java).createTransformer()
        }
        /**
         * Each call creates new instances of the listed classes, whereas Fabric Loader creates
         * each entrypoint once and returns that same object afterwards.
         */
        fun <T> entrypoints(key: String) = mod.getObject("entrypoints")!!.get(Array<String>::class.java, key)!!.map { Class.forName(it, true, ClassLoader.getSystemClassLoader()).getDeclaredConstructor().newInstance() as T }
    }
    private val properties = HashMap<IPropertyKey, Any?>()
    override fun getName() = "Knot"
    override fun isValid() = true
    override fun getClassProvider() = null
    override fun getBytecodeProvider() = this
    override fun getTransformerProvider() = null
    override fun getClassTracker() = null
    override fun getAuditTrail() = null
    override fun getPlatformAgents() = listOf<String>()
    override fun getPrimaryContainer() = ContainerHandleVirtual(name)
    override fun getResourceAsStream(name: String) = ClassLoader.getSystemResourceAsStream(name)
    override fun getInitialPhase() = Phase.DEFAULT
    override fun getClassNode(name: String) = getClassNode(name, true)
    override fun getClassNode(name: String, runTransformers: Boolean) = getClassNode(name, runTransformers, 0)
    override fun getClassNode(name: String, runTransformers: Boolean, readerFlags: Int) = ClassNode().also { ClassReader(getResourceAsStream(name.replace('.', '/') + ".class")).accept(it, readerFlags) }
    override fun resolveKey(name: String) = object : IPropertyKey {}
    override fun <T> getProperty(key: IPropertyKey) = properties[key] as T
    override fun setProperty(key: IPropertyKey, value: Any?) { properties[key] = value }
    override fun <T> getProperty(key: IPropertyKey, defaultValue: T) = (properties[key] ?: defaultValue) as T
    override fun getPropertyString(key: IPropertyKey, defaultValue: String) = "${properties[key] ?: defaultValue}"
}
