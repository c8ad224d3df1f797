/*
 * Bridges Lynx element props and UI method calls to a media engine view held in mView. Prop
 * setters only store values; afterPropsUpdated then either rebuilds the whole parameter map when
 * vid, domain, play URL or video model changed, or forwards single playback changes. A play URL is
 * first resolved asynchronously through the service-center resource service or a generic fetcher.
 * That callback shares redirected, requestId and playParams with the UI methods, which refuse to
 * play, prepare, seek or read the duration until redirection is done. updateViewParams is the one
 * place that pushes params, callbacks and options to the view, and all events leave through
 * dispatchEvent.
 */
package com.bytedance.lynx.media

import android.media.AudioManager
import com.bytedance.lynx.media.listener.IMediaVideoEngineCallback
import com.bytedance.lynx.media.listener.MediaVideoEngineCallback
import com.bytedance.lynx.media.playable.IVideoEnginePlayable.IVideoEnginePlayableInvocationCallback
import com.bytedance.lynx.media.playable.IVideoEnginePlayable.IVideoEnginePlayableInvocationPayload
import com.bytedance.lynx.media.playable.IVideoEnginePlayable.IVideoEnginePlayablePlayOptionType
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.JavaOnlyMap
import com.zenlafen.react.bridge.ReadableMap
import com.zenlafen.react.bridge.ReadableMapKeySetIterator
import com.zenlafen.tasm.LynxError
import com.zenlafen.tasm.base.LLog
import com.zenlafen.tasm.base.TraceEvent
import com.zenlafen.tasm.behavior.ForegroundListener
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.LynxProp
import com.zenlafen.tasm.behavior.LynxUIMethod
import com.zenlafen.tasm.behavior.StylesDiffMap
import com.zenlafen.tasm.behavior.ui.view.UISimpleView
import com.zenlafen.tasm.event.LynxDetailEvent
import com.zenlafen.tasm.resourceprovider.LynxResourceRequest
import com.zenlafen.tasm.resourceprovider.LynxResourceRequest.LynxResourceType
import com.zenlafen.tasm.resourceprovider.LynxResourceResponse
import com.zenlafen.tasm.resourceprovider.generic.LynxGenericResourceFetcher
import com.zenlafen.tasm.service.ILynxResourceService
import com.zenlafen.tasm.service.ILynxResourceServiceResponse
import com.zenlafen.tasm.service.LynxResourceServiceCallback
import com.zenlafen.tasm.service.LynxResourceServiceRequestParams
import com.zenlafen.tasm.service.LynxResourceServiceRequestParams.LynxServiceScene
import com.zenlafen.tasm.service.LynxServiceCenter
import com.ss.ttvideoengine.VideoEngineCallback
import com.ss.ttvideoengine.VideoEngineInfoListener

abstract class AbsMediaEngineView<T : LynxMediaEngineBaseView>(context: LynxContext, params: Any?) : UISimpleView<T>(context, params), IMediaViewDelegate, ForegroundListener {
    /**
     * Set by subclasses through setGenericResourceFetcher and read only when useGenericFetcher is
     * true; genericAsyncFetchResource reports error 30301 and stops if it is still null.
     */
    private var genericResourceFetcher: LynxGenericResourceFetcher? = null
    /**
     * Chooses the path in fetchResource; it is false by default, so the service-center resource
     * service is used unless a subclass calls setUseGenericFetcher(true).
     */
    private var useGenericFetcher = false
    private var resourceReady = false
    /**
     * Set by the vid, domain, play-url and video-model setters when the new value differs from the
     * stored one, and kept true across several setters by the OR. afterPropsUpdated clears it
     * after acting on it, so one batch of prop updates rebuilds the source once.
     */
    private var sourceChanged = false

    /**
     * Hash of the URL of the latest fetch. Each fetch callback captures the value at request time
     * and drops its response if a later fetch has overwritten it. Two fetches of the same URL
     * share an id, so both responses are handled.
     */
    @Volatile
    var requestId = 0
    /**
     * Handed to the view by updateViewParams and rebuilt on each source change. Until redirection
     * finishes, it also collects changes to muted, loop, speed and resolution.
     */
    var playParams: MutableMap<String, Any>? = null

    /**
     * False while a play-URL fetch is in flight. It becomes true once a response arrives, on
     * success or failure, or when no fetch is needed. play, prepare, seek and getDuration answer
     * code 7 while it is false.
     */
    @Volatile
    var redirected = false
    /**
     * When set, a play URL is played as given, without the resource fetch that redirects it.
     */
    var skipRedirection = false
    private var muted = false
    private var loop = false
    /**
     * Written by both the deprecated inittime prop and initial-time, so whichever was set last
     * wins; it is sent to the view as inittime.
     */
    private var initTime = 0
    private var pauseOnHide = false
    private var cacheSize = 0
    /**
     * Maps an option id to its parsed value and type. setPlayerOption fills it, and every
     * updateViewParams call passes it to the view.
     */
    private var playOptions: HashMap<Int, Pair<Any, IVideoEnginePlayablePlayOptionType>>? = null
    private var headers: ReadableMap? = null
    private val TAG = "AbsMediaEngineView"

    private var vid = ""
    private var token = ""
    private var domain = ""
    private var videoModel = ""
    private var playUrl = ""
    private var tag: String? = "x-media-engine"
    private var objectFit = "contain"
    private var subTag: String? = ""
    private var autoPrepare: Boolean = true
    private var preloadKey: String = ""
    private var forcePreparePlayAfterSurfaceAvailable: String? = "false"
    private var volume: Float = 1.0f
    private var speed: Float = 1.0f
    /**
     * Written by the rate prop and sent as progress_update_interval; 167 stays in effect when rate
     * is never set.
     */
    private var progressUpdateInterval: Int = 167
    private var playerType: String = "default"
    private var resolution: String = "auto"

    /**
     * Looked up on first use. PUBLICATION lets concurrent first accesses each run the lookup, but
     * only one result is kept. The result may be null, which legacyAsyncFetchResource checks.
     */
    private val resourceService by lazy(LazyThreadSafetyMode.PUBLICATION) {
        LynxServiceCenter.inst().getService(ILynxResourceService::class.java)
    }

    /**
     * A single listener instance is kept so that requestAudioFocus and abandonAudioFocus receive
     * the same object.
     */
    private val audioFocusListener = AudioManager.OnAudioFocusChangeListener {
        onAudioFocusChange(this, it)
    }

    /**
     * Holds the result of the last putSourceParams call; afterPropsUpdated reads it to choose
     * between an error, a fetch or a direct update.
     */
    private var srcType: MediaSrcType = MediaSrcType.UNSUPPORTED

    protected fun getGenericResourceFetcher(): LynxGenericResourceFetcher? {
        return genericResourceFetcher
    }

    protected fun isResourceReady(): Boolean {
        return resourceReady
    }

    override fun release() {
        resourceReady = true
    }

    /**
     * The parent is destroyed first and the engine view released afterwards, so mView must still
     * be set at this point.
     */
    override fun destroy() {
        super.destroy()
        mView!!.release()
    }

    /**
     * Sends an error event with a 'success convert resource url error' message and -1 error code.
     *
     *
     * This method dispatches an 'error' event.
     *
     *
     * The error event includes an 'errorMsg' detail with the value "success convert resource url
     * error" and an 'errorCode' detail with the value -1.
     */
    fun sendResourceError() {
        val param = null
        // Null is passed as the pre-update step and the error dispatch as the post-update step.
        // The view therefore first receives the current playParams, callbacks and play options,
        // and only then is the error event sent.
        updateViewParams(param
        ) {
            dispatchEvent(
                "error", mapOf(
                    "errorMsg" to "success convert resource url error",
                    "errorCode" to -1
                )
            )
        }
    }

    override fun onLynxViewEnterBackground() {
        // Pauses only when pause-on-hide is true. onLynxViewEnterForeground does nothing, so
        // playback is not resumed when the view comes back.
        if (pauseOnHide) {
            mView!!.pause(null)
        }
    }

    override fun onLynxViewEnterForeground() {

    }

    override fun onNodeRemoved() {
        super.onNodeRemoved()
        // Pauses whenever the node leaves the tree, whatever pause-on-hide says.
        mView!!.pause(null)
    }

    private fun buildExperimentalProps(): Map<String, String> {
        return buildMap {
            // A null prop leaves the map empty; the default string "false" is forwarded as it is.
            forcePreparePlayAfterSurfaceAvailable?.run {
                put("experimental-force-prepare-play-after-surface-available", this)
            }
        }
    }

    override val duration: Int
        get() = mView!!.getDuration(null)

    @LynxProp(name = "inittime")
    fun setDeprecatedInitTime(initTime: Int) {
        this.initTime = initTime
    }

    protected fun setGenericResourceFetcher(genericResourceFetcher: LynxGenericResourceFetcher?) {
        this.genericResourceFetcher = genericResourceFetcher
    }

    @LynxProp(name = "objectfit")
    fun setDeprecatedObjectFit(objectFit: String) {
        this.objectFit = objectFit
    }

    private fun fetchResource(url: String) {
        // Both paths set requestId and redirected in the same way and finish through
        // onPlayUrlResolved or sendResourceError.
        if (!useGenericFetcher) {
            legacyAsyncFetchResource(url)
        } else {
            genericAsyncFetchResource(url)
        }
    }

    /**
     * Creates an invocation callback that passes the result code and a result map to [callback].
     *
     * If the result code is not 0, the error code and error message are added
     * to the result map.
     *
     * @param callback The [Callback] that receives the result of the invocation.
     * @return The created [IVideoEnginePlayableInvocationCallback].
     */
    protected fun createInvocationCallback(callback: Callback): IVideoEnginePlayableInvocationCallback {
        return object : IVideoEnginePlayableInvocationCallback {
            override fun onInvocationResult(
                resultCode: Int,
                payload: IVideoEnginePlayableInvocationPayload?,
                errorCode: Int,
                errorMsg: String?
            ) {
                val result = JavaOnlyMap()
                // On success the map stays empty, so the caller gets (0, {}); on failure it
                // carries the error code and message.
                if (resultCode != 0) {
                    result["errorCode"] = errorCode
                    result["errorMsg"] = errorMsg
                }
                callback.invoke(resultCode, result)
            }
        }
    }

    /**
     * This method is called when the play URL is resolved.
     * 将解析后的playUrl保存在playParams中
     */
    fun onPlayUrlResolved(url: String?) {
        // The put runs inside updateViewParams before setPlayParams, so the resolved URL replaces
        // the original play_url in what the view receives. When playParams is null nothing is
        // stored, but the view is still updated.
        updateViewParams({
            playParams?.put("play_url", url!!)
        }, null)
    }

    private fun checkRedirected(callback: Callback): Boolean {
        if (!redirected) {
            // While a play-URL fetch has not come back, the answer is code 7 with a plain message
            // string rather than a result map.
            callback.invoke(7, "The url is not redirected! Please try again after redirecting.")
            return false
        }
        return true
    }

    private fun checkPrepared(callback: Callback): Boolean {
        // Callers reach this check only after checkRedirected passes, because && short-circuits,
        // so a caller gets at most one code-7 answer.
        if (!mView!!.isPrepared()) {
            callback.invoke(
                7,
                "The player is not prepared! Please invoke prepare operation first"
            )
            return false
        }
        return true
    }

    @LynxProp(name = "auto-prepare")
    fun setAutoPrepare(autoPrepare: Boolean) {
        this.autoPrepare = autoPrepare
        LLog.i(TAG, "${getSign()} set autoPrepare $autoPrepare")
    }

    @LynxProp(name = "cache-size")
    fun setCacheSize(cacheSize: Int) {
        this.cacheSize = cacheSize
        LLog.i(TAG, "${getSign()} set CacheSize $cacheSize")
    }

    @LynxProp(name = "experimental-force-prepare-play-after-surface-available")
    fun setForcePreparePlayAfterSurfaceAvailable(experimental: String?) {
        this.forcePreparePlayAfterSurfaceAvailable = experimental
        LLog.i(
            TAG,
            "${getSign()} set force_prepare_play_after_surface_available prop"
        )
    }

    @LynxProp(name = "initial-time")
    fun setInitTime(initTime: Int) {
        this.initTime = initTime
        LLog.i(TAG, "${getSign()} set inittime $initTime")
    }

    @LynxProp(name = "loop")
    fun setLoop(loop: Boolean) {
        this.loop = loop
        LLog.i(TAG, "${getSign()} set loop $loop")
    }

    @LynxProp(name = "muted")
    fun setMuted(muted: Boolean) {
        this.muted = muted
        LLog.i(TAG, "${getSign()} set muted $muted")
    }

    @LynxProp(name = "pause-on-hide")
    fun setPauseOnHide(pauseOnHide: Boolean) {
        this.pauseOnHide = pauseOnHide
        LLog.i(TAG, "${getSign()} set pauseOnHide $pauseOnHide")
    }

    @LynxProp(name = "rate")
    fun setRate(rate: Int) {
        // The rate value becomes the progress update interval; playback speed has its own prop.
        this.progressUpdateInterval = rate
        LLog.i(TAG, "${getSign()} set rate $rate")
    }

    /**
     * Set the speed of the video playback.
     *
     * @param speed The speed of the video playback.
     */
    @LynxProp(name = "speed")
    fun setSpeed(speed: Float) {
        LLog.i(TAG, "${getSign()} set speed $speed")
        this.speed = speed
    }

    private fun genericAsyncFetchResource(originUrl: String) {
        // Without a fetcher the error goes to the Lynx context and the method returns before
        // requestId changes. redirected stays false, so play, prepare, seek and getDuration keep
        // answering 7.
        if (genericResourceFetcher == null) {
            val err: LynxError = LynxError(
                30301, "AbsMediaEngineView can't get generic resource fetcher.",
                "An error occurred while attempting to get LynxGenericResourceFetcher." +
                        " You can request Hybrid Container team to register such instance to fix this." +
                        " If you are unable to resolve this issue, you can seek help from the client RD.", "error"
            )
            this.getLynxContext().handleLynxError(err)
            return
        }
        TraceEvent.beginSection("AbsMediaEngineView.genericAsyncFetchResource")
        // The id is captured before the call so the callback can compare it with the field, which
        // a newer fetch may have replaced by then.
        requestId = originUrl.hashCode()
        val id = requestId
        val request = LynxResourceRequest(originUrl, LynxResourceType.LynxResourceTypeVideo)
        genericResourceFetcher?.fetchResourcePath(request, { response ->
            TraceEvent.beginSection("AbsMediaEngineView.genericResourceResponseCallback")
            if (id != requestId) {
                return@fetchResourcePath
            }
            // The element is marked redirected before the result is checked. After a failed fetch
            // the player methods stop answering 7, even though playParams still holds the
            // unresolved URL.
            redirected = true
            if (response.state == LynxResourceResponse.ResponseState.SUCCESS) {
                // A null or blank path counts as a failure, the same as a non-success state.
                val resPath = response.data as String?
                if (resPath.isNullOrBlank()) {
                    sendResourceError()
                } else {
                    onPlayUrlResolved(resPath)
                }
            } else {
                sendResourceError()
            }
            // The redirect event is sent for every current response, after either the resolved
            // update or the error event.
            dispatchEvent("redirect", mapOf())
            TraceEvent.endSection("AbsMediaEngineView.genericResourceResponseCallback")
        })
        TraceEvent.endSection("AbsMediaEngineView.genericAsyncFetchResource")
    }

    @LynxUIMethod
    fun releaseFocus(callback: Callback) {
        LLog.i(TAG, "${getSign()} invoke releaseFocus")
        val result = JavaOnlyMap()
        // Always answers 0 with an empty map; the outcome of abandoning focus is not reported.
        mView!!.abandonAudioFocus(audioFocusListener)
        callback.invoke(0, result)
    }

    @LynxUIMethod
    fun requestFocus(callback: Callback) {
        LLog.i(TAG, "${getSign()} invoke requestFocus")
        val result = JavaOnlyMap()
        mView!!.requestAudioFocus(audioFocusListener)
        callback.invoke(0, result)
    }

    @LynxProp(name = "domain")
    fun setDomain(domain: String?) {
        if (domain != null) {
            // Setting the same domain again leaves sourceChanged as it was. A null value is
            // ignored entirely, so the previous domain stays.
            this.sourceChanged = this.sourceChanged || this.domain != domain
            this.domain = domain
            LLog.i(TAG, "${getSign()} set domain $domain")
        }
    }

    @LynxProp(name = "headers")
    fun setHeaders(headers: ReadableMap) {
        this.headers = headers
        LLog.i(TAG, "${getSign()} set headers")
    }

    @LynxProp(name = "object-fit")
    fun setObjectFit(objectFit: String) {
        this.objectFit = objectFit
        LLog.i(TAG, "${getSign()} set objectFit $objectFit")
    }

    @LynxProp(name = "play-url")
    fun setPlayUrl(playUrl: String?) {
        if (playUrl != null) {
            this.sourceChanged = this.sourceChanged || this.playUrl != playUrl
            this.playUrl = playUrl
            LLog.i(TAG, "${getSign()} set playUrl $playUrl")
        }
    }

    @LynxProp(name = "player-type")
    fun setPlayerType(playerType: String) {
        // An empty string keeps the previous player type, which starts as "default".
        if (playerType.isNotEmpty()) {
            this.playerType = playerType
            LLog.i(TAG, "${getSign()} set playerType $playerType")
        }
    }

    @LynxProp(name = "preload-key")
    fun setPreloadKey(preloadKey: String) {
        this.preloadKey = preloadKey
        LLog.i(TAG, "${getSign()} set preloadKey $preloadKey")
    }

    @LynxProp(name = "resolution")
    fun setResolution(resolution: String?) {
        if (resolution != null) {
            this.resolution = resolution
            LLog.i(TAG, "${getSign()} set resolution $resolution")
        }
    }

    @LynxProp(name = "token")
    fun setToken(token: String?) {
        // Unlike vid and domain, a token change does not set sourceChanged, so a new token alone
        // does not rebuild the source; the token value is never logged.
        if (token != null) {
            this.token = token
            LLog.i(TAG, "${getSign()} set token")
        }
    }

    @LynxProp(name = "vid")
    fun setVid(vid: String?) {
        if (vid != null) {
            this.sourceChanged = this.sourceChanged || this.vid != vid
            this.vid = vid
            LLog.i(TAG, "${getSign()} set vid $vid")
        }
    }

    @LynxProp(name = "video-model")
    fun setVideoModel(videoModel: String?) {
        if (videoModel != null) {
            this.sourceChanged = this.sourceChanged || this.videoModel != videoModel
            this.videoModel = videoModel
            LLog.i(TAG, "${getSign()} set media model $videoModel")
        }
    }

    @LynxProp(name = "sub-tag")
    fun setVideoSubTag(subTag: String?) {
        this.subTag = subTag
        LLog.i(TAG, "${getSign()} set subTag ${subTag ?: ""}")
    }

    @LynxProp(name = "tag")
    fun setVideoTag(tag: String?) {
        this.tag = tag
        LLog.i(TAG, "${getSign()} set tag ${tag ?: ""}")
    }

    @LynxProp(name = "volume")
    fun setVolume(volume: Float) {
        LLog.i(TAG, "${getSign()} set volume $volume")
        // Values outside 0 to 1 are dropped without notice; for example, 1.5 keeps the previous
        // volume. The log line above still shows the rejected value.
        if (volume >= 0.0f && volume <= 1.0f) {
            this.volume = volume
        }
    }

    private fun putSourceParams(params: MutableMap<String, Any>) {
        // Only one kind of source is written, chosen in the order video model, vid, play URL. With
        // vid "v1" and playUrl "u" both set, only video_id goes in, plus domain and token when
        // they are non-empty, and srcType becomes VIDEO_ID.
        when {
            videoModel.isNotEmpty() -> {
                params["video_model"] = videoModel
                srcType = MediaSrcType.VIDEO_MODEL
            }
            vid.isNotEmpty() -> {
                params["video_id"] = vid
                if (domain.isNotEmpty()) params["domain"] = domain
                if (token.isNotEmpty()) params["token"] = token
                srcType = MediaSrcType.VIDEO_ID
            }
            playUrl.isNotEmpty() -> {
                params["play_url"] = playUrl
                srcType = MediaSrcType.PLAY_URL
            }
            else -> srcType = MediaSrcType.UNSUPPORTED
        }
    }

    private fun legacyAsyncFetchResource(originUrl: String) {
        if (resourceService == null) {
            val err: LynxError = LynxError(
                32103, "AbsMediaEngineView can't get resource service.",
                "An error occurred while attempting to get ILynxResourceService. You can call " +
                        "LynxServiceCenter.register(ILynxResourceService::class.java, " +
                        "YourResourceServiceClass) to fix this. If you are unable to resolve " +
                        "this issue, you can seek help from the client RD.", "error"
            )
            this.getLynxContext().handleLynxError(err)
            return
        }
        TraceEvent.beginSection("AbsMediaEngineView.legacyAsyncFetchResource")
        // The request enables memory cache and request reuse and is tagged with the video scene.
        val params = LynxResourceServiceRequestParams()
        params.setEnableMemoryCache(true)
        params.setEnableRequestReuse(true)
        params.setResourceScene(LynxServiceScene.LYNX_VIDEO)
        requestId = originUrl.hashCode()
        val id = requestId
        resourceService!!.fetchResourceAsync(originUrl, params, object : LynxResourceServiceCallback() {
            override fun onResponse(response: ILynxResourceServiceResponse) {
                super.onResponse(response)
                TraceEvent.beginSection("AbsMediaEngineView.ResourceResponseCallback")
                // A response for an older URL is ignored, so a late reply cannot overwrite the
                // params of a newer source.
                if (id != requestId) {
                    return
                }
                redirected = true
                val succeed = response.isSucceed
                if (succeed) {
                    val resPath = response.filePath
                    if (resPath.isNullOrBlank()) {
                        sendResourceError()
                    } else {
                        onPlayUrlResolved(resPath)
                    }
                } else {
                    sendResourceError()
                }
                dispatchEvent("redirect", mapOf())
                TraceEvent.endSection("AbsMediaEngineView.ResourceResponseCallback")
            }
        })
        TraceEvent.endSection("AbsMediaEngineView.legacyAsyncFetchResource")
    }

    private fun putPlayerParams(params: MutableMap<String, Any>) {
        // Every player setting is written, defaults included, so each rebuilt playParams is
        // complete; tag, sub-tag and headers are left out only when they are null.
        params["muted"] = muted
        params["loop"] = loop
        params["inittime"] = initTime
        params["objectfit"] = objectFit
        tag?.run { params["tag"] = this }
        subTag?.run { params["sub_tag"] = this }
        params["preload-key"] = preloadKey
        params["cache-size"] = cacheSize
        params["auto_prepare"] = autoPrepare
        params["volume"] = volume
        params["speed"] = speed
        headers?.run { params["headers"] = this }
        params["experimental-props"] = buildExperimentalProps()
        params["progress_update_interval"] = progressUpdateInterval
        params["player-type"] = playerType
        params["resolution"] = resolution
    }

    /**
     * Parses the play option string and returns a pair of the parsed value to its
     * corresponding type.
     *
     * The play option string is expected to be in the format "@encode(value, type)".
     * The value is the encoded play option value, and the type is the type of the
     * play option value.
     *
     * The type can be one of the following values:
     *     - "[c]": The value is a string.
     *     - "l": The value is a long integer.
     *     - "i": The value is an integer.
     *     - "f": The value is a float.
     *
     * If the play option string is not in the expected format, or the type is not
     * matched, the function will return null.
     *
     * @param playOptionStr The play option string to parse.
     *
     * @return A pair of the parsed value and its corresponding type, or null if the
     * play option string is not in the expected format.
     */
    private fun parsePlayOption(playOptionStr: String): Pair<Any, IVideoEnginePlayablePlayOptionType>? {
        // For "@encode(5, i)" the inner text is "5, i" and the first comma is at index 1. The
        // value is "5" and the trimmed type is "i", giving Pair(5, TYPE_INT). Only the type is
        // trimmed: "@encode( 5,i)" yields " 5", whose toInt throws NumberFormatException for the
        // caller to catch.
        if (playOptionStr.startsWith("@encode(") && playOptionStr.endsWith(")")) {
            val playOptionValueAndType = playOptionStr.removePrefix("@encode(").removeSuffix(")")
            val indexOfFirstComma = playOptionValueAndType.indexOf(",")
            // A string without a comma is not an option. Splitting stops at the first comma, so
            // "@encode(a,b,[c])" gives the type "b,[c]" and returns null.
            if (indexOfFirstComma == -1) return null
            val playOptionValue = playOptionValueAndType.substring(0, indexOfFirstComma)
            val playOptionType = playOptionValueAndType.substring(indexOfFirstComma + 1).trim()
            val value = when (playOptionType) {
                "[c]" -> Pair(playOptionValue, IVideoEnginePlayablePlayOptionType.TYPE_STRING)
                "l" -> Pair(
                    playOptionValue.toLong(),
                    IVideoEnginePlayablePlayOptionType.TYPE_LONG
                )

                "i" -> Pair(
                    playOptionValue.toInt(),
                    IVideoEnginePlayablePlayOptionType.TYPE_INT
                )

                "f" -> Pair(
                    playOptionValue.toFloat(),
                    IVideoEnginePlayablePlayOptionType.TYPE_FLOAT
                )

                else -> null
            }
            return value
        }
        return null
    }

    /**
     * Set the playback options for the video engine.
     *
     * Each key is an integer option id, and each value is an "@encode(value, type)" string.
     *
     * If a key or value cannot be parsed, a Lynx error is reported and the option is skipped.
     *
     * @param options The playback options.
     * @see parsePlayOption
     */
    @LynxProp(name = "player-option")
    fun setPlayerOption(options: ReadableMap?) {
        // A fresh map replaces the old one on every call, so options missing from the new prop are
        // dropped. A null prop leaves an empty map, which is still passed to the view.
        playOptions = HashMap()
        if (options != null) {
            val iterator = options.keySetIterator()
            if (iterator != null) {
                while (iterator.hasNextKey()) {
                    val key = iterator.nextKey()
                    try {
                        val value =
                            options.getString(key)
                        val playOptionValueAndType = parsePlayOption(value)
                        if (playOptionValueAndType != null) {
                            // The key must be an integer string: "12" becomes option 12, while a
                            // key such as "abc" throws NumberFormatException and lands in the
                            // catch below, as bad numeric values do. Unknown types return null and
                            // are skipped without an error.
                            playOptions!![key.toInt()] = playOptionValueAndType
                        }
                    } catch (e: NumberFormatException) {
                        // Only the failing option is skipped; the loop carries on with the
                        // remaining keys.
                        getLynxContext().handleLynxError(
                            LynxError(
                                990100,
                                "Failed to parse the $key field in player-option during the attempt. ",
                                "Please check if the types match.",
                                "error"
                            )
                        )
                    }
                }
            }
        }
        LLog.i(TAG, "${getSign()} set playerOptions")
    }

    /**
     * This method is used for setting tag
     */
    protected fun setTagInternal(newTag: String?) {
        this.tag = newTag
    }

    override fun afterPropsUpdated(props: StylesDiffMap?) {
        TraceEvent.beginSection("AbsMediaEngineView.afterPropsUpdated")
        super.afterPropsUpdated(props)
        // A source change resets the view and rebuilds playParams from scratch; otherwise only
        // changed playback settings are applied.
        if (sourceChanged) {
            mView!!.reset()
            val params: MutableMap<String, Any> = LinkedHashMap()
            putSourceParams(params)
            if (srcType == MediaSrcType.UNSUPPORTED) {
                dispatchEvent("error", mapOf("errorMsg" to "unsupported src type", "errorCode" to -1))
                // sourceChanged is cleared on every branch so that the same change is not acted on
                // twice, and each early return closes the trace section first.
                sourceChanged = false
                TraceEvent.endSection("AbsMediaEngineView.afterPropsUpdated")
                return
            }
            putPlayerParams(params)
            playParams = params
            // A play URL is fetched first unless skipRedirection is set, and the view gets params
            // only when the response calls onPlayUrlResolved or sendResourceError. Video models,
            // vids and skipped URLs are pushed at once, followed by a redirect event.
            if (!skipRedirection && srcType == MediaSrcType.PLAY_URL) {
                redirected = false
                fetchResource(params["play_url"] as String)
                sourceChanged = false
                TraceEvent.endSection("AbsMediaEngineView.afterPropsUpdated")
                return
            } else {
                redirected = true
                updateViewParams()
                sourceChanged = false
                dispatchEvent("redirect", mapOf<String, Any>())
            }
        } else {
            // Only keys present in this update are examined. Before redirection a value goes into
            // playParams, so it reaches the view together with the resolved URL; after redirection
            // the view is told directly. Other props take effect only on the next source change.
            val propsSet: ReadableMapKeySetIterator? = props?.mBackingMap?.keySetIterator()
            while (propsSet != null && propsSet.hasNextKey()) {
                val key = propsSet.nextKey() ?: continue
                when (key) {
                    "muted" -> if (!redirected) playParams?.put("muted", muted) else mView!!.setMuted(
                        muted
                    )

                    "loop" -> if (!redirected) playParams?.put("loop", loop) else mView!!.setLoop(
                        loop
                    )

                    "speed" -> if (!redirected) playParams?.put("speed", speed) else mView!!.setSpeed(
                        speed
                    )

                    "resolution" -> if (!redirected) playParams?.put("resolution", resolution) else mView!!.setResolution(
                        resolution
                    )
                }
            }
        }
        TraceEvent.endSection("AbsMediaEngineView.afterPropsUpdated")
    }

    protected fun setUseGenericFetcher(useGenericFetcher: Boolean) {
        this.useGenericFetcher = useGenericFetcher
    }

    private fun onAudioFocusChange(view: AbsMediaEngineView<*>, focus: Int) {
        when (focus) {
            // GAIN resumes, LOSS stops and LOSS_TRANSIENT pauses; any other focus code is ignored.
            // Safe calls skip the action when mView is null.
            AudioManager.AUDIOFOCUS_GAIN -> view.mView?.play(null)
            AudioManager.AUDIOFOCUS_LOSS -> view.mView?.stop(null)
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> view.mView?.pause(null)
        }
    }

    @LynxUIMethod
    fun getDuration(params: ReadableMap, callback: Callback) {
        if (checkRedirected(callback) && checkPrepared(callback)) {
            LLog.i(TAG, "${getSign()} invoke getDuration")
            mView!!.getDuration(object : IVideoEnginePlayableInvocationCallback {
                override fun onInvocationResult(
                    resultCode: Int,
                    payload: IVideoEnginePlayableInvocationPayload?,
                    errorCode: Int,
                    errorMsg: String?
                ) {
                    val result = JavaOnlyMap()
                    if (resultCode != 0) {
                        result["errorCode"] = errorCode
                        result["errorMsg"] = errorMsg
                    } else {
                        // payload is nullable, so a success without a payload reports a null
                        // duration.
                        result["duration"] = payload?.duration
                    }
                    callback.invoke(resultCode, result)
                }
            })
        }
    }

    @LynxUIMethod
    fun pause(params: ReadableMap, callback: Callback) {
        LLog.i(TAG, "${getSign()} invoke pause")
        // Pause and stop skip the redirected and prepared checks, so they reach the view in any
        // state.
        mView!!.pause(this.createInvocationCallback(callback))
    }

    @LynxUIMethod
    fun play(params: ReadableMap, callback: Callback) {
        if (checkRedirected(callback) && checkPrepared(callback)) {
            LLog.i(TAG, "${getSign()} invoke play")
            mView!!.play(this.createInvocationCallback(callback))
        }
    }

    @LynxUIMethod
    fun prepare(params: ReadableMap, callback: Callback) {
        // prepare checks only redirection, while play, seek and getDuration also require
        // isPrepared.
        if (!checkRedirected(callback)) {
            return
        }
        LLog.i(TAG, "${getSign()} invoke prepare")
        mView!!.prepare(this.createInvocationCallback(callback))
    }

    @LynxUIMethod
    fun stop(params: ReadableMap, callback: Callback) {
        LLog.i(TAG, "${getSign()} invoke stop")
        mView!!.stop(this.createInvocationCallback(callback))
    }

    @LynxUIMethod
    fun seek(params: ReadableMap, callback: Callback) {
        if (checkRedirected(callback) && checkPrepared(callback)) {
            LLog.i(TAG, "${getSign()} invoke seek")
            // position is required; play is optional, and when it is absent false is passed as
            // autoPlay.
            val position = params.getLong("position")
            var autoPlay = false
            if (params.hasKey("play")) {
                autoPlay = params.getBoolean("play")
            }
            mView!!.seek(position, autoPlay, this.createInvocationCallback(callback))
        }
    }

    private fun updateViewParams(onParamsUpdate: (() -> Unit)? = null, onUpdated: (() -> Unit)? = null) {
        // The pre-update step runs first so that its changes to playParams are part of the copy;
        // toMap hands over a snapshot, so later edits need another call. A new callback object is
        // registered under all three listener interfaces, and onUpdated runs last, after the view
        // is fully configured.
        onParamsUpdate?.invoke()
        playParams?.toMap()?.let { mView!!.setPlayParams(it) }
        val callback = MediaVideoEngineCallback(this)
        mView!!.setVideoEngineCallback(callback as VideoEngineCallback?)
        mView!!.setVideoEngineInfoListener(callback as VideoEngineInfoListener?)
        mView!!.setMediaVideoEngineCallback(callback as IMediaVideoEngineCallback?)
        playOptions?.let {
            mView!!.setPlayOptions(it)
        }
        onUpdated?.invoke()
    }

    override fun dispatchEvent(eventName: String, data: Map<String, Any?>) {
        this.lynxContext?.let {
            // Without a context or emitter the event is dropped silently. The event is addressed
            // by this element's sign, and each map entry, null values included, becomes a detail.
            val emitter = it.eventEmitter ?: return
            val event = LynxDetailEvent(sign, eventName)
            data.forEach { entry -> event.addDetail(entry.key, entry.value) }
            emitter.sendCustomEvent(event)
        }
    }

    private enum class MediaSrcType {
        /**
         * Records which kind of source putSourceParams found; UNSUPPORTED means none of video
         * model, vid or play URL was set.
         */
        VIDEO_MODEL, VIDEO_ID, PLAY_URL, UNSUPPORTED
    }
}
