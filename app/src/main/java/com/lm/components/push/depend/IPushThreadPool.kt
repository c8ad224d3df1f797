package com.lm.components.push.depend

/**
 * 推送组件提交异步任务的线程池，由宿主注入。
 */
interface IPushThreadPool {
    fun submitTask(runnable: Runnable?, taskName: String?, type: NetTaskType?)
}
