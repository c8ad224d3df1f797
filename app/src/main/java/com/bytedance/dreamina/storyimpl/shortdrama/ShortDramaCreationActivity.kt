/*
 * Runs the short-drama creation screen. The companion `start` builds the launch Intent with
 * `ShortDramaInitParams` and a launch timestamp, reports a "home_page_open" start, and launches
 * the activity. A failed launch is reported as "fail" and the error is rethrown. On create or on a
 * new intent, the activity reads those params, or builds them from a deep link or enter-from
 * extras. It passes them to `ShortDramaCreationViewModel.init`, reports success with the elapsed
 * time, then shows the creation or edit fragment. Each method first checks `changeQuickRedirect`;
 * if it is set and `PatchProxy` reports the call as supported, the method returns early, using the
 * proxy's result when it must return a value.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import com.bytedance.dreamina.storyapi.model.ShortDramaInitParams
import com.bytedance.dreamina.storyimpl.R
import com.bytedance.dreamina.storyimpl.shortdrama.report.ShortDramaTechReportHelper
import com.bytedance.dreamina.ui.activity.DreaminaActivity
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer
import com.ralmedor.host.hook.StartMainActivityHook
import com.mimenix.core.ext.getExtra
import com.mimenix.core.ext.putObjectExtra
import com.mimenix.infrastructure.extensions.hideSystemUi
import com.mimenix.ui.mvi.MviView
import kotlinx.coroutines.CoroutineScope

class ShortDramaCreationActivity : DreaminaActivity(), MviView {
    companion object {
        /**
         * Shared by every instance. While it is null, each method runs its own body.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        @JvmStatic
        fun startActivitySafely(context: Context, intent: Intent) {
            if (changeQuickRedirect != null) {
                val patchInvoker = PatchProxy.proxy(context, intent, null, changeQuickRedirect, true, 46626)
                if (patchInvoker.isSupported) {
                    return
                }
            }
            
            StartMainActivityHook.fixIntentFlag(intent)
            context.startActivity(intent)
        }

        /**
         * The launch time is read before anything else and stored in the Intent, so
         * `reportHomePageOpen` and `reportFirstFrame` can measure from the moment `start` was
         * called. Success is not reported here; the activity reports it once it is created.
         */
        fun start(context: Context, params: ShortDramaInitParams, intentHandler: (Intent) -> Unit) {
            if (changeQuickRedirect != null) {
                val patchInvoker = PatchProxy.proxy(context, params, intentHandler, this, changeQuickRedirect, false, 46627)
                if (patchInvoker.isSupported) {
                    return
                }
            }
            val startMs = SystemClock.elapsedRealtime()
            val intent = Intent(context, ShortDramaCreationActivity::class.java)
            intent.putObjectExtra("short_drama_creation_params", params)
            intent.putExtra("short_drama_creation_launch_start_time_ms", startMs)
            // The start event always carries 0 ms; only the paired "fail" here, or the activity's
            // "success", carries an elapsed time.
            ShortDramaTechReportHelper.report(
                event = "home_page_open",
                status = "start",
                timeSpendMillis = 0L,
                entranceStyle = "default",
                enterFrom = params.enterFrom,
            )
            // `intentHandler` runs before the launch, so the caller can add flags or extras to the
            // Intent. An exception from either the handler or the launch lands in the same failure
            // path.
            val error = runCatching {
                intentHandler(intent)
                startActivitySafely(context, intent)
            }.exceptionOrNull()
            if (error != null) {
                ShortDramaTechReportHelper.report(
                    event = "home_page_open",
                    status = "fail",
                    timeSpendMillis = SystemClock.elapsedRealtime() - startMs,
                    entranceStyle = "default",
                    enterFrom = params.enterFrom,
                    errorMsg = ShortDramaTechReportHelper.buildErrorMsg(error),
                )
                // Rethrown after reporting, so the caller still sees the failure.
                throw error
            }
        }

        /**
         * onStop 入口：先执行 super.onStop()，若 EnterTransitionCrashOptimizer 已初始化，
         * 再主动触发一次 decorView.viewTreeObserver.dispatchOnPreDraw()。
         */
        @JvmStatic
        fun flushPreDraw(activity: ShortDramaCreationActivity) {
            if (changeQuickRedirect != null) {
                val patchInvoker = PatchProxy.proxy(activity, null, changeQuickRedirect, true, 46642)
                if (patchInvoker.isSupported) {
                    return
                }
            }
            
            // `super.onStop()` cannot be called from the companion, so it goes through the
            // instance method `callSuperOnStop`. The pre-draw dispatch runs only while
            // `EnterTransitionCrashOptimizer` has a context. Any Throwable it raises is swallowed,
            // so `onStop` still completes.
            activity.callSuperOnStop()
            val ctx = EnterTransitionCrashOptimizer.getContext()
            if (ctx != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                try {
                    activity.window.decorView.viewTreeObserver.dispatchOnPreDraw()
                } catch (_: Throwable) { }
            }
        }
    }

    /**
     * Guards the first-frame report to once per activity instance. It is checked both when the
     * report is scheduled and inside the posted callback.
     */
    private var firstFrameReported = false
    /**
     * The view model comes from this activity's `viewModelStore` and default factory. It is
     * created on the first `viewModel()` call and survives configuration changes.
     */
    private val callerLazy = ViewModelLazy(
        ShortDramaCreationViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )
    /**
     * Holds defaults until `applyIntentParams` replaces them. The fragment factories and every
     * report after launch read this field.
     */
    private var initParams = ShortDramaInitParams()

    override val subscriptionScope: kotlinx.coroutines.CoroutineScope
        get() {
            if (changeQuickRedirect != null) {
                val patchInvoker = PatchProxy.proxy(this, changeQuickRedirect, false, 46658)
                if (patchInvoker.isSupported) {
                    return patchInvoker.result as CoroutineScope
                }
            }
            // No behaviour of its own: it returns the `MviView` default scope.
            return super.subscriptionScope
        }

    private fun viewModel(): ShortDramaCreationViewModel {
        if (changeQuickRedirect != null) {
            val patchInvoker = PatchProxy.proxy(this, changeQuickRedirect, false, 46645)
            if (patchInvoker.isSupported) {
                return patchInvoker.result as ShortDramaCreationViewModel
            }
        }
        return callerLazy.value
    }

    private fun ensureInitialScreen() {
        if (changeQuickRedirect != null) {
            val patchInvoker = PatchProxy.proxy(this, changeQuickRedirect, false, 46646)
            if (patchInvoker.isSupported) {
                return
            }
        }
        // A restored draft or `openInputOnStart` opens the edit page with no back-stack entry and
        // both input flags set. Otherwise the creation page is shown. Example: no draft and
        // `openInputOnStart` false gives the creation page.
        if (viewModel().currentState().restoredDraftOnStart || initParams.openInputOnStart) {
            showEditPage(false, true, true)
        } else {
            showCreationPage()
        }
    }

    private fun scheduleFirstFrameReport() {
        if (changeQuickRedirect != null) {
            val patchInvoker = PatchProxy.proxy(this, changeQuickRedirect, false, 46654)
            if (patchInvoker.isSupported) {
                return
            }
        }
        if (firstFrameReported) {
            return
        }
        // A missing extra yields 0, which `elapsedSince` turns into -1.
        val startMs = intent?.getLongExtra("short_drama_creation_launch_start_time_ms", 0L) ?: 0L
        val activity = this
        // Posted to the decor view so it runs on the UI thread after the current lifecycle
        // callback returns, not inside `onCreate`.
        window.decorView.post { reportFirstFrame(activity, startMs) }
    }

    private fun setupWindow() {
        if (changeQuickRedirect != null) {
            val patchInvoker = PatchProxy.proxy(this, changeQuickRedirect, false, 46666)
            if (patchInvoker.isSupported) {
                return
            }
        }
        // Status bar and navigation bar get the same colour. The light flags below make their
        // icons dark against it.
        window.statusBarColor = -855310
        window.navigationBarColor = -855310
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // OR-ing keeps whatever visibility flags are already set, including any set by
            // `hideSystemUi` just before this.
            window.decorView.systemUiVisibility =
                window.decorView.systemUiVisibility or android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            window.decorView.systemUiVisibility =
                window.decorView.systemUiVisibility or android.view.View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        }
    }

    private fun elapsedSince(startMs: Long): Long {
        if (changeQuickRedirect != null) {
            val patchInvoker = PatchProxy.proxy(startMs, this, changeQuickRedirect, false, 46670)
            if (patchInvoker.isSupported) {
                return patchInvoker.longResult
            }
        }
        // A start time of 0 or less means it is unknown, so the result is -1. Example: startMs
        // 1000 with the clock at 1350 gives 350; startMs 0 gives -1.
        return if (startMs > 0L) android.os.SystemClock.elapsedRealtime() - startMs else -1L
    }

    private fun isCreationDeepLink(intent: Intent): Boolean {
        if (changeQuickRedirect != null) {
            val patchInvoker = PatchProxy.proxy(intent, this, changeQuickRedirect, false, 46659)
            if (patchInvoker.isSupported) {
                return patchInvoker.booleanResult
            }
        }
        // An Intent with no data URI is never treated as a creation deep link.
        val data = intent.data ?: return false
        // Scheme and query are ignored: any scheme with host "ralmedor" and path
        // "/short_drama_creation" matches. A null host becomes the text "null" and never matches.
        val hostAndPath = "//" + data.host + data.path
        return hostAndPath == "//ralmedor/short_drama_creation"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (changeQuickRedirect != null) {
            val patchInvoker = PatchProxy.proxy(savedInstanceState, this, changeQuickRedirect, false, 46636)
            if (patchInvoker.isSupported) {
                return
            }
        }
        // The params must be applied before `reportHomePageOpen` reads `initParams.enterFrom` and
        // before `initPage` picks a fragment from them.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_short_drama_creation)
        applyIntentParams(intent)
        reportHomePageOpen(intent)
        initPage(savedInstanceState)
    }

    override fun onNewIntent(intent: Intent) {
        if (changeQuickRedirect != null) {
            val patchInvoker = PatchProxy.proxy(intent, this, changeQuickRedirect, false, 46652)
            if (patchInvoker.isSupported) {
                return
            }
        }
        super.onNewIntent(intent)
        intent ?: return
        // Replacing the stored Intent means later `intent` reads, such as the launch timestamp,
        // come from this delivery.
        setIntent(intent)
        applyIntentParams(intent)
        reportHomePageOpen(intent)
        // Runs with no saved-state check, so the current fragment is replaced by one built from
        // the new params.
        ensureInitialScreen()
    }

    private fun applyIntentParams(intent: Intent?) {
        if (changeQuickRedirect != null) {
            val patchInvoker = PatchProxy.proxy(intent, this, changeQuickRedirect, false, 46661)
            if (patchInvoker.isSupported) {
                return
            }
        }
        // The key matches the one written by `putObjectExtra` in `start`. If the extra is absent
        // or not a `ShortDramaInitParams`, the params are built from the Intent instead. `init` is
        // called again on every new intent.
        initParams = (intent?.getExtra("short_drama_creation_params", true) as? ShortDramaInitParams)
            ?: buildInitParams(intent)
        viewModel().init(initParams)
    }

    private fun buildInitParams(intent: Intent?): ShortDramaInitParams {
        if (changeQuickRedirect != null) {
            val patchInvoker = PatchProxy.proxy(intent, this, changeQuickRedirect, false, 46669)
            if (patchInvoker.isSupported) {
                return patchInvoker.result as ShortDramaInitParams
            }
        }
        // A null Intent, or one that is neither a creation deep link nor carries an enter-from
        // extra, gets default params. Derived params always have `openInputOnStart` false.
        val safeIntent = intent ?: return ShortDramaInitParams()
        if (!isCreationDeepLink(safeIntent) && !hasEnterFromExtra(safeIntent)) return ShortDramaInitParams()
        return ShortDramaInitParams(
            enterFrom = resolveEnterFrom(safeIntent),
            openInputOnStart = false,
        )
    }

    private fun hasEnterFromExtra(intent: Intent): Boolean {
        if (changeQuickRedirect != null) {
            val patchInvoker = PatchProxy.proxy(intent, this, changeQuickRedirect, false, 46639)
            if (patchInvoker.isSupported) {
                return patchInvoker.booleanResult
            }
        }
        // Four spellings are checked for presence only. A blank value still counts here;
        // `resolveEnterFrom` then falls back to "homepage_banner".
        return intent.hasExtra("enter_from") || intent.hasExtra("enterFrom") ||
            intent.hasExtra("entrance_from") || intent.hasExtra("entranceFrom")
    }

    private fun reportHomePageOpen(intent: Intent?) {
        if (changeQuickRedirect != null) {
            val patchInvoker = PatchProxy.proxy(intent, this, changeQuickRedirect, false, 46672)
            if (patchInvoker.isSupported) {
                return
            }
        }
        // An Intent that did not come from `start` has no timestamp, so the reported time is -1.
        val startMs = intent?.getLongExtra("short_drama_creation_launch_start_time_ms", 0L) ?: 0L
        ShortDramaTechReportHelper.report(
            event = "home_page_open",
            status = "success",
            timeSpendMillis = elapsedSince(startMs),
            entranceStyle = "default",
            enterFrom = initParams.enterFrom,
        )
    }

    private fun initPage(savedInstanceState: Bundle?) {
        if (changeQuickRedirect != null) {
            val patchInvoker = PatchProxy.proxy(savedInstanceState, this, changeQuickRedirect, false, 46647)
            if (patchInvoker.isSupported) {
                return
            }
        }
        hideSystemUi()
        setupWindow()
        // When restoring from saved state, the FragmentManager brings back the previous fragment,
        // so no new one is committed.
        if (savedInstanceState == null) {
            ensureInitialScreen()
        }
        scheduleFirstFrameReport()
    }

    private fun resolveEnterFrom(intent: Intent): String {
        if (changeQuickRedirect != null) {
            val patchInvoker = PatchProxy.proxy(intent, this, changeQuickRedirect, false, 46637)
            if (patchInvoker.isSupported) {
                return patchInvoker.result as String
            }
        }
        // The priority order is: query `entrance_from` or `entranceFrom`, then extras with those
        // names, then query `enter_from` or `enterFrom`, then extras with those names, then
        // "homepage_banner". Blank values are skipped at each step. Example: the query
        // `?enter_from=push` plus the extra `entrance_from=banner` gives "banner".
        val deepLinkEntranceFrom = intent.data?.getQueryParameter("entrance_from")?.takeIf { it.isNotBlank() }
            ?: intent.data?.getQueryParameter("entranceFrom")?.takeIf { it.isNotBlank() }
        if (deepLinkEntranceFrom != null) {
            return deepLinkEntranceFrom
        }
        val extraEntranceFrom = intent.getStringExtra("entrance_from")?.takeIf { it.isNotBlank() }
            ?: intent.getStringExtra("entranceFrom")?.takeIf { it.isNotBlank() }
        if (extraEntranceFrom != null) {
            return extraEntranceFrom
        }
        val deepLinkFrom = intent.data?.getQueryParameter("enter_from")?.takeIf { it.isNotBlank() }
            ?: intent.data?.getQueryParameter("enterFrom")?.takeIf { it.isNotBlank() }
        if (deepLinkFrom != null) {
            return deepLinkFrom
        }
        // The value "deeplink" is skipped only for the snake-case extra. A camel-case `enterFrom`
        // extra equal to "deeplink" is still returned.
        return intent.getStringExtra("enter_from")?.takeIf { it.isNotBlank() && it != "deeplink" }
            ?: intent.getStringExtra("enterFrom")?.takeIf { it.isNotBlank() }
            ?: "homepage_banner"
    }

    private fun replaceFragment(fragment: Fragment, addToBackStack: Boolean) {
        if (changeQuickRedirect != null) {
            val patchInvoker = PatchProxy.proxy(fragment, addToBackStack, this, changeQuickRedirect, false, 46653)
            if (patchInvoker.isSupported) {
                return
            }
        }
        val tx = supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment)
        if (addToBackStack) {
            // The back-stack entry is named after the fragment's simple class name.
            tx.addToBackStack(fragment.javaClass.simpleName)
        }
        tx.commit()
    }

    fun showCreationPage() {
        if (changeQuickRedirect != null) {
            val patchInvoker = PatchProxy.proxy(this, changeQuickRedirect, false, 46655)
            if (patchInvoker.isSupported) {
                return
            }
        }
        // The top back-stack entry, such as an edit page added with back stack, is popped first,
        // so Back does not return to it after the creation page is shown.
        supportFragmentManager.popBackStack()
        replaceFragment(ShortDramaCreationFragment.newInstance(initParams), false)
    }

    /**
     * By default a back-stack entry is added, so Back returns to the page the edit fragment
     * replaced.
     */
    fun showEditPage(
        addToBackStack: Boolean = true,
        openInputOnStart: Boolean = false,
        openInputOnLaunch: Boolean = false,
    ) {
        if (changeQuickRedirect != null) {
            val patchInvoker = PatchProxy.proxy(addToBackStack, openInputOnStart, openInputOnLaunch, this, changeQuickRedirect, false, 46668)
            if (patchInvoker.isSupported) {
                return
            }
        }
        replaceFragment(
            ShortDramaCreationEditFragment.newInstance(initParams, openInputOnStart, openInputOnLaunch),
            addToBackStack, 
        )
    }

    private fun reportFirstFrame(activity: ShortDramaCreationActivity, startMs: Long) {
        if (changeQuickRedirect != null) {
            val patchInvoker = PatchProxy.proxy(activity, startMs, null, changeQuickRedirect, true, 46657)
            if (patchInvoker.isSupported) {
                return
            }
        }
        // The flag is read on the passed activity and set before reporting, so a second posted
        // callback reports nothing.
        if (activity.firstFrameReported) {
            return
        }
        activity.firstFrameReported = true
        ShortDramaTechReportHelper.report(
            event = "home_first_frame",
            status = "success",
            timeSpendMillis = activity.elapsedSince(startMs),
            entranceStyle = "default",
            enterFrom = activity.initParams.enterFrom,
        )
    }

    fun callSuperOnStop() {
        if (changeQuickRedirect != null) {
            val patchInvoker = PatchProxy.proxy(this, changeQuickRedirect, false, 46663)
            if (patchInvoker.isSupported) {
                return
            }
        }
        // This exists so the companion's `flushPreDraw` can reach the superclass `onStop`.
        super.onStop()
    }

    override fun onStop() {
        if (changeQuickRedirect != null) {
            val patchInvoker = PatchProxy.proxy(this, changeQuickRedirect, false, 46635)
            if (patchInvoker.isSupported) {
                return
            }
        }
        // All stop handling, including the call to `super.onStop`, runs inside `flushPreDraw`.
        // Android requires `super.onStop()` to be called, so that path must stay in place.
        flushPreDraw(this)
    }
}
