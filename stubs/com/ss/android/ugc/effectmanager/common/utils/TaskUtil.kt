// Stand-in for the effect manager SDK's task helpers (com.ss.android.ugc.effectmanager.common.utils.TaskUtil),
// which no registry serves: hands out unique task ids.
package com.ss.android.ugc.effectmanager.common.utils

import java.util.UUID

object TaskUtil {
    @JvmStatic
    fun generateTaskId(): String = UUID.randomUUID().toString()
}
