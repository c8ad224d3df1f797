/*
 * Pairs a thread id with its optional current run snapshot.
 */
package com.lemon.clipmonetize.biz.agent_ui_core.agent_thread

import com.lemon.clipmonetize.biz.agent_ui_core.defaults.RunSnapshot

interface IThreadBasicInfo {

    val threadId: String
    /**
     * Null when the thread has no current run.
     */
    val runSnapshot: RunSnapshot?
}
