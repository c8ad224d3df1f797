/*
 * Shows each message it receives as a short toast on the activity.
 */
package com.bytedance.dreamina.storyimpl.creation

import android.widget.Toast

class ToastMessageHandler(private val activity: CreateCharacterActivity) : ((String) -> Unit) {
    override fun invoke(message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }
}
