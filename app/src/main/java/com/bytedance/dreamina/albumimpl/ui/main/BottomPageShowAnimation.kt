/*
 * Sets up a show animation that plays BottomPageShowPlay, calls show on the view at the start, and
 * passes true through the manager once it ends.
 */
package com.bytedance.dreamina.albumimpl.ui.main

import android.view.View
import com.mimenix.ui.util.ManyAnimator

class BottomPageShowAnimation(
    private val view: View,
    private val manager: BottomPageManager,
) : (ManyAnimator) -> Unit {
    override fun invoke(manyAnim: ManyAnimator) {
        manyAnim.addAnimation(BottomPageShowPlay(view, manager))
        manyAnim.setOnStart (BottomPageShowOnStart(view))
        manyAnim.setOnEnd (BottomPageShowOnEnd(manager))
    }
}
