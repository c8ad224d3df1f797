/*
 * Fills a Gradient with the fragment's R.color.al4 and R.color.al5 resources, in that order, as a
 * builder block for a drawable.
 */
package com.bytedance.dreamina.storyimpl.portrait

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.ralmedor.and.R
import com.mimenix.ui.drawable.Gradient

class GradientColorsSecond(val fragment: BaseStoryFeedFragment) :
    Function1<Gradient, Unit> {

    override fun invoke(gradient: Gradient) {
        if (PatchProxy.proxy(arrayOf<Any?>(gradient), this, changeQuickRedirect, false, 11070).isSupported) {
            return
        }
        // Reading resources goes through the fragment's context, so this throws if the fragment is
        // not attached at call time.
        gradient.colors(
            intArrayOf(fragment.resources.getColor(R.color.al4), fragment.resources.getColor(R.color.al5))
        )
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
