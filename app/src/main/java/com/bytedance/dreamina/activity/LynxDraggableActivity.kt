package com.bytedance.dreamina.activity

/**
 * Lynx activity whose page the user can drag away; the page may turn the drag gesture off, and when
 * its fragment closes itself the activity finishes with it.
 */
open class LynxDraggableActivity : LynxActivity() {

    var gestureEnabled: Boolean = true
        private set

    fun setGestureEnable(enable: Boolean) {
        gestureEnabled = enable
    }

    fun onFragmentClose() {
        finish()
    }
}
