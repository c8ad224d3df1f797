/*
 * Holds a nullable task id and a nullable submit id, with data-class equality and copy over both
 * fields.
 */
package com.bytedance.dreamina.ugimpl

import com.bytedance.hotfix.base.ChangeQuickRedirect

data class RecordInfo (
    val taskId: String?,
    val submitId: String?
) {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null

        }

}
