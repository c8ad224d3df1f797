/*
 * Keeps one Configuration per scene name in a process-wide singleton and forwards every add, set
 * and get call to the Configuration of the named scene. Each call resolves the scene through
 * getConfiguration, which creates and caches the entry on first use, so even a read of a new
 * nonblank scene registers an empty Configuration. A null or blank scene turns writes into no-ops
 * and makes reads return null, or -1 for a layer index and 0 for an event priority. Setters
 * default to "default_scene", but most getters need the scene passed explicitly to read those
 * values back.
 */
package com.ss.android.layerplayer.config

import com.ss.android.layerplayer.download.IDownloaderFactory
import com.ss.android.layerplayer.layer.BaseLayer

class ConfigProvider {
    /**
     * Keyed by scene name; nothing here removes entries, so a scene's Configuration lives as long
     * as the provider.
     */
    private val mConfigMap = HashMap<String, Configuration>()

    internal fun getBigImageDownloaderFactory(scene: String?): IDownloaderFactory? {
        return getConfiguration(scene)?.bigImageDownloaderFactory
    }

    /**
     * The only getter with a default scene; passing null explicitly overrides the default and
     * yields null.
     */
    fun getScreenClickDisplayConfig(scene: String? = "default_scene"): IScreenClickDisplayConfig? {
        return getConfiguration(scene)?.screenClickDisplayLayer
    }

    fun getBaseMoreFuncIconItems(scene: String): ArrayList<IMoreToolConfig.IBaseMoreFuncIconItem>? {
        return getConfiguration(scene)?.baseMoreFuncIconItems
    }

    fun getBaseMoreFuncItems(scene: String): ArrayList<IMoreToolConfig.IBaseMoreFuncItem>? {
        return getConfiguration(scene)?.baseMoreFuncItems
    }

    internal fun getBindLayerList(scene: String): ArrayList<Class<out BaseLayer>>? {
        return getConfiguration(scene)?.bindLayerList
    }

    fun getBottomBaseFuncLayer(scene: String): ArrayList<IBottomToolConfig.BottomToolConfig>? {
        return getConfiguration(scene)?.getBottomBaseFuncLayer()
    }

    fun getBottomExternalFuncLayer(scene: String): ArrayList<IBottomToolConfig.BottomToolConfig>? {
        return getConfiguration(scene)?.getBottomExternalFuncLayer()
    }

    internal fun getCompleteLayerList(scene: String): ArrayList<Class<out BaseLayer>>? {
        return getConfiguration(scene)?.completeLayerList
    }

    internal fun getFullscreenLayerList(scene: String): ArrayList<Class<out BaseLayer>>? {
        return getConfiguration(scene)?.fullscreenLayerList
    }

    internal fun getInitLayerList(scene: String): ArrayList<Class<out BaseLayer>>? {
        return getConfiguration(scene)?.initLayerList
    }

    internal fun getPlayerStartLayerList(scene: String): ArrayList<Class<out BaseLayer>>? {
        return getConfiguration(scene)?.playerStartLayerList
    }

    internal fun getRenderStartLayerList(scene: String): ArrayList<Class<out BaseLayer>>? {
        return getConfiguration(scene)?.renderStartLayerList
    }

    fun getScreenClickDisplayLayerList(scene: String): ArrayList<Class<out BaseLayer>>? {
        return getConfiguration(scene)?.screenClickDisplayLayerList
    }

    fun getTopFirstLineFuncLayer(scene: String): ArrayList<ITopToolConfig.TopToolConfig>? {
        return getConfiguration(scene)?.topFirstLineFuncLayer
    }

    fun getTopIconFuncLayer(scene: String): ArrayList<ITopToolConfig.TopToolConfig>? {
        return getConfiguration(scene)?.topIconFuncLayer
    }

    fun getTopSecondLineFuncLayer(scene: String): ArrayList<ITopToolConfig.TopToolConfig>? {
        return getConfiguration(scene)?.topSecondLineFuncLayer
    }

    // Returns the configuration of the scene, creating it on first use; null for a blank scene
    private fun getConfiguration(scene: String?): Configuration? {
        // isNullOrBlank also rejects whitespace-only names such as " ", so they never get a map
        // entry.
        if (scene.isNullOrBlank()) {
            return null
        }
        // For scene "a", the first call stores a new Configuration("a") and later calls return
        // that same instance, so settings added earlier are visible to later reads.
        var configuration: Configuration? = mConfigMap.get(scene)
        if (configuration == null) {
            configuration = Configuration(scene)
            mConfigMap.put(scene, configuration)
        }
        return configuration
    }

    fun addBottomToolLayer(topToolConfig: IBottomToolConfig, scene: String? = "default_scene") {
        getConfiguration(scene)?.addBottomToolLayer(topToolConfig)
    }

    fun addLayerCreateConfig(createConfig: ILayerCreateConfig?, scene: String? = "default_scene") {
        getConfiguration(scene)?.addLayerCreateConfig(createConfig)
    }

    fun addLayerEventPriorityConfig(
        priorityConfig: ILayerEventPriorityConfig?, scene: String? = "default_scene"
    ) {
        getConfiguration(scene)?.addLayerEventPriorityConfig(priorityConfig)
    }

    fun addLayerIndexConfig(indexConfig: ILayerIndexConfig?, scene: String? = "default_scene") {
        getConfiguration(scene)?.addLayerIndexConfig(indexConfig)
    }

    fun addMoreFuncConfig(moreFuncConfig: IMoreToolConfig, scene: String? = "default_scene") {
        getConfiguration(scene)?.addMoreFuncConfig(moreFuncConfig)
    }

    fun addScreenClickDisplayLayer(
        displayConfig: IScreenClickDisplayConfig, scene: String? = "default_scene"
    ) {
        getConfiguration(scene)?.addScreenClickDisplayLayer(displayConfig)
    }

    fun addTopToolLayer(topToolConfig: ITopToolConfig, scene: String? = "default_scene") {
        getConfiguration(scene)?.addTopToolLayer(topToolConfig)
    }

    fun setBigImageDownloaderFactory(downloaderFactory: IDownloaderFactory, scene: String? = "default_scene") {
        getConfiguration(scene)?.setBigImageDownloaderFactory(downloaderFactory)
    }

    /**
     * Null when the scene is blank or when the scene's Configuration has no config class for this
     * layer.
     */
    internal fun getLayerConfig(
        layer: BaseLayer?, scene: String
    ): Class<out BaseConfig?>? {
        return getConfiguration(scene)?.getLayerConfig(layer)
    }

    internal fun getLayerIndex(clazz: Class<out BaseLayer>?, scene: String): Int {
        // -1 stands for "no index": getLayerIndex(clazz, "") returns -1 without touching the map,
        // as does a null result from the Configuration.
        return getConfiguration(scene)?.getLayerIndex(clazz) ?: -1
    }

    fun setLayerConfig(
        clazz: Class<out BaseLayer?>?, config: Class<out BaseConfig?>?, scene: String? = "default_scene"
    ) {
        // Pairs a layer class with its BaseConfig subclass for the scene; getLayerConfig reads the
        // pairing back for a layer instance.
        getConfiguration(scene)?.setLayerConfig(clazz, config)
    }

    internal fun getLayerEventPriority(
        event: Int, clazz: Class<out BaseLayer>?, scene: String
    ): Int {
        // Falls back to priority 0 for a blank scene or a null result from the Configuration.
        return getConfiguration(scene)?.getLayerEventPriority(event, clazz) ?: 0
    }

    companion object {
        /**
         * Volatile makes the assignment in getInstance visible to threads that take the unlocked
         * first check.
         */
        @Volatile
        private var instance: ConfigProvider? = null

        @JvmStatic
        fun getInstance(): ConfigProvider? {
            // Double-checked locking: the outer check skips the lock once the instance exists, and
            // the inner check stops two threads that both saw null from each creating a provider.
            if (instance == null) {
                synchronized(ConfigProvider::class.java) {
                    if (instance == null) {
                        instance = ConfigProvider()
                    }
                }
            }
            // Declared nullable, yet nothing here sets instance back to null, so after the block
            // it always holds a provider.
            return instance
        }
    }
}
