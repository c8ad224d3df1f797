/*
 * Dialog base that applies window animations in onCreate and adjusts the window gravity after each
 * show, unless isDoAnim is false.
 */
package com.android.ttcjpaysdk.base.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle

import com.android.ttcjpaysdk.base.utils.CJPayAnimationUtils

open class CJPayFadeAnimationDialog(
    private val ownerContext: Context,
    themeResId: Int,
    private val isDoAnim: Boolean = true
) : Dialog(ownerContext, themeResId) {

    override fun show() {
        super.show()
        if (isDoAnim) {
            // Runs after super.show() so the dialog has been created before its window gravity is
            // changed.
            CJPayAnimationUtils.setWindowGravity(window, ownerContext)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (isDoAnim) {
            CJPayAnimationUtils.applyWindowAnimations(window, 2131886405)
        }
    }
}
