/*
 * Follows the keyboard height frame by frame during IME show and hide animations and forwards each
 * height to a KeyboardHeightAnimationCallback. attach() stores the window and callback, turns off
 * decor fitting, installs an androidx insets-animation callback on the view and registers this
 * object as a keyboard-change listener on it. detach() undoes these steps. onProgress computes the
 * IME bottom inset minus the system-bar bottom inset. onKeyboardHeightChanged acts only as a
 * fallback when the keyboard is visible but no inset height has been recorded.
 */
package com.bytedance.dreamina.ui.newKeyboard

import android.os.Build
import android.view.View
import android.view.Window
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import com.mimenix.log.BLog

class KeyboardHeightAnimationProvider : OnKeyboardChangeListener() {

    private var window: Window? = null
    private var animationCallback: WindowInsetsAnimationCompat.Callback? =
        null

    private var TAG : String = ""

    private var keyboardVisible:Boolean = false

    private var imeHeight: Int = 0 //ime
    private var callback: KeyboardHeightAnimationCallback? = null

    init {
        TAG = "KeyboardHeightAnimationProvider"
    }


    /**
     * True on API 30 and above, where the platform supports insets animations.
     */
    fun supportsInsetsAnimation(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
    }

    /**
     * Clears the callback so later frames or fallbacks deliver nothing. animationCallback is kept
     * so the next attach() can reuse it.
     */
    fun detach(view: View?) {
        if( view != null) ViewCompat.setWindowInsetsAnimationCallback(view, null)
        window = null
        callback = null
        view?.let { it.removeListener(this) }
    }

    /**
     * For example, if the keyboard is visible and imeHeight is 0 and this reports 820, the
     * callback receives 820. Once onProgress has stored a nonzero height, this only logs.
     */
    override fun onKeyboardHeightChanged(heightInPixel: Int) {
        super.onKeyboardHeightChanged(heightInPixel)
        if (keyboardVisible && imeHeight == 0) {
            callback?.onKeyboardHeightChanged(heightInPixel)
            BLog.warn(TAG, "onKeyboardHeightChange: ImeHeight zero, fallback heightInPixel")
        }
        BLog.debug(TAG, "onKeyboardHeightChange: heightInPixel: $heightInPixel")
    }

    fun attach(
        window: Window?,
        view: View?,
        callback: KeyboardHeightAnimationCallback
    ) {
        this.window = window
        this.callback = callback
        if (this.window != null) {
            // Without this the decor view consumes the insets, so the content view would not get
            // IME insets in its animation callback.
            WindowCompat.setDecorFitsSystemWindows(this.window!!, false)
        }
        if (animationCallback == null) {
            animationCallback = object :
                WindowInsetsAnimationCompat.Callback(1) {
                override fun onProgress(
                    insets: WindowInsetsCompat,
                    runningAnimations: MutableList<WindowInsetsAnimationCompat>
                ): WindowInsetsCompat {
                    val visible = insets.isVisible(WindowInsetsCompat.Type.ime())
                    BLog.info(TAG, "keyboard isKeyboardVisible : $visible")
                    // Tracks heights while the IME is visible, plus the first frame after it
                    // hides, so the final height reaches the callback.
                    if (keyboardVisible || visible) {
                        keyboardVisible = visible
                        val systemBarInset = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                        val imeInset = insets.getInsets(WindowInsetsCompat.Type.ime())
                        // For example, an IME bottom of 900 and a system-bar bottom of 130 give
                        // 770. A negative result is clamped to 0 below.
                        var height = imeInset.bottom - systemBarInset.bottom
                        BLog.debug(
                            TAG,
                            "initOnApplyWindowInsetsListener imeInset = $imeInset"
                        )
                        BLog.debug(
                            TAG,
                            "initOnApplyWindowInsetsListener systemBarInset = $systemBarInset"
                        )


                        if (height <= 0) {
                            height = 0
                        }

                        imeHeight = height
                        BLog.info(
                            TAG,
                            "keyboard isKeyboardVisiable : $keyboardVisible"
                        )
                        BLog.info(TAG, "keyboard height : $height")

                        // Called on every animation frame without debouncing, so the callback
                        // should be cheap.
                        this@KeyboardHeightAnimationProvider.callback?.onKeyboardHeightChanged(height)
                    } else {
                        BLog.warn(
                            TAG,
                            "keyboardHeight Not eligible！！$keyboardVisible"
                        )
                    }
                    // Returns the insets unchanged so child views still receive them.
                    return insets
                }
            }

        }
        // With a null view nothing is installed, though the window and callback stay stored.
        if(view != null) ViewCompat.setWindowInsetsAnimationCallback(view, animationCallback!!)
        view?.addListener(this)
    }


}
