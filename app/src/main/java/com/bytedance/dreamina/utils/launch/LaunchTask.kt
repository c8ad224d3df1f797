/*
 * Defines a base class for startup tasks whose settings come from a TaskParams annotation on the
 * subclass. After init supplies the Application and a listener, execute launches a coroutine on
 * the configured dispatcher. That coroutine sets the task to PENDING, waits until every named
 * dependency is COMPLETE (and, when params.enabled is true, until the privacy state is true), then
 * calls start. start runs the body, times it, stores any throwable in the COMPLETE status and
 * notifies the listener. compareTo orders tasks so that dependencies, tasks with params.enabled
 * false and lower priority values come first.
 */
package com.bytedance.dreamina.utils.launch

import android.app.Application
import androidx.lifecycle.asFlow
import com.bytedance.dreamina.utils.launch.core.LaunchDispatchers
import com.bytedance.dreamina.utils.launch.core.TaskDispatcher
import com.bytedance.dreamina.utils.launch.core.TaskListener
import com.bytedance.dreamina.utils.launch.core.TaskParams
import com.bytedance.dreamina.utils.launch.core.TaskStatus
import com.bytedance.dreamina.utils.launch.privacy.PrivacyManager
import com.mimenix.log.BLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * 启动任务
 */
@Suppress("HardCodeLogTag")
abstract class LaunchTask : CoroutineScope, Comparable<LaunchTask> {

    /**
     * Set only by init; start reads it, so init must run before the task starts or this access
     * throws.
     */
    private lateinit var globalListener: TaskListener
    private lateinit var app: Application
    val application: Application @JvmName("application") get() = app
    /**
     * Read at construction; a subclass without a TaskParams annotation fails here with a
     * NullPointerException.
     */
    val params: TaskParams = javaClass.getAnnotation(TaskParams::class.java)!!

    /** 耗时（ms） */
    @Volatile
    var duration: Long = 0L
        private set

    /** 任务状态 */
    private val statusFlow = MutableStateFlow<TaskStatus>(TaskStatus.INIT)
    val stateFlow: StateFlow<TaskStatus>
        get() = statusFlow
    val status: TaskStatus
        get() = statusFlow.value

    /** 任务执行体 */
    open suspend fun runTask() = run()

    /** The task body as tasks written against run() give it. */
    open suspend fun run() {}

    /** 日志 TAG */
    var tag: String = "${params.name}#LaunchTask"

    /** 获取 Application */
    fun getApplication(): Application = app

    /** 设置 Application */
    fun setApplication(application: Application) {
        this.app = application
    }

    fun execute() {
        val dependencyFlows = params.dependencies
            .map { name ->
                val task = DreaminaLauncher.getTask(name)
                // Any COMPLETE status counts, including one carrying a throwable, so a failed
                // dependency still releases the tasks that wait on it.
                task.statusFlow.map { name to (it is TaskStatus.COMPLETE) }
            }.toMutableList()
        if (params.enabled) {
            dependencyFlows.add(PrivacyManager.privacyStateLiveData.asFlow().map { "Privacy" to it })
        }
        launch {
            // 状态更新
            statusFlow.value = TaskStatus.PENDING
            BLog.info(tag, "[execute]")
            if (dependencyFlows.isEmpty()) {
                start()
            } else {
                // combine emits again whenever any source changes, and start is called on each
                // all-true emission. The PENDING check in start makes the later calls return
                // early.
                combine(dependencyFlows) {
                    BLog.debug(tag, "[execute] ${it.joinToString()}")
                    it.all { dependency -> dependency.second }
                }.collect { isReady ->
                    if (isReady) {
                        start()
                    }
                }
            }
        }
    }

    override val coroutineContext: CoroutineContext get() {
        // The dispatcher is chosen from params on every read, paired with a new SupervisorJob each
        // time.
        return SupervisorJob() + when (params.dispatcher) {
            TaskDispatcher.MAIN -> Dispatchers.Main
            TaskDispatcher.MAIN_IMMEDIATE -> Dispatchers.Main.immediate
            TaskDispatcher.IO -> LaunchDispatchers.ioDispatcher
            TaskDispatcher.BG -> LaunchDispatchers.backgroundDispatcher
            TaskDispatcher.HEAVY -> LaunchDispatchers.computeDispatcher
        }
    }

    override fun toString(): String {
        val name = "name=${params.name}, "
        val dispatcher = "dispatcher=${params.dispatcher}, "
        val process = "process=${params.process}, "
        val priority = "priority=${params.priority}, "
        val dependencies = "dependencies=${params.dependencies.joinToString()}, "
        val dependsOnPrivacy = "dependsOnPrivacy=${params.enabled}"
        return "LaunchTask($name$dispatcher$process$priority$dependencies$dependsOnPrivacy)"
    }

    override fun compareTo(other: LaunchTask): Int {
        return comparePriority(other)
    }

    /**
     * 进行任务优先级比较
     */
    @Suppress("LongComment")
    private fun comparePriority(task: LaunchTask): Int {
        // Example: if A lists B in its dependencies, A.compareTo(B) returns 1 and B.compareTo(A)
        // returns -1, so B sorts first. With no dependency link and equal params.enabled,
        // priorities 3 and 5 give 3 - 5 = -2, so the lower value sorts first. Ties then fall to
        // the lower dispatcher ordinal, then to the task with no dependencies.
        return when {
            // 依赖它的永远后于他自己
            task.params.name in this.params.dependencies -> 1
            // 它依赖它永远先于他自己
            this.params.name in task.params.dependencies -> -1
            // 依赖隐私协议的，永远后于不依赖的
            this.params.enabled != task.params.enabled -> if (!this.params.enabled) -1 else 1
            this.params.priority != task.params.priority -> this.params.priority - task.params.priority
            this.params.dispatcher.ordinal != task.params.dispatcher.ordinal ->
                this.params.dispatcher.ordinal - task.params.dispatcher.ordinal
            this.params.dependencies.isEmpty() != task.params.dependencies.isEmpty() ->
                if (this.params.dependencies.isEmpty()) -1 else 1

            else -> 0
        }
    }

    /** 开始任务 */
    suspend fun start() {
        BLog.info(tag, "[start]")
        // Only a PENDING task runs; INIT, RUNNING or COMPLETE return at once, so repeated calls
        // while running or after completion do nothing.
        val canStart = when (status) {
            is TaskStatus.PENDING -> true
            else -> false
        }
        if (!canStart) {
            return
        }
        statusFlow.value = TaskStatus.RUNNING
        globalListener.onTaskStart(task = this)
        val start = System.currentTimeMillis()
        var throwable: Throwable? = null
        // Any Throwable from the body is caught and not rethrown; it is kept for the COMPLETE
        // status and the listener instead.
        try {
            runTask()
        } catch (e: Throwable) {
            throwable = e
        }
        if (throwable == null) {
            BLog.info(tag, "[start] successful")
        } else {
            BLog.logThrowableWithMessage(tag, "[start] failed", throwable)
        }
        // 更新状态
        duration = System.currentTimeMillis() - start
        // Setting COMPLETE here is what releases tasks whose execute combines on this task's
        // statusFlow.
        statusFlow.value = TaskStatus.COMPLETE(throwable)
        globalListener.onTaskComplete(
            task = this@LaunchTask,
            costTime = duration,
            throwable = throwable
        )
    }

    /** 初始化任务 */
    fun init(application: Application, listener: TaskListener) {
        setApplication(application = application)
        globalListener = listener
    }

    companion object
}
