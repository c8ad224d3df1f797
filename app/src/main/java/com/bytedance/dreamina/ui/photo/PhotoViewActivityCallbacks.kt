/*
 * Lets an activity be told that a back press was handled.
 */
package com.bytedance.dreamina.ui.photo

interface PhotoViewActivityCallbacks {
    fun onBackPressedHandled()
}
