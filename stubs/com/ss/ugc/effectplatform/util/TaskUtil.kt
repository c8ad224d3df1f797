// Stand-in for the effect platform SDK's task helpers (com.ss.ugc.effectplatform.util.TaskUtil),
// which no registry serves: hands out unique task ids.
package com.ss.ugc.effectplatform.util

import java.util.UUID

object TaskUtil {
    @JvmStatic
    fun generateTaskId(): String = UUID.randomUUID().toString()
}
