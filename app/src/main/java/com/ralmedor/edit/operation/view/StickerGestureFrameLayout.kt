/*
 * A sticker overlay frame that connects the child buttons from its inflated layout (hide, show,
 * edit, delete and a scale handle) to listeners that callers supply, and decides whether one of
 * those buttons takes over a touch gesture. The buttons are lateinit and are only assigned in
 * onFinishInflate, so every show, hide and update method needs inflation to have finished first.
 * Clicks are passed on with this frame as the view argument, and scale-handle drag events go to
 * the rotate listener unchanged. During touch interception the buttons are checked in a fixed
 * order, and the first one that claims the gesture makes the frame intercept it.
 */
package com.ralmedor.edit.operation.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.ralmedor.R
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.visible
import com.mimenix.log.BLog

class StickerGestureFrameLayout : BaseGestureFrameLayout {
    companion object {
        private const val TAG = "StickerFrameLayoutVideoFrameLayoutBase"
    }

    @Suppress("unused")
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {

    }

    private lateinit var deleteButton: NormalButton
    /**
     * The listener is read when the click happens, so callers can replace it or clear it with null
     * after inflation. While it is null, a delete click does nothing.
     */
    private var onDeleteClickListener: OnClickListener? = null
    fun setOnDeleteClickListener(onDeleteClickListener: OnClickListener?) {
        this.onDeleteClickListener = onDeleteClickListener
    }

    fun showDeleteButton() {
        deleteButton.visibility = VISIBLE
    }

    fun hideDeleteButton() {
        deleteButton.visibility = GONE
    }

    private lateinit var showButton: NormalButton
    private var onShowClickListener: OnClickListener? = null
    fun setOnShowClickListener(onShowClickListener: OnClickListener?) {
        this.onShowClickListener = onShowClickListener
    }

    private lateinit var hideButton: NormalButton
    private var onHideClickListener: OnClickListener? = null
    fun setOnHideClickListener(onHideClickListener: OnClickListener?) {
        this.onHideClickListener = onHideClickListener
    }

    private lateinit var editButton: NormalButton
    private var onEditClickListener: OnClickListener? = null
    fun setOnEditClickListener(onEditClickListener: OnClickListener?) {
        this.onEditClickListener = onEditClickListener
    }

    fun showEditButton() {
        editButton.visibility = VISIBLE
    }

    fun hideEditButton() {
        editButton.visibility = GONE
    }

    private lateinit var rotateButton: ScaleButton
    /**
     * This is also read for each event, and a null value means start, move and end events from the
     * scale handle are dropped.
     */
    private var rotateListener: ScaleButton.OnOptionListener? = null
    fun setOnRotateClickListener(onRotateListener: ScaleButton.OnOptionListener?) {
        this.rotateListener = onRotateListener
    }

    fun showRotateButton() {
        rotateButton.visibility = VISIBLE
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        hideButton = findViewById(R.id.hide)
        hideButton.setEnablePerformClickArea(this)
        hideButton.setOnClickListener {
            // onClick receives the frame rather than the button, so one listener can tell which
            // sticker frame was tapped.
            onHideClickListener?.onClick(this)
        }

        editButton = findViewById(R.id.edit)
        editButton.setEnablePerformClickArea(this)
        editButton.setOnClickListener {
            onEditClickListener?.onClick(this)
        }

        deleteButton = findViewById(R.id.delete)
        deleteButton.setOnClickListener {
            onDeleteClickListener?.onClick(this)
        }
        deleteButton.setEnablePerformClickArea(this)

        showButton = findViewById(R.id.show)
        showButton.setOnClickListener {
            onShowClickListener?.onClick(this)
        }
        showButton.setEnablePerformClickArea(this)

        rotateButton = findViewById(R.id.scale)
        // This wrapper always stays attached and only forwards each event, so swapping
        // rotateListener later takes effect without registering again.
        rotateButton.setOnOptionListener(object : ScaleButton.OnOptionListener {
            override fun onOptionEnd(event: MotionEvent) {
                rotateListener?.onOptionEnd(event)
            }

            override fun onOptionStart(event: MotionEvent) {
                rotateListener?.onOptionStart(event)
            }

            override fun onOptionMove(centerX: Float, centerY: Float, x: Float, y: Float) {
                rotateListener?.onOptionMove(centerX, centerY, x, y)
            }
        })
        hideButton.setEnablePerformClickArea(this)
    }

    /**
     * Unlike updateToggleButtons, which always leaves exactly one toggle visible, this hides both.
     */
    fun hideToggleButtons() {
        hideButton.gone()
        showButton.gone()
    }

    /**
     * For example, true shows hideButton and hides showButton, so the visible button offers the
     * opposite action. False does the reverse.
     */
    fun updateToggleButtons(visible: Boolean) {
        if (visible) {
            showButton.gone()
            hideButton.visible()
        } else {
            hideButton.gone()
            showButton.visible()
        }
    }

    // Each operation button may claim the gesture before the base layout handles it
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // The claim state is reset only on ACTION_DOWN. A claim made during a gesture therefore
        // holds through its later move and up events until the next down.
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            deleteButton.resetInterceptState()
        }
        // Buttons are checked in the order delete, hide, edit, show. If an earlier button claims
        // the gesture, later buttons are neither reset nor checked for that event. The scale
        // handle is not checked here.
        if (deleteButton.getParentInterceptTouchEvent()) {
            BLog.debug(TAG, "onInterceptTouchEvent: deleteButton intercept operation button's touch event")
            return true
        }
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            hideButton.resetInterceptState()
        }
        if (hideButton.getParentInterceptTouchEvent()) {
            BLog.debug(TAG, "onInterceptTouchEvent: hideButton intercept operation button's touch event")
            return true
        }

        if (ev?.action == MotionEvent.ACTION_DOWN) {
            editButton.resetInterceptState()
        }
        if (editButton.getParentInterceptTouchEvent()) {
            BLog.debug(TAG, "onInterceptTouchEvent: editButton intercept operation button's touch event")
            return true
        }
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            showButton.resetInterceptState()
        }
        if (showButton.getParentInterceptTouchEvent()) {
            BLog.debug(TAG, "onInterceptTouchEvent: showButton intercept operation button's touch event")
            return true
        }
        // If no button claims the gesture, the base layout's own gesture handling decides whether
        // to intercept.
        return super.onInterceptTouchEvent(ev)
    }
}
