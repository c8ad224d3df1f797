package com.bytedance.ralmedor.viewmodel

import android.content.Intent
import androidx.fragment.app.FragmentActivity

/**
 * The id is the class name plus the hash code, so a recreated activity is a new instance and will
 * not reliably match ids stored before.
 */
internal val FragmentActivity.callerId: String
    get() {
        return "${this::class.java.simpleName}_${hashCode()}"
    }

internal fun Intent.putJsbId(jsbId: String): Intent {
    return putExtra(KEY_JSB_ID, jsbId)
}

internal fun Intent.putCallerId(activity: FragmentActivity) {
    putExtra(KEY_CALLER_ID, activity.callerId)
}

/**
 * A null activity never matches, because null never equals a String id.
 */
internal fun FragmentActivity?.isCallerOf(action: ProducerImageAction): Boolean {
    return this?.callerId == action.callerId
}

internal fun FragmentActivity?.isCallerOfInteraction(action: ProducerImageValueInteraction): Boolean {
    return this?.callerId == action.callerId
}

private const val KEY_JSB_ID = "jsb_id"

private const val KEY_CALLER_ID = "caller_id"
