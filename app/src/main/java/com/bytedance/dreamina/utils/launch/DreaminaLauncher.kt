/*
 * Runs the app's startup tasks. launch keeps the tasks meant for the current process, registers
 * each under a unique name and initializes it. It then rejects dependency cycles, missing
 * dependencies and main-thread tasks that wait on other dispatchers, and finally sorts and
 * executes the tasks. Before execution, observeGlobalEvents combines the tasks' state flows in
 * GlobalScope and posts LiveData signals when the first-screen tasks, the tasks with enabled
 * false, or all tasks reach COMPLETE. The first-screen gate opens at most once. taskMap is only
 * assigned by launch, so getTask must not be called before it.
 */
package com.bytedance.dreamina.utils.launch

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bytedance.dreamina.utils.launch.core.TaskDispatcher
import com.bytedance.dreamina.utils.launch.core.TaskListener
import com.bytedance.dreamina.utils.launch.core.TaskProcess
import com.bytedance.dreamina.utils.launch.core.TaskStatus
import com.mimenix.log.BLog
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

object DreaminaLauncher {

    /**
     * Set by launch and read from the collector coroutines when logging elapsed time, hence
     * volatile.
     */
    @Volatile
    var startTime = 0L

    /**
     * Stays 0 until every task has been seen COMPLETE.
     */
    @Volatile
    var endTime = 0L

    val allTasksComplete = MutableLiveData<Boolean>()
    val allTasksCompleteLiveData: LiveData<Boolean> = allTasksComplete

    /** The login page's animation plays once the launch tasks are done. */
    val loginAnimationEnabled: LiveData<Boolean> = allTasksComplete

    /** 首屏VM，协程 */
    private val firstScreenGate = MutableLiveData<Boolean>()

    val firstScreenGateLiveData: LiveData<Boolean> = firstScreenGate

    /**
     * Lets openFirstScreenGate post only once, even when both the first-screen and the all-tasks
     * collectors reach it.
     */
    private val firstScreenOpened = AtomicBoolean(false)

    val privacyComplete = MutableLiveData<Boolean>()

    val privacyCompleteLiveData: LiveData<Boolean> = privacyComplete

    /** True once the main tab is on screen; launch tracking waits on it. */
    val mainTabShown = MutableLiveData<Boolean>()

    /**
     * Keyed by task name and replaced on each launch call; read by getTask and the dependency
     * checks.
     */
    private lateinit var taskMap: ConcurrentHashMap<String, LaunchTask>

    fun getTask(name: String): LaunchTask {
        // Throws IllegalArgumentException for a name that is not among this process's tasks.
        return requireNotNull(taskMap[name])
    }

    fun openFirstScreenGate(namePoint: String?) {
        if (firstScreenOpened.compareAndSet(false, true)) {
            BLog.info(
                "DreaminaLauncher",
                "[openFirstScreenGate] $namePoint, cost: ${System.currentTimeMillis() - startTime}"
            )
            // Uses postValue because the callers run in GlobalScope coroutines, which are off the
            // main thread.
            firstScreenGate.postValue(true)
        }
    }

    /** 检测任务是否有循环依赖 */
    private fun hasCyclicDependency(): Boolean {
        // visitedBackTracking marks tasks whose dependencies are fully explored; visited marks
        // tasks on the current DFS path.
        val visitedBackTracking = HashMap<String, Boolean>()
        val visited = HashMap<String, Boolean>()
        for (taskName in taskMap.keys) {
            if (hasCycle(taskName, visitedBackTracking, visited)) {
                return true
            }
        }
        return false
    }

    /** 执行深度优先遍历（Depth First Search），递归判断是否有循环依赖 */
    private fun hasCycle(
        taskName: String,
        visitedBackTracking: HashMap<String, Boolean>,
        visited: HashMap<String, Boolean>
    ): Boolean {
        val curVisited = visited[taskName]
        if (curVisited == true) {
            // Reaching a task already on the path means a cycle. With A depending on B and B on A,
            // hasCycle(A) marks A, recurses into B, returns to A and throws here. Cycles surface
            // as this exception, so launch does not read the Boolean.
            throw IllegalStateException("Task[$taskName] has cyclic dependencies")
        }

        val curVisitingBackTracking = visitedBackTracking[taskName]
        // In a diamond where B and C both depend on D, D is explored under B and skipped under C,
        // without throwing.
        if (curVisitingBackTracking == true) { // 当前任务已经遍历过了，不继续往下遍历
            return false
        }

        // 打标，当前任务已访问和正在访问的标志
        visitedBackTracking[taskName] = true
        visited[taskName] = true

        val curTask = taskMap[taskName]
        // A dependency name missing from taskMap is treated as a leaf here; checkMainDependencies
        // rejects it afterwards.
        val dependencies = curTask?.params?.dependencies
        if (dependencies != null) {
            for (dependency in dependencies) {
                if (hasCycle(dependency, visitedBackTracking, visited)) {
                    return true
                }
            }
        }

        // 清除访问标记
        visited[taskName] = false

        return false
    }

    // 主线程/新线程之间依赖处理
    private fun TaskDispatcher.canDependOn(depDispatcher: TaskDispatcher) = when (this) {
        // A main-thread task may wait only on MAIN or MAIN_IMMEDIATE tasks; tasks on any other
        // dispatcher may depend on anything.
        TaskDispatcher.MAIN, TaskDispatcher.MAIN_IMMEDIATE -> {
            depDispatcher == TaskDispatcher.MAIN || depDispatcher == TaskDispatcher.MAIN_IMMEDIATE
        }

        else -> true
    }

    // 主线程任务中，不能依赖子线程任务
    private fun checkMainDependencies(tasks: List<LaunchTask>) {
        tasks.forEach { task ->
            task.params.dependencies.forEach { dependencyName ->
                val dependency = taskMap[dependencyName]
                // Also rejects names absent from taskMap, including tasks dropped by the process
                // filter in launch.
                if (dependency != null) {
                    if (!task.params.dispatcher.canDependOn(dependency.params.dispatcher)) {
                        throw IllegalArgumentException("Main thread task[${task.params.name}] can't depend on sub thread task[$dependencyName]!")
                    }
                } else {
                    throw IllegalArgumentException("Can't find dependent task[$dependencyName] for ${task.params.name}")
                }
            }
        }
    }

    private fun observeGlobalEvents(tasks: List<LaunchTask>, firstScreenStatusList: Set<String>) {
        // 监听首屏任务完成，统一首屏VM，协程
        val firstScreenTasks = tasks.filter { firstScreenStatusList.contains(it.params.name) }
        // Every named first-screen task must exist in this process. If one is missing, or the set
        // is empty, only the all-tasks observer opens the gate.
        if (firstScreenTasks.size != firstScreenStatusList.size) {
            BLog.warn(
                "DreaminaLauncher",
                "[observeGlobalEvents] first screen gate skipped, resolved ${firstScreenTasks.size}/${firstScreenStatusList.size}"
            )
        } else if (firstScreenTasks.isNotEmpty()) {
            firstScreenTasks.map { task -> task.stateFlow }.let {
                GlobalScope.launch {
                    // combine emits whenever any of these tasks changes state, so the gate opens
                    // once all of them are COMPLETE.
                    combine(it) { statuses ->
                        statuses.all { status -> status is TaskStatus.COMPLETE }
                    }.collect { ready ->
                        if (ready) {
                            openFirstScreenGate("firstScreenTasksComplete")
                        }
                    }
                }
            }
        }

        // 监听隐私同意完成
        tasks.filter { !it.params.enabled }.map { it.stateFlow }.let {
            // Watches the tasks whose params.enabled is false and posts privacyComplete once all
            // of them are COMPLETE.
            GlobalScope.launch {
                combine(it) { statusList ->
                    statusList.all {
                        it is TaskStatus.COMPLETE
                    }
                }.collect {
                    if (it) {
                        BLog.info(
                            "DreaminaLauncher",
                            "[observeGlobalEvents] beforePrivacyTasksComplete, cost: ${System.currentTimeMillis() - startTime}"
                        )
                        privacyComplete.postValue(true)
                    }
                }
            }
        }

        // 监听所有任务完成
        tasks.map { it.stateFlow }.let {
            GlobalScope.launch {
                combine(it) {
                    it.all {
                        it is TaskStatus.COMPLETE
                    }
                }.collect {
                    if (it) {
                        // Rewritten on each emission where every task is complete.
                        endTime = System.currentTimeMillis()
                        BLog.info(
                            "DreaminaLauncher",
                            "[observeGlobalEvents] allTasksComplete, cost: ${endTime - startTime}"
                        )
                        allTasksComplete.postValue(true)
                        // Covers the case where the first-screen observer was skipped; a later
                        // call does nothing.
                        openFirstScreenGate("allTasksComplete")
                    }
                }
            }
        }
    }

    fun launch(
        application: Application,
        isMainProcess: Boolean,
        unsolvedTasks: List<LaunchTask>,
        globalListener: TaskListener,
        firstScreenTaskNames: Set<String>
    ) {
        BLog.info("DreaminaLauncher", "[launch] isMainProcess:$isMainProcess")

        startTime = System.currentTimeMillis()

        val realTasks = unsolvedTasks.filter {
            // Keeps ALL tasks, plus MAIN tasks in the main process and tasks with any other
            // process value elsewhere. For example, with isMainProcess false and process MAIN the
            // check is true == false, so the task is dropped.
            it.params.process == TaskProcess.ALL || (it.params.process == TaskProcess.MAIN) == isMainProcess
        }

        taskMap = ConcurrentHashMap()
        realTasks.forEach {
            // A duplicate throws after the earlier tasks have already been initialized.
            if (taskMap.containsKey(it.params.name)) {
                throw IllegalArgumentException("Duplicated task[${it.params.name}]")
            }

            taskMap[it.params.name] = it
            it.init(application, globalListener) // Task初始化
        }

        // Both checks run after every task is in taskMap, because they look up dependencies by
        // name.
        hasCyclicDependency()
        checkMainDependencies(realTasks)

        // Orders the tasks with LaunchTask's own comparison.
        val sortedTasks = realTasks.sorted()
        BLog.info("DreaminaLauncher", "[launch] sorted:")
        sortedTasks.forEach {
            BLog.info("DreaminaLauncher", "[launch] $it")
        }

        // The collectors are launched before any task executes.
        observeGlobalEvents(sortedTasks, firstScreenTaskNames)

        sortedTasks.forEach {
            it.execute()
        }
    }

}
