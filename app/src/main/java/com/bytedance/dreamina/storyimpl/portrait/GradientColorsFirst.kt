/*
 * Fills a Gradient with two fragment color resources, R.color.al6 and then R.color.al7, for use as
 * a drawable builder block.
 */
package com.bytedance.dreamina.storyimpl.portrait

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.ralmedor.and.R
import com.mimenix.ui.drawable.Gradient

class GradientColorsFirst(val fragment: BaseStoryFeedFragment) :
    Function1<Gradient, Unit> {

    override fun invoke(gradient: Gradient) {
        if (PatchProxy.proxy(arrayOf<Any?>(gradient), this, changeQuickRedirect, false, 11068).isSupported) {
            return
        }
        // Colors are read from the fragment's resources on each call, so the fragment must be
        // attached when the gradient is built.
        gradient.colors(
            intArrayOf(fragment.resources.getColor(R.color.al6), fragment.resources.getColor(R.color.al7))
        )
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
