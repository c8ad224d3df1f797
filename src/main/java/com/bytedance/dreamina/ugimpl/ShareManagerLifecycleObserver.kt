/*
 * Removes the activity's cached ShareManager from UGShareManager's map when e is called, using the
 * activity's toString() as the key, which is the same key shareDownloadedMedia stored it under.
 */
package com.bytedance.dreamina.ugimpl

import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

internal class ShareManagerLifecycleObserver(
    private val activity: ComponentActivity
) : DefaultLifecycleObserver {

    override fun e(owner: LifecycleOwner) {
        super.e(owner)
        // Drop the ShareManager cached for this activity
        UGShareManager.getShareManagerMap().remove(activity.toString())
    }
}
