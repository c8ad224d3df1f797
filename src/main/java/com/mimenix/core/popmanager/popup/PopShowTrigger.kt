/*
 * Tracks popup tasks in a copy-on-write list and decides what follows when one closes. onShow runs
 * the task named by the key. onDestroy removes the closed task and, unless any task is still
 * loading or showing, resumes a done task. Failing that, it retries a waiting one, else waits
 * after the "app_open_ad" key, else clears the list.
 */
package com.mimenix.core.popmanager.popup

import com.mimenix.core.popmanager.bean.PopTaskState
import com.mimenix.core.popmanager.task.IPopTask
import com.mimenix.log.BLog
import com.mimenix.report.ReportManagerWrapper
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONObject

object PopShowTrigger {
    private val tasks = CopyOnWriteArrayList<IPopTask>()

    fun onShow(key: String) {
        BLog.info("PopCenter_Trigger", "onShow: ${tasks.size}")
        tasks.find { key == it.name }?.run()
    }

    fun onDestroy(key: String, name: String?) {
        // 弹窗关闭
        val destroyedTask = tasks.find { key == it.name }
        if (destroyedTask == null) {
            val errorMsg = "$key not in showing list"
            BLog.error("PopCenter_Trigger", "onDestroy exception, $errorMsg")
            reportException(key, "onDestroy exception, not in showing list")
            return
        }
        // Captured before removal so the later branch knows whether the closed task was on screen.
        val destroyedTaskShowed = destroyedTask.state == PopTaskState.STATE_SHOWING
        destroyedTask.name = name ?: ""
        tasks.remove(destroyedTask)

        if (hasActiveTask()) {
            BLog.info("PopCenter_Trigger", "has task isShowing, just return")
            return
        }

        // 找到连续弹窗队列中最前的弹窗，继续显示
        val doneTasks = tasks.filter { it.isDone() }
        // The lowest priority value wins, with ties going to the earliest in the list: done tasks
        // with priorities 3 and 1 reset the one with 1.
        val findContinuousTask = doneTasks.minByOrNull { it.priority }
        if (findContinuousTask != null) {
            BLog.info("PopCenter_Trigger", "find continuous task: ${findContinuousTask.name}")
            findContinuousTask.reset()
            return
        }

        // 没有连续弹窗，找到当前第一个进入等待队列的，展示
        if ((!destroyedTaskShowed && destroyedTask.isReady().not()) || isAppOpenAdHot(key)) {
            val waitingTask = tasks.minByOrNull { it.priority }
            BLog.info("PopCenter_Trigger", "task not show or is ad, try next: ${waitingTask?.name}")
            waitingTask?.reset()
            return
        }

        if (key.isAppOpenAd()) {
            BLog.info("PopCenter_Trigger", "splash ad destroy, just wait next stage")
            return
        }

        // 剩余弹窗全部清空
        tasks.forEach { it.group = "pop conflict" }
        tasks.clear()
        BLog.info("PopCenter_Trigger", "no task need to show")
    }

    private fun String.isAppOpenAd() = this == "app_open_ad"

    private fun isAppOpenAdHot(destroyedName: String) = destroyedName == "app_open_ad_hot"

    /**
     * Returns true on the first showing task, or on a loading task when containLoading is true; an
     * empty list gives false.
     */
    fun hasActiveTask(containLoading: Boolean = true): Boolean {
        tasks.forEach {
            if (containLoading && it.state == PopTaskState.STATE_LOADING) {
                return true
            }
            if (it.state == PopTaskState.STATE_SHOWING) {
                return true
            }
        }
        return false
    }

    private fun reportException(key: String, msg: String?) {
        ReportManagerWrapper.reportEventWithJson("popup_action", JSONObject().apply {
            put("key", key)
            put("action", "exception")
            put("task_status", "closed")
            // An empty stage name or page is reported as "none".
            put("stage", PopCenter.currentState.stage.name.ifEmpty { null } ?: "none")
            put("page", PopCenter.currentState.page.ifEmpty { null } ?: "none")
            put("showed_count", PopCenter.showedRecords.size)
            put("showed_keys", PopCenter.showedRecords.map { it.key }.joinToString(","))
            put("start_mode", PopCenter.startMode)
            put("error_msg", msg)
        })
    }
}
