/*
 * Runs app start-up tasks grouped into numbered lives, each life being a list in taskMap that
 * collectTasks fills from the two providers. runLife fills the lists and then dispatchLife uses
 * four private lists to choose whether realRunLife runs the life at once or after a delay, and on
 * the main thread or a worker. realRunLife, onWindowFocus and onDelayOneMinute pass each task
 * through shouldSkipTask, which may drop it or move it to the launch-finished stage, and then run
 * it on the main thread, a worker or the IO dispatcher. Tasks taking at least 4 ms are reported
 * with their life, and each realRunLife call also reports its whole loop.
 */
package com.mimenix.start.logic

import android.os.Looper
import android.os.SystemClock
import com.lm.components.core.ColdLaunchFlag
import com.lm.components.core.StartExecutorService
import com.mimenix.core.memory.MemoryOptimizer
import com.mimenix.infrastructure.extensions.postOnMainThread
import com.mimenix.infrastructure.extensions.postOrRunOnMainThread
import com.mimenix.performance.LaunchCostOpt
import com.mimenix.start.LaunchLogger
import com.mimenix.start.provider.IApplicationTaskProvider
import com.mimenix.start.provider.IStartActivityTaskProvider
import com.mimenix.start.statistic.StartLifeUsedTimeMonitor
import com.mimenix.start.task.ABaseStartTask
import com.mimenix.start.util.LaunchRouteHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

object StartLifeHandler {

    /**
     * Must be set before collectTasks fills lives 0 or 13, which read it; reading a lateinit
     * property before it is assigned throws.
     */
    lateinit var iApplicationTaskProvider: IApplicationTaskProvider
    /**
     * Must be set before collectTasks fills lives 30, 35, 39, 44 or 45.
     */
    lateinit var iStartActivityTaskProvider: IStartActivityTaskProvider
    /**
     * Passed to each task's shouldRun through canRunTask when shouldSkipTask checks it, so a
     * change affects only tasks not yet checked.
     */
    var callFrom = 0

    /**
     * Maps a life number to its tasks. collectTasks and addTask dereference lists with !!, so a
     * list must already exist under every key they touch or they throw NullPointerException.
     * CopyOnWriteArrayList lets removeTask drop an entry while realRunLife or the delayed loops
     * iterate: those loops keep walking the snapshot taken when iteration began.
     */
    val taskMap = ConcurrentHashMap<Int, CopyOnWriteArrayList<ABaseStartTask>>()

    /**
     * Passed to shouldRun and reported as 1 or 0 in the task_launch_interval event.
     */
    private var userAccept = false
    private var initialized = true
    /**
     * Membership in these four lists chooses the branch in dispatchLife; a life in none of them
     * runs on a worker thread at once.
     */
    private val mainThreadLifes = arrayListOf<Int>()
    private val mainPendingLifes = arrayListOf<Int>()
    private val mainShortPendingLifes = arrayListOf<Int>()
    private val subShortPendingLifes = arrayListOf<Int>()

    /**
     * Returns true when the caller must not run the task now, and each such branch calls onPrepare
     * first. Under the TEMPLATE_DETAIL route an isolated task is only prepared and handed to
     * checkTaskFinish, while a dependent task not yet deferred is moved to the launch-finished
     * stage. Setting deferred means a later check of the same task under this route falls through
     * to return false.
     */
    fun shouldSkipTask(task: ABaseStartTask, life: Int): Boolean {
        // Checked first: a task that shouldRun rejects is never deferred, even under the
        // TEMPLATE_DETAIL route.
        if (!canRunTask(task, callFrom)) {
            logEvent("ignore task = ${StartLifeMappingHelper.getLifeName(life)}, callFrom = $callFrom, " +
                    "isUserAccept = $userAccept, task = ${task.getTaskName()}")
            task.onPrepare()
            return true
        }
        if (task.isIsolated() && LaunchRouteHelper.route == LaunchRouteHelper.LaunchRoute.TEMPLATE_DETAIL) {
            logEvent("skip task for anchor: ${task.getTaskName()}")
            task.onPrepare()
            StartTaskChecker.checkTaskFinish(task)
            return true
        }
        if (task.isDependent() && !task.deferred && LaunchRouteHelper.route == LaunchRouteHelper.LaunchRoute.TEMPLATE_DETAIL) {
            logEvent("move to launch finished for anchor: ${task.getTaskName()}")
            // allowed makes realRunLife send the task to a worker whatever its group, because that
            // check comes before the MAIN check.
            task.allowed = true
            task.deferred = true
            // Removal keeps later runs of this life from meeting the task again; a loop already
            // iterating works on a copy-on-write snapshot and is not disturbed.
            removeTask(life, task)
            task.onPrepare()
            StartTaskAddHelper.addTaskToLaunchFinishASync(task)
            return true
        }
        return false
    }

    /**
     * Picks one of three executors, tested in order: the IO_POOL group goes to a coroutine on
     * Dispatchers.IO, then isAsync tasks to the executor from getSubThread, and every other task
     * to runOnSubThread. startTime is taken by the caller before dispatch, so the reported time
     * includes queue wait as well as run time.
     */
    fun dispatchTask(task: ABaseStartTask, life: Int, isSync: Boolean, startTime: Long) {
        when {
            task.getGroup() == "IO_POOL" -> {
                GlobalScope.launch(Dispatchers.IO) {
                    task.run()
                    reportTaskUsedTime(startTime, life, task, isSync)
                }
            }
            task.isAsync() -> {
                StartExecutorService.getSubThread().execute {
                    runTaskWithTimingSub(task, startTime, life, isSync)
                }
            }
            else -> {
                StartExecutorService.runOnSubThread {
                    runTaskWithTiming(task, startTime, life, isSync)
                }
            }
        }
    }

    /**
     * Durations use uptimeMillis, which does not count deep sleep. Only 4 ms or more is reported:
     * a start of 1000 and an end of 1003 gives 3 and is dropped, while an end of 1004 is reported
     * as 4.
     */
    fun reportTaskUsedTime(startTime: Long, life: Int, task: ABaseStartTask, isSync: Boolean) {
        val usedTime = SystemClock.uptimeMillis() - startTime
        if (usedTime >= 4) {
            StartReportHelper.reportStartTask(life, task.getTaskName(), usedTime, false)
        }
    }

    /**
     * Returns false when the life has no list, when no task has that name, and when the lookup
     * throws; the exception is logged, not passed on.
     */
    fun hasTaskNamed(life: Int, taskName: String): Boolean {
        try {
            return taskMap[life]?.any{it.getTaskName() == taskName}?:false
        } catch (e: Exception){
            LaunchLogger.logError("StartOpt.TaskProvider", "checkHasLifeAdded failed.", e)
        }
        return false
    }

    /**
     * Fills lives 39 to 43 but runs only life 39 here; the others run on a later runLife call for
     * their own number, which does not refill them because collectTasks acts only on 39 in that
     * group. The run starts 10 s later on one worker, checking and dispatching each task in list
     * order.
     */
    fun onWindowFocus() {
        collectTasks(39)
        postOrRunOnMainThread(10000L) {
            taskMap[39]?.run {
                StartExecutorService.runOnSubThread{
                    forEach {
                        val startTime = SystemClock.uptimeMillis()
                        // return@forEach skips only this task; the loop goes on with the next one.
                        if (shouldSkipTask(it, 39)) return@forEach
                        dispatchTask(it, 39, false, startTime)
                        // Without the cost optimization, a 5 ms pause follows each dispatch; an
                        // interrupt during the pause is caught and the loop continues.
                        if (!LaunchCostOpt.optimizeEnabled) {
                            try {
                                Thread.sleep(5)
                            } catch (e: Exception) {
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Follows onWindowFocus for life 44, but with a 50 s delay, a memory optimization pass before
     * the first task and 30 ms pauses.
     */
    fun onDelayOneMinute() {
        collectTasks(44)
        postOrRunOnMainThread(50000L) {
            taskMap[44]?.run {
                StartExecutorService.runOnSubThread{
                    // Runs on the worker before any life 44 task is checked, even when the list
                    // holds nothing to run.
                    MemoryOptimizer.optimize()
                    forEach {
                        val startTime = SystemClock.uptimeMillis()
                        if (shouldSkipTask(it, 44)) return@forEach
                        dispatchTask(it, 44, false, startTime)
                        if (!LaunchCostOpt.optimizeEnabled) {
                            try {
                                Thread.sleep(30)
                            } catch (e: Exception) {
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Lives are filled in groups keyed by the first number of each group, so runLife on a later
     * number in a group, say 5, finds tasks only if runLife(0) ran before it.
     */
    fun runLife(life: Int) {
        collectTasks(life)
        dispatchLife(life)
    }

    /**
     * Reached only from dispatchLife's default branch, which has already moved to a worker.
     */
    private fun runLifeInSubThread(life: Int) {
        LaunchLogger.logInfo(
            "StartOpt.TaskProvider",
            "runLife ${StartLifeMappingHelper.lookupLifeName(life)} at sub thread immediately"
        )
        realRunLife(life, false, callFrom)
    }

    // 不同启动阶段task的调度
    private fun dispatchLife(life: Int) {
        // Branches are tested in order, so a life in more than one list takes the first match.
        // Main pending and sub short pending both wait 4000 ms and main short pending waits 1000
        // ms; sub short pending waits on the main thread and then moves to a worker.
        when {
            mainThreadLifes.contains(life) -> {
                LaunchLogger.logInfo(
                    "StartOpt.TaskProvider",
                    "runLife ${StartLifeMappingHelper.lookupLifeName(life)} at main thread immediately"
                )
                realRunLife(life, true, callFrom)
            }
            mainPendingLifes.contains(life) -> {
                postOnMainThread(4000L) {
                    LaunchLogger.logInfo(
                        "StartOpt.TaskProvider",
                        "runLife ${StartLifeMappingHelper.lookupLifeName(life)} at main thread pending"
                    )
                    realRunLife(life, true, callFrom)
                }
            }
            mainShortPendingLifes.contains(life) -> {
                postOnMainThread(1000L) {
                    LaunchLogger.logInfo(
                        "StartOpt.TaskProvider",
                        "runLife ${StartLifeMappingHelper.lookupLifeName(life)} at main thread short pending"
                    )
                    realRunLife(life, true, callFrom)
                }
            }
            subShortPendingLifes.contains(life) -> {
                postOnMainThread(4000L) {
                    StartExecutorService.runOnSubThread {
                        LaunchLogger.logInfo(
                            "StartOpt.TaskProvider",
                            "runLife ${StartLifeMappingHelper.lookupLifeName(life)} at sub thread short pending"
                        )
                        realRunLife(life, false, callFrom)
                    }
                }
            }
            else -> {
                // 立即在子线程中执行
                StartExecutorService.runOnSubThread {
                    runLifeInSubThread(life)
                }
            }
        }
    }

    /**
     * Each case fills a whole group of lives when the list of the group's first life is null or
     * empty, and leaves the group alone on later calls. In the null case the !! still runs, so the
     * key must already be present. Life numbers matching no case change nothing.
     */
    private fun collectTasks(life: Int) {
        when (life) {
            0 -> {
                // 避免重复添加任务
                if (taskMap[0].isNullOrEmpty()) {
                    taskMap[0]!!.run {
                        addAll(iApplicationTaskProvider.getStartTasks04())
                    }
                    taskMap[1]!!.run {
                        addAll(iApplicationTaskProvider.getStartTasks05())
                    }
                    taskMap[2]!!.run {
                        addAll(iApplicationTaskProvider.getStartTasks06())
                    }
                    taskMap[3]!!.run {
                        addAll(iApplicationTaskProvider.getStartTasks07())
                    }
                    taskMap[4]!!.run {
                        addAll(iApplicationTaskProvider.getStartTasks08())
                    }
                    taskMap[5]!!.run {
                        addAll(iApplicationTaskProvider.getStartTasks09())
                    }
                    taskMap[6]!!.run {
                        addAll(iApplicationTaskProvider.getStartTasks10())
                    }
                    taskMap[7]!!.run {
                        addAll(iApplicationTaskProvider.getStartTasks11())
                    }
                    taskMap[8]!!.run {
                        addAll(iApplicationTaskProvider.getStartTasks12())
                    }
                    taskMap[9]!!.run {
                        addAll(iApplicationTaskProvider.getStartTasks13())
                    }
                    taskMap[10]!!.run {
                        addAll(iApplicationTaskProvider.getStartTasks14())
                    }
                    taskMap[11]!!.run {
                        addAll(iApplicationTaskProvider.getStartTasks15())
                    }
                    taskMap[12]!!.run {
                        addAll(iApplicationTaskProvider.getStartTasks16())
                    }
                }
            }
            13 -> {
                if (taskMap[13].isNullOrEmpty()) {
                    taskMap[13]!!.run {
                        addAll(iApplicationTaskProvider.getStartTasks17())
                    }
                    taskMap[14]!!.run {
                        addAll(iApplicationTaskProvider.getStartTasks18())
                    }
                    taskMap[15]!!.run {
                        addAll(iApplicationTaskProvider.getStartTasks19())
                    }
                    taskMap[16]!!.run {
                        addAll(iApplicationTaskProvider.getStartTasks20())
                    }
                    taskMap[17]!!.run {
                        addAll(iApplicationTaskProvider.getStartTasks21())
                    }
                    taskMap[18]!!.run {
                        // Provider methods are not in life order here: life 18 takes
                        // getStartTasks23 and life 19 takes getStartTasks22.
                        addAll(iApplicationTaskProvider.getStartTasks23())
                    }
                    taskMap[19]!!.run {
                        addAll(iApplicationTaskProvider.getStartTasks22())
                    }
                    taskMap[20]!!.run {
                        addAll(iApplicationTaskProvider.getStartTasks24())
                    }
                    taskMap[21]!!.run {
                        addAll(iApplicationTaskProvider.getStartTasks25())
                    }
                    taskMap[22]!!.run {
                        addAll(iApplicationTaskProvider.getStartTasks26())
                    }
                    taskMap[23]!!.run {
                        addAll(iApplicationTaskProvider.getStartTasks27())
                    }
                    taskMap[24]!!.run {
                        addAll(iApplicationTaskProvider.getStartTasks28())
                    }
                    taskMap[25]!!.run {
                        addAll(iApplicationTaskProvider.getStartTasks29())
                    }
                    // Lives 26 to 28 take getStartTasks01 to 03, after the tasks for lives 13 to
                    // 25.
                    taskMap[26]!!.run {
                        addAll(iApplicationTaskProvider.getStartTasks01())
                    }
                    taskMap[27]!!.run {
                        addAll(iApplicationTaskProvider.getStartTasks02())
                    }
                    taskMap[28]!!.run {
                        addAll(iApplicationTaskProvider.getStartTasks03())
                    }
                }
            }
            30 -> {
                if (taskMap[30].isNullOrEmpty()) {
                    taskMap[30]!!.run {
                        addAll(iStartActivityTaskProvider.getActivityStartTasks01())
                    }
                    taskMap[31]!!.run {
                        addAll(iStartActivityTaskProvider.getActivityStartTasks02())
                    }
                    taskMap[32]!!.run {
                        addAll(iStartActivityTaskProvider.getActivityStartTasks03())
                    }
                    taskMap[33]!!.run {
                        addAll(iStartActivityTaskProvider.getActivityStartTasks04())
                    }
                    taskMap[34]!!.run {
                        addAll(iStartActivityTaskProvider.getActivityStartTasks05())
                    }
                }
            }
            35 -> {
                if (taskMap[35].isNullOrEmpty()) {
                    taskMap[35]!!.run {
                        addAll(iStartActivityTaskProvider.getActivityStartTasks06())
                    }
                    taskMap[36]!!.run {
                        addAll(iStartActivityTaskProvider.getActivityStartTasks07())
                    }
                    taskMap[37]!!.run {
                        addAll(iStartActivityTaskProvider.getActivityStartTasks08())
                    }
                    taskMap[38]!!.run {
                        addAll(iStartActivityTaskProvider.getActivityStartTasks09())
                    }
                }
            }
            39 -> {
                if (taskMap[39].isNullOrEmpty()) {
                    taskMap[39]!!.run {
                        addAll(iStartActivityTaskProvider.getActivityStartTasks10())
                    }
                    // Unless the launch opt flag is set, getActivityStartTasks13 lands in life 42,
                    // which onWindowFocus does not run; with the flag set those tasks join life 39
                    // and run 10 s after focus, after getActivityStartTasks10.
                    taskMap[if (!ColdLaunchFlag.isLaunchOptFlagSet()) 42 else 39]!!.run {
                        addAll(iStartActivityTaskProvider.getActivityStartTasks13())
                    }
                    taskMap[40]!!.run {
                        addAll(iStartActivityTaskProvider.getActivityStartTasks11())
                    }
                    taskMap[41]!!.run {
                        addAll(iStartActivityTaskProvider.getActivityStartTasks12())
                    }
                    taskMap[43]!!.run {
                        addAll(iStartActivityTaskProvider.getActivityStartTasks14())
                    }
                }
            }
            // Unlike the cases above, 44 and 45 have no emptiness check, so each call appends the
            // provider's tasks again.
            44 -> {
                taskMap[44]!!.run {
                    addAll(iStartActivityTaskProvider.getActivityStartTasks15())
                }
            }
            45 -> {
                taskMap[45]!!.run {
                    addAll(iStartActivityTaskProvider.getActivityStartTasks16())
                }
            }
        }
    }

    /**
     * from is the callFrom value supplied by shouldSkipTask.
     */
    private fun canRunTask(task: ABaseStartTask, from: Int): Boolean {
        return task.shouldRun(from, userAccept)
    }

    /**
     * Interval runs from the app start time to startTime: an app start at 1000 and a hand-off at
     * 1850 give 850. Callers pass the hand-off moment, so for tasks sent to a worker or posted to
     * main it marks dispatch, not the start of the run.
     */
    private fun reportTaskLaunchInterval(startTime: Long, task: ABaseStartTask) {
        val interval = startTime - StartLifeUsedTimeMonitor.getAppStartTime()
        val map = hashMapOf<String, Any>()
        map["start_interval"] = interval
        map["task_name"] = task.getTaskName()
        map["user_accept"] = if (userAccept) 1 else 0
        StartReportHelper.addEvent("task_launch_interval", map)
    }

    /**
     * A life with no list is ignored; an exception is logged and swallowed.
     */
    fun removeTask(life: Int, task: ABaseStartTask) {
        try {
            taskMap[life]?.remove(task)
        } catch (e: Exception){
            LaunchLogger.logError("StartOpt.TaskProvider", "checkHasLifeAdded failed.", e)
        }
    }

    /**
     * Throws NullPointerException when the life has no list yet.
     */
    fun addTask(life: Int, task: ABaseStartTask) {
        taskMap[life]!!.add(task)
    }

    // Intentionally a no-op.
    private fun logEvent(msg: String, time: Long? = null) {
    }

    /**
     * Timing starts on the worker, so unlike dispatchTask the wait in the queue is not counted.
     */
    private fun runTaskAndReport(task: ABaseStartTask, life: Int, isSync: Boolean) {
        val startTime = SystemClock.uptimeMillis()
        task.run()
        reportTaskUsedTime(startTime, life, task, isSync)
    }

    private fun runTaskAndReportMain(task: ABaseStartTask, life: Int, isSync: Boolean) {
        val startTime = SystemClock.uptimeMillis()
        task.run()
        reportTaskUsedTime(startTime, life, task, isSync)
    }

    /**
     * Walks a snapshot of the life's list in order and routes each task that passes
     * shouldSkipTask: lazy or allowed tasks to a worker, MAIN tasks inline when already on the
     * main thread and otherwise posted there, and all others to a worker. Only inline MAIN tasks
     * run inside the loop. An absent list ends the call with nothing reported.
     */
    fun realRunLife(life: Int, isSync: Boolean, from: Int) {
        val tasks = taskMap[life] ?: return
        val isMainThread = Thread.currentThread() == Looper.getMainLooper().thread
        val startTime = SystemClock.uptimeMillis()
        tasks.forEach {
            if (shouldSkipTask(it, life)) return@forEach
            // This check comes before the group check, so a lazy or allowed task goes to a worker
            // even when its group is MAIN.
            if (it.isLazy() || it.allowed) {
                reportTaskLaunchInterval(SystemClock.uptimeMillis(), it)
                // 在子线程中运行任务
                StartExecutorService.runOnSubThread{
                    runTaskAndReport(it, life, isSync)
                }
                return@forEach
            }
            if (it.getGroup() == "MAIN") {
                if (isMainThread) {
                    val taskStart = SystemClock.uptimeMillis()
                    reportTaskLaunchInterval(taskStart, it)
                    it.run()
                    reportTaskUsedTime(taskStart, life, it, isSync)
                    return@forEach
                }
                reportTaskLaunchInterval(SystemClock.uptimeMillis(), it)
                // Timing starts inside the posted block, so the wait for the main thread is not
                // counted in the task's time.
                postOrRunOnMainThread {
                    val taskStart = SystemClock.uptimeMillis()
                    it.run()
                    reportTaskUsedTime(taskStart, life, it, isSync)
                }
            } else {
                reportTaskLaunchInterval(SystemClock.uptimeMillis(), it)
                StartExecutorService.runOnSubThread{
                    runTaskAndReportMain(it, life, isSync)
                }
            }
        }

        // Covers inline MAIN runs plus the cost of handing off the rest: a loop from 2000 to 2030
        // reports 30 as run_all_task however long worker tasks later take, with no 4 ms threshold.
        val endTime = SystemClock.uptimeMillis() - startTime
        logEvent("end life = ${StartLifeMappingHelper.getLifeName(life)} end use = $endTime ms", endTime)
        StartReportHelper.reportStartTask(life, "run_all_task", endTime, false)
    }

    /**
     * Used by dispatchTask, with timing from the caller's startTime: a task waiting 20 ms in the
     * queue and running 5 ms reports 25.
     */
    private fun runTaskWithTiming(task: ABaseStartTask, startTime: Long, life: Int, isSync: Boolean) {
        task.run()
        reportTaskUsedTime(startTime, life, task, isSync)
    }

    /**
     * Same as runTaskWithTiming; dispatchTask uses this one for isAsync tasks.
     */
    private fun runTaskWithTimingSub(task: ABaseStartTask, startTime: Long, life: Int, isSync: Boolean) {
        task.run()
        reportTaskUsedTime(startTime, life, task, isSync)
    }
}
