/*
 * Sets up event reporting and app logging for an init task. addInitParams merges report headers
 * into the task's params and mirrors them into the app log's common params when the report manager
 * is already initialized. It also registers a token-refresh listener, a background flush and
 * request monitoring. onInitDone adds settings and activity-lifecycle listeners, then calls
 * initReportManager and setCommonReportParams. Every method and listener callback first offers the
 * call to PatchProxy.dispatch, and runs its own body only when no redirect is set or the dispatch
 * result is not supported. The context kept from the constructor is shared by header building,
 * process checks and settings updates.
 */
package com.ralmedor.host.init.core.hook

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import com.bytedance.dreamina.account.AccountFacade
import com.bytedance.dreamina.account.AccountUpdateListener
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.ralmedor.host.familybox.AppLogDepend
import com.ralmedor.host.init.helper.StartPreLoadHelper
import com.ralmedor.host.report.ReportHelper
import com.lm.components.clipboard.ConfigManager
import com.lm.components.core.init.IInitTaskHook
import com.lm.components.report.ReportManager
import com.lm.components.settings.ISettingsUpdateListener
import com.lm.components.settings.SettingsValues
import com.ss.android.common.util.ToolUtils
import com.mimenix.core.monitor.ApmAgentWrapper
import com.mimenix.core.settings.SettingsManagerWrapper
import com.mimenix.core.utils.FlavorLocale
import com.mimenix.core.utils.OOMTraceUtils
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.infrastructure.util.LifecycleManager
import com.mimenix.log.BLog
import com.mimenix.report.AppLogManagerWrapper
import com.mimenix.report.ReportManagerWrapper
import com.mimenix.ug_base.UGSdkAPI
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * context is assigned only on the path where no patch takes the constructor; if a patch claims it,
 * the lateinit field stays unset and any later read throws UninitializedPropertyAccessException.
 */
class ReportInitHook(context: Context) : IInitTaskHook {
    companion object {
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }

    lateinit var context: Context

    init {
        val changeQuickRedirect = patchRedirect
        if (changeQuickRedirect == null || !PatchProxy.dispatch(
                context,
                this,
                changeQuickRedirect,
                false,
                109183
            ).isSupported
        ) {
            this.context = context
        }
    }

    /**
     * Builds the header map, copies it into params, then registers the account, foreground and
     * monitoring hooks, so each call adds another set of listeners.
     */
    override fun addInitParams(params: MutableMap<String, String?>) {
        val changeQuickRedirect = patchRedirect
        if (changeQuickRedirect == null || !PatchProxy.dispatch(
                params,
                this,
                changeQuickRedirect,
                false,
                109186
            ).isSupported
        ) {
            // Preloaded params are used once, then cleared
            var headers = StartPreLoadHelper.reportParams
            // For example, if a preload already filled reportParams, that map is used and
            // ReportHelper.buildHeaders is not called on this pass; a later call finds null and
            // builds headers from context.
            if (headers != null) {
                StartPreLoadHelper.reportParams = null
            } else {
                headers = ReportHelper.buildHeaders(context)
            }
            // putAll overwrites any entry already in params that has the same key as a header.
            params.putAll(headers)
            // When the report manager is not yet initialized, this copy is skipped and the headers
            // reach only params.
            if (ReportManager.isInitialized()) {
                val bundle = Bundle()
                // Header values are nullable, so a null value is stored in the Bundle as a null
                // string under its key.
                headers.entries.forEach {
                    bundle.putString(it.key, it.value)
                }
                AppLogManagerWrapper.addCommonParams(bundle)
            }

            // Only onTokenUpdated adds behaviour of its own; onLoginStateChanged and
            // onAccountChanged pass through to the interface defaults. The listener's
            // patchRedirect is its own field, separate from the companion's.
            AccountFacade.addAccountUpdateListener(object : AccountUpdateListener {
                var patchRedirect: ChangeQuickRedirect? = null

                init {
                    val changeQuickRedirect = patchRedirect
                    if (changeQuickRedirect != null && PatchProxy.dispatch(
                            this@ReportInitHook,
                            this,
                            changeQuickRedirect,
                            false,
                            109177
                        ).isSupported
                    ) {
                    }
                }

                override fun onLoginStateChanged(loginState: Boolean) {
                    val changeQuickRedirect = patchRedirect
                    if (changeQuickRedirect != null && PatchProxy.dispatch(
                            loginState,
                            this,
                            changeQuickRedirect,
                            false,
                            109175
                        ).isSupported
                    ) {
                        return
                    }
                    // Reached whenever the dispatch did not report supported, including when no
                    // redirect is set.
                    super.onLoginStateChanged(loginState)
                }

                override fun onAccountChanged() {
                    val changeQuickRedirect = patchRedirect
                    if (changeQuickRedirect == null || !PatchProxy.dispatch(
                            this,
                            changeQuickRedirect,
                            false,
                            109176
                        ).isSupported
                    ) {
                        super.onAccountChanged()
                    }
                }

                override fun onTokenUpdated(ucEnterFrom: String) {
                    val changeQuickRedirect = patchRedirect
                    if (changeQuickRedirect != null && PatchProxy.dispatch(
                            ucEnterFrom,
                            this,
                            changeQuickRedirect,
                            false,
                            109173
                        ).isSupported
                    ) {
                        return
                    }
                    // Rebuilds the report headers from the outer hook's context after a token
                    // change; the ucEnterFrom argument is not used here.
                    ReportHelper.resetHeaders(context)
                }
            })
            initAppLog()
            // foregroundSubject emits booleans, and observeOn delivers each one on the main
            // thread; a false value enters the flush branch.
            LifecycleManager.foregroundSubject.observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                        // Flush app log when going to background on Huawei/Honor devices
                        if (!it) {
                            // The comparison is exact and case-sensitive, so a brand string in any
                            // other case does not trigger the flush.
                            if (Build.BRAND == "huawei" || Build.BRAND == "honor") {
                                AppLogManagerWrapper.flush()
                            }
                        }
                    }
            monitoringRequests()
        }
    }

    /**
     * Registers the settings and lifecycle listeners, overrides the language and country params,
     * then runs initReportManager and setCommonReportParams.
     */
    override fun onInitDone() {
        var changeQuickRedirect = patchRedirect
        if (changeQuickRedirect == null || !PatchProxy.dispatch(
                this,
                changeQuickRedirect,
                false,
                109185
            ).isSupported
        ) {
            // The app-log listener is registered only in the main process; other processes skip
            // it.
            if (ToolUtils.isMainProcess(context)) {
                AppLogDepend.registerListener()
            }
            // Each settings update forwards the clipboard pattern and the full app settings to
            // their consumers.
            SettingsManagerWrapper.addListener(object : ISettingsUpdateListener {
                var patchRedirect: ChangeQuickRedirect? = null

                init {
                    val changeQuickRedirect = patchRedirect
                    if (changeQuickRedirect != null && PatchProxy.dispatch(
                            this@ReportInitHook,
                            this,
                            changeQuickRedirect,
                            false,
                            109152
                        ).isSupported
                    ) {
                    }
                }

                override fun onSettingsUpdate(settingsValues: SettingsValues?) {
                    val changeQuickRedirect = patchRedirect
                    if (changeQuickRedirect == null || !PatchProxy.dispatch(
                            settingsValues,
                            this,
                            changeQuickRedirect,
                            false,
                            109151
                        ).isSupported
                    ) {
                        // A null settingsValues, null app settings or absent key ends the
                        // safe-call chain, so ConfigManager is not updated on that pass.
                        settingsValues?.getAppSettings()?.opt("lv_clipboard_pattern")?.apply {
                            ConfigManager.updateSettings(
                                this.toString(),
                                ModuleCommon.application2
                            )
                        }
                        // UGSdkAPI is called even when settingsValues is null, in which case it
                        // receives a null settings argument.
                        UGSdkAPI.updateSettings(context, settingsValues?.getAppSettings())
                    }
                }
            })
            // Language and country are read once here; later locale changes are not pushed by this
            // method.
            AppLogManagerWrapper.overrideCustomParam(
                FlavorLocale.getAppLanguage(),
                FlavorLocale.getCountry()
            )
            // The callback is registered from a coroutine on the main dispatcher, so registration
            // is queued rather than done inline. It is not ordered before the initReportManager
            // and setCommonReportParams calls that follow.
            GlobalScope.launch(Dispatchers.Main) {
                LifecycleManager
                    .addCallback(object : Application.ActivityLifecycleCallbacks {
                        var patchRedirect: ChangeQuickRedirect? = null

                        init {
                            val changeQuickRedirect = patchRedirect
                            if (changeQuickRedirect != null && PatchProxy.dispatch(
                                    this,
                                    changeQuickRedirect,
                                    false,
                                    109164
                                ).isSupported
                            ) {
                            }
                        }

                        // Each created activity gets its reporter initialized before the creation
                        // is logged under the "monitor" tag.
                        override fun onActivityCreated(
                            activity: Activity,
                            savedInstanceState: Bundle?,
                        ) {
                            val changeQuickRedirect = patchRedirect
                            if (changeQuickRedirect == null || !PatchProxy.dispatch(
                                    activity,
                                    savedInstanceState,
                                    this,
                                    changeQuickRedirect,
                                    false,
                                    109161
                                ).isSupported
                            ) {
                                ReportManagerWrapper.initReporter(activity)
                                BLog.d("monitor", activity.javaClass.simpleName + ".onCreate")
                            }
                        }

                        // Apart from the dispatch check, start events do nothing.
                        override fun onActivityStarted(activity: Activity) {
                            val changeQuickRedirect = patchRedirect
                            if (changeQuickRedirect == null || !PatchProxy.dispatch(
                                    activity,
                                    this,
                                    changeQuickRedirect,
                                    false,
                                    109162
                                ).isSupported
                            ) {
                            }
                        }

                        override fun onActivityResumed(activity: Activity) {
                            var changeQuickRedirect = patchRedirect
                            if (changeQuickRedirect == null || !PatchProxy.dispatch(
                                    activity,
                                    this,
                                    changeQuickRedirect,
                                    false,
                                    109166
                                ).isSupported
                            ) {
                                // The reporter starts on resume and the APM tag records the simple
                                // class name, so the tag always holds the most recently resumed
                                // activity.
                                ReportManagerWrapper.startReporter(activity)
                                val className = activity.javaClass.simpleName
                                ApmAgentWrapper.setCustomTag("last_resume_activity_apm", className)
                                // Trace collection and reporting run on the IO dispatcher, off the
                                // main thread; the activity reference is captured, so the report
                                // can run after the activity has moved on.
                                GlobalScope.launch(Dispatchers.IO) {
                                    ReportManagerWrapper.reportEvent(
                                        "oom_trace",
                                        OOMTraceUtils().collectInfo(activity).apply {
                                            // The activity key marks which callback produced the
                                            // trace; for a class named MainActivity it holds
                                            // "MainActivity.onResume".
                                            put(
                                                "activity",
                                                activity.javaClass.simpleName + ".onResume"
                                            )
                                        })
                                    // This log line runs inside the IO coroutine, after
                                    // reportEvent returns, not on the main thread.
                                    BLog.d(
                                        "monitor",
                                        activity.javaClass.simpleName + ".onResume"
                                    )
                                }
                            }
                        }

                        override fun onActivityPaused(activity: Activity) {
                            var changeQuickRedirect = patchRedirect
                            if (changeQuickRedirect == null || !PatchProxy.dispatch(
                                    activity,
                                    this,
                                    changeQuickRedirect,
                                    false,
                                    109167
                                ).isSupported
                            ) {
                                // The reporter is paused synchronously before the trace is handed
                                // to the IO dispatcher.
                                ReportManagerWrapper.pauseReporter(activity)
                                GlobalScope.launch(Dispatchers.IO) {
                                    ReportManagerWrapper.reportEvent(
                                        "oom_trace",
                                        OOMTraceUtils().collectInfo(activity).apply {
                                            // Pause traces use the suffix ".onPaused", so one
                                            // activity yields separate resume and pause entries
                                            // under the same event name.
                                            put("activity", activity.javaClass.simpleName + ".onPaused")
                                        })
                                }
                            }
                        }

                        // Save-state events carry no behaviour beyond the dispatch check.
                        override fun onActivitySaveInstanceState(
                            activity: Activity,
                            outState: Bundle,
                        ) {
                            val changeQuickRedirect = patchRedirect
                            if (changeQuickRedirect == null || !PatchProxy.dispatch(
                                    activity,
                                    outState,
                                    this,
                                    changeQuickRedirect,
                                    false,
                                    109168
                                ).isSupported
                            ) {
                            }
                        }

                        // Stop events carry no behaviour beyond the dispatch check.
                        override fun onActivityStopped(activity: Activity) {
                            val changeQuickRedirect = patchRedirect
                            if (changeQuickRedirect == null || !PatchProxy.dispatch(
                                    activity,
                                    this,
                                    changeQuickRedirect,
                                    false,
                                    109165
                                ).isSupported
                            ) {
                            }
                        }

                        override fun onActivityDestroyed(activity: Activity) {
                            val changeQuickRedirect = patchRedirect
                            if (changeQuickRedirect == null || !PatchProxy.dispatch(
                                    activity,
                                    this,
                                    changeQuickRedirect,
                                    false,
                                    109163
                                ).isSupported
                            ) {
                                // Destruction is only logged; no reporter call is made for it.
                                BLog.d("monitor", activity.javaClass.simpleName + ".onDestroyed")
                            }
                        }
                    })
            }
            // Runs directly after the coroutine is launched, without waiting for the lifecycle
            // callback to be registered; setCommonReportParams follows it.
            initReportManager()
            setCommonReportParams()
        }
    }
}
