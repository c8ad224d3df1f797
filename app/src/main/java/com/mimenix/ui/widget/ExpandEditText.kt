/*
 * Extends a themed EditText so callers can observe selection changes, soft-keyboard hiding, Enter
 * and Delete presses and context-menu choices. allowCursor is a shared flag that is true only
 * while the superclass handles a touch, a paste or a left/right D-pad key-down, and it is reset to
 * false afterwards. onSelectionChanged passes that flag to every listener, so a listener can tell
 * whether the selection moved during one of those paths. The input connection turns a committed
 * single newline into an Enter key-down, so soft-keyboard Enter can reach onKeyDown like a
 * hardware key.
 */
package com.mimenix.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.ActionMode
import android.view.GestureDetector
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper
import com.mimenix.theme.VegaEditText

open class ExpandEditText(
    context: Context,
    attrs: AttributeSet?
) :
    VegaEditText(context, attrs) {
    /**
     * Each listener gets selStart, selEnd, allowCursor and selectRange, in that order; when null,
     * no listener is called.
     */
    var selectionChangedListeners: ArrayList<(Int, Int, Boolean, Boolean) -> Unit>? = null
    /**
     * Receives the menu item id before the superclass acts on it.
     */
    var onTextContextMenuItemChange: ((Int) -> Unit?)? = null
    /**
     * Called when Back is released before the IME handles it; the key-down of Back does not
     * trigger it.
     */
    var onSoftHideListener: (() -> Unit?)? = null
    /**
     * When set, every Enter key-down is consumed here, so the superclass never handles it.
     */
    var onPressEnterListener: (() -> Unit?)? = null
    // 如果返回true就会屏蔽删除键
    var onPressDelListener: (() -> Boolean?)? = null
    /**
     * Sees every touch before the superclass, but its result does not decide whether the touch is
     * consumed.
     */
    private var gestureDetector: GestureDetector? = null
    var allowCursor: Boolean = false
    /**
     * Never changed in this class; it is passed unchanged to the selection listeners.
     */
    var selectRange = false

    /**
     * If the callback is a SetSectionActionModeCallback, its onItemSelect also receives menu ids
     * in onTextContextMenuItem.
     */
    fun setActionModelCallback(callback: ActionMode.Callback) {
        customSelectionActionModeCallback = callback
    }

    fun setGestureDetector(detector: GestureDetector) {
        gestureDetector = detector
    }

    /**
     * Below API 23 the callback is dropped without effect.
     */
    fun setInsertionActionModelCallback(callback: ActionMode.Callback) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            customInsertionActionModeCallback = callback
        }
    }

    /**
     * Returning false lets the Back event continue to the IME, so the keyboard still closes after
     * the listener runs.
     */
    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
        val aft = keyCode == KeyEvent.KEYCODE_BACK
            && event?.action == KeyEvent.ACTION_UP
        if (aft) {
            onSoftHideListener?.invoke()
            return false
        }
        return super.onKeyPreIme(keyCode, event)
    }

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection {
        val inputConnection = super.onCreateInputConnection(outAttrs)

        return object : InputConnectionWrapper(inputConnection, true) {
            override fun commitText(text: CharSequence?, newCursorPosition: Int): Boolean {
                // Null text is rejected without committing anything.
                if (text == null) return false
                // Only text equal to a lone newline matches; text that contains a newline among
                // other characters commits unchanged.
                if (text == "\n") {
                    // 手动回车键监听
                    sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
                    // Commits an empty string in place of the newline; any line break then comes
                    // only from the Enter key handling.
                    return super.commitText("", newCursorPosition)
                }
                return super.commitText(text, newCursorPosition)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        gestureDetector?.onTouchEvent(event)
        allowCursor = true
        // Any Throwable from the superclass is swallowed, and the touch is reported as consumed.
        val eat = try {
            super.onTouchEvent(event)
        } catch (t: Throwable) {
            true
        }
        allowCursor = false
        return eat
    }

    override fun onTextContextMenuItem(id: Int): Boolean {
        // Only paste sets the flag, so selection moves caused by a paste are reported with
        // allowCursor true.
        allowCursor = id == android.R.id.paste
        onTextContextMenuItemChange?.invoke(id)
        (customSelectionActionModeCallback as? SetSectionActionModeCallback)
            ?.onItemSelect
            ?.invoke(id)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            (customInsertionActionModeCallback as? SetSectionActionModeCallback)
                ?.onItemSelect
                ?.invoke(id)
        }
        // An exception reports failure, and the finally block resets the flag whatever the
        // outcome.
        return try {
            super.onTextContextMenuItem(id)
        } catch (e: Exception) {
            false
        } finally {
            allowCursor = false
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        val keyDown = event?.action == KeyEvent.ACTION_DOWN

        // With no Enter listener, Enter falls through to the superclass.
        if (onPressEnterListener != null && keyDown && keyCode == KeyEvent.KEYCODE_ENTER) {
            onPressEnterListener?.invoke()
            return true
        }
        if (onPressDelListener != null && keyDown && keyCode == KeyEvent.KEYCODE_DEL) {
            // A null result counts as not blocking, so the delete proceeds.
            val isBlockDel = onPressDelListener?.invoke() == true
            if(isBlockDel) {
                return true
            }
        }
        // Any other key sets the flag to false, which overwrites a value left by an earlier path.
        allowCursor = keyDown && (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT)
        val rst = super.onKeyDown(keyCode, event)
        allowCursor = false
        return rst
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)

        selectionChangedListeners?.forEach { it(selStart, selEnd, allowCursor, selectRange) }
    }
}
