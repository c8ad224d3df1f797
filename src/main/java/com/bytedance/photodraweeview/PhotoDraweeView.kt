/*
 * A Fresco drawee view that draws its image through a zoom and pan matrix owned by
 * ZoomableControllerImp. The init block creates the controller and a DefaultGestureHandler, and
 * registers a listener that redraws the view whenever the transform changes. Touch events go first
 * to a GestureDetector built on that handler, then to the controller; when the controller takes
 * the event, the parent is told not to intercept. A listener attached to each Fresco controller
 * enables zooming once the final image is set and disables it on release, forwarding every event
 * to controllerListener. Layout and image loads refresh the bounds held by the controller, and
 * onDraw applies its matrix.
 */
package com.bytedance.photodraweeview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.Animatable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.core.view.ScrollingView
import com.bytedance.photodraweeview.gestures.DefaultGestureHandler
import com.bytedance.photodraweeview.gestures.GestureListenerWrapper
import com.bytedance.photodraweeview.gestures.TransformGestureDetector
import com.facebook.drawee.controller.AbstractDraweeController
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.drawee.generic.GenericDraweeHierarchyInflater
import com.facebook.drawee.interfaces.DraweeController
import com.facebook.drawee.view.GenericDraweeView

/**
 * [DraweeView] which supports zooming and panning.
 */
@Suppress("LeakingThis")
open class PhotoDraweeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : GenericDraweeView(context, attrs, defStyle), ScrollingView {
    /**
     * Reused buffer for the drawable's bounds as reported by the hierarchy.
     */
    private val imageBounds = RectF()
    /**
     * Reused buffer that holds 0, 0, width, height.
     */
    private val viewBounds = RectF()
    private lateinit var zoomableController: ZoomableControllerImp
    private lateinit var gestureDetector: GestureDetector
    private lateinit var tapListenerWrapper: GestureListenerWrapper
    lateinit var defaultGestureHandler: DefaultGestureHandler
    /**
     * Also replaces scaleFactorRetriever with a default built on the new controller; its setter
     * passes that default on to the gesture handler only if the handler already exists.
     */
    protected fun setZoomableControllerImp(imp: ZoomableControllerImp) {
        this.zoomableController = imp
        imp.setListener(zoomableListener)
        scaleFactorRetriever = DefaultScaleFactorRetrieverImp(imp)
    }

    /**
     * Every transform change triggers a redraw, so onDraw picks up the new matrix.
     */
    private val zoomableListener: ZoomableController.Listener =
        object : ZoomableController.Listener {
            override fun onTransformChanged(matrix: Matrix) {
                invalidate()
            }
        }

    // User-configurable options ///////////////////////////////////////////////////////////////////

    private val internalControllerListener = object : BaseControllerListener<Any>() {

        // Zooming is enabled and the bounds are filled before the user's callback runs.
        override fun onFinalImageSet(id: String, imageInfo: Any?, animatable: Animatable?) {
            onFinalImageLoaded()
            controllerListener?.onFinalImageSet(id, imageInfo, animatable)
        }

        // Disables the controller, so the next final image runs the enable and bounds step again.
        override fun onRelease(id: String) {
            onImageReleased()
            controllerListener?.onRelease(id)
        }

        override fun onIntermediateImageSet(id: String, imageInfo: Any?) {
            super.onIntermediateImageSet(id, imageInfo)
            controllerListener?.onIntermediateImageSet(id, imageInfo)
        }

        override fun onSubmit(id: String?, callerContext: Any?) {
            super.onSubmit(id, callerContext)
            controllerListener?.onSubmit(id, callerContext)
        }

        override fun onIntermediateImageFailed(id: String?, throwable: Throwable?) {
            super.onIntermediateImageFailed(id, throwable)
            controllerListener?.onIntermediateImageFailed(id, throwable)
        }

        override fun onFailure(id: String?, throwable: Throwable?) {
            super.onFailure(id, throwable)
            controllerListener?.onFailure(id, throwable)
        }
    }

    /**
     * Receives each event after internalControllerListener has done this view's own handling.
     */
    var controllerListener: BaseControllerListener<Any>? = null

    var scaleFactorRetriever: ScaleFactorRetriever? = null
        set(value) {
            field = value
            if (this::defaultGestureHandler.isInitialized) {
                defaultGestureHandler.setScaleFactorRetriever(value)
            }
        }

    /**
     * These flags keep local copies of settings; the getters below read back from
     * zoomableController instead.
     */
    private var doubleClickScaleEnabled: Boolean = true
    private var scaleEnabled = false
    private var translationEnabled = false

    private var maxScaleFactor: Float = 1.0f

    private var minScaleFactor: Float = 1f
    private var animationDuration: Long = 0
    /**
     * When true, the view rectangle is used as the image bounds.
     */
    var imageBoundsUseView: Boolean = false

    /**
     * Read from the controller, so they reflect changes such as the min scale set for center crop.
     */
    fun getMinScaleFactor() = zoomableController.getMinScaleFactor()

    fun getMaxScaleFactor() = zoomableController.getMaxScaleFactor()

    fun getAnimationDuration(): Long = zoomableController.getAnimationDuration()

    fun setAnimationDuration(duration: Long) {
        animationDuration = duration
        zoomableController.setAnimationDuration(animationDuration)
    }

    fun setDoubleClickScaleEnabled(value: Boolean) {
        defaultGestureHandler.setDoubleClickScaleEnabled(value)
        this.doubleClickScaleEnabled = value
    }

    fun setMaxScaleFactor(value: Float) {
        maxScaleFactor = value
        zoomableController.setMaxScaleFactor(maxScaleFactor)
    }

    fun setMinScaleFactor(value: Float) {
        minScaleFactor = value
        zoomableController.setMinScaleFactor(minScaleFactor)
    }

    fun setTranslationEnabled(value: Boolean) {
        translationEnabled = value
        zoomableController.setTranslationEnabled(value)
    }

    fun setScaleEnabled(value: Boolean) {
        scaleEnabled = value
        zoomableController.setScaleEnabled(value)
    }

    fun setHorizontalNestedScrollEnabled(nestedScrollEnabled: Boolean) {
        zoomableController.setHorizontalNestedScrollEnabled(nestedScrollEnabled)
    }

    var tempSupportCenterCropMode = false

    // Internal methods ////////////////////////////////////////////////////////////////////////////

    fun onFinalImageLoaded() {
        // The bounds are refreshed only on the switch from disabled to enabled, not on every final
        // image.
        if (!zoomableController.isEnabled()) {
            zoomableController.setEnabled(true)
            updateImageBounds()
        }
    }

    fun onImageReleased() {
        zoomableController.setEnabled(false)
    }

    /**
     * Passes the current image and view bounds to the zoomable controller.
     */
    protected fun updateImageBounds() {
        // With imageBoundsUseView set, the image bounds are written into viewBounds and then
        // overwritten by fillViewBounds, so both bounds passed to the controller are the view
        // rectangle.
        fillActualImageBounds(if (imageBoundsUseView) viewBounds else imageBounds)
        fillViewBounds(viewBounds)
        zoomableController.setImageBounds(if (imageBoundsUseView) viewBounds else imageBounds)
        zoomableController.setViewBounds(viewBounds)
        adjustScaleForCenterCrop()
    }

    private fun adjustScaleForCenterCrop() {
        val m = FloatArray(9)
        val tempImageMatrix = zoomableController.getTransform()
        tempImageMatrix.getValues(m)
        // Only adjust while the image is still at its unscaled state
        if (m[Matrix.MSCALE_X] != 1f) {
            return
        }
        // The scale is based on width only: with a view width of 1080 and an image width of 720,
        // scale is 1.5, and that also becomes the min scale.
        if (tempSupportCenterCropMode) {
            val scale = zoomableController.getViewBounds().width() * 1F / zoomableController.getImageBounds().width()
            zoomableController.setMinScaleFactor(scale)
            // Scales about the view centre, then notifies the listener so the view is redrawn with
            // the new matrix.
            zoomableController.getTransform().postScale(scale, scale, zoomableController.getViewBounds().width() / 2F, zoomableController.getViewBounds().height() / 2F)
            zoomableController.notifyTransformChanged()
        }
    }

    var tapListener: GestureDetector.SimpleOnGestureListener? = null
        get() = tapListenerWrapper.getListener()
        set(value) {
            tapListenerWrapper.setListener(value)
            field = value
        }

    /**
     * The View default computes this from computeVerticalScrollOffset, Range and Extent, which
     * here come from the zoomable controller.
     */
    override fun canScrollVertically(direction: Int): Boolean {
        return super.canScrollVertically(direction)
    }

    // Helper methods //////////////////////////////////////////////////////////////////////////////

    private fun detachInternalListener(controller: DraweeController?) {
        // Only AbstractDraweeController supports listeners, so for other controllers
        // onFinalImageLoaded and onImageReleased are not called through this path.
        if (controller is AbstractDraweeController<*, *>) {
            controller.removeControllerListener(internalControllerListener)
        }
    }

    private fun attachInternalListener(controller: DraweeController?) {
        if (controller is AbstractDraweeController<*, *>) {
            controller.addControllerListener(internalControllerListener)
        }
    }

    override fun setController(controller: DraweeController?) {
        // Detaches from the old controller before the superclass replaces it, so released images
        // of the old controller no longer reach this view.
        detachInternalListener(this.controller)
        attachInternalListener(controller)
        super.setController(controller)
    }

    protected fun setGestureHandler(gestureHandlerImpl: DefaultGestureHandler) {
        defaultGestureHandler = gestureHandlerImpl
        // The wrapper lets tapListener be swapped later without rebuilding the GestureDetector.
        tapListenerWrapper = GestureListenerWrapper(gestureHandlerImpl)
        gestureDetector = GestureDetector(context, tapListenerWrapper).apply {
            setIsLongpressEnabled(true)
        }
        gestureHandlerImpl.setScaleFactorRetriever(scaleFactorRetriever)
    }

    override fun computeHorizontalScrollRange(): Int {
        return zoomableController.computeHorizontalScrollRange()
    }

    override fun computeHorizontalScrollOffset(): Int {
        return zoomableController.computeHorizontalScrollOffset()
    }

    override fun computeHorizontalScrollExtent(): Int {
        return zoomableController.computeHorizontalScrollExtent()
    }

    /**
     * Called by View while drawing, which lets the controller advance any fling or animation.
     */
    override fun computeScroll() {
        zoomableController.computeScroll()
    }

    override fun computeVerticalScrollRange(): Int {
        return zoomableController.computeVerticalScrollRange()
    }

    override fun computeVerticalScrollOffset(): Int {
        return zoomableController.computeVerticalScrollOffset()
    }

    override fun computeVerticalScrollExtent(): Int {
        return zoomableController.computeVerticalScrollExtent()
    }

    /**
     * Gets the image bounds in view absolute coordinates.
     */
    protected fun fillActualImageBounds(outBounds: RectF?) {
        hierarchy.getActualImageBounds(outBounds)
    }

    /**
     * Gets the view bounds in view absolute coordinates.
     */
    protected fun fillViewBounds(outBounds: RectF) {
        // RectF set operator: left 0, top 0, right width, bottom height.
        outBounds[0f, 0f, width.toFloat()] = height.toFloat()
    }

    // View methods ////////////////////////////////////////////////////////////////////////////////

    override fun onDraw(canvas: Canvas) {
        // restoreToCount undoes the concat, so only the drawee's drawing is transformed.
        val restoreCount = canvas.save()
        canvas.concat(zoomableController.getTransform())
        super.onDraw(canvas)
        canvas.restoreToCount(restoreCount)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // A size change alters the view bounds and may alter the fitted image bounds.
        updateImageBounds()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The superclass and the tap detector see every event, whether or not the controller takes
        // it.
        super.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        return if (zoomableController.onTouchEvent(event)) {
            parent.requestDisallowInterceptTouchEvent(true)
            true
        } else {
            // Lets the parent, such as a pager, take over the rest of the gesture.
            parent.requestDisallowInterceptTouchEvent(false)
            // The synthetic cancel resets the gesture state half-built in both detectors; the
            // event obtained as a copy is recycled after use.
            val cancelEvent = MotionEvent.obtain(event).apply {
                action = MotionEvent.ACTION_CANCEL
            }
            gestureDetector.onTouchEvent(cancelEvent)
            zoomableController.onTouchEvent(cancelEvent)
            cancelEvent.recycle()
            // Returning false here can stop this view from getting the rest of the gesture.
            false
        }
    }

    override fun inflateHierarchy(context: Context, attrs: AttributeSet?) {
        val builder = GenericDraweeHierarchyBuilder(context.resources)
            .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
        GenericDraweeHierarchyInflater.updateBuilder(builder, context, attrs)
        aspectRatio = builder.desiredAspectRatio
        hierarchy = builder.build()
    }

    /**
     * Declared after every property, so zoomableListener and internalControllerListener already
     * exist when this block runs; the controller must come first because the gesture handler is
     * built from it.
     */
    init {
        setZoomableControllerImp(ZoomableControllerImp(TransformGestureDetector(), context))
        setGestureHandler(DefaultGestureHandler(zoomableController))
        // These assignments change only the local fields; no setter of zoomableController is
        // called here.
        scaleEnabled = true
        translationEnabled = true
    }
}
