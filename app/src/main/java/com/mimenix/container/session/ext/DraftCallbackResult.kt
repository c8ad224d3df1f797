/*
 * Holds the outcome of one draft action: its name and type, the resulting Draft, the changed
 * nodes, an error code and message, extra string parameters, whether preview mode was on, and a
 * history node id.
 */
package com.mimenix.container.session.ext

import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.middlebridge.data.NodeChangeInfo
import com.mimenix.middlebridge.swig.ActionType
import com.mimenix.middlebridge.swig.Draft

data class DraftCallbackResult(
    val actionName: String,
    val actionType: ActionType,
    val draft: Draft,
    val changedNode: List<NodeChangeInfo>,
    val errorCode: Long,
    val errorMsg: String,
    val extraParam: Map<String, String>,
    val isInPreviewMode: Boolean,
    val historyNodeId: String
) {
    companion object {
        @JvmStatic
        var quickRedirect: ChangeQuickRedirect? = null
    }

}
