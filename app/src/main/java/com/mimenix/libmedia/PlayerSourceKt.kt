/*
 * Configures a TTVideoEngine for a given playback source. The VideoCut app first gets a fixed set
 * of integer options, and then a branch for each source type chooses how the engine receives its
 * data. URL and video-model sources turn on a data-loader option. Vid and video-model sources may
 * also enable hardware decoding and async init, based on the shared player parameters in
 * VideoPlayerManager.
 */
@file:JvmName("PlayerSourceKt")

package com.mimenix.libmedia

import com.ss.ttvideoengine.TTVideoEngine
import com.mimenix.iac.autogen.api.getCoreConfigApi
import com.mimenix.iac.service.IaC
import com.mimenix.paas.Scope

// Engine options applied when the app scene is "VideoCut"
private fun TTVideoEngine.applyVideoCutOptions() {
    setIntOption(33, 1)

    setIntOption(17, 1)

    setIntOption(313, 1)

    setIntOption(424, 2)

    setIntOption(425, 0)
}

/** [configureEngine] under the name the player calls. */
fun TTVideoEngine.applySource(source: PlayerSource) = configureEngine(source)

fun TTVideoEngine.configureEngine(source: PlayerSource) {
    val scope = Scope.RunScope()
    IaC.getCoreConfigApi().let {
        when (it.getAppName()) {
            "VideoCut" -> {
                applyVideoCutOptions()
                scope.done = true
            }
            else -> {

            }
        }
    }
    scope.done
    scope.result.value

    // The when covers each subtype of the sealed source, so a new subtype needs its own branch
    // here.
    when (source) {
        is PlayerSourceLocal -> {
            setLocalURL(source.path)
        }

        is PlayerSourceUrl -> {
            VideoPlayerManager.preloadVideo(source.url, source.key)
            // The preload call above receives the raw key, while the engine falls back to the
            // URL's hash code as text when the key is empty.
            val key = source.key.ifEmpty { source.url.hashCode().toString() }

            setIntOption(160, 1)

            setDirectUrlUseDataLoader(source.url, key)
        }

        is PlayerSourceVid -> {
            setIntOption(21, 1)
            // Hardware decoding is requested only when both the H.264 and H.265 flags are on; if
            // either is off, the option stays unset.
            if (VideoPlayerManager.playerParams.enablePlayerH264HwDecoder.enableH264HwDecoder &&
                VideoPlayerManager.playerParams.enablePlayerH265HwDecoder.enableH265HwDecoder
            ) {
                setIntOption(7, 1)
            }
            // Async init likewise needs both configs to allow it.
            if (VideoPlayerManager.playerParams.enablePlayerH264HwDecoder.enableAsyncInit &&
                VideoPlayerManager.playerParams.enablePlayerH265HwDecoder.enableAsyncInit
            ) {
                setAsyncInit(true, 1)
            }
            setVideoID(source.vid)
            setPlayAPIVersion(2, source.token)
            setDataSource(source.dataSource)
        }

        is PlayerSourceVideoModel -> {
            setIntOption(160, 1)
            setIntOption(21, 1)
            if (VideoPlayerManager.playerParams.enablePlayerH264HwDecoder.enableH264HwDecoder &&
                VideoPlayerManager.playerParams.enablePlayerH265HwDecoder.enableH265HwDecoder
            ) {
                setIntOption(7, 1)
            }
            if (VideoPlayerManager.playerParams.enablePlayerH264HwDecoder.enableAsyncInit &&
                VideoPlayerManager.playerParams.enablePlayerH265HwDecoder.enableAsyncInit
            ) {
                setAsyncInit(true, 1)
            }

            setVideoModel(source.videoModel)
        }

        is PlayerSourceFileDescriptor -> {
            setDataSource(source.fileDescriptor, source.startOffset, source.length)
        }

    }
}
