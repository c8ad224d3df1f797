/*
 * Shows a selection frame over the selected sticker or text segment in the preview and turns touch
 * input on it into draft edits. A touch-down inside the sticker selects it: getSelectFrameInfo
 * reads its box, scale and rotation, then delayUpdate schedules updateFrameOnTimestampChanged.
 * That method works out the frame's position in layout pixels and draws it through updateFrame and
 * updateFrameInfo. Move, pinch, two-finger rotate and the rotate button share the gesture fields
 * (scale, baseRotation, offsets, normalized centre), send each step to StickerActionDispatcher,
 * redraw the frame, and commit the draft when the gesture ends. Canvas size changes and draft
 * callbacks are observed between onBind and onUnbind. The frame's delete, hide/show and edit
 * buttons route to the sticker, text and subtitle components of the container.
 */
package com.ralmedor.edit.operation.action

import android.annotation.SuppressLint
import android.graphics.PointF
import android.os.SystemClock
import android.util.Size
import android.util.SizeF
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.ralmedor.edit.R
import com.ralmedor.edit.ability.shotscript.DraftEditScope
import com.ralmedor.edit.ability.shotscript.isShotScriptTemplate
import com.ralmedor.edit.ability.shotscript.isShotScriptText
import com.ralmedor.edit.ability.shotscript.isSubtitle
import com.ralmedor.edit.ability.shotscript.isTemplateVisible
import com.ralmedor.edit.ability.shotscript.isTextVisible
import com.ralmedor.edit.ability.shotsubtitle.IShotSubtitle
import com.ralmedor.edit.ability.sticker.ISticker
import com.ralmedor.edit.ability.stickertext.IStickerText
import com.ralmedor.edit.component.attachment.IPippitAttachment
import com.ralmedor.edit.keyframe.KeyframePropertyHelper
import com.ralmedor.edit.operation.BoardTransAdsorptionHelper
import com.ralmedor.edit.operation.FramePosition
import com.ralmedor.edit.operation.assistant.PreviewClickTargetChecker
import com.ralmedor.edit.operation.assistant.StickerOperationDataProvider
import com.ralmedor.edit.operation.entity.InfoStickerSelectFrameInfo
import com.ralmedor.edit.operation.view.InfoSticker
import com.ralmedor.edit.operation.view.ItemBox
import com.ralmedor.edit.operation.view.RotationAdsorptionHelper
import com.ralmedor.edit.operation.view.ScaleButton
import com.ralmedor.edit.operation.view.StickerGestureFrameLayout
import com.ralmedor.edit.operation.view.VideoFramePainter
import com.ralmedor.edit.operation.view.createInfoSticker as getInfoSticker
import com.ralmedor.edit.operation.viewmodel.StickerSegmentEvent
import com.ralmedor.edit.operation.viewmodel.StickerViewModel
import com.alvalix.ve.api.TemplateParam
import com.mimenix.container.EditContainer
import com.mimenix.container.previewer.IPreviewSurface
import com.mimenix.container.session.core.ISession
import com.mimenix.container.session.ext.getStickerBoundingBoxSize as getBoundingBox
import com.mimenix.container.session.ext.getTextTemplateParams
import com.mimenix.core.utils.observeSafely
import com.mimenix.log.BLog
import com.mimenix.middlebridge.expand.getKeyframesByType
import com.mimenix.middlebridge.expand.hasTextContent as supportsAdapterBoundingBox
import com.mimenix.middlebridge.swig.Draft
import com.mimenix.middlebridge.swig.Segment
import com.mimenix.middlebridge.swig.SegmentImageSticker
import com.mimenix.middlebridge.swig.SegmentSticker
import com.mimenix.middlebridge.swig.SegmentText
import com.mimenix.middlebridge.swig.SegmentTextTemplate
import com.mimenix.ui.ScaleGestureDetector
import com.mimenix.ui.gesture.MoveGestureDetector
import com.mimenix.ui.gesture.PreviewOperationAdapter
import com.mimenix.ui.gesture.PreviewOperationLayout
import com.mimenix.ui.gesture.RotateGestureDetector
import com.mimenix.ui.util.AngleUtil
import com.mimenix.ve.utils.CanvasSizeUtils
import com.mimenix.ve.utils.findSegmentById as findSegment
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.abs

/**
 * Adapter plugged into a PreviewOperationLayout. clickOutsideCallback runs when a touch-down lands
 * outside the selected sticker. previewSurface, when present, supplies the canvas size used to
 * convert between pixels and canvas fractions.
 */
class StickerPreviewOperation(
    context: AppCompatActivity,
    session: ISession,
    private val viewModel: StickerViewModel,
    private val previewSurface: IPreviewSurface?,
    val container: EditContainer,
    private val clickOutsideCallback: (() -> Unit)?
) : PreviewOperationAdapter() {

    companion object {
        private const val TAG = "StickerPreviewOperation"
    }

    val session: ISession = session

    /**
     * Inflated with no parent; onBind then makes it fill the layout. createView returns this same
     * instance, so its listeners and frame state last as long as the operation.
     */
    @SuppressLint("InflateParams")
    val frameLayout =
        LayoutInflater.from(context).inflate(R.layout.layout_edit_preview_sticker_container, null, false) as StickerGestureFrameLayout

    /**
     * Supplies item boxes in createItemBox for segments that are not text templates.
     */
    val dataProvider = StickerOperationDataProvider(session)
    val activity: AppCompatActivity = context


    /**
     * Read from the view model on every access, so it reflects the current selection rather than
     * the segment at construction.
     */
    val segment: Segment?
        get() = viewModel.currentState.segment

    /**
     * Empty when no segment is selected.
     */
    val segmentId: String
        get() = viewModel.currentState.segment?.id.orEmpty()

    // Gesture state
    private var scale: Float = 1.0f
    /**
     * Rotation in whole degrees that is drawn on the frame and sent to rotateSegment.
     * accumulateRotation derives it from baseRotationValue plus rotationDelta, possibly snapped.
     */
    private var baseRotation: Int = 0
    /**
     * Int.MAX_VALUE marks that no selection has set it yet. updateFrameOnTimestampChanged checks
     * this before deciding whether to reset the rotation state.
     */
    private var baseRotationValue: Int = Int.MAX_VALUE // committed angle at gesture start
    private var rotationDelta: Float = 0f        // accumulated rotation since gesture start
    private var rotationStarted: Boolean = false // true once 20° threshold reached
    /**
     * Extra multiplier applied in updateFrame; it is only set here, so it stays 1f.
     */
    private var baseScale: Float = 1f

    /**
     * Frame size in layout pixels with the sticker's scale divided out. updateFrame multiplies it
     * back by scale, so a pinch only needs to change scale.
     */
    private var frameWidth = 0f
    private var frameHeight = 0f
    /**
     * Pixel size of the canvas as fitted into the layout, written by sizeObserver. onMove divides
     * finger movement by it to get canvas fractions, and frame sizes are multiplied by it.
     */
    var canvasScaleX = 0f
    var canvasScaleY = 0f
    /**
     * Measured size of the operation layout, taken in updateFrameOnTimestampChanged; the
     * normalized centre is a fraction of this size.
     */
    private var canvasWidth = 0f
    private var canvasHeight = 0f
    /**
     * Frame centre as a fraction of the layout size; updateFrame multiplies it by canvasWidth and
     * canvasHeight to get the centre in pixels.
     */
    private var normalizedX = 0f
    private var normalizedY = 0f
    /**
     * Sticker position as a fraction of the canvas, with a top-left origin after
     * transformPosition. onMove adds to it and sends the totals to translateSegment, and
     * adsorbToBoard scales it by the board size.
     */
    private var offsetX = 0f
    private var offsetY = 0f
    /**
     * scaling and rotating mark which gesture kinds are running, and onMove refuses to translate
     * while either is set. gestureActive is set on selection and at gesture start, and cleared on
     * ACTION_UP and at gesture end.
     */
    private var scaling = false
    private var rotating = false
    private var gestureActive = false
    /**
     * Whether the segment has transform keyframes; passed to every translate, scale and rotate
     * dispatch.
     */
    private var hasKeyframe = false

    private var defaultFrameInfo = InfoStickerSelectFrameInfo()

    /**
     * Built lazily on the first call to accumulateRotation that gets past the threshold, then
     * reused.
     */
    private val rotationAdsorptionLazy: Lazy<RotationAdsorptionHelper> = lazy { RotationAdsorptionHelper() }
    private val rotationAdsorptionHelper: RotationAdsorptionHelper
        get() = rotationAdsorptionLazy.value

    private var hasScaleChanged = false
    private var hasRotated = false
    /**
     * Last flag set returned by BoardTransAdsorptionHelper in adsorbToBoard; it is also pushed to
     * the frame layout.
     */
    private var adsorptionState = 0

    private val boardTransLazy: Lazy<BoardTransAdsorptionHelper> = lazy { BoardTransAdsorptionHelper() }
    private val boardTransAdsorptionHelper: BoardTransAdsorptionHelper
        get() = boardTransLazy.value
    /**
     * Draft callback subscription made in initObservers and disposed in releaseObservers. It stays
     * null if the session exposes no callback subject.
     */
    private var subscription: Disposable? = null

    /**
     * Lazy, so the checker is built only when the first touch-down or tap needs a hit test against
     * the sticker.
     */
    private val clickTargetCheckerLazy: Lazy<PreviewClickTargetChecker> = lazy { PreviewClickTargetChecker(session, frameLayout) }
    private val clickTargetChecker: PreviewClickTargetChecker
        get() = clickTargetCheckerLazy.value

    /**
     * Starts observing before the view is shown. The container is stretched to the whole preview
     * layout so its coordinates match the measured size later used as canvasWidth and
     * canvasHeight.
     */
    override fun onBind(layout: PreviewOperationLayout) {
        initObservers()
        frameLayout.apply {
            layoutParams = layoutParams.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
    }

    /**
     * Undoes initObservers so the canvas size observer and the draft subscription do not outlive
     * the binding.
     */
    override fun onUnbind() {
        super.onUnbind()
        releaseObservers()
    }

    /**
     * The show and hide buttons share hideClickListener, which derives the new flag from the
     * segment's current visibility, so either button toggles.
     */
    override fun createView(layout: PreviewOperationLayout): View {
        return frameLayout.apply {
            setOnDeleteClickListener(deleteClickListener)
            setOnHideClickListener(hideClickListener)
            setOnShowClickListener(hideClickListener)
            setOnEditClickListener(editClickListener)
            setOnRotateClickListener(rotateListener)
        }
    }

    /**
     * Turns the button's centre and finger positions into the same scale factor and angle change a
     * detector would give. Both paths therefore run through scaleOrRotate, with scaling and
     * rotating both enabled.
     */
    private var rotateListener = object : ScaleButton.OnOptionListener {
        // The button reports the frame centre and the finger; scale and degree are the change in
        // the finger's distance and angle around the centre since the last report.
        private var lastDistance = 0f
        // NaN means there is no previous sample. The first move after onOptionStart therefore
        // reports a zero angle change and a scale factor of 1.
        private var lastAngle = Float.NaN

        override fun onOptionEnd(event: MotionEvent) {
            endGesture(true, true)
        }

        // Clears the previous sample before starting, so a new drag is not measured against the
        // end of the last one.
        override fun onOptionStart(event: MotionEvent) {
            lastDistance = 0f
            lastAngle = Float.NaN
            startGesture(true, true)
        }

        override fun onOptionMove(centerX: Float, centerY: Float, x: Float, y: Float) {
            val distance = Math.hypot((x - centerX).toDouble(), (y - centerY).toDouble()).toFloat()
            val angle = Math.toDegrees(Math.atan2((y - centerY).toDouble(), (x - centerX).toDouble())).toFloat()
            // Ratio to the last distance: moving from 100 px to 110 px away from the centre gives
            // 1.1.
            val scale = if (lastDistance > 0f) distance / lastDistance else 1f
            var degree = if (lastAngle.isNaN()) 0f else angle - lastAngle
            // Wraps the change into -180..180 so that crossing the atan2 seam does not look like a
            // full turn: going from 170° to -175° gives -345, which is corrected to 15.
            if (degree > 180f) degree -= 360f else if (degree < -180f) degree += 360f
            lastDistance = distance
            lastAngle = angle
            scaleOrRotate(scale, true, degree, true)
        }
    }

    /**
     * Marks a gesture as running and enables the requested kinds; scaleOrRotate ignores any kind
     * not enabled here. Returns true so the caller treats the gesture as accepted.
     */
    fun startGesture(scaling: Boolean, rotating: Boolean): Boolean {
        gestureActive = true
        if (scaling) {
            this@StickerPreviewOperation.scaling = true
        }
        if (rotating) {
            this@StickerPreviewOperation.rotating = true
        }
        return true
    }

    /**
     * Applies one gesture step. Scale multiplies the stored scale; rotation is handed to
     * accumulateRotation, whose result is returned. A step that only scales returns false.
     */
    fun scaleOrRotate(scaleFactor: Float, scaled: Boolean, degree: Float, rotated: Boolean): Boolean {
        /** Scale */
        if (scaling && scaled) {
            var scaleValue = scaleFactor * this@StickerPreviewOperation.scale

            // Lower bound on the scale: at scale 0.12, a factor of 0.5 gives 0.06, which is raised
            // to 0.1.
            if (scaleValue < 0.1f) {
                scaleValue = 0.1f
            }
            // An unchanged value, such as a factor of 1 or a repeat at the 0.1 floor, sends
            // nothing and leaves the frame as is.
            if (scaleValue != this@StickerPreviewOperation.scale) {
                // Board adsorption may replace the value before it is dispatched and drawn, so the
                // stored scale matches what was sent.
                scaleValue = adsorbToBoard(scaleValue)
                StickerActionDispatcher.instance.scaleSegment(
                    session,
                    segmentId,
                    scaleValue,
                    hasKeyframe,
                    mutableMapOf("segmentId" to segmentId)
                )

                // Redraws with the new scale but the stored centre and rotation, so the frame
                // grows about its centre.
                updateFrame(
                    frameWidth,
                    frameHeight,
                    canvasWidth,
                    canvasHeight,
                    normalizedX,
                    normalizedY,
                    scaleValue,
                    baseRotation,
                    baseScale,
                    true
                )
                this@StickerPreviewOperation.scale = scaleValue
                hasScaleChanged = true
            }
        }

        /** Rotate */
        if (rotating && rotated) {
            return accumulateRotation(degree)
        }
        return false
    }

    /**
     * Called by the scale, rotate and rotate-button end callbacks. It clears the given kinds and
     * gestureActive, then commits once after the per-step dispatches of the gesture.
     */
    fun endGesture(scaled: Boolean, rotated: Boolean): Boolean {
        if (scaled) {
            this@StickerPreviewOperation.scaling = false
        }
        if (rotated) {
            this@StickerPreviewOperation.rotating = false
        }
        gestureActive = false
        StickerActionDispatcher.instance.commitDraft(session)
        return true
    }

    /**
     * Deletes through the component that matches the segment type: text templates go through
     * IStickerText and stickers through ISticker; other types are not deleted here. OnDeleteClick
     * is sent in every case, even when nothing is selected.
     */
    private var deleteClickListener = View.OnClickListener {
        viewModel.currentState.segment?.let {
            val attachment = container.getComponent(
                IPippitAttachment::class
            )?.shotsInfo
            // The scope carries the session, the attachment's shots info and the shot id, with an
            // empty shot id passed as null.
            DraftEditScope(
                session,
                attachment,
                viewModel.currentState.shotId.ifEmpty { null }
            ).also { scope ->
                if (it is SegmentTextTemplate) {
                    container.getComponent(IStickerText::class)?.deleteText(
                        scope,
                        it.id
                    )
                } else if (it is SegmentSticker) {
                    container.getComponent(ISticker::class)?.deleteSticker(
                        scope,
                        it.id
                    )
                }
            }
        }
        viewModel.sendEvent(StickerSegmentEvent.OnDeleteClick)
    }

    /**
     * Notifies the view model, then routes to the subtitle or text editor through openTextEditor.
     */
    private var editClickListener = View.OnClickListener {
        viewModel.sendEvent(StickerSegmentEvent.OnEditClick)
        openTextEditor()
    }

    private var hideClickListener = View.OnClickListener {
        viewModel.sendEvent(StickerSegmentEvent.OnHideClick)
        viewModel.currentState.segment?.id?.let { segmentId ->
            val segment = this@StickerPreviewOperation.segment

            // The flag passed on is the negation of the segment's current visibility: visible text
            // gives false and hidden text gives true. Other non-null types give true, and a null
            // segment skips the call.
            val isHidden = when (segment) {
                null -> null
                is SegmentText -> segment.isTextVisible
                is SegmentTextTemplate -> segment.isTemplateVisible
                else -> false
            }?.run { !this }

            isHidden?.let {
                container.getComponent(IShotSubtitle::class)?.setSubtitleTextAndFlag(segmentId, it)
            }
        }
    }

    /**
     * A null position hides the frame and clears its info. Otherwise the info is set before the
     * frame is shown and applied, so it is drawn at the new place.
     */
    fun updateFrameInfo(framePosition: FramePosition? = null, rotate: Int = 0) {
        BLog.e(TAG, "updateFrameInfo: $framePosition, segmentInfo: $segment")
        if (framePosition == null) {
            frameLayout.hideSelectFrame()
            frameLayout.setFrameInfo(null)
        } else {
            frameLayout.setFrameInfo(framePosition)
            frameLayout.showSelectFrame()
            frameLayout.applyFramePosition()
        }
    }

    private fun releaseObservers() {
        previewSurface?.getCanvasSizeLiveData()?.removeObserver(sizeObserver)
        subscription?.dispose()
    }

    /**
     * The canvas size observer is tied to the activity's lifecycle through observeSafely; the
     * draft subscription only reacts to the three listed text update actions.
     */
    private fun initObservers() {
        previewSurface?.getCanvasSizeLiveData()?.observeSafely(activity, sizeObserver)

        val observableType = listOf(
            "UPDATE_TEXT_MATERIAL",
            "LVVE_UPDATE_TEXT_MATERIAL_COMBO_ACTION",
            "UPDATE_TEXT_TEMPLATE_TEXT_MATERIAL"
        )
        subscription = session.observable
            .draftCallbackResultSubject
            ?.filter {
                observableType.contains(it.actionName)
            }
            ?.subscribe {
                val realSegmentId = it.extraParam["REAL_SEGMENT_ID"]
                BLog.d(TAG, "initObserver:it.actionName=${it.actionName} changeNodeId=${realSegmentId}")
                // Only updates aimed at the selected segment matter. For shot-script text and
                // templates, the toggle buttons are refreshed so they follow the segment's new
                // visibility.
                if (realSegmentId == segmentId) {
                    segment?.apply {
                        if (this is SegmentText && isShotScriptText) {
                            frameLayout.updateToggleButtons(isTextVisible)
                        } else if (this is SegmentTextTemplate && isShotScriptTemplate) {
                            frameLayout.updateToggleButtons(isTemplateVisible)
                        }
                    }
                }
            }
    }

    private fun openTextEditor() {
        val segmentId = viewModel.currentState.segment?.id
        // Reads the selection at call time and returns early when it has no id.
        if (segmentId.isNullOrEmpty()) return

        val seg = viewModel.currentState.segment
        when {
            // The subtitle check comes first, so a text segment that is a subtitle opens the
            // subtitle editor, not the text editor.
            seg != null && seg.isSubtitle -> {
                container.getComponent(IShotSubtitle::class)?.setSubtitleText(segmentId)
            }
            seg is SegmentText || seg is SegmentTextTemplate -> {
                val attachment = container.getComponent(
                    IPippitAttachment::class
                )?.shotsInfo
                container.getComponent(IStickerText::class)?.editText(
                    DraftEditScope(
                        session,
                        attachment,
                        viewModel.currentState.shotId.ifEmpty { null }
                    ), segmentId
                )
            }
            else -> {
                BLog.e(TAG, "not support type, ${segment?.id}")
            }
        }
    }

    override fun onRotateBegin(detector: RotateGestureDetector): Boolean {
        // Enables rotation only; the scaling flag is left as it was.
        return startGesture(false, true)
    }

    /**
     * Converts the detector's rotation to degrees and wraps it into -180..180 (200 becomes -160).
     * It is passed with the sign flipped; the scale factor of -1 is ignored because the scaled
     * flag is false.
     */
    override fun onRotate(detector: RotateGestureDetector): Boolean {
        if (!rotating) return false
        val radians = detector.rotation.toDouble()
        var degrees = Math.toDegrees(radians)
        while (degrees > 180) {
            degrees -= 360
        }
        while (degrees < -180) {
            degrees += 360
        }
        return scaleOrRotate(-1f, false, -degrees.toFloat(), true)
    }

    override fun onRotateEnd(detector: RotateGestureDetector): Boolean {
        // Sends the event before clearing the rotation flag and committing the draft.
        viewModel.sendEvent(StickerSegmentEvent.OnRotateEnd)
        return endGesture(false, true)
    }

    /**
     * A tap outside the selected sticker is not consumed. A tap inside it, or one with no
     * resolvable sticker, opens the editor.
     */
    override fun onSingleTapConfirmed(event: MotionEvent): Boolean {
        val sticker = getInfoSticker(session, segment)
        if (sticker != null && !clickTargetChecker.isPointInSticker(sticker, event.x, event.y)) {
            return false
        }
        openTextEditor()
        return true
    }


    /**
     * OperationAdapter
     */
    override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
        return startGesture(true, false)
    }

    override fun onScale(detector: ScaleGestureDetector): Boolean {
        // The result of scaleOrRotate is not used here, since a scale-only step returns false;
        // this callback returns true for every step.
        scaleOrRotate(detector.scaleFactor, true, -1f, false)
        return true
    }

    override fun onScaleEnd(detector: ScaleGestureDetector): Boolean {
        viewModel.sendEvent(StickerSegmentEvent.OnScaleEnd)
        return endGesture(true, false)
    }

    /**
     * Accepts every move; whether a move applies is decided in onMove from the gesture flags.
     */
    override fun onMoveBegin(detector: MoveGestureDetector): Boolean {
        return true
    }

    override fun onMove(detector: MoveGestureDetector): Boolean {
        // Translates only after a touch-down selected the sticker, which sets gestureActive, and
        // never during a scale or a rotation.
        if (!gestureActive || scaling || rotating) return false
        // Uses two units: offsets are fractions of the fitted canvas, and the centre is a fraction
        // of the layout. With a 36 px step, canvasScaleX 720 and canvasWidth 1080, offsetX grows
        // by 0.05 and normalizedX by about 0.033.
        val xOffset = detector.focusDelta.x / canvasScaleX
        val yOffset = detector.focusDelta.y / canvasScaleY

        offsetX += xOffset
        offsetY += yOffset

        normalizedX += (detector.focusDelta.x / canvasWidth)
        normalizedY += (detector.focusDelta.y / canvasHeight)
        BLog.b(
            TAG, "onMove, " +
                    ",canvasWidth: $canvasWidth, canvasHeight: $canvasHeight" +
                    ", detector.focusDelta.x: ${detector.focusDelta.x}" +
                    ", detector.focusDelta.y: ${detector.focusDelta.y}"
        )
        // Sends the accumulated position, not the step, so each dispatch carries the total since
        // offsets were last set in updateFrameOnTimestampChanged.
        StickerActionDispatcher.instance.translateSegment(
            session,
            segmentId,
            offsetX,
            offsetY,
            hasKeyframe,
            mutableMapOf("segmentId" to segmentId)
        )

        updateFrame(
            frameWidth,
            frameHeight,
            canvasWidth,
            canvasHeight,
            normalizedX,
            normalizedY,
            scale,
            baseRotation,
            baseScale,
            true
        )
        return true
    }

    override fun onMoveEnd(detector: MoveGestureDetector): Boolean {
        viewModel.sendEvent(StickerSegmentEvent.OnMoveEnd)
        // Commits the translated position once the move ends.
        StickerActionDispatcher.instance.commitDraft(session)
        return true
    }

    /**
     * Forwards to the session extension with its second argument fixed to false, and logs only
     * forced reads.
     */
    fun getBoundingBox(s: String, forceUpdate: Boolean = false): SizeF? {
        return session.getBoundingBox(s, false, forceUpdate).also {
            if (forceUpdate) BLog.c(TAG, "getBoundingBox by force box=$it")
        }
    }

    /**
     * Chooses how the sticker's box is measured, by type. Text templates use template parameters,
     * taking the adapter path only when the segment supportsAdapterBoundingBox and the sticker has
     * keyframes. Other types ask dataProvider and fall back to a zero box, which later hides the
     * frame. Each result goes through adjustBox, and the unadjusted box is kept when that yields
     * null.
     */
    fun createItemBox(sticker: InfoSticker): ItemBox {
        if (sticker.type == "text_template") {
            val enableAdapterBox = session.draft
                ?.findSegment(sticker.id)
                ?.let { segment ->
                    segment.supportsAdapterBoundingBox()
                } ?: false
            val useAdapterBox = sticker.hasKeyframes
            val box = if (enableAdapterBox && useAdapterBox) {
                createBoxForSticker(sticker, true)
            } else {
                createBoxForSticker(sticker)
            }
            return adjustBox(sticker, box) ?: box
        }

        if (sticker.type == "text" && isTextBoundingBoxEnabled(sticker.id)) {
            val box: SizeF = getBoundingBox(sticker.id) ?: SizeF(0f, 0f)
            if (box.width <= 0f || box.height <= 0f) {
                BLog.d(
                    TAG,
                    "enableAdapterTextBoundingBox get box error, stickerType=${sticker.type} id=${sticker.id}"
                )
            } else {
                BLog.b(
                    TAG,
                    "enableAdapterTextBoundingBox, stickerType=${sticker.type} id=${sticker.id}--> box = ${box.width}, ${box.height}"
                )
            }
            val itemBox = ItemBox(
                box = box,
                textBoxes = emptyList()
            )
            return adjustBox(sticker, itemBox) ?: itemBox
        }

        val itemBox = dataProvider.getItemBox(sticker.id, true) ?: ItemBox(SizeF(0f, 0f))
        return adjustBox(sticker, itemBox) ?: itemBox
    }

    /**
     * A touch-down outside the selected sticker calls clickOutsideCallback and is not consumed.
     * Otherwise the segment is selected again, which refreshes scale and rotation. ACTION_UP
     * clears all gesture flags so a later timestamp update can redraw the frame.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                val sticker = getInfoSticker(session, segment)
                if (sticker != null && !clickTargetChecker.isPointInSticker(sticker, event.x, event.y)) {
                    clickOutsideCallback?.invoke()
                    return false
                }
                selectSegment(segment)
            }
            MotionEvent.ACTION_UP -> {
                gestureActive = false
                scaling = false
                rotating = false
            }
        }
        return true
    }

    /**
     * Synchronized on the instance so that two frame reads cannot run at once. It builds the box,
     * resolves the centre, and copies the sticker's scale and rotation, truncating the rotation to
     * whole degrees. Calls that take more than 16 ms are logged as errors.
     */
    @Synchronized
    private fun getSelectFrameInfo(sticker: InfoSticker): InfoStickerSelectFrameInfo {
        val startTime = SystemClock.elapsedRealtime()
        val stickerData = createItemBox(sticker)
        val position = resolveStickerPosition(sticker, stickerData.position)
        BLog.c(
            TAG,
            "show frame sticker id:${sticker.id}, position x = ${position.x * 2}, y = ${position.y * 2}, width: = ${stickerData.box.width}, height: = ${stickerData.box.height}, s:${sticker.transform.scale}"
        )
        return InfoStickerSelectFrameInfo(
            x = position.x,
            y = position.y,
            scale = sticker.transform.scale,
            rotation = sticker.transform.rotation.toInt(),
            initRotation = sticker.transform.rotation.toInt(),
            rotationGained = 0f,
            boundingBox = stickerData,
            position = position
        ).also {
            val offset = SystemClock.elapsedRealtime() - startTime
            if (offset > 16) {
                BLog.e(TAG, "getSelectFrameInfo take too long cost=$offset")
            }
        }
    }

    /**
     * Resets the rotation state to the sticker's current angle and takes its scale and unscaled
     * frame size. It then updates the buttons and schedules the full frame refresh. Returns false
     * without touching state when the segment has no info sticker.
     */
    private fun selectSegment(segment: Segment?): Boolean {
        val sticker = getInfoSticker(session, segment) ?: return false
        gestureActive = true
        getSelectFrameInfo(sticker).let { info ->
            scale = info.scale
            baseRotationValue = info.rotation
            baseRotation = baseRotationValue
            rotationDelta = 0f
            rotationStarted = false
            // The box includes the sticker's scale, so it is divided out here and updateFrame
            // multiplies it back. For example, a box width of 0.3 at scale 1.5 on a 720 px canvas
            // gives a frame width of 144 px.
            val width = info.boundingBox.box.width / scale * canvasScaleX
            val height = info.boundingBox.box.height / scale * canvasScaleY
            frameWidth = width
            frameHeight = height

            hasKeyframe = segment?.let { KeyframePropertyHelper.hasTransformKeyframes(it) } ?: false
        }
        updateControls(segment)
        delayUpdate()
        return true
    }

    /**
     * Shows the button set for the segment type. Stickers get delete, rotate and edit, with the
     * toggles hidden. Shot-script text and templates get toggles and rotate but no delete; other
     * text and templates get toggles, rotate, delete and edit. Other types leave the buttons as
     * they were.
     */
    private fun updateControls(segment: Segment?) {
        when (segment) {
            is SegmentSticker, is SegmentImageSticker -> {
                frameLayout.apply {
                    showDeleteButton()
                    showRotateButton()
                    hideToggleButtons()
                    showEditButton()
                }
            }
            is SegmentText -> {
                frameLayout.apply {
                    if (segment.isShotScriptText) {
                        updateToggleButtons(segment.isTextVisible)
                        updateToggleButtons(segment.isTextVisible)
                        showRotateButton()
                        hideDeleteButton()
                    } else {
                        updateToggleButtons(segment.isTextVisible)
                        showRotateButton()
                        showDeleteButton()
                        showEditButton()
                    }
                }
            }
            is SegmentTextTemplate -> {
                frameLayout.apply {
                    if (segment.isShotScriptTemplate) {
                        updateToggleButtons(segment.isTemplateVisible)
                        updateToggleButtons(segment.isTemplateVisible)
                        showRotateButton()
                        hideDeleteButton()
                    } else {
                        updateToggleButtons(segment.isTemplateVisible)
                        showRotateButton()
                        showDeleteButton()
                        showEditButton()
                    }
                }
            }
            else -> {

            }
        }
    }

    /**
     * Runs on each canvas size change. The canvas size fitted into the parent layout becomes
     * canvasScaleX and canvasScaleY, and the layout params are reassigned after a new layout is
     * requested. Does nothing before the operation has a layout.
     */
    private val sizeObserver = Observer<Size> { size ->
        val parent = getLayout() ?: return@Observer
        parent.run {
            requestLayout()
            layoutParams.apply {
                val p = CanvasSizeUtils.tryResizeCanvasSize(
                    size.width,
                    size.height,
                    parent.width,
                    parent.height
                )
                canvasScaleX = p.width.toFloat()
                canvasScaleY = p.height.toFloat()
                parent.layoutParams = this
            }
        }
    }

    private fun isTextBoundingBoxEnabled(segmentId: String?): Boolean {
        return false
    }

    private fun adjustBox(sticker: InfoSticker, box: ItemBox): ItemBox? {
        return null
    }

    /**
     * Converts a centre-origin, y-up position into a top-left-origin, y-down fraction: (0, 0) maps
     * to (0.5, 0.5), and (0.25, 0.1) maps to (0.75, 0.4). A null position gives the centre.
     */
    private fun transformPosition(position: PointF?, id: String): PointF {
        if (position == null) return PointF(0.5f, 0.5f)

        BLog.c(
            "templateCombination",
            "transformPosition x = ${position.x * 2}, y = ${position.y * 2}"
        )

        val x = position.x + 0.5f
        val y = -position.y + 0.5f
        return PointF(
            x, y
        )
    }

    private fun resolveStickerPosition(sticker: InfoSticker, boundingBoxPosition: PointF?): PointF {
        // The box's own position wins; the sticker's transform translation is used only when the
        // box has none.
        val p = boundingBoxPosition ?: PointF(sticker.transform.transX, sticker.transform.transY)
        return transformPosition(p, sticker.id)
    }

    fun getTemplateParam(
        id: String,
        path: String?,
        enableAdapterTextBoundingBox: Boolean
    ): TemplateParam? {
        // Returns null when the session has no query utils; otherwise reads the text template
        // parameters for the id under the given parent path.
        val que = session.queryUtils ?: return null
        return session.getTextTemplateParams(
            que,
            id,
            path
        )
    }

    /**
     * The box comes from the template parameters and is zero when they are missing. Stickers that
     * are not text templates for this session get text boxes from oldTextsBounds, using the draft
     * canvas pixel size (0 when there is no draft). Text templates use textsBounds.
     */
    private fun createBoxForSticker(sticker: InfoSticker, enableAdapterTextBoundingBox: Boolean = false): ItemBox {
        val param = getTemplateParam(sticker.id, sticker.parentFormulaSegmentId, enableAdapterTextBoundingBox)

        session.also { session ->
            if (!sticker.isTextTemplate(session)) {
                val w = session.draft?.canvasConfig?.width ?: 0
                val h = session.draft?.canvasConfig?.height ?: 0

                return ItemBox(
                    box = param?.boundingBox() ?: SizeF(0f, 0f),
                    textBoxes = (param?.oldTextsBounds(w.toFloat(), h.toFloat()) ?: emptyList())
                )
            }
        }

        return ItemBox(
            box = param?.boundingBox() ?: SizeF(0f, 0f),
            textBoxes = (param?.textsBounds() ?: emptyList())
        )
    }

    /**
     * Converts the stored geometry into a FramePosition in layout pixels; a zero width or height
     * hides the frame instead. For example, a 200 px frame at scale 1.5 and baseScale 1 becomes
     * 300 px, and normalizedX 0.5 on a 1080 px layout puts the centre at 540 and the left edge at
     * 390.
     */
    private fun updateFrame(
        frameWidth: Float,
        frameHeight: Float,
        canvasWidth: Float,
        canvasHeight: Float,
        normalizedX: Float,
        normalizedY: Float,
        scale: Float,
        rotation: Int,
        baseScale: Float,
        forceRefresh: Boolean
    ) {
        if (frameWidth == 0f || frameHeight == 0f) {
            frameLayout.hideSelectFrame()
            frameLayout.setFrameInfo(null)
            return
        }

        val scaledFrameSize = SizeF(frameWidth * scale * baseScale, frameHeight * scale * baseScale)
        val centerX = normalizedX * canvasWidth
        val x1 = centerX - scaledFrameSize.width * 0.5f
        val centerY = normalizedY * canvasHeight
        val y1 = centerY - scaledFrameSize.height * 0.5f

        updateFrameInfo(
            FramePosition(
                videoWidth = scaledFrameSize.width,
                videoHeight = scaledFrameSize.height,
                centerX = centerX,
                centerY = centerY,
                x = x1,
                y = y1,
                degree = rotation
            ),
            rotation
        )
    }

    /**
     * Defaults to the selected segment and returns early on an empty id. It uses the sticker's
     * start time as the timestamp, so the range check in updateFrameOnTimestampChanged passes
     * whenever the sticker's duration is positive.
     */
    fun delayUpdate(segmentId: String? = segment?.id) {
        if (segmentId.isNullOrEmpty()) return
        activity.lifecycleScope.launch {
            val draft = session.draft ?: return@launch
            val segment = draft.findSegment(segmentId) ?: return@launch
            val sticker = getInfoSticker(session, segment) ?: return@launch
            handleStickerChange(draft, segment, sticker.targetStart)
        }
    }

    /**
     * Awaits a read of session.draft on the IO dispatcher, then runs the frame update on the main
     * dispatcher and returns its result.
     */
    suspend fun handleStickerChange(draft: Draft, segment: Segment, realTime: Long): Boolean = coroutineScope {
        val deferredResult = activity.lifecycleScope.async(Dispatchers.IO) {
            runCatching { session.draft }
        }
        deferredResult.await()
        withContext(Dispatchers.Main.immediate) {
            updateFrameOnTimestampChanged(draft, segment, realTime)
        }
    }

    /**
     * Rebuilds the frame from the draft's current state. It returns false and leaves the frame
     * untouched in these cases: a gesture flag is set, there is no layout, the type is not
     * sticker, text or text template, the draft canvas or box has zero size, or realTime is
     * outside [targetStart, targetStart + targetDuration).
     */
    fun updateFrameOnTimestampChanged(draft: Draft, segment: Segment, realTime: Long): Boolean {
        if (gestureActive || scaling || rotating) return false

        val view = getLayout() ?: return false

        if (segment !is SegmentSticker && segment !is SegmentTextTemplate && segment !is SegmentText) return false

        val draftWidth = draft.canvasConfig.width.toFloat()
        val draftHeight = draft.canvasConfig.height.toFloat()
        if (draftWidth == 0f || draftHeight == 0f) return false

        // The layout's measured size defines canvasWidth and canvasHeight for later conversions
        // between fractions and pixels.
        canvasWidth = view.measuredWidth.toFloat()
        canvasHeight = view.measuredHeight.toFloat()

        hasKeyframe = KeyframePropertyHelper.hasTransformKeyframes(segment)

        val sticker = getInfoSticker(session, segment) ?: return false
        val frameInfo = getSelectFrameInfo(sticker)

        if (frameInfo.boundingBox.box.width == 0f || frameInfo.boundingBox.box.height == 0f) {
            BLog.c(TAG, "updateFrameOnTimestampChanged position not available size, id:${sticker.id} ")
            return false
        }
        if (realTime < sticker.targetStart || realTime >= sticker.targetStart + sticker.targetDuration) {
            BLog.c(
                TAG,
                "updateFrameOnTimestampChanged position not in sticker range, id:${sticker.id} ,position:${realTime} start:${sticker.targetStart} end:${sticker.targetStart + sticker.targetDuration}"
            )
            return false
        }

        scale = frameInfo.scale
        // Same division as in selectSegment, keeping frameWidth and frameHeight unscaled.
        val width = frameInfo.boundingBox.box.width * canvasScaleX / scale
        val height = frameInfo.boundingBox.box.height * canvasScaleY / scale
        frameWidth = width
        frameHeight = height

        // For the current selection, once a selection has set the base angle, only the drawn angle
        // follows the draft, and the threshold state and accumulated delta are kept. Otherwise the
        // rotation state is reset to the draft's angle.
        if (baseRotationValue != Int.MAX_VALUE && segmentId == segment.id) {
            val rotationDegree = frameInfo.rotation
            baseRotation = rotationDegree
        } else {
            baseRotationValue = frameInfo.rotation
            baseRotation = baseRotationValue
            rotationDelta = 0f
            rotationStarted = false
        }

        // Offsets take the canvas fraction directly, while the normalized centre adds the margin
        // left when the fitted canvas is smaller than the layout. With canvasScaleX 720 in a 1080
        // px layout, x 0.5 maps to 0.5 and x 0 maps to 180 / 1080, about 0.167.
        this.offsetX = frameInfo.x
        this.offsetY = frameInfo.y
        normalizedX =
            (frameInfo.x * canvasScaleX + (canvasWidth - canvasScaleX) / 2) / canvasWidth
        normalizedY =
            (frameInfo.y * canvasScaleY + (canvasHeight - canvasScaleY) / 2) / canvasHeight

        updateFrame(
            frameWidth,
            frameHeight,
            canvasWidth,
            canvasHeight,
            normalizedX,
            normalizedY,
            scale,
            baseRotation,
            baseScale,
            true
        )

        updateControls(segment)
        return true
    }

    /**
     * Accumulate rotation delta and update effective rotation.
     * First rotation waits for 20° threshold, then snaps to multiples of 90° when within 10°.
     */
    private fun accumulateRotation(delta: Float): Boolean {
        // Steps add up from the last selection. Steps of 7°, 8° and 6° stay below the threshold
        // until their sum reaches 21°; the count then restarts from 0, so the sticker does not
        // jump by the threshold amount.
        rotationDelta += delta
        val absDelta = rotationDelta
        if (!rotationStarted) {
            if (abs(absDelta) < 20f) {
                return true
            }
            // Threshold crossed — start from here with delta=0
            rotationStarted = true
            rotationDelta = 0f
        }
        val old = baseRotation
        // The delta is truncated to whole degrees; if the drawn angle did not change by a whole
        // degree, nothing is sent.
        val rotation = baseRotationValue + rotationDelta.toInt()
        baseRotation = rotation
        if (old == baseRotation) return true

        // Snap target: nearest multiple of 90° when within 10°, otherwise -1
        val diff = baseRotation % 90
        val baseSnap: Int
        baseSnap = if (diff == 0) {
            baseRotation
        } else if (abs(diff) < 10) {
            baseRotation - diff
        } else if (abs(diff) > 80) {
            baseRotation + ((if (diff < 0) -90 else 90) - diff)
        } else {
            -1
        }

        // The helper decides whether to snap to the target. Only when it reports ADSORBED is the
        // angle replaced before the dispatch and the redraw.
        val state = rotationAdsorptionHelper.computeRotationAdsorption(baseRotation, baseSnap)
        if (state == VideoFramePainter.RotationAdsorptionState.ADSORBED) {
            baseRotation = baseSnap
        }
        StickerActionDispatcher.instance.rotateSegment(
            session,
            segmentId,
            baseRotation,
            true,
            hasKeyframe,
            mutableMapOf("segmentId" to segmentId)
        )

        updateFrame(
            frameWidth,
            frameHeight,
            canvasWidth,
            canvasHeight,
            normalizedX,
            normalizedY,
            scale,
            baseRotation,
            baseScale,
            true
        )
        val kfRotationList = segment.getKeyframesByType("KFTypeRotation")
        if (kfRotationList.isEmpty()) {
            baseRotation % 360
        }
        hasRotated = true
        return true
    }

    /**
     * Adjusts a pinch scale so that a frame edge can stick to the base board. This applies only
     * when board info exists and the frame's angle is a multiple of 90; otherwise the scale is
     * returned unchanged.
     */
    fun adsorbToBoard(scale: Float): Float {
        val boardInfo = frameLayout.baseBoardInfo ?: return scale
        var result: Float = scale
        if (AngleUtil.isMultipleOf90(frameLayout.frameInfo?.degree ?: 0)) {
            val verticalOffset = offsetY * boardInfo.baseBoardHalfHeight * 2f
            val horizontalOffset = offsetX * boardInfo.baseBoardHalfWidth * 2f
            // At angles that are not multiples of 180, the frame's width and height are swapped so
            // they line up with the board's axes.
            val isHorizontal = AngleUtil.isMultipleOf180(frameLayout.frameInfo?.degree ?: 0)
            val frameInfo = frameLayout.frameInfo
            val frameWidth: Float
            var frameHeight: Float = 0f
            if (frameInfo != null) {
                frameWidth = if (isHorizontal) frameInfo.videoWidth else frameInfo.videoHeight
                frameHeight = if (isHorizontal) frameInfo.videoHeight else frameInfo.videoWidth
            } else {
                frameWidth = 0f
            }
            // The flags are checked in the order 4, 8, 1, 2, and only the first one set rescales.
            // Flags 4 and 8 make the frame height twice the board half height plus or minus the
            // vertical offset; 1 and 2 do the same for the width. With half height 300, offset 0,
            // frame height 500 and scale 1, flag 4 gives 1.2.
            adsorptionState = boardTransAdsorptionHelper.computeAdsorption(
                frameWidth, frameHeight, offsetX, offsetY, rotationDelta.toInt(), boardInfo
            )
            if (VideoFramePainter.BoardTransAdsorption.hasFlag(adsorptionState, 4)) {
                val p = boardInfo.baseBoardHalfHeight + verticalOffset
                result = scale * (p * 2f) / frameHeight
            } else if (VideoFramePainter.BoardTransAdsorption.hasFlag(adsorptionState, 8)) {
                val p = boardInfo.baseBoardHalfHeight - verticalOffset
                result = scale * (p * 2f) / frameHeight
            } else if (VideoFramePainter.BoardTransAdsorption.hasFlag(adsorptionState, 1)) {
                val p = boardInfo.baseBoardHalfWidth + horizontalOffset
                result = scale * (p * 2f) / frameWidth
            } else if (VideoFramePainter.BoardTransAdsorption.hasFlag(adsorptionState, 2)) {
                val p = boardInfo.baseBoardHalfWidth - horizontalOffset
                result = scale * (p * 2f) / frameWidth
            }
            // The state is passed to the frame layout every time this branch runs, including when
            // no flag is set.
            frameLayout.updateTransBoardAdsorptionState(adsorptionState)
        }
        return result
    }
}
