/*
 * Copies each permission grant result into the given MediatorLiveData, skipping results equal to
 * its current value.
 */
package com.mimenix.gallery.ui.main

import androidx.lifecycle.MediatorLiveData
import com.lm.components.permission.PermissionUtil

class PermissionEventObserver(
    private val liveData: MediatorLiveData<PermissionUtil.MediaGrantResult>
) : Function1<PermissionUtil.MediaGrantResult, Unit> {

    override fun invoke(gr: PermissionUtil.MediaGrantResult) {
        // An equal result is dropped, so observers are not notified again for the same grant.
        if (liveData.value != gr) {
            liveData.value = gr
        }
    }
}
