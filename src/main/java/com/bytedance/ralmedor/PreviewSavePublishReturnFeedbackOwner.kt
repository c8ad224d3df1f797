package com.bytedance.ralmedor

import androidx.fragment.app.Fragment

/**
 * Shorthand for arming the feedback with this fragment as its owner.
 */
fun Fragment.arm(token: String, coverUrl: String) {
    PreviewSavePublishReturnFeedback.armFragment(this, token, coverUrl)
}
