/*
 * Adds the drama preview save task token to an Intent as an extra, but only when a token exists.
 */
package com.ralmedor.host.lynx.method

import android.content.Intent

class DramaPublishIntentSetter(private val token: String?) : (Intent) -> Unit {

    override fun invoke(intent: Intent) {
        if (token != null) {
            intent.putExtra("drama_preview_save_task_token", token)
        }
    }
}
