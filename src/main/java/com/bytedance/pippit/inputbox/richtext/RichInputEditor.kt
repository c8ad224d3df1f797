/*
 * Bridges a view-based rich text editor that holds chip spans with Compose text state: selection
 * changes go out through onValueChangeState, and chip taps go out through the callback. Atomic
 * flags owned by the caller gate editing. Disabled removes the input connection and swallows keys,
 * interactive pins the cursor to the end, and locked goes through shouldBlockEdit. When content
 * overflows, touch handling holds back ACTION_DOWN until the gesture proves to be a drag-scroll,
 * which is applied by hand, or a tap, which is replayed to the base class. Scroll and size changes
 * repaint the scroll bar and refresh the expansion state's lockedChecked flag.
 */
package com.bytedance.pippit.inputbox.richtext

import android.content.Context
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputMethodManager
import androidx.compose.runtime.State
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.bytedance.pippit.inputbox.widget.RichInputExpansionState
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * The flags and states are held by reference and read again at each event, so the owner can flip
 * them at any time after construction.
 */
internal class RichInputEditor(
    context: Context,
    private val isDisabled: AtomicBoolean,
    private val isSuppressed: AtomicBoolean,
    private val isInteractive: AtomicBoolean,
    private val inputSource: AtomicInteger,
    private val textFieldState: State<TextFieldValue>,
    private val onValueChangeState: State<(TextFieldValue, Int) -> Unit>,
    private val isLocked: AtomicBoolean,
    private val onBlockedState: State<() -> Unit>,
    private val callbackState: State<RichInputCallback?>,
    private val scrollBar: RichInputScrollBarView,
    private val expansionState: State<RichInputExpansionState?>
) : RichInputEditText(context), RichInputScrollHost {
    // Stays false while TextView's constructor runs and already reports the initial selection.
    private val isConstructed = true
    /**
     * True from the move that crosses the touch slop until 350 ms after the finger lifts;
     * bringPointIntoView reads it.
     */
    var isDragScrolling = false
    private var touchDownY = 0f
    private var lastTouchY = 0f
    private var pendingScrollFraction = 0f
    private var isScrollGestureActive = false
    /**
     * A copy owned by this view, so it must be recycled or replayed exactly once; it is non-null
     * only while a possible scroll gesture is undecided.
     */
    private var pendingDownEvent: MotionEvent? = null
    private var touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * Posted with a delay on release so isDragScrolling outlives the gesture briefly.
     */
    private val resetDraggingTask = Runnable { isDragScrolling = false }

    override val visibleHeight: Int
        get() = computeVerticalScrollExtent()

    override val inputScrollY: Int
        get() = scrollY

    private fun recyclePendingEvent() {
        pendingDownEvent?.recycle()
        pendingDownEvent = null
    }

    override fun onDetachedFromWindow() {
        recyclePendingEvent()
        super.onDetachedFromWindow()
    }

    /**
     * Range minus extent, floored at zero: a range of 800 and an extent of 300 give 500, and short
     * content gives 0, which turns drag-scrolling off.
     */
    private val maxScrollOffset: Int
        get() = (computeVerticalScrollRange() - computeVerticalScrollExtent()).coerceAtLeast(0)

    override val contentHeight: Int
        get() = computeVerticalScrollRange()

    override fun onCheckIsTextEditor(): Boolean = !isDisabled.get() && super.onCheckIsTextEditor()

    /**
     * Works only with a collapsed cursor past position 0, and removes the whole chip span that
     * ends exactly at the cursor; a chip over 3..8 with the cursor at 8 deletes 3..8 in one step.
     */
    fun deleteChipBeforeCursor(): Boolean {
        val editable = text ?: return false
        val start = selectionStart
        if (start != selectionEnd || start <= 0) return false

        val chipSpans = editable.getSpans(start - 1, start, ChipSpan::class.java)
        val span = chipSpans.firstOrNull { chip ->
            val chipStart = editable.getSpanStart(chip)
            val chipEnd = editable.getSpanEnd(chip)
            chipEnd == start && chipStart >= 0 && chipStart < chipEnd
        } ?: return false

        editable.delete(editable.getSpanStart(span), editable.getSpanEnd(span))
        return true
    }

    private fun sendCancelEvent(event: MotionEvent) {
        // Copies the event so the caller's instance stays intact while the base class clears its
        // press and long-press state.
        val cancelEvent = MotionEvent.obtain(event)
        cancelEvent.action = MotionEvent.ACTION_CANCEL
        super.onTouchEvent(cancelEvent)
        cancelEvent.recycle()
    }

    override fun bringPointIntoView(offset: Int): Boolean {
        // Returning true without scrolling keeps the base class from jumping to the cursor while
        // the user drags the content.
        if (isDragScrolling) return true
        return super.bringPointIntoView(offset)
    }

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? {
        // With no connection the soft keyboard cannot edit this view at all.
        if (isDisabled.get()) return null
        val connection = super.onCreateInputConnection(outAttrs) ?: return null
        return RichInputConnection(connection, isInteractive, isLocked, onBlockedState, this)
    }

    override fun onTextContextMenuItem(id: Int): Boolean {
        // Only cut and paste variants are checked; copy and select-all still reach the base class.
        if (id == android.R.id.cut || id == android.R.id.paste || id == android.R.id.pasteAsPlainText) {
            if (shouldBlockEdit(isInteractive, isLocked, onBlockedState)) {
                return true
            }
        }
        return super.onTextContextMenuItem(id)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Interactive mode consumes every event itself, so the base class never moves the
        // selection by touch.
        if (isInteractive.get()) {
            parent?.requestDisallowInterceptTouchEvent(true)
            if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_UP) {
                requestFocus()
                // Forces the cursor to the end on press and release, which matches the end-only
                // rule in onSelectionChanged.
                setSelection(length())
                (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                    ?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
            }
            if (event.action == MotionEvent.ACTION_UP) {
                performClick()
            }
            return true
        }

        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                removeCallbacks(resetDraggingTask)
                recyclePendingEvent()
                touchDownY = event.y
                lastTouchY = event.y
                pendingScrollFraction = 0f
                isScrollGestureActive = false
                isDragScrolling = false
                // The down is held back only when there is something to scroll; otherwise it falls
                // through to the base class at once.
                if (maxScrollOffset > 0) {
                    pendingDownEvent = MotionEvent.obtain(event)
                    parent?.requestDisallowInterceptTouchEvent(true)
                    return true
                }
            }
            MotionEvent.ACTION_MOVE -> {
                val max = maxScrollOffset
                // The slop is measured from the down point, so slow drift still starts a scroll
                // once the total distance passes it.
                if (max > 0 && pendingDownEvent != null && abs(event.y - touchDownY) > touchSlop) {
                    isScrollGestureActive = true
                    isDragScrolling = true
                    cancelLongPress()
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
                if (isScrollGestureActive) {
                    // The delta is positive when the finger moves up, which scrolls the content
                    // down.
                    applyDragScroll(lastTouchY - event.y, max)
                    lastTouchY = event.y
                    return true
                }
                lastTouchY = event.y
                // Moves under the slop are swallowed while the down is still held, since the base
                // class has not seen a gesture start.
                if (pendingDownEvent != null) return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val wasScrolling = isScrollGestureActive
                val downEvent = pendingDownEvent
                pendingDownEvent = null
                isScrollGestureActive = false
                pendingScrollFraction = 0f
                parent?.requestDisallowInterceptTouchEvent(false)

                if (wasScrolling) {
                    downEvent?.recycle()
                    removeCallbacks(resetDraggingTask)
                    // The delay lets bringPointIntoView calls that arrive just after release stay
                    // suppressed.
                    postDelayed(resetDraggingTask, 350)
                    return true
                }

                if (event.actionMasked == MotionEvent.ACTION_UP) {
                    // A tap on a chip reports removal. If the base class already got the down, it
                    // is cancelled so no click or cursor move follows.
                    val chipId = findChipIdAt(this, event.x, event.y)
                    if (chipId != null) {
                        isDragScrolling = false
                        if (downEvent == null) {
                            sendCancelEvent(event)
                        } else {
                            downEvent.recycle()
                        }
                        callbackState.value?.onChipRemoved(chipId)
                        return true
                    }
                }

                if (downEvent != null) {
                    isDragScrolling = false
                    if (event.actionMasked == MotionEvent.ACTION_UP) {
                        // Replays the held down and then the up, so the base class sees a complete
                        // tap and can place the cursor or click.
                        val downHandled = super.onTouchEvent(downEvent)
                        downEvent.recycle()
                        val upHandled = super.onTouchEvent(event)
                        return downHandled || upHandled
                    }
                    // A cancelled gesture whose down was never delivered just drops it.
                    downEvent.recycle()
                    return true
                }
                isDragScrolling = false
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * Accumulates sub-pixel deltas: 0.4 plus 0.3 gives 0.7, which rounds to 1 pixel and leaves
     * -0.3 for the next move. At an edge the remainder is cleared so it cannot build up.
     */
    private fun applyDragScroll(delta: Float, maxScroll: Int) {
        pendingScrollFraction += delta
        val pixels = pendingScrollFraction.roundToInt()
        if (pixels == 0) return

        val target = (scrollY + pixels).coerceIn(0, maxScroll)
        if (target != scrollY) {
            scrollTo(scrollX, target)
            scrollBar.invalidate()
            pendingScrollFraction -= pixels
        } else {
            pendingScrollFraction = 0f
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (isDisabled.get()) return true
        // Blocks every key, including navigation, whenever shouldBlockEdit reports true.
        if (shouldBlockEdit(isInteractive, isLocked, onBlockedState)) return true
        // Backspace removes an adjacent chip as a unit before the base class would delete one
        // character of it.
        if (keyCode == KeyEvent.KEYCODE_DEL && event?.action == KeyEvent.ACTION_DOWN) {
            if (deleteChipBeforeCursor()) return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        if (!isConstructed) return
        if (isDisabled.get() || isSuppressed.get()) return

        val editable = text
        val currentText = editable?.toString().orEmpty()

        if (selStart < 0 || selEnd < 0) return

        // Interactive mode posts a restore when the selection leaves the end of the text, instead
        // of reporting it.
        if (isInteractive.get()) {
            val currentLength = currentText.length
            if (selStart != currentLength || selEnd != currentLength) {
                post(SelectionRestoreRunnable(isInteractive, this))
            }
        } else {
            val currentValue = textFieldState.value
            // While the view text and the state text differ, no selection is reported against text
            // the state does not hold.
            if (currentText != currentValue.text) return

            if (selStart != currentValue.selection.start || selEnd != currentValue.selection.end) {
                onValueChangeState.value.invoke(
                    TextFieldValue(currentText, TextRange(selStart, selEnd)),
                    inputSource.get()
                )
            }
        }
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        scrollBar.invalidate()
        // True only when content overflows by more than one pixel; a range of 301 against an
        // extent of 300 gives false.
        val isPinnedMax = computeVerticalScrollRange() > computeVerticalScrollExtent() + 1
        expansionState.value?.lockedChecked = isPinnedMax
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Posted so that the range and extent are read after the size change has been applied.
        post {
            scrollBar.invalidate()
            val isPinnedMax = computeVerticalScrollRange() > computeVerticalScrollExtent() + 1
            expansionState.value?.lockedChecked = isPinnedMax
        }
    }
}
