/*
 * Picks enter and exit animation resource pairs for activity transitions and applies them with
 * overridePendingTransition. Each pair starts from built-in defaults and is replaced only by
 * values from the shared, externally set animationResourceMap.
 */
package com.ss.android.dypay.utils

import android.app.Activity
import com.ss.android.dypay.R

object DyPayAnimationUtils {
    /**
     * Keys are fixed string names and values are animation resource ids. A null map means the
     * defaults are used.
     */
    var animationResourceMap: Map<String, Int>? = null

    private fun getAddOrRemoveAnimRes(): IntArray {
        val animationRes = intArrayOf(R.anim.dypay_act_add_in, R.anim.dypay_act_remove_out)
        // Both keys must be present to override. If only the add-in key is set, both defaults
        // stay, so a pair is never mixed from two sources.
        animationResourceMap?.let { safeMap ->
            if (safeMap.containsKey("dy_pay_sdk_activity_add_in_animation_key") &&
                safeMap.containsKey("dy_pay_sdk_activity_remove_out_animation_key")
            ) {
                val addInAnimKey = safeMap["dy_pay_sdk_activity_add_in_animation_key"]!!
                val removeOutAnimKey = safeMap["dy_pay_sdk_activity_remove_out_animation_key"]!!
                // Index 0 is the entering animation and index 1 the exiting one, matching the
                // argument order of overridePendingTransition.
                animationRes[0] = addInAnimKey
                animationRes[1] = removeOutAnimKey
            }
        }
        return animationRes
    }

    private fun getFadeInOrOutAnimRes(): IntArray {
        val animationRes = intArrayOf(R.anim.dypay_act_fade_in, R.anim.dypay_act_fade_out)
        animationResourceMap?.let { safeMap ->
            if (safeMap.containsKey("dy_pay_sdk_activity_fade_in_animation_key") &&
                safeMap.containsKey("dy_pay_sdk_activity_fade_out_animation_key")
            ) {
                val fadeInAnimKey = safeMap["dy_pay_sdk_activity_fade_in_animation_key"]!!
                val fadeOutAnimKey = safeMap["dy_pay_sdk_activity_fade_out_animation_key"]!!
                animationRes[0] = fadeInAnimKey
                animationRes[1] = fadeOutAnimKey
            }
        }
        return animationRes
    }

    /**
     * A null activity does nothing. Call this right after startActivity or finish so the pending
     * transition is replaced.
     */
    fun executeActivityAddOrRemoveAnimation(activity: Activity?) {
        activity?.let {
            val addOrRemoveAnimRes = getAddOrRemoveAnimRes()
            activity.overridePendingTransition(addOrRemoveAnimRes[0], addOrRemoveAnimRes[1])
        }
    }

    fun executeActivityFadeInOrOutAnimation(activity: Activity?) {
        activity?.let {
            val fadeInOrOutAnimRes = getFadeInOrOutAnimRes()
            activity.overridePendingTransition(fadeInOrOutAnimRes[0], fadeInOrOutAnimRes[1])
        }
    }
}
