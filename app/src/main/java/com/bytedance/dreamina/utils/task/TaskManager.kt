/*
 * Runs queued tasks one at a time on the main coroutine scope. enqueue accepts a task only in the
 * Created state, prepares it and can trigger scheduleInternal. scheduleInternal polls the queue
 * head: a task that is not ready becomes the running task and gets a timeout job, while a ready
 * task is finished at once and the next one is scheduled. complete ends the running task, cancels
 * its timeout and schedules again. Shared state is runningTask, job, the queue and completedTasks.
 */
package com.bytedance.dreamina.utils.task

import com.mimenix.log.BLog
import java.util.Collections
import java.util.concurrent.PriorityBlockingQueue
import java.util.concurrent.TimeoutException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object TaskManager : CoroutineScope {

    /**
     * Ordered by DreaminaTask's own ordering, so poll returns the highest-priority head.
     */
    private val queue = PriorityBlockingQueue<DreaminaTask>()
    val completedTasks = Collections.synchronizedList(mutableListOf<DreaminaTask>())

    @Volatile
    var job: Job? = null

    private val scope = MainScope()

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    @Volatile
    private var runningTask: DreaminaTask? = null

    fun findTask(type: String): DreaminaTask? {
        return tasksOfType(type).firstOrNull()
    }

    /**
     * Takes a snapshot with the running task first, so findTask prefers it; queued tasks follow in
     * iterator order, which PriorityBlockingQueue does not guarantee to be priority order.
     */
    fun tasksOfType(type: String): List<DreaminaTask> {
        val list = mutableListOf<DreaminaTask>()
        runningTask?.let { list.add(it) }
        list += queue
        return list.filter { it.type == type }
    }

    suspend fun scheduleInternal() {
        // Only one task runs at a time; complete calls this again once the slot is free.
        if (runningTask != null) {
            return
        }
        val next = queue.poll() ?: return
        // A task that is not ready waits for complete or for the timeout; a ready task is finished
        // with a null result.
        if (!next.isReady()) {
            runningTask = next
            next.markRunning()
            // Fails the running task with a timeout if it has not completed in time
            job = GlobalScope.async {
                delay(next.timeoutMillis)
                // Cleared first so the completion step finds no timeout job to cancel.
                job = null
                complete(next.id, TaskResult.Error(TimeoutException("Execute task timeout!")))
            }
        } else {
            completedTasks += next
            next.finish(null)
            // Moves on to the next queued task in a new coroutine.
            async { scheduleInternal() }
        }
    }

    fun enqueue(task: DreaminaTask, schedule: Boolean): Boolean {
        if (task.state.value != TaskState.Created)
            throw IllegalStateException("Illegal task state:${task.state}")
        // A task already queued, by equals, is rejected with false.
        if (queue.contains(task))
            return false
        BLog.info("TaskManagerzzzz", "[enqueue] task:$task, schedule:$schedule")
        queue.offer(task)
        // The task is queued before prepare runs, so another scheduling pass may poll it first.
        launch {
            task.prepare()
            if (schedule) {
                scheduleInternal()
            }
        }
        return true
    }

    fun task(type: String): DreaminaTask? = findTask(type)

    fun addTask(task: DreaminaTask, schedule: Boolean): Boolean = enqueue(task, schedule)

    fun submitResult(id: String, result: TaskResult): Boolean = complete(id, result)

    @Synchronized
    fun complete(id: String, result: TaskResult): Boolean {
        val task = runningTask ?: return false
        if (task.id != id) {
            return false
        }
        // The slot is freed for a matching id even when the task is not Running; the call then
        // returns false.
        runningTask = null
        if (task.state.value != TaskState.Running) {
            return false
        }
        BLog.info("TaskManagerzzzz", "[complete] task:$task, result:$result")
        launch {
            job?.cancel()
            job = null
            completedTasks += task
            task.finish(result)
            scheduleInternal()
        }
        return true
    }

}
