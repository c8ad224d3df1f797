package com.lemon.clipmonetize.biz.agent_ui_core.observer

import com.lemon.clipmonetize.biz.agent_ui_core.defaults.BizError
import com.lemon.clipmonetize.biz.agent_ui_core.model.BriefRunState

/**
 * Receives the changes of a thread's run list seen by a ThreadRunObserver.
 */
interface ThreadRunListener {
    fun onRunListChange(newRunList: List<BriefRunState>)

    fun onThreadTitleChange(newTitle: String?)

    fun onError(bizError: BizError?)

    fun onThreadNotExist()

    fun onRunsChanged(runs: List<BriefRunState>) = onRunListChange(runs)

    fun onTitleChanged(title: String?) = onThreadTitleChange(title)

    fun onCompleted() {}
}
