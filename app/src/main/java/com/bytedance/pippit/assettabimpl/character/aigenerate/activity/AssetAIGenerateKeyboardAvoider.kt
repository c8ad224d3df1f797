/*
 * Keeps the prompt panel above the on-screen keyboard. Up to three sources feed adjustForKeyboard
 * with a keyboard height and a visible bottom: a keyboard-change listener, window insets on API
 * 30+, and a global layout listener that compares the window's visible frame with the root height.
 * A height above dp(120) becomes bottom padding on the scroll view. While the prompt field has
 * focus, a posted step then scrolls the panel up. attach installs the listeners and detach removes
 * them.
 */
package com.bytedance.pippit.assettabimpl.character.aigenerate.activity

import android.graphics.Rect
import android.os.Build
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowInsets
import android.widget.EditText
import android.widget.ScrollView
import com.bytedance.dreamina.ui.newKeyboard.KeyboardHeightProvider
import com.bytedance.dreamina.ui.newKeyboard.OnKeyboardChangeListener
import com.bytedance.dreamina.ui.newKeyboard.addListener
import com.bytedance.dreamina.ui.newKeyboard.getActivity
import com.bytedance.dreamina.ui.newKeyboard.removeListener

/**
 * Keyboard avoider for AIGC screen: listens keyboard, pads the scroll view and scrolls the prompt panel into view.
 */
internal class AssetAIGenerateKeyboardAvoider(
    private val root: View,
    private val scrollView: ScrollView,
    private val promptEditTextProvider: () -> EditText?,
    private val promptPanelProvider: () -> View?,
    private val dp: (Int) -> Int,
) {
    /**
     * Last ime bottom inset reported by the insets listener; getKeyboardHeight includes it when
     * taking the maximum of its sources.
     */
    private var imeBottom = 0
    /**
     * Keyboard height last applied as padding, 0 when hidden; applyBottomPadding compares against
     * it to skip repeats, and a nonzero value is required before adjustForKeyboard scrolls.
     */
    private var keyboardHeight = 0
    /**
     * Held so detach can remove the same instance it added.
     */
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private val keyboardChangeListener = object : OnKeyboardChangeListener() {
        override fun onKeyboardHeightChanged(height: Int) {
            // Deferred to the root's message queue rather than run inside the callback.
            root.post {
                val effectiveHeight = if (height > dp(120)) height else 0
                // With no keyboard the effective height is 0, so this is the full visible bottom.
                val visibleBottom = getVisibleBottom() - effectiveHeight
                adjustForKeyboard(effectiveHeight, visibleBottom)
            }
        }

        override fun onKeyboardVisibilityChanged(visible: Boolean) {
            // Only hiding is handled here; a shown keyboard arrives through the height callback.
            if (!visible) {
                root.post {
                    adjustForKeyboard(0, getVisibleBottom())
                }
            }
        }
    }

    fun attach() {
        root.post { root.addListener(keyboardChangeListener) }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            root.setOnApplyWindowInsetsListener { _, insets ->
                val imeInsets = insets.getInsets(WindowInsets.Type.ime())
                imeBottom = imeInsets.bottom
                val visibleBottom = getVisibleBottom() - imeBottom
                adjustForKeyboard(imeBottom, visibleBottom)
                // Returned unconsumed so dispatch to child views continues.
                insets
            }
            // Requests an inset pass so the listener sees the current ime inset instead of waiting
            // for the next change.
            root.requestApplyInsets()
        }
        // One Rect reused by every layout callback.
        val visibleRect = Rect()
        val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            root.getWindowVisibleDisplayFrame(visibleRect)
            // The keyboard is taken as the gap between the root view's height and the bottom of
            // the visible frame.
            var keyboard = root.rootView.height - visibleRect.bottom
            if (keyboard < 0) keyboard = 0
            // On API 30+ the insets listener reports the keyboard; only larger heights are handled here
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && keyboard <= dp(
                    120
                )
            ) {
                return@OnGlobalLayoutListener
            }
            val updatedHeight = if (keyboard > dp(120)) keyboard else 0
            adjustForKeyboard(updatedHeight, visibleRect.bottom)
        }
        globalLayoutListener = layoutListener
        root.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    fun detach() {
        root.removeListener(keyboardChangeListener)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            root.setOnApplyWindowInsetsListener(null)
        }
        globalLayoutListener?.let {
            // Removing from an observer that is no longer alive throws, so removal is skipped in
            // that case.
            root.viewTreeObserver.takeIf { tree -> tree.isAlive }
                ?.removeOnGlobalLayoutListener(it)
        }
        globalLayoutListener = null
    }

    /**
     * Pads first, so the keyboardHeight read next is the updated value; scrolling happens only
     * when a keyboard is showing and the prompt field has focus.
     */
    fun adjustForKeyboard(imeHeight: Int, visibleBottom: Int) {
        var adjusted = imeHeight
        if (adjusted <= dp(120)) {
            adjusted = 0
        }
        val changed = applyBottomPadding(adjusted)
        val currentFocus = promptEditTextProvider()
        if (keyboardHeight > 0 && currentFocus != null && currentFocus.hasFocus()) {
            postKeyboardUpdate(visibleBottom, changed)
        }
    }

    /**
     * With a keyboard, subtracts its height from the root's visible bottom; otherwise uses the
     * window's visible frame bottom.
     */
    private fun computeVisibleBottom(height: Int): Int {
        return if (height > dp(120)) {
            getVisibleBottom() - height
        } else {
            val frame = Rect()
            root.getWindowVisibleDisplayFrame(frame)
            frame.bottom
        }
    }

    private fun applyBottomPadding(rawHeight: Int): Boolean {
        // Heights up to 120dp are treated as no keyboard
        val height = if (rawHeight > dp(120)) rawHeight else 0
        // Returns false without touching padding when the height is unchanged.
        if (height == keyboardHeight) return false
        keyboardHeight = height
        // Adds dp(20) of space beyond the keyboard; for example, if dp(20) returned 50, an 800
        // keyboard gives 850 padding.
        val paddingBottom = if (height > 0) height + dp(20) else 0
        if (scrollView.paddingBottom != paddingBottom) {
            scrollView.setPadding(
                scrollView.paddingLeft,
                scrollView.paddingTop,
                scrollView.paddingRight,
                paddingBottom
            )
            scrollView.requestLayout()
        }
        // True means the keyboard height changed, even if the padding already matched.
        return true
    }

    /**
     * Unlike adjustForKeyboard, does nothing at all unless the prompt field has focus, and it
     * derives the height from getKeyboardHeight.
     */
    fun onKeyboardHeightChanged(visibleBottom: Int? = null) {
        val focusedView = promptEditTextProvider() ?: return
        if (!focusedView.hasFocus())
            return
        val keyboardHeight = getKeyboardHeight()
        val paddingChanged = applyBottomPadding(keyboardHeight)
        postKeyboardUpdate(visibleBottom, paddingChanged)
    }

    private fun postKeyboardUpdate(visibleBottom: Int?, paddingChanged: Boolean) {
        scrollView.post {
            // After a padding change, wait one more frame for the new layout
            if (paddingChanged) {
                scrollView.post {
                    scrollPromptPanelIntoView(visibleBottom)
                }
            } else {
                scrollPromptPanelIntoView(visibleBottom)
            }
        }
    }

    private fun scrollPromptPanelIntoView(visibleBottomOverride: Int?) {
        val panel = promptPanelProvider() ?: return
        val focusedView = promptEditTextProvider() ?: return
        if (!focusedView.hasFocus()) return
        val rect = Rect()
        // Stops when no part of the panel is visible on screen.
        if (!panel.getGlobalVisibleRect(rect)) return
        val keyboardHeight = getKeyboardHeight()
        val visibleBottom = visibleBottomOverride ?: computeVisibleBottom(keyboardHeight)
        // Example: visible bottom 1400 with dp(20) as 50 gives threshold 1350, so a panel bottom
        // of 1500 scrolls by 150; a delta of zero or less does not scroll.
        val threshold = visibleBottom - dp(20)
        val delta = rect.bottom - threshold
        if (delta > 0) {
            scrollView.scrollBy(0, delta)
        }
    }

    private fun getKeyboardHeight(): Int {
        val activity = root.getActivity()
        val providerHeight = activity?.let {
            val provider = KeyboardHeightProvider.Factory.get(it)
            getProviderKeyboardHeight(provider)
        } ?: 0
        val insetImeBottom = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            root.rootWindowInsets?.getInsets(WindowInsets.Type.ime())?.bottom ?: 0
        } else {
            0
        }
        // Whichever source reports the largest height wins; the result is 0 unless it exceeds
        // dp(120).
        return maxOf(keyboardHeight, imeBottom, providerHeight, insetImeBottom).takeIf { it > dp(120) }
            ?: 0
    }

    private fun getVisibleBottom(): Int {
        val rect = Rect()
        // Falls back to the root view's height when it has no visible rect.
        return if (root.rootView.getGlobalVisibleRect(rect)) {
            rect.bottom
        } else {
            root.rootView.height
        }
    }

    private fun getProviderKeyboardHeight(provider: KeyboardHeightProvider): Int {
        val height = provider.getKeyboardHeight()
        return if (height > dp(120)) height else 0
    }
}
