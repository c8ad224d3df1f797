package com.bytedance.pippit.assettabimpl.character.library.fragment

import com.bytedance.pippit.assettabapi.character.AssetTabCharacterRole
import com.mimenix.log.BLog
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun AssetTabCharacterFragment.confirmDeleteRoleJob(role: AssetTabCharacterRole) {
    // onRoleRemoved runs only after deleteRole returns normally; cancellation is rethrown, any other throwable instead gets logged
    // with the role id, toasted, and the content re-rendered.
    runCatching { getViewModel().deleteRole(role.id) }
        .onSuccess {
            onRoleRemoved(role)
        }
        .onFailure { error ->
            if (error is CancellationException) throw error
            BLog.logThrowableWithMessage("AssetTabCharacterFrag", "delete role failed, roleId=${role.id}", error)
            showToast("\u5220\u9664\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5")
            renderContent(true)
        }
}
