/*
 * Tracks which edit-related activities are alive, matching them by simple class name, and posts
 * enter and exit events on the default EventBus. startMonitor must run once with the Application,
 * and nothing is tracked before that. Each matching creation pushes a weak reference onto a shared
 * list and posts EnterEditEvent. Each matching destruction prunes that list and posts
 * ExitEditEvent only when the list goes from non-empty to empty.
 */
package com.mimenix.core.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle

import com.mimenix.core.event.EnterEditEvent
import com.mimenix.core.event.ExitEditEvent
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper

import java.lang.ref.WeakReference

import org.greenrobot.eventbus.EventBus

// 监听编辑相关的 Activity：创建时发送 EnterEditEvent，最后一个销毁时发送 ExitEditEvent
object AppEditActivityMonitor {
    /**
     * Compared against Class.simpleName only, so a class with one of these names in any package
     * matches, while a subclass with a different name does not.
     */
    private val editActivityClassNames = listOf(
            "LvRecordActivity",
            "EditActivity",
            "ExportActivity",
            "EditArticleActivity",
            "TextToVideoEditActivity",
            "CutSamePreviewActivity",
            "MultiCutSamePreviewActivity",
            "MultiFeedPreviewActivity",
            "LiteEditorActivity",
            "TemplateExportActivity",
            "BusinessIntelligentCutSameActivity",
            "ScriptEditActivity",
            "ScriptPublishEditActivity",
            "CutSameSelectMediaActivity",
            "MediaSelectActivity"
    )

    /**
     * Oldest first and newest last. Weak references let destroyed activities be collected, and
     * cleared entries are removed only during destruction scans.
     */
    private var editActivityStack: MutableList<WeakReference<Activity>> = mutableListOf()

    /**
     * Each call registers another set of callbacks, after which every enter and exit event would
     * be posted once per registration.
     */
    fun startMonitor(application: Application) {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityStarted(activity: Activity) {
            }

            override fun onActivityDestroyed(activity: Activity) {
                BLog.d("AppEditActivityMonitor", "onActivityDestroyed, act = ${activity.javaClass.simpleName}, editActivityStack.size = ${editActivityStack.size}")
                if (!isEditActivity(activity)) {
                    return
                }
                // The size is taken before pruning so that only the transition from non-empty to
                // empty posts the exit event.
                val oldSize = editActivityStack.size
                if (editActivityStack.isNotEmpty()) {
                    // Walks from newest to oldest, dropping cleared references and stopping at
                    // this activity. Removing by index while moving downward leaves the unvisited
                    // indices valid. Example: for [A, cleared, B], destroying A visits B (kept),
                    // then removes the cleared entry and A, so the size goes from 3 to 0.
                    for (i in editActivityStack.size - 1 downTo 0) {
                        val wActivity = editActivityStack[i]
                        val tmp = wActivity.get()
                        when {
                            tmp == null -> editActivityStack.removeAt(i)
                            tmp == activity -> {
                                editActivityStack.removeAt(i)
                                break
                            }
                        }
                    }
                }
                val newSize = editActivityStack.size
                // If the list was already empty, for example because the activity was created
                // before monitoring began, no exit event is posted.
                if (oldSize != 0 && newSize == 0) {
                    if (PerformanceManagerHelper.splashOptEnabled) {
                        BLog.info("AppEditActivityMonitor", "edit activity exit")
                    }
                    EventBus.getDefault().post(ExitEditEvent())
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityStopped(activity: Activity) {
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                BLog.d("AppEditActivityMonitor", "onActivityCreated, act = ${activity.javaClass.simpleName}, editActivityStack.size = ${editActivityStack.size}")
                if (!isEditActivity(activity)) {
                    return
                }
                val oldSize = editActivityStack.size
                editActivityStack.add(WeakReference(activity))
                // The list always holds at least one entry after add, so every matching creation
                // posts EnterEditEvent, even when another edit activity is already tracked.
                if (editActivityStack.size != 0) {
                    if (PerformanceManagerHelper.splashOptEnabled) {
                        BLog.info("AppEditActivityMonitor", "edit activity enter")
                    }
                    EventBus.getDefault().post(EnterEditEvent())
                }
            }

            override fun onActivityResumed(activity: Activity) {
            }

        })
    }

    /**
     * Linear scan comparing the activity's simple class name with each listed name.
     */
    fun isEditActivity(activity: Activity): Boolean {
        for (name in editActivityClassNames) {
            if (name == activity.javaClass.simpleName) {
                return true
            }
        }
        return false
    }
}
