/*
 * Starts the media data loader once per process, off the calling thread. tryInit does a quick
 * check of the flag and then spawns a thread. doStartDataLoader repeats the check under the
 * object's lock, so concurrent threads run the setup only once. The flag is set only after every
 * step succeeds, so a failed attempt leaves it false and a later tryInit tries again.
 */
package com.ss.android.global

import com.ss.android.metaplayer.api.player.MetaVideoSDKContext
import com.ss.android.metaplayer.mdl.MetaDataLoaderOptionExternalConfig
import com.ss.android.metaplayer.mdl.MetaDataLoaderOptionIniter
import com.ss.android.metaplayer.player.MetaVideoPlayerLog
import com.ss.mediakit.medialoader.AVMDLDataLoader
import com.ss.mediakit.medialoader.AVMDLLibraryManagerWrapper
import com.ss.ttvideoengine.TTVideoEngine

object MetaDataLoaderInit {
    /**
     * Volatile so that the flag written on the worker thread is seen by the unsynchronized check
     * in tryInit.
     */
    @Volatile
    private var isDataLoaderStarted = false

    fun tryInit() {
        if (isDataLoaderStarted) {
            return
        }

        // Every tryInit made before the first start completes spawns its own thread. The extra
        // threads wait on the lock, then return on seeing the flag.
        Thread {
            doStartDataLoader()
        }.start()
    }

    private fun doStartDataLoaderByPlugin() {

    }

    @Synchronized
    private fun doStartDataLoader() {
        if (isDataLoaderStarted) {
            return
        }

        try {
            AVMDLDataLoader.initApplicationContext(MetaVideoSDKContext.getApplication())
            // The listener is registered before startDataLoader, so its header and log callbacks
            // are in place as soon as the loader runs.
            TTVideoEngine.setDataLoaderListener(MetaMonitorDataLoaderListener())

            AVMDLLibraryManagerWrapper.setLibraryLoadLevel(20)
            AVMDLLibraryManagerWrapper.setVcnDependency(false)

            val mediaLoaderExpOptionConfig = MetaDataLoaderOptionExternalConfig.Builder().build()
            MetaDataLoaderOptionIniter.configDataloaderOptions(mediaLoaderExpOptionConfig)

            TTVideoEngine.startDataLoader(MetaVideoSDKContext.getApplication())

            isDataLoaderStarted = true
            MetaVideoPlayerLog.info("DataLoaderInit", "doStartDataLoader success!")
        } catch (e: Exception) {
            MetaVideoPlayerLog.error("DataLoaderInit", "doStartDataLoader-" + e)
        }
    }
}
