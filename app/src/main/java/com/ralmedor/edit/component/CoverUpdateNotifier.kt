/*
 * Callback that announces a local cover update over LynxMsgCenter, carrying the component's render
 * task id and the draft's project directory; the Boolean result is ignored.
 */
package com.ralmedor.edit.component

import com.bytedance.dreamina.utils.struct.json
import com.lm.components.lynx.msgcenter.LynxMsgCenter
import com.mimenix.container.session.core.ISession
import com.mimenix.core.utils.DirectoryUtil

class CoverUpdateNotifier(
    private val session: ISession,
    private val component: SessionComponent
) : (Boolean?) -> Unit {

    override fun invoke(result: Boolean?) {
        // Stays null when there is no draft or draft id.
        val absolutePath =
            session.draft?.id?.let { DirectoryUtil.getProjectDir(it) }?.absolutePath

        // Replies to the event are discarded.
        LynxMsgCenter.sendEvent(
            "onLocalCoverUpdated",
            "", json {
                put("data", json {
                    put("render_task_id", component.renderTaskId)
                    put("path", absolutePath)
                })
            },callback = IgnoreResultCallback)
    }
}
