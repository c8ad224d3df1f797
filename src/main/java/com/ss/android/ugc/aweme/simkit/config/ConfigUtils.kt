/*
 * Builds the default audio, subtitle and video URL processors for a player config that supplies
 * none. Each factory reads the current SimKit config on every call and assembles a fresh list of
 * VideoUrlHook objects. The app-supplied videoUrlHooks come first, then exactly one cache hook
 * chosen by the preload type experiment. The list and the config's defaultCDNTimeoutTime are
 * handed to the matching processor constructor, and the three factories differ only in which
 * processor class they create.
 */
package com.ss.android.ugc.aweme.simkit.config

import com.ss.android.ugc.aweme.simkit.ISimKitService
import com.ss.android.ugc.aweme.simkit.impl.urlprocessor.EngineCacheUrlHook
import com.ss.android.ugc.aweme.simkit.impl.urlprocessor.VideoCacheProxyUrlHook
import com.ss.android.ugc.aweme.video.preload.IVideoPreloadManager
import com.ss.android.ugc.aweme.video.preload.VideoPreloadManagerService
import com.ss.android.ugc.playerkit.videoview.urlselector.AudioUrlProcessor
import com.ss.android.ugc.playerkit.videoview.urlselector.IAudioUrlProcessor
import com.ss.android.ugc.playerkit.videoview.urlselector.ISubUrlProcessor
import com.ss.android.ugc.playerkit.videoview.urlselector.IVideoUrlProcessor
import com.ss.android.ugc.playerkit.videoview.urlselector.SubUrlProcessor
import com.ss.android.ugc.playerkit.videoview.urlselector.VideoUrlHook
import com.ss.android.ugc.playerkit.videoview.urlselector.VideoUrlProcessor

/**
 * Holds no state, so nothing is cached between calls and a config or experiment change shows up in
 * the next processor created.
 */
object ConfigUtils {

    /**
     * Returns a new AudioUrlProcessor on each call, with app hooks first and the cache hook last,
     * so two configured hooks give a list of three entries.
     */
    fun createAudioUrlProcessor(): IAudioUrlProcessor {
        return AudioUrlProcessor(
            ArrayList<VideoUrlHook>().apply {
                val config = ISimKitService.get().config
                // The null check is needed because ArrayList.addAll throws on a null collection;
                // with no configured hooks the list holds only the cache hook.
                if (config.commonConfig.videoUrlHooks != null)
                    addAll(ISimKitService.get().config.commonConfig.videoUrlHooks)
                // A VideoCache preload type routes URLs through the video cache proxy hook; any
                // other type gets an EngineCacheUrlHook, which also receives the config's
                // videoUrlHookHook.
                if (ISimKitService.get().config.preloaderExperiment.PreloadTypeExperiment() == IVideoPreloadManager.Type.VideoCache) {
                    add(VideoCacheProxyUrlHook(VideoPreloadManagerService.get()))
                } else {
                    add(
                        EngineCacheUrlHook(
                            VideoPreloadManagerService.get(),
                            ISimKitService.get().config.commonConfig.videoUrlHookHook
                        )
                    )
                }
            },
            ISimKitService.get().config.commonConfig.defaultCDNTimeoutTime
        )
    }

    /**
     * Uses the same hook assembly as createAudioUrlProcessor, wrapped in a SubUrlProcessor.
     */
    fun createSubUrlProcessor(): ISubUrlProcessor {
        return SubUrlProcessor(
            ArrayList<VideoUrlHook>().apply {
                val config = ISimKitService.get().config
                if (config.commonConfig.videoUrlHooks != null)
                    addAll(ISimKitService.get().config.commonConfig.videoUrlHooks)
                if (ISimKitService.get().config.preloaderExperiment.PreloadTypeExperiment() == IVideoPreloadManager.Type.VideoCache) {
                    add(VideoCacheProxyUrlHook(VideoPreloadManagerService.get()))
                } else {
                    add(
                        EngineCacheUrlHook(
                            VideoPreloadManagerService.get(),
                            ISimKitService.get().config.commonConfig.videoUrlHookHook
                        )
                    )
                }
            },
            ISimKitService.get().config.commonConfig.defaultCDNTimeoutTime
        )
    }

    /**
     * Uses the same hook assembly again, wrapped in a VideoUrlProcessor; keep the three factories
     * in step when changing hook order or selection.
     */
    fun createVideoUrlProcessor(): IVideoUrlProcessor {
        return VideoUrlProcessor(
            ArrayList<VideoUrlHook>().apply {
                val config = ISimKitService.get().config
                if (config.commonConfig.videoUrlHooks != null)
                    addAll(ISimKitService.get().config.commonConfig.videoUrlHooks)
                if (ISimKitService.get().config.preloaderExperiment.PreloadTypeExperiment() == IVideoPreloadManager.Type.VideoCache) {
                    add(VideoCacheProxyUrlHook(VideoPreloadManagerService.get()))
                } else {
                    add(
                        EngineCacheUrlHook(
                            VideoPreloadManagerService.get(),
                            ISimKitService.get().config.commonConfig.videoUrlHookHook
                        )
                    )
                }
            },
            ISimKitService.get().config.commonConfig.defaultCDNTimeoutTime
        )
    }

}
