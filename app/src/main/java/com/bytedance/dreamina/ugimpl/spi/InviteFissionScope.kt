/*
 * Each call returns a new scope on Dispatchers.Default, whose SupervisorJob keeps one child's
 * failure from cancelling its siblings.
 */
package com.bytedance.dreamina.ugimpl.spi

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object InviteFissionScope : () -> CoroutineScope {
    override fun invoke() = CoroutineScope(
        Dispatchers.Default + SupervisorJob()
    )
}
