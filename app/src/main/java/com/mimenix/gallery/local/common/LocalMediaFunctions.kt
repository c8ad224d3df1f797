/*
 * Exposes the media permission grant state as LiveData: a lazily built MutableLiveData starts from
 * the context's current grant result, and a coroutine copies each later result from the shared
 * permission flow onto the main thread.
 */
package com.mimenix.gallery.local.common

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lm.components.permission.PermissionUtil
import com.mimenix.core.context.getHostEnv
import com.mimenix.gallery.api.local.common.ILocalMediaFunctions
import com.mimenix.gallery.local.common.hook.PermissionFlowHolder
import com.mimenix.gallery.local.trace.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LocalMediaFunctions(
    private val context: Context = getHostEnv().application,
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
) : ILocalMediaFunctions {

    // Seeded with the current grant state, then kept in sync with the global permission flow.
    private val _permissionEvent: MutableLiveData<PermissionUtil.MediaGrantResult> by lazy {
        val data = MutableLiveData<PermissionUtil.MediaGrantResult>(with(PermissionUtil) { context.getMediaGrantResult() })
        // The collector starts only on the first read of permissionResult and lives as long as
        // coroutineScope, which by default runs on IO under a SupervisorJob.
        coroutineScope.launch {
            // collectLatest drops a pending main-thread update when a newer result arrives, so
            // only the latest grant state is sure to be posted.
            PermissionFlowHolder.mediaGrantFlow.collectLatest { result ->
                try {
                    withContext(Dispatchers.Main) {
                        Logger.info("LocalMediaFunctions", "update global permission event: $result")
                        data.value = result
                    }
                } catch (e: Throwable) {
                    Logger.log("LocalMediaFunctions", "update global permission error", e)
                }
            }
        }
        data
    }

    override val permissionResult: LiveData<PermissionUtil.MediaGrantResult> get() {
        return _permissionEvent
    }
}
