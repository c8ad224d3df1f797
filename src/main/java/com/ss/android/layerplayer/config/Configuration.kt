/*
 * Collects one scene's layer setup for the player: which layer classes are created at each stage,
 * their z-indexes and event priorities, a config class per layer, and the entries for the top,
 * bottom and more-menu tools. The add and set methods fill nullable fields lazily, and the getters
 * hand back those same lists. Tool entries and z-indexes pass through a layer interceptor, which
 * can drop an entry (index 0 or less) or replace an index for this scene. Filtering happens when
 * something is added, so the interceptor in effect at that moment decides what stays.
 */
package com.ss.android.layerplayer.config

import com.bytedance.metaapi.controller.api.ILayerInterceptor
import com.ss.android.layerplayer.download.IDownloaderFactory
import com.ss.android.layerplayer.layer.BaseLayer
import com.ss.android.metaplayer.api.player.MetaVideoSDKContext
import com.ss.android.metaplayer.player.MetaVideoPlayerLog
import com.ss.android.metaplayer.settings.MetaVideoSDKSettingsManager

/**
 * The scene string is passed to every interceptor check, so the same layer class can be kept in
 * one scene and dropped or re-indexed in another.
 */
class Configuration(private val scene: String) {

    companion object {
        /**
         * Initial capacity for both the index map and the priority map.
         */
        private const val initCapacity: Int = 20
    }

    /**
     * Next z-index to hand out. It starts at 1 and only grows, so indexes follow
     * first-registration order across all addLayerIndexConfig calls.
     */
    private var indexFlag: Int = 1

    /**
     * Keyed by Class.name rather than the Class object.
     */
    private var mIndexMap: HashMap<String, Int>? = null

    /**
     * Maps an event id to an ordered list of layer classes. A class's position in that list is the
     * priority that getLayerEventPriority returns.
     */
    private var mPriorityMap: HashMap<Int, ArrayList<Class<out BaseLayer>>>? = null

    private var mInitLayerList: ArrayList<Class<out BaseLayer>>? = null

    private var mPlayerStartedLayerList: ArrayList<Class<out BaseLayer>>? = null

    private var mRenderStartedLayerList: ArrayList<Class<out BaseLayer>>? = null

    private var mFullscreenLayerList: ArrayList<Class<out BaseLayer>>? = null

    private var mCompleteLayerList: ArrayList<Class<out BaseLayer>>? = null

    private var mBindLayerList: ArrayList<Class<out BaseLayer>>? = null

		/**
		 * Every class already placed in any stage list. It keeps each layer class in exactly one
		 * stage list across all addLayerCreateConfig calls.
		 */
		private val mCreateList: ArrayList<Class<out BaseLayer>> = ArrayList()

    /**
     * Replaced, not merged, whenever addBottomToolLayer receives a non-null list.
     */
    private var mBottonBaseFuncLayerList: ArrayList<IBottomToolConfig.BottomToolConfig>? = null

    private var mBottonExternalFuncLayerList: ArrayList<IBottomToolConfig.BottomToolConfig>? = null

    private var mTopFirstLineFuncLayerList: ArrayList<ITopToolConfig.TopToolConfig>? = null

    private var mTopIconFuncLayerList: ArrayList<ITopToolConfig.TopToolConfig>? = null

    private var mTopSecondLineFuncLayerList: ArrayList<ITopToolConfig.TopToolConfig>? = null

    private var mLayerConfigMap: HashMap<String, Class<out BaseConfig>>? = null

    private var mBaseMoreFuncItems: ArrayList<IMoreToolConfig.IBaseMoreFuncItem>? = null

    private var mBigImageDownloaderFactory: IDownloaderFactory? = null

    private var mBaseMoreFuncIconItems: ArrayList<IMoreToolConfig.IBaseMoreFuncIconItem>? = null

    /**
     * Captured once when the instance is constructed.
     */
    private var mLayerInterceptor: ILayerInterceptor? = MetaVideoSDKContext.getDefaultLayerInterceptor()

    private var mScreenClickDisplayLayerList: ArrayList<Class<out BaseLayer>>? = null
    private var mDisplayConfig: IScreenClickDisplayConfig? = null

    fun getBaseMoreFuncItems() = mBaseMoreFuncItems

    fun getBaseMoreFuncIconItems() = mBaseMoreFuncIconItems

    fun getBottomBaseFuncLayer() = mBottonBaseFuncLayerList

    fun getBottomExternalFuncLayer() = mBottonExternalFuncLayerList

    fun getTopFirstLineFuncLayer() = mTopFirstLineFuncLayerList

    fun getTopIconFuncLayer() = mTopIconFuncLayerList

    fun getTopSecondLineFuncLayer() = mTopSecondLineFuncLayerList

    fun getInitLayerList() = mInitLayerList

    fun getPlayerStartLayerList() = mPlayerStartedLayerList

    fun getRenderStartLayerList() = mRenderStartedLayerList

    fun getFullscreenLayerList() = mFullscreenLayerList

    fun getCompleteLayerList() = mCompleteLayerList

    fun getBindLayerList() = mBindLayerList

    fun getBigImageDownloaderFactory() = mBigImageDownloaderFactory

    fun getScreenClickDisplayLayerList() = mScreenClickDisplayLayerList

    fun getScreenClickDisplayLayer() = mDisplayConfig

    /**
     * set downloader factory , default is null
     */
    fun setBigImageDownloaderFactory(downloaderFactory: IDownloaderFactory) {
        mBigImageDownloaderFactory = downloaderFactory
    }

    /**
     * Read again on each access, so a change to forceLayerSettings takes effect on the next filter
     * or getLayerIndex call.
     */
    private val layerInterceptor: ILayerInterceptor?
        get() = if (MetaVideoSDKSettingsManager.getInstance().forceLayerSettings) {
            MetaVideoSDKContext.getDefaultLayerInterceptor()
        } else {
            mLayerInterceptor
        }

    /**
     * add bottom tool layer
     */
    fun addBottomToolLayer(bottomToolConfig: IBottomToolConfig) {
        // Stores the caller's list object itself, so the retainAll filtering below also removes
        // entries from the list the caller passed in.
        bottomToolConfig.getBaseFuncLayer()?.let { mBottonBaseFuncLayerList = it }
        bottomToolConfig.getExternalFuncLayer()?.let { mBottonExternalFuncLayerList = it }

        // Both lists are filtered even if only one was replaced, so an earlier list is checked
        // again against the current interceptor.
        filterBottomLayer(mBottonBaseFuncLayerList)
        filterBottomLayer(mBottonExternalFuncLayerList)
    }

    private fun filterBottomLayer(list: ArrayList<IBottomToolConfig.BottomToolConfig>?) {
        list?.retainAll {
            // 1 is passed as the fallback index. With no interceptor the index is 1 and the entry
            // stays; ignoreIndexCheck keeps an entry whatever index comes back.
            val index = layerInterceptor?.checkLayerIndex(it.getClassName(), scene, 1) ?: 1
            MetaVideoPlayerLog.debug("Configuration", "Scene = $scene , name = ${it.getClassName()} , index = $index")
            it.ignoreIndexCheck || index > 0
        }
    }

    /**
     * add moreFunc config to more dialog
     */
    fun addMoreFuncConfig(moreFuncConfig: IMoreToolConfig) {
        moreFuncConfig.getBaseMoreFuncItems()?.let { mBaseMoreFuncItems = it }
        moreFuncConfig.getBaseMoreFuncIconItems()?.let { mBaseMoreFuncIconItems = it }

        filterMoreLayer()
    }

    private fun filterMoreLayer() {
        mBaseMoreFuncIconItems?.retainAll {
            // Checks the item's runtime class, not a class-name string as the top and bottom tool
            // filters do.
            val index = layerInterceptor?.checkLayerIndex(it::class.java, scene, 1) ?: 1
            MetaVideoPlayerLog.debug("Configuration", "Scene = $scene , name = ${it::class.java} , index = $index")
            index > 0
        }

        mBaseMoreFuncItems?.retainAll {
            val index = layerInterceptor?.checkLayerIndex(it::class.java, scene, 1) ?: 1
            MetaVideoPlayerLog.debug("Configuration", "Scene = $scene , name = ${it::class.java} , index = $index")
            index > 0
        }
    }

    /**
     * add top tool layer
     */
    fun addTopToolLayer(topToolConfig: ITopToolConfig) {
        // Same replace-then-filter behaviour as addBottomToolLayer, applied to all three top
        // lists.
        topToolConfig.getFirstLineFuncLayer()?.let { mTopFirstLineFuncLayerList = it }
        topToolConfig.getIconFuncLayer()?.let { mTopIconFuncLayerList = it }
        topToolConfig.getSecondLineFuncLayer()?.let { mTopSecondLineFuncLayerList = it }

        filterTopLayer(mTopFirstLineFuncLayerList)
        filterTopLayer(mTopIconFuncLayerList)
        filterTopLayer(mTopSecondLineFuncLayerList)
    }

    private fun filterTopLayer(list: ArrayList<ITopToolConfig.TopToolConfig>?) {
        list?.retainAll {
            // Unlike the bottom filter, there is no ignoreIndexCheck override here; an index of 0
            // or less always removes the entry.
            val index = layerInterceptor?.checkLayerIndex(it.getClassName(), scene, 1) ?: 1
            MetaVideoPlayerLog.debug("Configuration", "Scene = $scene , name = ${it.getClassName()} , index = $index")
            index > 0
        }
    }

    /**
     * add layer config
     */
    fun setLayerConfig(clazz: Class<out BaseLayer>?, config: Class<out BaseConfig>?) {
        // A null layer class or null config is ignored silently, and the map is not created.
        if (clazz == null) return
        if (config == null) return
        if (mLayerConfigMap == null) {
            mLayerConfigMap = HashMap()
        }
        // A later call for the same layer class overwrites the config stored earlier.
        mLayerConfigMap?.put(clazz.name, config)
    }

    /**
     * get layer config after setLayerConfig
     */
    fun getLayerConfig(layer: BaseLayer?): Class<out BaseConfig>? {
        return if (layer != null) {
            // Looks up the exact runtime class name, so a subclass of a registered layer finds
            // nothing unless it was registered itself.
            mLayerConfigMap?.get(layer.javaClass.name)
        } else {
            null
        }
    }

    /**
     * @param zIndexConfig  classes not yet indexed get increasing z-indexes starting at 1
     */
    fun addLayerIndexConfig(zIndexConfig: ILayerIndexConfig?) {
        val clazzList = zIndexConfig?.getLayerClassName()
        // A null or empty list returns before the map is created, and indexFlag is left unchanged.
        if (clazzList == null || clazzList.isEmpty()) return
        if (mIndexMap == null) {
            mIndexMap = HashMap(initCapacity)
        }
        for (clazz in clazzList) {
            // A class that already has an index keeps it. For example, [A, B] gives A=1 and B=2; a
            // later [B, C] gives C=3, and B stays 2.
            if (mIndexMap?.containsKey(clazz.name) == false) {
                mIndexMap?.put(clazz.name, indexFlag++)
            }
        }
    }

    /**
     * @param layerEventPriorityConfig  the default event priority 0
     */
    fun addLayerEventPriorityConfig(layerEventPriorityConfig: ILayerEventPriorityConfig?) {
        // A null config, or a null priority map from it, returns without creating mPriorityMap.
        val priorityConfig = layerEventPriorityConfig?.getPriorityConfig() ?: return
        if (mPriorityMap == null) {
            mPriorityMap = HashMap(initCapacity)
        }
        for ((key, value) in priorityConfig) {
            if (mPriorityMap?.get(key) == null) {
                mPriorityMap?.put(key, ArrayList<Class<out BaseLayer>>().apply {
                    addAll(value)
                })
            } else {
                // Appends without removing duplicates. The priority lookup uses indexOf, so the
                // first occurrence of a class decides its priority.
                mPriorityMap?.get(key)?.addAll(value)
            }
        }
    }

    /**
     * get layer z-index
     */
    fun getLayerIndex(clazz: Class<out BaseLayer>?): Int {
        // Both a null class and an unindexed class yield -1. In the unindexed case, -1 is handed
        // to the interceptor as the current index.
        if (clazz == null) return -1
        val index = mIndexMap?.get(clazz.name) ?: -1
        // The interceptor's answer replaces the stored index and is returned as is, with no range
        // check.
        val index1 = layerInterceptor?.checkLayerIndex(clazz, scene, index) ?: index
        MetaVideoPlayerLog.debug("Configuration", "Scene = $scene , name = ${clazz.name} , index = $index1")
        return index1
    }

    fun addLayerCreateConfig(layerCreateConfig: ILayerCreateConfig?) {
        if (layerCreateConfig == null) return
        // All six stage lists are created for any non-null config, even if it supplies no classes,
        // so their getters no longer return null afterwards.
        if (mInitLayerList == null) {
            mInitLayerList = ArrayList()
        }
        if (mPlayerStartedLayerList == null) {
            mPlayerStartedLayerList = ArrayList()
        }
        if (mRenderStartedLayerList == null) {
            mRenderStartedLayerList = ArrayList()
        }
        if (mFullscreenLayerList == null) {
            mFullscreenLayerList = ArrayList()
        }
        if (mCompleteLayerList == null) {
            mCompleteLayerList = ArrayList()
        }
        if (mBindLayerList == null) {
            mBindLayerList = ArrayList()
        }
        layerCreateConfig.getInitLayerClassName()?.let {
            for (clazz in it) {
								// The stages are processed in a fixed order: init, player started,
								// render started, fullscreen, complete, bind. A class listed in
								// both init and fullscreen therefore lands only in the init list.
								if(mCreateList.contains(clazz)) {
										continue;
								}
                mInitLayerList?.add(clazz)
                mCreateList.add(clazz)
            }
        }
        layerCreateConfig.getPlayerStartedLayerClassName()?.let {
            for (clazz in it) {
								if(mCreateList.contains(clazz)) {
										continue;
								}
                mPlayerStartedLayerList?.add(clazz)
                mCreateList.add(clazz)
            }
        }
        layerCreateConfig.getRenderStartedLayerClassName()?.let {
            for (clazz in it) {
								if(mCreateList.contains(clazz)) {
										continue;
								}
                mRenderStartedLayerList?.add(clazz)
                mCreateList.add(clazz)
            }
        }
        layerCreateConfig.getFullscreenLayerClassName()?.let {
            for (clazz in it) {
								if(mCreateList.contains(clazz)) {
										continue;
								}
                mFullscreenLayerList?.add(clazz)
                mCreateList.add(clazz)
            }
        }
        layerCreateConfig.getCompleteLayerClassName()?.let {
            for (clazz in it) {
								if(mCreateList.contains(clazz)) {
										continue;
								}
                mCompleteLayerList?.add(clazz)
                mCreateList.add(clazz)
            }
        }
        layerCreateConfig.getBindLayerClassName()?.let {
            for (clazz in it) {
								if(mCreateList.contains(clazz)) {
										continue;
								}
                mBindLayerList?.add(clazz)
                mCreateList.add(clazz)
            }
        }
    }

    fun addScreenClickDisplayLayer(layerConfig: IScreenClickDisplayConfig?) {
        // Overwritten on every call, even with null. The class list below is kept and keeps
        // growing across calls.
        mDisplayConfig = layerConfig
        val clazzList = layerConfig?.getLayerClassName()
        if (clazzList == null) return
        if (mScreenClickDisplayLayerList == null) {
            mScreenClickDisplayLayerList = ArrayList()
        }
        for (clazz in clazzList) {
            // Skips classes already present, so repeated registrations do not duplicate entries.
            if (mScreenClickDisplayLayerList?.contains(clazz) == false) {
                mScreenClickDisplayLayerList?.add(clazz)
            }
        }
    }

    /**
     * get the position of the layer clazz in the event's priority list, 0 if the event has none
     */
    fun getLayerEventPriority(event: Int, clazz: Class<out BaseLayer>?): Int {
        // A null class gives -1. No map or no list for the event gives 0, and a class missing from
        // an existing list gives -1 from indexOf. For example, with [A, B], B gives 1 and C gives
        // -1.
        if (clazz == null) return -1
        return mPriorityMap?.get(event)?.indexOf(clazz) ?: 0
    }

}
