/*
 * Animates a fragment's mask parent between its default height and a given height, and reports
 * progress through OnHeightAnimationCallback. animateHeight returns true only when it actually
 * starts an animation. Missing inputs, non-positive heights or a missing parent return false
 * without any callback.
 */
package com.android.ttcjpaysdk.base.framework.manager

import android.content.Context
import com.android.ttcjpaysdk.base.framework.BaseFragment
import com.android.ttcjpaysdk.base.ktextension.dpToPxWithContext
import com.android.ttcjpaysdk.base.utils.CJPayAnimationUtils

object CJPayFragmentHeightAnimationUtils {

    @JvmStatic
    fun animateHeight(
        context: Context?,
        fragment: BaseFragment?,
        height: Int,
        isExpand: Boolean,
        animateMask: Boolean,
        callback: OnHeightAnimationCallback?
    ) : Boolean {
        if (context != null && fragment != null && height > 0) {
            val defaultHeight = fragment.getDefaultHeight()
            val parent = fragment.getMaskParent()
            // With isExpand the animation runs from height to the default; otherwise it runs from
            // the default to height. For example, with default 470, height 300 and isExpand false,
            // it goes from 470 to 300, both converted by dpToPxWithContext.
            val startHeight = (if (isExpand) height else defaultHeight).toFloat().dpToPxWithContext(context)
            val endHeight = (if (isExpand) defaultHeight else height).toFloat().dpToPxWithContext(context)
            if (parent != null && defaultHeight > 0 && startHeight > 0 && endHeight > 0) {
                // onAnimationStart fires before the equality check, so an unchanged height still
                // receives it, followed by onNoChange. lastHeight is the unconverted default.
                callback?.onAnimationStart(defaultHeight, startHeight, endHeight)
                if(animateMask){
                    fragment.animateMask(!isExpand)
                }
                if (defaultHeight == height) {
                    callback?.onNoChange()
                    return false
                } else {
                    CJPayAnimationUtils.animateHeight(parent, startHeight, endHeight, 300L, object : CJPayAnimationUtils.OnAnimationCallback {
                        override fun onEnd() {
                            callback?.onAnimationEnd(defaultHeight, startHeight, endHeight)
                        }

                        override fun onStart() {
                        }
                    })
                    return true
                }
            }
        }
        return false
    }

    interface OnHeightAnimationCallback {
        fun onNoChange()
        fun onAnimationStart(lastHeight: Int, startHeight: Int, endHeight: Int)
        fun onAnimationEnd(lastHeight: Int, startHeight: Int, endHeight: Int)
        fun onAnimationCancel(lastHeight: Int, startHeight: Int, endHeight: Int)
    }
}
