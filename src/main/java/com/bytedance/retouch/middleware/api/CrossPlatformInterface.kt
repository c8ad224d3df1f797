/*
 * Exposes the native retouch middleware's layer, template, transform and edit-flow operations to
 * Kotlin as one singleton. Each public method wraps one JNI call in runOnDataThread. When native
 * code reports a retouch SDK, that helper posts the block to the native data thread and blocks the
 * caller until it finishes; otherwise the block runs inline. Getters seed a local variable with a
 * fallback value, which is returned unchanged when the block never runs. Loading the "middleware"
 * library happens on first access to the object, before any external function can be reached.
 */
package com.bytedance.retouch.middleware.api

import android.graphics.PointF
import android.graphics.RectF
import com.bytedance.retouch.middleware.log.XTLog
import com.bytedance.retouch.middleware.model.ApplyTemplateCallback
import com.bytedance.retouch.middleware.model.ApplyTemplateConfig
import com.bytedance.retouch.middleware.model.EditFlow
import com.bytedance.retouch.middleware.model.Prop
import com.bytedance.retouch.middleware.model.TransformData
import com.bytedance.retouch.middleware.model.UpdateLayerInputImageWithFileCallback
import java.util.concurrent.CountDownLatch

/**
 * 跨平台导出接口
 * 包括了native各类中间件的导出接口
 *
 */
object CrossPlatformInterface {

    /**
     * Forwards to nativeInit on the calling thread, without going through runOnDataThread.
     */
    fun init() {
        nativeInit()
    }

    ////////////////////////  << Template >>  //////////////////////////
    fun canAddTextTemplateLayer(): Boolean {
        // Stays true when runOnDataThread logs a failed post and returns without running the
        // block.
        var result = true
        runOnDataThread { result = nativeCanAddTextTemplateLayer() }
        return result
    }

    fun getTextTemplateData(layerId: Int): ITemplateText.CreationTextTemplateData? {
        // The native signature is non-null, so on this path null means the block did not run on
        // the data thread.
        var result: ITemplateText.CreationTextTemplateData? = null
        runOnDataThread { result = nativeGetTextTemplateData(layerId) }
        return result
    }

    fun updateTextTemplate(
        layerId: Int,
        data: ITemplateText.CreationTextTemplateData,
        needAction: Boolean = true
    ) {
        // needAction is passed through unchanged and defaults to true here.
        runOnDataThread { nativeUpdateTextTemplate(layerId, data, needAction) }
    }

    fun addTextTemplateLayer(
        data: ITemplateText.CreationTextTemplateData,
        isNewTextTemplate: Boolean
    ): Int {
        // -1 is the value callers see when the native call is not reached.
        var result = -1
        runOnDataThread { result = nativeAddTextTemplateLayer(data, isNewTextTemplate) }
        return result
    }


    ////////////////////////  << Common >>  //////////////////////////
    fun getLayerTransform(layerId: Int): TransformData {
        // A freshly constructed TransformData is returned as-is if the block is skipped.
        var result = TransformData()
        runOnDataThread { result = nativeGetLayerTransform(layerId) }
        return result
    }

    fun isNeedIntelligentCutoutWhenReplace(layerId: Int): Boolean {
        var result = false
        runOnDataThread { result = nativeIsNeedIntelligentCutoutWhenReplace(layerId) }
        return result
    }

    fun queryContentLayer(layerId: Int): Int {
        var result = -1
        runOnDataThread { result = nativeQueryContentLayer(layerId) }
        return result
    }

    /**
     * Calls nativeQueryScale with only layerId, so that function's own default applies and
     * needPixelScale is true, unlike queryLayerScale below.
     */
    fun queryScale(layerId: Int): PointF? {
        var result: PointF? = null
        runOnDataThread { result = nativeQueryScale(layerId) }
        return result
    }

    /**
     * Here needPixelScale defaults to false and is forwarded explicitly.
     */
    fun queryLayerScale(layerId: Int, needPixelScale: Boolean = false): PointF? {
        var result: PointF? = null
        runOnDataThread { result = nativeQueryLayerScale(layerId, needPixelScale) }
        return result
    }

    fun queryLayerRotate(layerId: Int): Float {
        var result = 0.0f
        runOnDataThread { result = nativeQueryLayerRotate(layerId) }
        return result
    }

    /**
     * The wait covers only the return of the native call; whether the callback fires inside or
     * after it depends on the native side.
     */
    fun updateLayerInputImageWithFile(
        layerId: Int,
        maxSize: Int,
        filePath: String,
        callback: UpdateLayerInputImageWithFileCallback
    ) {
        runOnDataThread { nativeUpdateLayerInputImageWithFile(layerId, maxSize, filePath, callback) }
    }

    fun getLayerIndex(layerId: Int): Int {
        var result = -1
        runOnDataThread { result = nativeGetLayerIndex(layerId) }
        return result
    }

    /**
     * Both the default argument and the fallback result are 0.
     */
    fun getGroupLayerId(
        containedLayerID: Int = 0
    ): Int {
        var result = 0
        runOnDataThread { result = nativeGetGroupLayerId(containedLayerID) }
        return result
    }

    /**
     * mergeUnPushStep defaults to false and is forwarded as given.
     */
    fun moveLayerOfSiblingNode(
        layerId: Int,
        index: Int,
        mergeUnPushStep: Boolean = false
    ) {
        runOnDataThread { nativeMoveLayerOfSiblingNode(layerId, index, mergeUnPushStep) }
    }

    /**
     * 图层矩形框（未旋转，未缩放，未位移）
     */
    fun getLayerAABBBox(layerId: Int): RectF? {
        // Returns the untransformed layer rectangle, or null when the block is not run.
        var result: RectF? = null
        runOnDataThread { result = nativeGetLayerAABBBox(layerId) }
        return result
    }

    /**
     * 图层框（未旋转，缩放，位移）
     */
    fun getLayerOBBBox(layerId: Int): Array<PointF>? {
        // The box is returned as an array of points rather than a rectangle because it carries
        // scale and translation.
        var result: Array<PointF>? = null
        runOnDataThread { result = nativeGetLayerOBBBox(layerId) }
        return result
    }


    fun addStickerLayer(
        prop: Prop,
        path: String,
        parentLayerId: Int
    ): Int {
        // Unlike addTextTemplateLayer, the fallback layer id here is 0, not -1.
        var result = 0
        runOnDataThread { result = nativeAddStickerLayer(prop, path, parentLayerId) }
        return result
    }


    ////////////////////////  << Transform Operation >>  //////////////////////////
    fun translate(layerId: Int, dx: Float, dy: Float, needAdsorb: Boolean = true) {
        // needAdsorb defaults to true, so plain translate calls go through the native adsorb path.
        runOnDataThread { nativeTranslate(layerId, dx, dy, needAdsorb) }
    }

    fun scale(layerId: Int, scaleX: Float, scaleY: Float) {
        runOnDataThread { nativeScale(layerId, scaleX, scaleY) }
    }

    fun rotate(layerId: Int, angle: Float) {
        runOnDataThread { nativeRotate(layerId, angle) }
    }

    ////////////////////////  << CrossPlatform EditFlow Nodule >>  //////////////////////////
    fun getEditFlow(): EditFlow? {
        var editFlow: EditFlow? = null
        runOnDataThread { editFlow = nativeGetEditFlow() }
        return editFlow
    }

    /**
     * Each call is its own blocking post, so operations issued between beginBatchPush and
     * endBatchPush are still posted one by one.
     */
    fun beginBatchPush() {
        runOnDataThread { nativeBeginBatchPush() }
    }

    fun endBatchPush() {
        runOnDataThread { nativeEndBatchPush() }
    }

    /**
     * The enter, exit and reset crop-room calls take no lock of their own; ordering between them
     * comes only from each call blocking until its post completes.
     */
    fun enterImageContentCropRoom(layerId: Int) {
        runOnDataThread { nativeEnterImageContentCropRoom(layerId) }
    }

    fun exitImageContentCropRoom() {
        runOnDataThread { nativeExitImageContentCropRoom() }
    }

    fun resetInImageContentCropRoom() {
        runOnDataThread { nativeResetInImageContentCropRoom() }
    }

    ////////////////////////  << ApplyTemplate >>  //////////////////////////
    fun applyTemplate(config: ApplyTemplateConfig, callback: ApplyTemplateCallback) {
        // As with updateLayerInputImageWithFile, the caller waits only for nativeApplyTemplate to
        // return, not for the callback.
        runOnDataThread { nativeApplyTemplate(config, callback) }
    }


    //////  << utils >>  //////
    private fun runOnDataThread(runnable: Runnable) {
        // Without the SDK there is no data thread to post to, so the block runs on the caller's
        // thread and no latch is created.
        if (!nativeHasRetouchSdk()) {
            runnable.run()
            return
        }

        // runCatching catches the IllegalStateException from check and any exception from await,
        // logs it at info level, and lets the caller return its fallback value.
        runCatching {
            val latch = CountDownLatch(1)
            // The latch is counted down only after the caller's block has run, so await releases
            // only once results such as result or editFlow have been assigned.
            val posted = nativeRunOnDataThread(Runnable {
                runnable.run()
                latch.countDown()
            })
            // If the block was not posted, nothing would ever count the latch down. This check
            // throws instead of letting await block forever.
            check(posted) { "nativeRunOnDataThread did not post the block" }
            latch.await()
        }.onFailure { XTLog.instance.logInfo("CrossPlatformInterface", it.toString()) }
    }

    init {
        // A Kotlin object runs its init block on first access. Because this object has no property
        // initializers, the library is loaded before any native call.
        System.loadLibrary("middleware")
    }


    //////  << jni >>  //////
    @JvmStatic
    private external fun nativeHasRetouchSdk(): Boolean
    @JvmStatic
    private external fun nativeInit()
    /**
     * Returns whether the block was accepted for the data thread. runOnDataThread relies on this
     * value to avoid waiting on a latch nobody will release.
     */
    @JvmStatic
    private external fun nativeRunOnDataThread(runnable: Runnable) : Boolean
    /*      << native Template >>      */
    @JvmStatic
    private external fun nativeCanAddTextTemplateLayer(): Boolean
    @JvmStatic
    private external fun nativeGetTextTemplateData(layerId: Int): ITemplateText.CreationTextTemplateData
    @JvmStatic
    private external fun nativeUpdateTextTemplate(
        layerId: Int,
        data: ITemplateText.CreationTextTemplateData,
        needAction: Boolean
    )

    @JvmStatic
    private external fun nativeAddTextTemplateLayer(
        data: ITemplateText.CreationTextTemplateData,
        isNewTextTemplate: Boolean
    ): Int

    /*      << native Common >>          */
    @JvmStatic
    private external fun nativeGetLayerTransform(layerId: Int): TransformData
    @JvmStatic
    private external fun nativeQueryContentLayer(layerId: Int): Int
    @JvmStatic
    private external fun nativeIsNeedIntelligentCutoutWhenReplace(layerId: Int): Boolean
    /**
     * Declares needPixelScale with a default of true, and queryScale relies on that default.
     */
    @JvmStatic
    private external fun nativeQueryScale(layerId: Int, needPixelScale: Boolean = true): PointF
    @JvmStatic
    private external fun nativeQueryLayerScale(
        layerId: Int,
        needPixelScale: Boolean = false
    ): PointF

    @JvmStatic
    private external fun nativeQueryLayerRotate(layerId: Int): Float
    @JvmStatic
    private external fun nativeUpdateLayerInputImageWithFile(
        layerId: Int,
        maxSize: Int,
        filePath: String,
        callback: UpdateLayerInputImageWithFileCallback
    )

    @JvmStatic
    private external fun nativeGetLayerIndex(layerId: Int): Int
    @JvmStatic
    private external fun nativeGetGroupLayerId(
        containedLayerID: Int
    ): Int

    @JvmStatic
    private external fun nativeMoveLayerOfSiblingNode(
        layerId: Int,
        index: Int,
        mergeUnPushStep: Boolean
    )

    @JvmStatic
    private external fun nativeGetLayerAABBBox(layerId: Int): RectF
    @JvmStatic
    private external fun nativeGetLayerOBBBox(layerId: Int): Array<PointF>


    @JvmStatic
    private external fun nativeGetGlobalScale(): Float
    /*      << native Transform Operation >>      */
    @JvmStatic
    private external fun nativeTranslate(
        layerId: Int,
        dx: Float,
        dy: Float,
        needAdsorb: Boolean = true
    )

    @JvmStatic
    private external fun nativeScale(layerId: Int, scaleX: Float, scaleY: Float)
    @JvmStatic
    private external fun nativeRotate(layerId: Int, angle: Float)


    /*      << native EditFlow  >>  */
    @JvmStatic
    private external fun nativeBeginBatchPush()
    @JvmStatic
    private external fun nativeEndBatchPush()
    @JvmStatic
    private external fun nativeGetEditFlow(): EditFlow
    @JvmStatic
    private external fun nativeEnterImageContentCropRoom(layerId: Int)
    @JvmStatic
    private external fun nativeExitImageContentCropRoom()
    @JvmStatic
    private external fun nativeResetInImageContentCropRoom()

    /*      << native ApplyTemplate  >>  */
    @JvmStatic
    private external fun nativeApplyTemplate(
        config: ApplyTemplateConfig,
        callback: ApplyTemplateCallback
    )

    @JvmStatic
    private external fun nativeAddStickerLayer(
        prop: Prop,
        path: String,
        parentLayerId: Int
    ): Int
}
