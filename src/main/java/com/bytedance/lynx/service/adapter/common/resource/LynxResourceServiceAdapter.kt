/*
 * Routes Lynx resource requests to Forest loaders through a process-wide singleton.
 * initLynxResourceServiceAdapter must run first: it stores the config, builds the ForestConfig and
 * creates an empty loader map. Every public entry point checks isInitial and logs or returns null
 * when that has not happened. The default Forest loader is built lazily on the first preload or
 * fetch. A loader registered for a request's templateUrl takes precedence over the default, and
 * the map of these loaders is guarded by a read-write lock.
 */
package com.bytedance.lynx.service.adapter.common.resource

import com.bytedance.forest.Forest
import com.bytedance.forest.chain.fetchers.GeckoXAdapter
import com.bytedance.forest.model.ForestConfig
import com.bytedance.forest.model.GeckoConfig
import com.bytedance.forest.model.RequestParams
import com.bytedance.forest.model.Scene
import com.bytedance.forest.utils.UriParser
import com.bytedance.geckox.utils.ResLoadUtils
import com.bytedance.lynx.service.model.LynxServiceConfig
import com.bytedance.lynx.service.resource.ILynxResourceServiceAdapter
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.zenlafen.tasm.base.LLog
import com.zenlafen.tasm.service.ILynxResourceServiceRequestOperation
import com.zenlafen.tasm.service.ILynxResourceServiceResponse
import com.zenlafen.tasm.service.LynxResourceServiceCallback
import com.zenlafen.tasm.service.LynxResourceServiceRequestParams
import java.io.File
import java.util.HashMap
import java.util.concurrent.locks.ReentrantReadWriteLock

object LynxResourceServiceAdapter : ILynxResourceServiceAdapter {
    private const val TAG = "LynxResourceServiceAdapter"

    /**
     * Guards forestLoaderMap: getLoader takes the read lock so lookups can run concurrently, and
     * setLoader takes the write lock so each insert is exclusive.
     */
    private val loaderMapLock = ReentrantReadWriteLock()
    /**
     * Filled lazily from lynxServiceConfig.a().filesDir on the first successful parse in
     * parseChannelBundleByPrefix.
     */
    private var appFileDir: File? = null

    private lateinit var lynxServiceConfig: LynxServiceConfig
    private var forestConfig: ForestConfig? = null

    /**
     * Forest loaderMap (templateUrl -> forest instance)
     * Note: Use it by setLoader / getLoader.
     */
    private var forestLoaderMap: HashMap<String, Forest>? = null
    /**
     * Default loader, null until initForest runs. It is used when a request has no templateUrl or
     * no loader is registered for it.
     */
    private var forestLoader: Forest? = null

    /**
     * Separate from isInitial, because the config can be ready before the default loader has been
     * built.
     */
    private fun isForestInitial(): Boolean {
        return forestLoader != null
    }

    override fun isInitial(): Boolean {
        // Only initLynxResourceServiceAdapter sets all three of these, so this is true only after
        // it has run.
        return this::lynxServiceConfig.isInitialized && forestConfig != null && forestLoaderMap != null
    }

    override fun initForest() {
        if (!isInitial()) {
            LLog.e(TAG, "Please initialize before call initForest.")
            return
        }

        // Each call builds a new Forest and replaces any earlier default loader.
        forestLoader = Forest(lynxServiceConfig.a(), forestConfig!!)
    }

    private fun initForestConfig(): ForestConfig {
        val geckoConfig = GeckoConfig("",
            lynxServiceConfig.c(),
            lynxServiceConfig.d().toLong(),
            lynxServiceConfig.e(),
            lynxServiceConfig.g(),
            lynxServiceConfig.h(),
            true
        )

        val forestConfig = ForestConfig(lynxServiceConfig.b(), geckoConfig)
        forestConfig.a(true)
        return forestConfig
    }

    override fun getPrefixAsGeckoCDN(path: String) = GeckoXAdapter.getPrefixAsGeckoCDN(path)


    /**
     * Calling this again replaces the config and ForestConfig and drops every registered loader.
     * An already built forestLoader is kept, though, and is not rebuilt from the new config.
     */
    override fun initLynxResourceServiceAdapter(lynxServiceConfig: LynxServiceConfig) {
        this.lynxServiceConfig = lynxServiceConfig
        forestConfig = initForestConfig()
        forestLoaderMap = HashMap()
    }

    private fun createRequestParams(lynxResourceRequestParams: LynxResourceServiceRequestParams): RequestParams {
        return RequestParams().apply {
            // Enum valueOf throws IllegalArgumentException when the resourceScene name matches no
            // Scene constant.
            a(Scene.valueOf(lynxResourceRequestParams.resourceScene.toString()))
            a(lynxResourceRequestParams.enableMemoryCache)
            o(lynxResourceRequestParams.enableRequestReuse)
        }
    }

    /**
     * Returns null when the adapter is not initialised or nothing is registered for templateUrl,
     * and the fetch methods then fall back to forestLoader.
     */
    private fun getLoader(templateUrl: String): Forest? {
        if (!isInitial()) {
            return null
        }
        var loader: Forest? = null
        loaderMapLock.readLock().lock()
        loader = forestLoaderMap?.get(templateUrl)
        loaderMapLock.readLock().unlock()
        return loader
    }

    override fun addResourceLoader(loader: Any, templateUrl: String) {
        // The parameter is typed Any to fit the interface; anything that is not a Forest is logged
        // and dropped.
        val resourceLoader = loader as? Forest
        if (resourceLoader != null) {
            setLoader(templateUrl, resourceLoader)
        } else {
            LLog.e(TAG,"resourceLoader is not forest instance, add resource loader failed.")
        }
    }

    /**
     * Ignored without any log when the adapter is not initialised. Registering the same
     * templateUrl again replaces the earlier loader.
     */
    private fun setLoader(templateUrl: String, loader: Forest) {
        if (!isInitial()) {
            return
        }
        loaderMapLock.writeLock().lock()
        forestLoaderMap?.put(templateUrl, loader)
        loaderMapLock.writeLock().unlock()
    }

    fun preload(url: String, lynxResourceRequestParams: LynxResourceServiceRequestParams) {
        if (!isInitial()) {
            LLog.e(TAG, "Please initialize before call preload.")
            return
        }

        if (!isForestInitial()) {
            initForest()
        }

        // Preload always goes through the default loader and ignores templateUrl. The !! holds
        // because initForest has just run on an initialised adapter.
        forestLoader!!.preload(url, createRequestParams(lynxResourceRequestParams))
    }

    override fun fetchResourceSync(
        url: String,
        lynxResourceRequestParams: LynxResourceServiceRequestParams
    ): ILynxResourceServiceResponse? {
        if (!isInitial()) {
            LLog.e(TAG, "Please initialize before call fetchResourceSync.")
            return null
        }

        if (!isForestInitial()) {
            initForest()
        }

        // For example, templateUrl "t" with a loader registered under "t" uses that loader, while
        // a null or unregistered templateUrl uses forestLoader.
        val loader =
            (lynxResourceRequestParams.templateUrl?.let { getLoader(it) })
                ?: forestLoader!!

        // A null result from createSyncRequest yields null. Otherwise the operation is wrapped and
        // its response is read at once through getResponse.
        return loader.createSyncRequest(
            url,
            createRequestParams(lynxResourceRequestParams)
        )?.run { LynxResourceServiceRequestOperation(this).getResponse() }
    }

    override fun fetchResourceAsync(
        url: String,
        lynxResourceRequestParams: LynxResourceServiceRequestParams,
        callback: LynxResourceServiceCallback
    ): ILynxResourceServiceRequestOperation? {
        if (!isInitial()) {
            LLog.e(TAG, "Please initialize before call fetchResourceAsync.")
            return null
        }

        if (!isForestInitial()) {
            initForest()
        }

        val loader =
            (lynxResourceRequestParams.templateUrl?.let { getLoader(it) })
                ?: forestLoader!!
        // Each Forest response is wrapped before it reaches the callback. The returned operation
        // lets the caller cancel the request, and it is null when Forest returns no operation.
        return loader.fetchResourceAsync(url,
            createRequestParams(lynxResourceRequestParams)
        ) { response ->
            callback.onResponse(
                LynxResourceServiceResponse(response)
            )
        }?.run { LynxResourceServiceRequestOperation(this) }
    }

    /**
     * Maps a url under prefix to a file inside the channel directory and returns that path only if
     * the file exists; otherwise it returns null.
     */
    fun parseChannelBundleByPrefix(url: String, prefix: String, accessKey: String): String? {
        if (!isInitial()) {
            LLog.e(TAG, "Please initialize before call parseChannelBundleByPrefix.")
            return null
        }
        // A null parse result skips straight to returning null.
        var uriSegments = UriParser.a.a(url, prefix)
        if (uriSegments != null) {
            if (appFileDir == null) {
                appFileDir = lynxServiceConfig.a().filesDir
            }
            val channel = lynxServiceConfig.c()

            // If building or creating the directory under appFileDir throws, a path made of the
            // channel name alone is used instead.
            val channelFile = try {
                PolarisFileWrapper(appFileDir,channel).also {
                    if (!it.exists()) {
                        it.mkdirs()
                    }
                }
            } catch (e: Exception) {
                PolarisFileWrapper(channel)
            }

            val absDir = ResLoadUtils.a(channelFile, accessKey, uriSegments.d())
            // The leading slash is removed to avoid a doubled separator: absDir "/d" and "/x.js"
            // give "/d/x.js".
            val filePath = absDir + File.separator + uriSegments.e().removePrefix("/")
            val filePathFile = PolarisFileWrapper(filePath)
            if (filePathFile.exists()) {
                return filePath
            }
        }

        return null
    }
}
