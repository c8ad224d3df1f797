/*
 * When the object is first used on API 26 or higher, it registers a listener for threshold-predict
 * tasks on the idle task queue. When such a task reaches a final status and reports a scene id,
 * the current wall-clock time is stored for that scene. hasTrackedScene then tells whether any
 * time has been stored for it.
 */
package com.bytedance.android.anniex.scene.next

import android.os.Build
import com.bytedance.android.anniex.scene.handler.idle.IdleTaskQueue
import com.bytedance.android.anniex.scene.handler.idle.TaskStatus
import com.bytedance.android.anniex.scene.handler.idle.TaskStatusListener
import com.bytedance.android.anniex.scene.handler.idle.TaskType
import java.util.concurrent.ConcurrentHashMap

/**
 * Records the time at which a scene's view pre-creation task finished.
 */
object ExecutionTracker {

    /**
     * Callers must pass a non-null sceneId with view_pre_create, because ConcurrentHashMap throws
     * on null keys; the listener path filters nulls first.
     */
    private val sceneStartTimes: MutableMap<String?, Long> = ConcurrentHashMap()

    fun hasTrackedScene(sceneId: String) = sceneStartTimes.containsKey(sceneId)

    init {
        // Below API 26 no listener is registered, so only direct recordStartTime calls fill the
        // map.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            IdleTaskQueue.addStatusListener(
                TaskType.NEXT_THRESHOLD_PREDICT,
                object : TaskStatusListener {
                    override fun onStatusChanged(
                        taskType: TaskType,
                        taskId: String,
                        sceneId: String?,
                        eventName: String?,
                        status: TaskStatus
                    ) {
                        when (status) {
                            // Success, failure and timeout all count, and a later report for the
                            // same scene overwrites the earlier time.
                            TaskStatus.SUCCESS, TaskStatus.FAILED, TaskStatus.TIMEOUT -> {
                                sceneId?.let {
                                    recordStartTime(eventName = eventName, it)
                                }
                            }
                            else -> {}
                        }
                    }
                }
            )
        }
    }

    @Synchronized
    fun recordStartTime(eventName: String?, sceneId: String?) {
        val now = System.currentTimeMillis()
        // Only the view_pre_create event stores a time; any other event name, including null, is
        // ignored.
        when(eventName) {
            "view_pre_create" -> sceneStartTimes[sceneId] = now
        }
    }
}
