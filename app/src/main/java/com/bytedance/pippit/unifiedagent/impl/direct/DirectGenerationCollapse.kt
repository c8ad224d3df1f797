/*
 * Finishes the current activity after registering a one-shot application lifecycle listener aimed
 * at the next other activity to resume. One variant requests push permission there; the other
 * calls DirectGenerationInputPrefill.canContinueCreate and retries once after a decorView post.
 * Each listener removes itself on that resume, or when the collapsing activity is destroyed first.
 */
package com.bytedance.pippit.unifiedagent.impl.direct

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.bytedance.ralmedor.DirectGenerationInputPrefill
import com.bytedance.dreamina.libpush.PushPermissionHelper
import com.mimenix.util.showToast

/**
 * 收起当前页面。[pushReminder] 为 true 时，监听下一个恢复的页面并在其上弹出推送权限引导，
 * 同时提示任务会继续生成。
 */
fun FragmentActivity.collapseWithPushReminder(pushReminder: Boolean) {
    // When false, no listener or toast is set up and the activity simply finishes.
    if (pushReminder) {
        val app = this.application
        // Registered before finish() so it is already in place when the activity underneath
        // resumes.
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) {
                // Identity check: resumes of the collapsing activity itself are skipped, and the
                // first other activity to resume consumes the listener.
                if (activity !== this@collapseWithPushReminder) {
                    // Removed before acting so later resumes do not trigger the request again.
                    app.unregisterActivityLifecycleCallbacks(this)
                    // A finishing or non-FragmentActivity target gets no request, but the listener
                    // is already gone.
                    if (activity is FragmentActivity && !activity.isFinishing) {
                        PushPermissionHelper.requestPushPermission(
                            activity = activity,
                            entrance = "generate_product",
                            scene = "generate_success",
                            businessScene = "creation",
                            source = "generate_reminder"
                        )
                    }
                }
            }

            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityCreated(
                activity: Activity,
                savedInstanceState: Bundle?
            ) {
            }

            override fun onActivitySaveInstanceState(
                activity: Activity,
                outState: Bundle
            ) {
            }

            override fun onActivityDestroyed(activity: Activity) {
                // 当前页面销毁时不再需要监听
                if (activity === this@collapseWithPushReminder) {
                    app.unregisterActivityLifecycleCallbacks(this)
                }
            }

            override fun onActivityStarted(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {
            }
        })
        showToast("任务会继续生成，可在作品中查看进度")
    }
    finish()
}

/**
 * 收起当前页面，并在下一个恢复的页面上尝试回填输入内容。[showHint] 为 true 时提示任务会继续生成。
 */
fun FragmentActivity.collapseWithInputPrefill(showHint: Boolean) {
    val app = this.application
    app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivityCreated(
            activity: Activity,
            savedInstanceState: Bundle?
        ) {
        }

        override fun onActivityResumed(activity: Activity) {
            // Same one-shot rule as the push listener: the first other resumed activity removes
            // it, whatever the outcome below.
            if (activity !== this@collapseWithInputPrefill) {
                app.unregisterActivityLifecycleCallbacks(this)
                if (activity !is FragmentActivity || activity.isFinishing) {
                    return
                }
                // A true result ends the work; false falls through to one delayed retry.
                if (DirectGenerationInputPrefill.canContinueCreate(activity)) {
                    return
                }
                // 首次未成功时，等页面布局完成后再试一次
                activity.window?.decorView?.post {
                    // The activity may start finishing before the posted block runs, so it is
                    // checked again; the retry's result is ignored.
                    if (!activity.isFinishing) {
                        DirectGenerationInputPrefill.canContinueCreate(activity)
                    }
                }
            }
        }

        override fun onActivitySaveInstanceState(
            activity: Activity,
            outState: Bundle
        ) {
        }

        override fun onActivityDestroyed(activity: Activity) {
            // 当前页面销毁时不再需要监听
            if (activity === this@collapseWithInputPrefill) {
                app.unregisterActivityLifecycleCallbacks(this)
            }
        }

        override fun onActivityPaused(activity: Activity) {
        }
    })
    // Unlike the push variant, the listener is registered regardless of this flag, which only
    // controls the toast.
    if (showHint) {
        showToast("任务会继续生成，可在作品中查看进度")
    }
    finish()
}
