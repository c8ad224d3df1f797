package com.lemon.clipmonetize.biz.agent_ui_core.observer

import com.lemon.clipmonetize.biz.agent_ui_core.model.BriefRunState

/**
 * Watches the run list and title of one thread and reports them to its listener.
 */
interface ThreadRunObserver {
    val runs: List<BriefRunState>

    val title: String?

    fun setListener(listener: ThreadRunListener)

    fun stop()

    fun bind(listener: ThreadRunListener) = setListener(listener)

    fun release() = stop()

    fun getThreadTitle(): String? = title

    fun getRunStates(): List<BriefRunState> = runs
}
