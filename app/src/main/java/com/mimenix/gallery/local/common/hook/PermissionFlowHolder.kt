package com.mimenix.gallery.local.common.hook

import com.lm.components.permission.PermissionUtil
import com.lm.components.permission.PermissionUtil.MediaGrantResult
import com.mimenix.core.context.getHostEnv
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

/**
 * Process-wide media permission state: read from the system on first use and again each time the
 * app comes to the foreground; collectors see each change.
 */
object PermissionFlowHolder {

    private val state = MutableStateFlow<MediaGrantResult?>(null)

    val mediaGrantFlow: Flow<MediaGrantResult> = state.filterNotNull()

    fun getMediaGrantResult(): MediaGrantResult? = state.value ?: refresh()

    fun onForeground() {
        refresh()
    }

    private fun refresh(): MediaGrantResult {
        val result = with(PermissionUtil) { getHostEnv().application.getMediaGrantResult() }
        state.value = result
        return result
    }
}
