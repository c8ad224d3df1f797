/*
 * Kotlin front for the "middleware" native library, which loads when the object is first used.
 * Private external functions sit behind public wrappers for auto layout, layer and picture output
 * images, snapshot ids and raw pixel reads. The object also holds process-wide collaborators such
 * as the logger, network, uploader, resource finder and dialog callbacks. with() stores the
 * Application and returns a Builder whose companion exposes the native registration functions.
 */
package com.bytedance.retouch.middleware.api

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import com.bef.effectsdk.ResourceFinder
import com.bytedance.retouch.middleware.AppInfo
import com.bytedance.retouch.middleware.DecodeImageUtil
import com.bytedance.retouch.middleware.DecodeImageUtilImpl
import com.bytedance.retouch.middleware.IFetchEffectResFunction
import com.bytedance.retouch.middleware.LayerLimitConfig
import com.bytedance.retouch.middleware.colorstyle.INetworkImageHandler
import com.bytedance.retouch.middleware.cutout.CutoutHandler
import com.bytedance.retouch.middleware.cutout.DefaultCutoutHandler
import com.bytedance.retouch.middleware.cutout.IIntelligentMask
import com.bytedance.retouch.middleware.log.ILogger
import com.bytedance.retouch.middleware.log.NativeLogger
import com.bytedance.retouch.middleware.network.INetwork
import com.bytedance.retouch.middleware.playfunction.IPlayFunction
import com.bytedance.retouch.middleware.uploader.IUploader
import java.lang.ref.WeakReference
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object RetouchSdkModule {
    /**
     * Runs once, on first access to the object, so every external below can link; if the library
     * is missing, that first access fails.
     */
    init {
        System.loadLibrary("middleware")
    }

    /**
     * Passed unchanged through getAutoLayoutJson to the native call.
     */
    interface IRequestAutoLayoutCallback {
        fun isCancel(): Boolean
    }

    @JvmStatic
    private external fun nativeGetAutoLayoutJson(
        width: Int,
        height: Int,
        isCancel: IRequestAutoLayoutCallback
    ): String

    /**
     * Ref.BooleanRef is a mutable holder with a public element field, so it works as an
     * out-parameter the native side can write.
     */
    @JvmStatic
    private external fun nativeGetLayerOutputImage(
        layerId: Int,
        maxSize: Int,
        hasAlpha: Ref.BooleanRef
    ): Bitmap?

    @JvmStatic
    private external fun nativeGetPictureLayerOutputImage(maxSize: Int): Bitmap?

    @JvmStatic
    private external fun nativeGetLayerLastInitialSnapshotId(layerId: Int): Int

    @JvmStatic
    private external fun nativeGetLayerSnapshotId(layerId: Int): Int

    @JvmStatic
    external fun nativeReadRawPixelsBySnapShotId(layerId: Int, snapshotId: Int):Bitmap

    @JvmStatic
    private fun getFlushFlag(): Boolean {
        return true
    }

    @JvmStatic
    private external fun nativeApplyAutoLayoutMatchJson(
        json: String,
        width: Int,
        height: Int,
        isImport: Boolean,
        backgroundLayerID: Int,
        originLayerID: Int,
        ratioText: String,
        red: Int,
        green: Int,
        blue: Int,
        alpha: Int,
        originScaleDiff: Float,
        sizeType: Int,
        unit: String,
        ratioLocked: Boolean,
        adjustMaterialLayersLayoutMode: Int
    ): Int

    @JvmStatic
    private external fun nativeSetLayerLimitConfig(layerLimitConfig: LayerLimitConfig)

    @JvmStatic
    private fun destoryEffectResourceFinder(effectHandle: Long) {
        resourceFinder.release(effectHandle)
    }

    /**
     * Delegates to the lateinit resourceFinder, so calling this before resourceFinder is assigned
     * throws UninitializedPropertyAccessException.
     */
    @JvmStatic
    fun createEffectResourceFinder(effectHandle: Long): Long {
        return resourceFinder.createNativeResourceFinder(effectHandle)
    }

    fun setLayerLimitConfig(config: LayerLimitConfig) {
        nativeSetLayerLimitConfig(config)
    }

    /**
     * Starts as DefaultCutoutHandler and stays that way until a caller assigns a different
     * handler.
     */
    var cutoutHandler: CutoutHandler = DefaultCutoutHandler()

    /**
     * Assigned by with(); isOversea reads it.
     */
    internal lateinit var app: Application

    val decodeImageUtil = DecodeImageUtilImpl()

    /**
     * Computed on first read and cached. If app is not yet assigned, that read throws, and lazy
     * tries again on the next read.
     */
    val isOversea by lazy {
        app.packageName.contains("oversea")
    }

    /**
     * A weak reference keeps this object from holding the Activity alive, so currentActivity can
     * turn null after the Activity is collected.
     */
    private var activityRef: WeakReference<Activity?> = WeakReference(null)

    /**
     * Each set replaces the reference; get returns null if nothing was set or the Activity is
     * gone.
     */
    var currentActivity: Activity?
        set(value) {
            activityRef = WeakReference(value)
        }
        get() = activityRef.get()

    /**
     * None of these lateinit fields has an initializer, so each must be assigned before its first
     * read, or the read throws UninitializedPropertyAccessException.
     */
    internal lateinit var logger: ILogger
    internal lateinit var networkImageAbility: INetworkImageHandler
    internal lateinit var network: INetwork
    internal lateinit var uploader: IUploader
    internal lateinit var fetchEffectResFunction: IFetchEffectResFunction
    internal lateinit var resourceFinder: ResourceFinder
    internal lateinit var appInfo: AppInfo
    internal lateinit var closeHandler: () -> Unit
    internal lateinit var compressBitmap: (Bitmap, String, Int) -> Boolean
    internal lateinit var playFunction: IPlayFunction
    /**
     * Volatile makes a write from one thread visible to readers on other threads; it starts as
     * true.
     */
    @Volatile
    var hasCloseLoading = true

    internal lateinit var showConfirmDialog: (activity: Activity, title: String, content: String, leftBtnTitle: String, rightBtnTitle: String, leftBtnCallback: () -> Unit, rightBtnCallback: () -> Unit) -> Unit
    /**
     * Receives a callback and hands back another function to its caller.
     */
    internal lateinit var showPlayFunctionLoadingDialog: (onWarnCloseCurrent: () -> Unit) -> (() -> Unit)

    var cutoutHost = ""
    var playFunctionHost = ""

    /**
     * Overwrites any previously stored Application and returns a new Builder each call; Builder
     * has no instance members, only static natives in its companion.
     */
    fun with(app: Application): Builder {
        RetouchSdkModule.app = app

        return Builder()
    }

    class Builder {
        companion object {
            @JvmStatic
            external fun nativeSetFetchEffectResFunction(fetchEffectResFunction: IFetchEffectResFunction)

            @JvmStatic
            external fun nativeSetSetDecodeImageFileAbility(decodeImageUtil: DecodeImageUtil)

            @JvmStatic
            external fun nativeSetRequirePermissionAbility(requirePermission: (Any) -> Unit)

            @JvmStatic
            external fun nativeInjectFaceDetectAbility()

            @JvmStatic
            external fun nativeSetIntelligentMaskAbility(intelligentMask: IIntelligentMask)

            @JvmStatic
            external fun nativeSetSaveRGBAToFileAbility(compressBitmap: (Bitmap, String, Int) -> Boolean)

            @JvmStatic
            external fun nativeInitRetouchSDKModule(verifyAuthorizeMask: Int)

            @JvmStatic
            external fun nativeSetImageContainerPlaceholderImagePath(placeholderImagePath: String)

            @JvmStatic
            external fun nativeSetDefaultInflateStringAbility()

            @JvmStatic
            external fun nativeSetDefaultDeflateStringAbility()

            @JvmStatic
            external fun nativeSetImagePreProcessingAbility(
                onBegin: () -> Unit,
                onEnd: () -> Unit
            )

            @JvmStatic
            external fun nativeSetLogger(logger: NativeLogger)

            @JvmStatic
            external fun nativeInjectNetworkImageHandle(networkImageAbility:INetworkImageHandler)

            @JvmStatic
            external fun nativeSetPlayFunctionAbility(playFunction: IPlayFunction)
        }
    }

    /**
     * Returns the native result synchronously, so it blocks the calling thread until native code
     * finishes.
     */
    fun getAutoLayoutJson(
        width: Int,
        height: Int,
        isCancel: IRequestAutoLayoutCallback
    ): String {
        return nativeGetAutoLayoutJson(width, height, isCancel)
    }

    /**
     * With an omitted hasAlpha, a fresh holder is created and its value is lost to the caller. A
     * call with one Int, such as getPictureLayerOutputImage(5), resolves to the maxSize overload
     * below, because Kotlin prefers the candidate that needs no default arguments.
     */
    fun getPictureLayerOutputImage(
        layerId: Int,
        maxSize: Int = 0,
        hasAlpha: Ref.BooleanRef = Ref.BooleanRef()
    ): Bitmap? {
        return nativeGetLayerOutputImage(layerId, maxSize, hasAlpha)
    }

    /*
     *画面输出图片
     *maxSize:0>>默认
     */
    fun getPictureLayerOutputImage(maxSize: Int = 0): Bitmap? {
        return nativeGetPictureLayerOutputImage(maxSize)
    }

    fun getLayerLastInitialSnapshotId(layerId: Int): Int {
        return nativeGetLayerLastInitialSnapshotId(layerId)
    }

    fun getLayerSnapshotId(layerId: Int): Int {
        return nativeGetLayerSnapshotId(layerId)
    }

    /**
     * Suspends until the IO job ends. invokeOnCompletion also fires when the job fails or is
     * cancelled, and in those cases it resumes with null because bitmap was never assigned. An
     * already cancelled scope therefore yields null at once.
     */
    suspend fun readRawPixelsBySnapShotIdSuspend(
        scope: CoroutineScope,
        layerId: Int,
        snapshotId: Int
    ): Bitmap? {
        return suspendCoroutine { continuation ->
            var bitmap: Bitmap? = null
            // bitmap is written on an IO thread and read in the completion handler, which runs
            // only after the job body has finished.
            scope.launch(Dispatchers.IO) {
                bitmap = nativeReadRawPixelsBySnapShotId(layerId, snapshotId)
            }.invokeOnCompletion { continuation.resume(bitmap) }
        }
    }

    /**
     * Forwards all sixteen arguments unchanged, in the same order, and returns the native Int as
     * is.
     */
    fun applyAutoLayoutMatchJson(
        json: String,
        width: Int,
        height: Int,
        isImport: Boolean,
        backgroundLayerID: Int,
        originLayerID: Int,
        ratioText: String,
        red: Int,
        green: Int,
        blue: Int,
        alpha: Int,
        originScaleDiff: Float,
        sizeType: Int,
        unit: String,
        ratioLocked: Boolean,
        adjustMaterialLayersLayoutMode: Int
    ): Int {
        return nativeApplyAutoLayoutMatchJson(
            json,
            width,
            height,
            isImport,
            backgroundLayerID,
            originLayerID,
            ratioText,
            red,
            green,
            blue,
            alpha,
            originScaleDiff,
            sizeType,
            unit,
            ratioLocked,
            adjustMaterialLayersLayoutMode
        )
    }
}
