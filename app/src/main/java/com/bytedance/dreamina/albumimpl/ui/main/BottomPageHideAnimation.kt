/*
 * Sets up a hide animation that plays BottomPageHidePlay, passes false through the manager on
 * start, and calls hide on the view at the end.
 */
package com.bytedance.dreamina.albumimpl.ui.main

import android.view.View
import com.mimenix.ui.util.ManyAnimator

class BottomPageHideAnimation(
    private val view: View,
    private val manager: BottomPageManager,
) : (ManyAnimator) -> Unit {
    override fun invoke(manyAnim: ManyAnimator) {
        manyAnim.addAnimation(BottomPageHidePlay(view, manager))
        manyAnim.setOnStart (BottomPageHideOnStart(manager))
        manyAnim.setOnEnd (BottomPageHideOnEnd(view))
    }
}
