/*
 * Hosts one Lynx page, described by the intent's data URI, inside an activity with its own title
 * bar, loading animation, reload button and keyboard handling. onCreate recovers the page data
 * from several sources in a fixed order and sanitizes it. initView then applies the URI's query
 * parameters to the views and waits for the container to get a height before initLynxView loads
 * the page. initLynxView waits for the Lynx module, builds a request with global props, init data
 * and bridge methods, and mounts it into the container. The InnerMethod bridge lets the page
 * change orientation, bars, keyboard mode and back behaviour. App background and foreground
 * callbacks, the saved-state bundle and the report helpers share the same lynxData and the same
 * session_id query parameter.
 */
package com.bytedance.dreamina.activity

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.report.tech.reporter.popup.PopupPerformanceKmpBridge
import com.bytedance.dreamina.ui.activity.pager.widget.SwipeBackFrameLayout
import com.bytedance.dreamina.ui.newKeyboard.OnKeyboardChangeListener
import com.bytedance.dreamina.ui.newKeyboard.addListener
import com.bytedance.dreamina.ui.newKeyboard.isKeyboardVisible
import com.bytedance.dreamina.ui.utils.UiDiagnosticObserver
import com.bytedance.dreamina.ui.utils.ViewUtils
import com.bytedance.dreamina.ui.utils.ViewUtils.setOnDebouncedClickListener
import com.bytedance.dreamina.utils.AigcFlowSupportFeatures
import com.bytedance.dreamina.utils.AigcFlowVersion
import com.bytedance.dreamina.utils.GlobalLynxViewManager
import com.bytedance.dreamina.utils.LynxAnimation
import com.bytedance.dreamina.utils.LynxChannelDataInjector
import com.bytedance.dreamina.utils.LynxRestoreDataSanitizer
import com.bytedance.dreamina.utils.SafeIntentHelper
import com.bytedance.dreamina.utils.component.ActivityForResultProxy
import com.bytedance.dreamina.utils.component.ActivityResultProxy
import com.bytedance.dreamina.utils.component.ActivityUtils
import com.bytedance.dreamina.utils.coroutine.launchMain
import com.bytedance.dreamina.utils.dump.DumpManager
import com.bytedance.dreamina.utils.dump.Dumpable
import com.bytedance.ies.bullet.service.router.getQueryParameterSafely
import com.lm.components.lynx.LynxViewRequest
import com.lm.components.lynx.YxLynxViewClient
import com.lm.components.lynx.bridge.LynxBridgeManager
import com.lm.components.lynx.bridge.annotation.CallOn
import com.lm.components.lynx.bridge.method.BaseMethod
import com.lm.components.lynx.bridge.method.BaseMultiMethod
import com.lm.components.lynx.bridge.method.CallContext
import com.lm.components.lynx.bridge.method.MethodNamesProvider
import com.lm.components.lynx.bridge.method.getBooleanOrNull
import com.lm.components.lynx.msgcenter.LynxMsgCenter
import com.lm.components.lynx.widget.ILynxKitHolder
import com.lm.components.lynx.widget.ILynxViewOwner
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.ReadableMap
import com.mimenix.core.annotation.ExitForbiddenActivity
import com.mimenix.core.annotation.INpthActivity
import com.mimenix.core.context.SPIService
import com.mimenix.core.context.appEnv
import com.mimenix.core.context.deviceEnv
import com.mimenix.core.context.hostEnv
import com.mimenix.core.ext.finishWithAnimation
import com.mimenix.core.ext.getExtra
import com.mimenix.core.ext.intentExtraLazy
import com.mimenix.core.ext.isNotNullOrEmpty
import com.mimenix.core.ext.parseColor
import com.mimenix.core.ext.setExtra
import com.mimenix.core.lynx.ILynxActivity
import com.mimenix.core.utils.AppActivityRecorder
import com.mimenix.core.utils.FlavorLocale
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.invisible
import com.mimenix.infrastructure.extensions.isVisible
import com.mimenix.infrastructure.extensions.postOnMainThread
import com.mimenix.infrastructure.extensions.setLayoutFullScreen
import com.mimenix.infrastructure.extensions.setStatusBarFontDark
import com.mimenix.infrastructure.extensions.setStatusBarTransparent
import com.mimenix.infrastructure.extensions.setVisible
import com.mimenix.infrastructure.extensions.visible
import com.mimenix.infrastructure.util.NetworkUtils
import com.mimenix.infrastructure.util.SizeUtil
import com.mimenix.log.BLog
import com.mimenix.lynx.HybridLynxModule
import com.mimenix.lynx.handler.IHybridBridge
import com.mimenix.lynx.handler.PendingActivityResultHandler
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.report.ReportManagerWrapper
import com.mimenix.ui.AlphaButton
import com.mimenix.ui.activity.updateSystemBars
import com.mimenix.ui.util.setSecureFlag
import com.mimenix.util.registerContracts
import java.io.FileDescriptor
import java.io.PrintWriter
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Declared open so subclasses can supply lynxExtraData and a different dump command. The owner
 * interfaces let the Lynx request and the bridge bind to this activity through
 * LynxViewRequest.withOwner and getBridgeMethods(this, this).
 */
@ExitForbiddenActivity
open class LynxActivity : AppCompatActivity(), ILynxViewOwner, INpthActivity<LynxActivity>,
    ILynxActivity {

    /**
     * The views below are bound in initView. Because they are lateinit, reaching them before
     * initView has bound them (for example through updateState or hideLoadingView) throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var ivLynxBack: AlphaButton
    private lateinit var rlLynxViewRoot: RelativeLayout
    private lateinit var lottieLynxLoading: LottieAnimationView
    private lateinit var vMask: View
    private lateinit var tvLynxTitle: TextView

    private lateinit var vBackground: View

    private lateinit var flLynxBar: FrameLayout
    private lateinit var flLynxContainer: FrameLayout
    /**
     * Kept internal so the companion's handleLoadResult can show and colour it on a failed load.
     * initLynxView hides it again at the start of every load or reload.
     */
    internal lateinit var tvReloading: TextView

    /**
     * Holds the mounted Lynx view; it is null before the first load. Each initLynxView releases
     * the previous holder before making a new one, and onDestroy releases it and sets it to null.
     */
    override var kitHolder: ILynxKitHolder? = null

    /**
     * The swipe-back root. Swipe is turned on only by support_gesture_exit=1 in the URI or by the
     * app.enableContainerGesture bridge call.
     */
    private lateinit var flRoot: SwipeBackFrameLayout

    /**
     * A hook for subclasses that returns null here. Its keys are copied into the page's init data
     * after the container facts and before the page data, so page data with the same key replaces
     * them.
     */
    open val lynxExtraData: JSONObject? = null

    /**
     * The page data, which may be a JSONObject, a String or another object. Every consumer turns
     * it into JSON by parsing the String or the toString() of other types, and onDestroy sets it
     * to null only after the destroy report has read it.
     */
    private var lynxData: Any? = null

    /**
     * Set only in initLynxView and read back in onFirstScreen, so it must not be read before the
     * first load has started.
     */
    private lateinit var currentUri: Uri

    /**
     * This flag and the two below record which source supplied lynxData in onCreate; they are only
     * logged and reported.
     */
    internal var fromSaveBundle = false

    private var fromIntent = false
    private var fromSavedInstanceState = false

    /**
     * Set in onSaveInstanceState and sent with the destroy and save-state reports.
     */
    private var savedInstanceStateCalled = false

    private var saveLynxDataNull = false

    /**
     * Taken from the cold_start_popup_trace_id query parameter, trimmed, and null when blank. The
     * same id goes to PopupPerformanceKmpBridge on first screen, on init failure and on destroy,
     * then is cleared.
     */
    internal var coldStartPopupTraceId: String? = null

    /**
     * 默认返回按钮打开
     * jsb [lv.stopDefaultReturnEvent] 可以关闭
     */
    private var defaultReturnEnabled = true

    /**
     * 代码关阀门
     * true: 执行back
     * false: 不执行
     */
    private var backPressEnabled = true


    /**
     * 动画是否执行关闭动画
     */
    private var animationEnabled = true


    /**
     * An empty string means no keyboard handling. The URI path accepts only "push" or "squash";
     * the view.keyboard bridge stores any mode string, but only those two values make
     * adjustContainerForKeyboard change anything.
     */
    private var keyboardMode: String = ""

    /**
     * Created at most once, in finish. While it runs, further finish calls return at once. A later
     * call after it has stopped goes through to super.finish with a (0, 0) transition, because the
     * animator is no longer null.
     */
    private var exitAnimator: Animator? = null
    /**
     * Only checked for null, to decide whether initView must make the container visible itself.
     */
    private var enterAnimator: Animator? = null

    /**
     * The last keyboard height reported. On resume, refreshKeyboardState uses a nonzero value here
     * with no visible keyboard to reset the layout.
     */
    private var keyboardHeight = 0

    /**
     * True only when the string backup fitted the size check and putString did not throw in the
     * latest onSaveInstanceState.
     */
    private var saveBundleSuccess = false
    /**
     * Read from the key_open_lynx_start_timestamp extra and -1 when absent. The reports compute
     * elapsed milliseconds only when it is above 0, otherwise they send -1.
     */
    internal var startTimestamp = -1L

    /**
     * True when lynxData came from SafeIntentHelper.consume. This makes onCreate run the sanitizer
     * with its restore flag set, just as it does for a bundle restore.
     */
    private var fromSpCache = false


    companion object {
        /**
         * Shared by all instances. finish and onStop (while finishing) set it to the finishing
         * page's URI, and onDestroy of any instance resets it to an empty string.
         */
        @JvmField
        var lastLynxUri = ""

        /**
         * Called when the Lynx module is not ready or the template fails. A silent load finishes
         * the activity with nothing shown. Otherwise the reload button is shown, with dark-theme
         * colours when the app is in dark theme, and the loading views are hidden.
         */
        internal fun handleLoadResult(silentLoad: Boolean, activity: LynxActivity) {
            if (silentLoad) {
                activity.finish()
            } else {
                val isDarkTheme = appEnv().isDarkTheme()
                if (isDarkTheme) {
                    activity.tvReloading.setTextColor(Color.WHITE)
                    activity.tvReloading.setBackgroundColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.bg_lynx_loading_reload_btn_dark
                        )
                    )
                }
                activity.tvReloading.visible()
                activity.hideLoadingView()
            }
        }

        /**
         * If the platform back handling throws, the exception is logged and the activity is
         * finished directly, so a back press still leaves the page.
         */
        private fun onBackPressedSafely(activity: LynxActivity) {
            try {
                activity.superOnBackPressed()
            } catch (e: Exception) {
                BLog.error("LynxActivity", "onBackPressed error $e")
                activity.finish()
            }
        }

        /**
         * The top-bar back button always finishes, without going through backPressEnabled,
         * defaultReturnEnabled or the page's backPressed event.
         */
        private fun onBackButtonClick(activity: LynxActivity, view: View) {
            activity.finish()
        }

        /**
         * Turns animation progress into an upward offset. With a keyboard height of 800 px and
         * progress 0.5, translationY becomes -400; at progress 1 it is -800. Non-Float animated
         * values are ignored.
         */
        private fun onSlideAnimationUpdate(view: View, keyboardHeight: Float, animator: ValueAnimator) {
            val progress = animator.animatedValue as? Float ?: return
            view.translationY = -keyboardHeight * progress
        }
    }

    /**
     * 获取 lynx_overlay_id
     *
     * @return String overlayId
     * */
    private val lynxOverlayId: String by intentExtraLazy("lynx_overlay_id", "")

    /**
     * The page-facing bridge methods that act on this activity. A fresh instance is built for
     * every load in registerMethods and handed to the request as both the method object and its
     * names provider.
     */
    private inner class InnerMethod : BaseMultiMethod(), MethodNamesProvider {
        override fun getMethodNames(): List<String> {
            return listOf(
                "view.enterFullScreen",
                "view.exitFullScreen",
                "view.rotateScreen",
                "view.setWindowStyle",
                "view.setStatusBarStyle",
                "view.keyboard",
                "lv.openWithdrawPanel",
                "lv.share",
                "lv.stopDefaultReturnEvent",
                "app.enableContainerGesture",
                "app.getEnableRecommendDebugInfo",
                "view.enableExitAnimation"
            )
        }

        // Passes whether the method name that was set is exactly "lv.openWithdrawPanel" to
        // setWithdrawPanelMethod.
        override fun onNameSet(name: String) {
            setWithdrawPanelMethod(name == "lv.openWithdrawPanel")
        }

        // Only "portrait" and "landscape_right" are accepted; anything else, including a missing
        // key, throws IllegalArgumentException. In that case the caller never reaches its
        // finishWithSuccess.
        private fun setOrientation(params: ReadableMap) {
            when (params.getString("orientation")) {
                "portrait" -> {
                    setOrientationPortrait(true)
                }

                "landscape_right" -> {
                    setOrientationPortrait(false)
                }

                else -> {
                    throw IllegalArgumentException("do not support: $params")
                }
            }
        }

        // Applies the requested orientation first. It then stores whether the top bar was visible
        // under a view tag before hiding the bar, so exitFullScreen can restore the bar's earlier
        // state.
        fun enterFullScreen(params: ReadableMap, callContext: CallContext, callback: Callback) {
            if (PerformanceManagerHelper.debugLogEnabled) {
                BLog.info(
                    "LynxActivity",
                    "receive jsb [view.enterFullScreen] " +
                            "params= $params"
                )
            }
            setOrientation(params)

            val isFlBarVisible = if (flLynxBar.isVisible()) {
                true
            } else {
                false
            }
            // remembers the bar visibility so exitFullScreen can restore it
            flLynxBar.setTag(466743410, isFlBarVisible)
            flLynxBar.gone()
            BaseMethod.finishWithSuccess(callback)
        }

        // Always returns to portrait, whatever orientation enterFullScreen set. It throws
        // IllegalStateException when the bar has no stored tag, which happens when enterFullScreen
        // never ran on this activity.
        fun exitFullScreen(params: ReadableMap, callContext: CallContext, callback: Callback) {
            if (PerformanceManagerHelper.debugLogEnabled) {
                BLog.info(
                    "LynxActivity",
                    "receive jsb [view.exitFullScreen] " +
                            "params= $params"
                )
            }
            setOrientationPortrait(true)

            flLynxBar.setVisible(
                flLynxBar.getTag(466743410)
                    as? Boolean
                    ?: throw IllegalStateException(
                    "enterFullScreen have not been invoked"
                )
            )
            BaseMethod.finishWithSuccess(callback)
        }

        // A missing enableScreenRecord key leaves the window untouched. Otherwise the boolean is
        // passed as is to setSecureFlag on the window, and the call reports success in both cases.
        fun setWindowStyle(params: ReadableMap, callContext: CallContext, callback: Callback) {
            val enableScreenRecord = params.getBooleanOrNull("enableScreenRecord")

            if (PerformanceManagerHelper.debugLogEnabled) {
                BLog.info(
                    "LynxActivity",
                    "receive jsb [view.setWindowStyle], " +
                            "enableScreenRecord[$enableScreenRecord]"
                )
            }
            enableScreenRecord?.run {
                window?.setSecureFlag(this)
            }

            BaseMethod.finishWithSuccess(callback)
        }

        // Fails only when the activity has no window. Of the two keys read, only fontDark changes
        // anything here, and only when it is present.
        fun setStatusBarStyle(params: ReadableMap, callContext: CallContext, callback: Callback) {
            val hidden = params.getBooleanOrNull("hidden")
            val fontDark = params.getBooleanOrNull("fontDark")
            if (PerformanceManagerHelper.debugLogEnabled) {
                BLog.info(
                    "LynxActivity",
                    "receive jsb [view.setStatusBarStyle], " +
                            "hidden[$hidden] fontDark[$fontDark]"
                )
            }
            if (window == null) {
                BaseMethod.finishWithFailure(callback)
                return
            }
            fontDark?.run {
                this@LynxActivity.setStatusBarFontDark(this)
            }

            BaseMethod.finishWithSuccess(callback)
        }

        // Applies the same orientation rules as enterFullScreen but leaves the top bar and its
        // stored tag alone.
        fun rotateScreen(params: ReadableMap, callContext: CallContext, callback: Callback) {
            if (PerformanceManagerHelper.debugLogEnabled) {
                BLog.info(
                    "LynxActivity",
                    "receive jsb [view.rotateScreen] params= $params"
                )
            }
            this.setOrientation(params)
            BaseMethod.finishWithSuccess(callback)
        }

        // Fails when mode is missing, and when mode is "push" on devices below Android R (API 30).
        // Otherwise the mode is stored. The keyboard listener itself is attached only in initView,
        // when the mode was already non-blank there, so this call only changes the mode that
        // adjustContainerForKeyboard and refreshKeyboardState read.
        fun setKeyboardMode(params: ReadableMap, callContext: CallContext, callback: Callback) {
            val mode = params.getString("mode") ?: run {
                BaseMethod.finishWithFailure(callback)
                return
            }
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R && mode == "push") {
                BaseMethod.finishWithFailure(callback)
                return
            }
            keyboardMode = mode
            BaseMethod.finishWithSuccess(callback)
        }

        /**
         *  {
         *    "method" : "lv.stopDefaultReturnEvent",
         *    "params" : {
         *        "stop" : true //true代表禁用默认返回事件 false代表启动
         *     }
         *  }
         */
        fun stopDefaultReturnEvent(
            params: ReadableMap,
            callContext: CallContext,
            callback: Callback
        ) {
            // A missing "stop" counts as false, which keeps the default back handling. With
            // stop=true, onBackPressed sends a backPressed event to the page instead of closing.
            val stop = params.getBoolean("stop", false)
            if (PerformanceManagerHelper.debugLogEnabled) {
                BLog.info(
                    "LynxActivity",
                    "receive jsb [lv.stopDefaultReturnEvent]" +
                            " callback= ${callback.hashCode()}"
                )
            }
            defaultReturnEnabled = !stop
            BaseMethod.finishWithSuccess(callback)
        }

        // Routes each name to its handler through safeExecute with CallOn.MAIN, passing the same
        // callback so the handler can report success or failure.
        override fun invokeMethod(
            methodName: String,
            params: ReadableMap,
            callContext: CallContext,
            callback: Callback
        ) {
            when (methodName) {
                "view.enterFullScreen" -> safeExecute(CallOn.MAIN, callback) {
                    enterFullScreen(params, callContext, callback)
                }

                "view.setStatusBarStyle" -> safeExecute(CallOn.MAIN, callback) {
                    setStatusBarStyle(params, callContext, callback)
                }

                "app.enableContainerGesture" -> safeExecute(CallOn.MAIN, callback) {
                    // A missing "enable" key turns swipe-back on.
                    flRoot.setSwipeBackEnabled(params.getBoolean("enable", true))
                    BaseMethod.finishWithSuccess(callback)
                }

                "view.exitFullScreen" -> safeExecute(CallOn.MAIN, callback) {
                    exitFullScreen(params, callContext, callback)
                }

                "view.enableExitAnimation" -> safeExecute(CallOn.MAIN, callback) {
                    // With false, finish skips the custom exit animator and the exit transition
                    // and uses (0, 0). A missing key counts as true.
                    animationEnabled = params.getBoolean("enable", true)
                    BaseMethod.finishWithSuccess(callback)
                }

                "view.setWindowStyle" -> safeExecute(CallOn.MAIN, callback) {
                    setWindowStyle(params, callContext, callback)
                }

                "lv.stopDefaultReturnEvent" -> safeExecute(CallOn.MAIN, callback) {
                    stopDefaultReturnEvent(params, callContext, callback)
                }

                "view.keyboard" -> safeExecute(CallOn.MAIN, callback) {
                    setKeyboardMode(params, callContext, callback)
                }

                "view.rotateScreen" -> safeExecute(CallOn.MAIN, callback) {
                    rotateScreen(params, callContext, callback)
                }

                else -> {
                }
            }
        }
    }

    /**
     * Runs when the app returns to the foreground. If this activity still holds page data, the
     * copy that onBackgroundTask cached under the URI's session_id is removed. Errors are only
     * logged.
     */
    private val recoverTask: (Activity, Boolean) -> Unit = { _, _ ->
        try {
            BLog.info("LynxActivity", "[onAppEnterForeground]")
            val lynxUri = intent?.data
            if (lynxUri != null) {
                val sessionId = lynxUri.getQueryParameterSafely("session_id")
                if (!sessionId.isNullOrEmpty() && lynxData != null) {
                    BLog.info("LynxActivity", "[removeData] lynxUri:$lynxUri, sessionId:$sessionId")
                    SafeIntentHelper.removeFromCache(application, sessionId)
                }
            }
        } catch (e: Throwable) {
            BLog.logThrowableWithMessage("LynxActivity", "recoverTask error", e)
        }
    }

    /**
     * Runs when the app goes to the background. It stores the sanitized page data as a string
     * under the URI's session_id, which onCreate can later read back through
     * SafeIntentHelper.consume when neither the intent nor the bundle has data. Nothing is stored
     * without a session_id or data.
     */
    private val onBackgroundTask: (Activity) -> Unit = {
        BLog.info("LynxActivity", "[onAppEnterBackground]")
        try {
            val sanitizedData: Any? = getSanitizedLynxData()
            val lynxUri = intent?.data
            if (lynxUri != null) {
                val sessionId = lynxUri.getQueryParameterSafely("session_id")
                if (!sessionId.isNullOrEmpty() && sanitizedData != null) {
                    BLog.info("LynxActivity", "[persistData] lynxUri:$lynxUri, sessionId:$sessionId")
                    SafeIntentHelper.save(application, sessionId, sanitizedData.toString())
                }
            }
        } catch (e: Throwable) {
            BLog.logThrowableWithMessage("LynxActivity", "onBackgroundTask error", e)
        }
    }

    /**
     * A private wrapper, because the companion's onBackPressedSafely cannot call
     * super.onBackPressed on the activity directly.
     */
    private fun superOnBackPressed() {
        super.onBackPressed()
    }

    private fun getLayoutResId(): Int {
        return R.layout.activity_lynx
    }

    private fun setOrientationPortrait(isPortrait: Boolean) {
        requestedOrientation = if (isPortrait) {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
    }

    /**
     * Shows the Lottie loading view and hides the background. The mask takes the parsed maskColor,
     * or 0 (fully transparent) when no colour is given. The mask blocks touches unless the load is
     * silent or the host UI config lets touches pass through. Playback starts only if it is not
     * already running, so repeated calls do not restart it.
     */
    private fun showLoading(silentLoad: Boolean = false, maskColor: String? = null) {
        lottieLynxLoading.visible()
        vBackground.invisible()

        val silentMaskColor = if (maskColor != null) maskColor.parseColor() else 0
        vMask.setBackgroundColor(silentMaskColor)
        vMask.visible()

        if (silentLoad || hostEnv().uiConfig().isLoadingMaskPassThrough()) {
            vMask.isClickable = false
            vMask.isFocusable = false
        } else {
            vMask.isClickable = true
            vMask.isFocusable = true
        }
        if (!lottieLynxLoading.isAnimating) {
            lottieLynxLoading.playAnimation()
        }
    }

    /** The state after a template loaded: loading hidden. */
    fun updateState() = updateState(isSuccess = true, maskColor = null, silentLoad = false)

    /**
     * Success hides every loading view. Failure shows the loading view again with the given mask
     * colour and touch behaviour, and does not show the reload button.
     */
    override fun updateState(isSuccess: Boolean, maskColor: String?, silentLoad: Boolean) {
        if (isSuccess) {
            hideLoadingView()
        } else {
            showLoading(silentLoad, maskColor)
        }
    }

    /**
     * Does nothing once the activity is finishing or destroyed. From an overlay it first sends
     * onDismissOverlay with the overlay id, preferring the lynx_overlay_id query parameter over
     * the extra, then finishes at once. An event failure is logged and does not stop the finish.
     * Otherwise the finish is posted to the main thread and the state is checked again there,
     * because the activity may have finished in the meantime.
     */
    fun close(fromOverlay: Boolean) {
        if (isFinishing || isDestroyed) {
            return
        }
        if (fromOverlay) {
            try {
                val lynxOverlayId = intent?.data?.getQueryParameter("lynx_overlay_id")
                    ?: this.lynxOverlayId
                val data =
                    JSONObject().put("currentOverlayId", lynxOverlayId)
                LynxMsgCenter.sendEvent(
                    "onDismissOverlay",
                    "",
                    data,
                    callback = { }
                )
            } catch (e: Exception) {
                BLog.error("LynxActivity", "onDismissOverlay error $e")
            }
            finish()
        } else {
            postOnMainThread {
                if (isFinishing || isDestroyed) {
                    return@postOnMainThread
                }
                finish()
            }
        }
    }

    /**
     * The order matters here: the result proxy, the fragment-state clearing and the keyboard theme
     * all run before super.onCreate, and the views are bound only at the end through initView.
     * Page data is looked for in this order: the intent's lynx_data extra, the bundle's lynx_data,
     * the intent string lynx_data_backup, the bundle string lynx_data_bundle_backup, and finally
     * the session cache. The first non-null value wins.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityResultProxy.register(this)
        if (savedInstanceState != null) {
            // Only a restored bundle is passed to clearFragmentState, and this happens before
            // super.onCreate reads it.
            ActivityUtils.clearFragmentState(savedInstanceState)
        }
        // The theme has to be set before super.onCreate and setContentView for the inflated layout
        // to use it.
        applyKeyboardModeTheme()
        super.onCreate(savedInstanceState)
        setContentView(getLayoutResId())
        updateSystemBars()
        registerContracts()
        val intent = intent
        lynxData = intent?.extras?.getExtra("lynx_data", true)
        startTimestamp = getIntent().getLongExtra("key_open_lynx_start_timestamp", -1L)
        // The bundle copy comes from onSaveInstanceState's setExtra call under the same key.
        if (lynxData == null) {
            lynxData = savedInstanceState?.getExtra("lynx_data", true)
            fromSaveBundle = true
        }

        try {
            val lynxUri = getIntent()?.data
            if (lynxUri != null) {
                val sessionId = lynxUri.getQueryParameterSafely("session_id")
                // Once data is already in hand, any background copy cached under this session is
                // stale and is dropped.
                if (!sessionId.isNullOrEmpty() && lynxData != null) {
                    BLog.info("LynxActivity", "[removeData] lynxUri:$lynxUri, sessionId:$sessionId")
                    SafeIntentHelper.removeFromCache(application, sessionId)
                }
            }

            // The string backups follow. lynx_data_bundle_backup exists only if
            // onSaveInstanceState's size check let it through.
            if (lynxData == null) {
                lynxData = getIntent()?.getStringExtra("lynx_data_backup")
                fromIntent = true
            }
            if (lynxData == null) {
                lynxData = savedInstanceState?.getString("lynx_data_bundle_backup")
                fromSavedInstanceState = true
            }
            // The last resort is the copy that onBackgroundTask wrote. consume reads it by
            // session_id, and fromSpCache then makes the sanitizer treat the data as restored.
            if (lynxData == null) {
                val uri = getIntent()?.data
                if (uri != null) {
                    val sessionId = uri.getQueryParameterSafely("session_id")
                    if (sessionId != null) {
                        lynxData = SafeIntentHelper.consume(application, sessionId)
                        fromSpCache = true
                    }
                }
            }
            // Whatever source supplied the data, the cache entry for this session is removed so it
            // is not read again later.
            if (lynxData != null) {
                val uri = getIntent()?.data
                if (uri != null) {
                    val sessionId = uri.getQueryParameterSafely("session_id")
                    if (sessionId != null) {
                        SafeIntentHelper.removeFromCache(application, sessionId)
                    }
                }
            }
        } catch (t: Throwable) {
            BLog.logThrowableWithMessage("LynxActivity", "init lynxData error", t)
        }
        // The restore flag is true for a recreated activity (non-null bundle) or for data taken
        // from the cache, and false for a fresh launch from the intent.
        lynxData = LynxRestoreDataSanitizer.sanitize(
            getIntent()?.data?.getQueryParameterSafely("channel"),
            lynxData,
            savedInstanceState != null || fromSpCache
        )
        // Only reported; a page with no data still loads, using an empty JSON object as its data.
        if (lynxData == null) {
            dataMissing = true
        }
        // Both callbacks are removed again in onDestroy, so a destroyed activity no longer reacts
        // to app foreground or background changes.
        AppActivityRecorder.addRecoverCallback(recoverTask)
        AppActivityRecorder.addSuspendCallback(onBackgroundTask)
        BLog.info(
            "LynxActivity",
            "[onCreate] savedInstanceState: ${savedInstanceState == null}, " +
                    "missData:$dataMissing, " +
                    "fromSaveBundle: $fromSaveBundle, " +
                    "fromIntent:$fromIntent, " +
                    "fromSavedInstanceState:$fromSavedInstanceState，" +
                    " isFromSpCache:$fromSpCache, " +
                    "fromSavedInstanceState:$fromSavedInstanceState, " +
                    "lynxData => $lynxData"
        )
        // Binding and loading happen only after the data has been settled, because initView
        // reports it and initLynxView sends it to the page.
        initView()
    }


    /**
     * The destroy report runs after super.onDestroy but before lynxData is set to null. The
     * overlay event sends false here, matching the true sent from onFirstScreen.
     */
    override fun onDestroy() {
        PopupPerformanceKmpBridge.onClosedIfCurrent(coldStartPopupTraceId)
        coldStartPopupTraceId = null
        lastLynxUri = ""
        if (lynxOverlayId.isNotEmpty()) {
            GlobalLynxViewManager.sendOverlayEvent(lynxOverlayId, false)
        }
        kitHolder?.release()
        kitHolder = null
        super.onDestroy()
        reportOnDestroy()
        // Cleared after reportOnDestroy, so the report still sees the data.
        lynxData = null
        AppActivityRecorder.removeRecoverCallback(recoverTask)
        AppActivityRecorder.removeSuspendCallback(onBackgroundTask)
    }

    /**
     * The first call with a data URI and animations enabled tries the back-to-tutorial animation,
     * then the exit scale animation, and returns without finishing if either one exists. Otherwise
     * the URI is recorded and the activity finishes with a transition chosen by exit_mode. The
     * intent extra is preferred over the query parameter, and an unknown mode gets vega_right_out.
     */
    override fun finish() {
        // A second finish, for example from a double tap, is ignored while the exit animation
        // plays.
        if (exitAnimator?.isRunning == true) {
            return
        }
        val intent = intent
        if (intent != null) {
            val data = intent.data
            if (data != null && animationEnabled && exitAnimator == null) {
                exitAnimator = LynxAnimation.createBackToTutorialAnimation(this, data)
                    ?: LynxAnimation.createExitScaleAnimation(this, flLynxContainer, data)
                if (exitAnimator != null) {
                    return
                }
            }
        }

        // Recorded before super.finish, so lastLynxUri is already set while the finish is in
        // progress.
        lastLynxUri = intent?.data?.toString().orEmpty()
        super.finish()

        if (animationEnabled && exitAnimator == null) {
            val exitMode = intent?.getStringExtra("exit_mode")
                ?: intent?.data?.getQueryParameter("exit_mode")
            // The raw resource id is used as the enter animation only for from_left_to_right;
            // every other exit mode passes 0.
            val enterAnim = if (exitMode == "from_left_to_right") 2130772043 else 0
            overridePendingTransition(enterAnim, when (exitMode) {
                "pop_from_bottom_out" -> R.anim.sac_system_pop_out_to_bottom
                "from_left_to_right" -> R.anim.slide_hold
                "slide_from_bottom_out" -> R.anim.sac_slide_out_to_bottom
                else -> R.anim.vega_right_out
            })
        } else {
            // Reached when animations are disabled or when an exit animator has already played, so
            // no window transition is stacked on top of it.
            overridePendingTransition(0, 0)
        }
        finishWithAnimation()
    }

    /**
     * True when every source left lynxData null, even after sanitizing; it is only logged and
     * reported.
     */
    private var dataMissing: Boolean = false

    /**
     * Without an intent data URI this returns before any view is bound and no page is loaded.
     * Otherwise it reports the open, binds views, applies the URI's query parameters, sets up
     * keyboard handling and the enter transition, and defers the page load until the container has
     * a height.
     */
    private fun initView() {
        val intent = intent
        if (intent == null) {
            return
        }
        val uri = intent.data ?: return

        // 上报所有打开来源
        try {
            // The open report uses "-1" for missing session ids. dataSize is the length of the
            // JSON string. time is the milliseconds since startTimestamp, or -1 when that
            // timestamp is unset.
            val sessionId: String = uri.getQueryParameterSafely("session_id") ?: "-1"
            val data = lynxData ?: JSONObject()
            // A String must parse as JSON; other types go through toString(). A parse failure is
            // caught below and skips only this report.
            val dataJson = when (data) {
                is JSONObject -> data
                is String -> JSONObject(data)
                else -> JSONObject(data.toString())
            }
            val dataSessionId = dataJson.optString("session_id", "-1") ?: "-1"
            val size = dataJson.toString().length
            val ts = startTimestamp
            val intentSessionId = getIntent().getStringExtra("key_open_lynx_session_id") ?: "-1"
            BLog.info(
                "LynxActivity",
                "[initView] url: $uri, intentSessionId: $intentSessionId, sessionId: $sessionId, " +
                        "dataSessionId: $dataSessionId"
            )
            val report = mapOf(
                "sessionId" to sessionId,
                "dataSessionId" to dataSessionId,
                "intentSessionId" to intentSessionId,
                "dataSize" to size,
                "lynxDataType" to (lynxData?.javaClass?.canonicalName ?: ""),
                "fromSaveBundle" to fromSaveBundle,
                "fromSavedInstanceState" to fromSavedInstanceState,
                "missData" to dataMissing,
                "fromIntent" to fromIntent,
                "isFromSpCache" to fromSpCache,
                "url" to uri.toString(),
                "time" to if (ts > 0L) System.currentTimeMillis() - ts else -1L,
                "status" to "initView"
            )
            ReportManagerWrapper.reportEvent("lynx_open_tech_mobile_v1", report)
        } catch (ignore: Throwable) {
        }

        flRoot = findViewById(R.id.lynxViewRoot)
        vBackground = findViewById(R.id.background_view)
        ivLynxBack = findViewById(R.id.iv_lynx_back)
        flLynxBar = findViewById(R.id.lynx_bar)
        flLynxContainer = findViewById(R.id.lynx_container)
        // The container starts gone and is made visible by the enter animation or, when there is
        // none, at the end of initView.
        flLynxContainer.gone()
        lottieLynxLoading = findViewById(R.id.lynx_loading)
        vMask = findViewById(R.id.mask)
        tvLynxTitle = findViewById(R.id.tv_lynx_title)
        tvReloading = findViewById(R.id.tv_reloading)

        // The boolean query flags below are on only for the exact value "1".
        if ("1" == uri.getQueryParameter("support_gesture_exit")) {
            flRoot.setSwipeBackEnabled(true)
            flRoot.setSwipeBackListener {
                finish()
            }
        } else {
            flRoot.setSwipeBackEnabled(false)
        }
        if ("1" == uri.getQueryParameter("keep_screen_on")) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
        // A missing theme counts as "dark"; only "light" switches the back icon, background and
        // text colours.
        val theme = uri.getQueryParameter("theme") ?: "dark"
        if (theme == "light") {
            ivLynxBack.setImageResource(R.drawable.icon_back_dark)
            vBackground.setBackgroundColor(Color.WHITE)
            tvLynxTitle.setTextColor(Color.BLACK)
            tvReloading.setTextColor(Color.BLACK)
        }
        // Immersive layout needs hide_nav_bar=1 and immersive_mode=1, and hide_status_bar must not
        // be 1.
        if ("1" == uri.getQueryParameter("hide_nav_bar")) {
            flLynxBar.gone()
            if ("1" == uri.getQueryParameter("immersive_mode") && "1" != uri.getQueryParameter(
                    "hide_status_bar"
                )
            ) {
                setStatusBarTransparent()
                setLayoutFullScreen()
            }
        }
        val navBarColor = uri.getQueryParameter("nav_bar_color")
        if (navBarColor != null) {
            // Colour parameters are given without '#'. For example nav_bar_color=FF0000 becomes
            // "#FF0000" before parsing.
            flLynxBar.setBackgroundColor("#$navBarColor".parseColor())
        }
        // Any value, even "0", turns on dark status-bar text; only the absence of the parameter
        // leaves it off.
        if (uri.getQueryParameter("status_font_dark") != null) {
            setStatusBarFontDark(true)
        }
        tvLynxTitle.setText(uri.getQueryParameter("title"))
        val titleColor = uri.getQueryParameter("title_color")
        if (titleColor != null) {
            tvLynxTitle.setTextColor("#$titleColor".parseColor())
        }
        val loadingBgColor = uri.getQueryParameter("loading_bgcolor")
        if (loadingBgColor != null) {
            flLynxContainer.setBackgroundColor("#$loadingBgColor".parseColor())
        }
        if ("1" == uri.getQueryParameter("hide_back")) {
            ivLynxBack.gone()
        }
        val statusBarColor = uri.getQueryParameter("status_bar_color")
        // An empty status_bar_color is skipped, unlike the other colour parameters, which are
        // parsed whenever present.
        if (statusBarColor != null && !statusBarColor.isEmpty()) {
            window!!.statusBarColor = "#$statusBarColor".parseColor()
        }
        val containerBackgroundColor = uri.getQueryParameter("container_background_color")
        if (containerBackgroundColor != null) {
            vBackground.setBackgroundColor("#$containerBackgroundColor".parseColor())
        }
        lottieLynxLoading.setAnimation("dreamina_loading.json")

        val keyboardMode = uri.getQueryParameter("keyboard_mode")
        if (keyboardMode != null) {
            if (PerformanceManagerHelper.debugLogEnabled) {
                BLog.info("LynxActivity", "KEY_PARAM_KEY_KEYBOARD_MODE: $keyboardMode")
            }
            // Values other than "push" or "squash" are logged but leave keyboardMode at its empty
            // default.
            if (listOf("push", "squash").contains(keyboardMode)) {
                this.keyboardMode = keyboardMode
            }
        }
        if (PerformanceManagerHelper.debugLogEnabled) {
            BLog.info("LynxActivity", "keyboardMode: ${this.keyboardMode}")
        }
        // The keyboard listener is attached only here, so a page opened without a keyboard mode
        // gets no keyboard callbacks.
        if (this.keyboardMode.isNotBlank()) {
            observeKeyboard()
        }

        // Passed to every load attempt. A silent load hides the loading view and finishes the
        // activity on failure instead of offering the reload button.
        val silentLoad = uri.getQueryParameter("silent_load") == "1"
        // For example " abc " becomes "abc", and a value of only spaces becomes null.
        coldStartPopupTraceId = uri.getQueryParameter("cold_start_popup_trace_id")
            ?.trim()
            ?.takeIf { it.isNotEmpty() }

        // 设置进场动画
        val enterMode = uri.getQueryParameter("enter_mode")
        BLog.info("LynxActivity", "enter mode $enterMode")
        // A missing enter_mode leaves the system transition alone, while an unknown non-empty
        // value turns the transition off with (0, 0).
        if (enterMode.isNotNullOrEmpty()) {
            when (enterMode) {
                "fade_in" -> {
                    overridePendingTransition(
                        R.anim.vega_fade_in,
                        R.anim.vega_no_anim
                    )
                }
                "pop_from_bottom_in" -> {
                    overridePendingTransition(
                        R.anim.sac_system_pop_in_from_bottom,
                        R.anim.vega_no_anim
                    )
                }
                "from_right_to_left" -> {
                    overridePendingTransition(
                        R.anim.slide_from_right,
                        R.anim.vega_no_anim
                    )
                }
                "modal" -> {
                    overridePendingTransition(
                        R.anim.sac_slide_in_from_bottom_in_with_fade,
                        R.anim.vega_no_anim
                    )
                }
                else -> {
                    // 默认动画
                    overridePendingTransition(0, 0)
                }
            }
        }

        // the lynx view is created once the container has been laid out with a height
        flLynxContainer.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            // Because the container starts gone, its height stays 0 until it is shown. The
            // listener removes itself at the first positive height, so the page loads once from
            // here, and container_height in the init data uses that height.
            override fun onGlobalLayout() {
                if (flLynxContainer.height > 0) {
                    flLynxContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // initLynxView suspends while it waits for the Lynx module, so it is launched
                    // as a main-thread coroutine.
                    this@LynxActivity.launchMain {
                        initLynxView(silentLoad, uri)
                    }
                }
            }
        })

        // The top-bar back button goes through the companion helper, which always finishes.
        ivLynxBack.setOnClickListener { v: View ->
            onBackButtonClick(this, v)
        }

        with(ViewUtils) {
            // The reload button reruns the whole load with the same silentLoad and URI, and the
            // debounce keeps quick repeated taps from starting loads that overlap.
            tvReloading.setOnDebouncedClickListener {
                launchMain {
                    initLynxView(silentLoad, uri)
                }
            }
        }

        // Registered only after the views are bound, and only when the intent carries a data URI.
        ActivityForResultProxy.register(this)

        // 打开页面时播放动画
        enterAnimator = LynxAnimation.createEnterScaleAnimation(this, flLynxContainer, uri)

        // 没有自定义动画时也需要容器可见
        if (enterAnimator == null) {
            // Without an enter animation nothing else would make the container visible, and the
            // global-layout listener would never see a positive height.
            flLynxContainer.visibility = View.VISIBLE
        }
    }

    /**
     * Hides the reload button, shows loading unless silent or hide_loading=1, and waits off the
     * main thread for the Lynx module. When the module is not ready, the failure is handled and
     * reported. Otherwise the previous holder is released and a new request is built with global
     * props, bridge methods and init data. The request is mounted into the container and given the
     * display size.
     */
    private suspend fun initLynxView(silentLoad: Boolean, uri: Uri) {
        tvReloading.gone()
        if (!silentLoad && uri.getQueryParameter("hide_loading") != "1") {
            showLoading()
        }
        // The wait runs on the IO dispatcher so the main thread keeps drawing the loading
        // animation meanwhile.
        val isReady = withContext(Dispatchers.IO) {
            HybridLynxModule.waitForInit(5000L)
        }
        // A module that is not ready follows the same path as a failed template, plus an init_fail
        // report and the popup init-failure mark.
        if (!isReady) {
            handleLoadResult(silentLoad, this)
            PopupPerformanceKmpBridge.onInitFailed(coldStartPopupTraceId)
            val sessionId = uri.getQueryParameterSafely("session_id") ?: "-1"
            ReportManagerWrapper.reportEvent(
                "lynx_open_tech_mobile_v1",
                mapOf(
                    "sessionId" to sessionId,
                    "fromSaveBundle" to fromSaveBundle,
                    "url" to uri.toString(),
                    "time" to if (startTimestamp > 0L) System.currentTimeMillis() - startTimestamp else -1L,
                    "status" to "init_fail"
                )
            )
            return
        }

        val channel = uri.getQueryParameter("channel")
        // This URI is what the page sees as its schema; onFirstScreen later derives the route from
        // it.
        currentUri = buildLynxViewUri(uri)
        // Each load gets its own group name from the uptime clock and is not shared with other
        // views.
        val groupName = "LynxActivity_" + SystemClock.uptimeMillis()
        if (PerformanceManagerHelper.debugLogEnabled) {
            BLog.info(
                "LynxActivity",
                "loadLynxView, schema: $currentUri  lynxGroupConfig-> lynxGroupName: $groupName, share: false"
            )
        }
        // On a reload the old view is released before the new one is mounted into the same
        // container.
        kitHolder?.release()

        // Load callbacks may arrive off the main thread, so the view updates are launched on main.
        val onTemplateLoadResult: (Boolean) -> Unit = { success ->
            launchMain {
                if (success) {
                    hideLoadingView()
                } else {
                    handleLoadResult(silentLoad, this@LynxActivity)
                }
            }
        }

        // Props sent to every page: is_login is 1 or 0, and app_version is the version code while
        // version is the version name.
        val globalProps = JSONObject()
        globalProps.put("os", "android")
        globalProps.put("os_version", Build.VERSION.SDK_INT.toString())
        globalProps.put("network_type", NetworkUtils.networkType.value)
        globalProps.put("region", hostEnv.appProperty.region)
        globalProps.put("is_login", if (SPIService.get<IAccountService>().isLogin()) 1 else 0)
        globalProps.put("user_id", SPIService.get<IAccountService>().userId)
        globalProps.put("device_id", deviceEnv().deviceId())
        globalProps.put("app_version", appEnv().versionCode().toString())
        globalProps.put("version", hostEnv.appContext.versionName)
        globalProps.put("container_class", "activity")

        val request = LynxViewRequest.withOwner(this, true)
            .setQueryItems(globalProps)
            .setSchema(currentUri)
            .setClient(object : YxLynxViewClient() {
                override fun onFirstScreen() {
                    super.onFirstScreen()
                    val route = Uri.parse(currentUri.toString()).let {
                        it.buildUpon().encodedAuthority(it.host).clearQuery().fragment(null).build()
                            .toString()
                    }
                    UiDiagnosticObserver.record(
                        "navigation_lynx_loaded",
                        mapOf(
                            "source" to "lynx_first_screen",
                            "transition" to "container_loaded",
                            "route" to route.take(256),
                            "stack_scope" to "lynx_container_only"
                        )
                    )
                    PopupPerformanceKmpBridge.markFirstFrameForTrace(coldStartPopupTraceId, "android_lynx_first_screen")
                    PopupPerformanceKmpBridge.markMediaReadyForTrace(
                        coldStartPopupTraceId,
                        "android_lynx_first_screen_static"
                    )
                    // Tells the global manager that this overlay is showing; onDestroy sends false
                    // for the same id.
                    if (lynxOverlayId.isNotEmpty()) {
                        GlobalLynxViewManager.sendOverlayEvent(lynxOverlayId, true)
                    }
                }

                override fun onLoadSuccess() {
                    super.onLoadSuccess()
                    onTemplateLoadResult(true)
                }

                override fun onLoadFailed(url: String?) {
                    super.onLoadFailed(url)
                    onTemplateLoadResult(false)
                }
            })
            .setGroup(groupName, false)
        // The page's init data: container facts, the extra data, then the page data below.
        val initData = JSONObject()
            .put("container_height", SizeUtil.pxToDp(flLynxContainer.height))
            .put("aigc_flow_version", AigcFlowVersion.getVersion())
            .put(
                "aigc_flow_support_features",
                AigcFlowSupportFeatures.getFeatures().joinToString(",")
            )
        // Keys from lynxExtraData are added here, and page data added afterwards replaces any key
        // with the same name, including container_height.
        lynxExtraData?.let { extra ->
            extra.keys().forEach { key -> initData.put(key, extra.opt(key)) }
        }
        // Bridge methods must be on the request before it is mounted into the container.
        registerMethods(request)
        // A page-data parse failure is swallowed, so the page still loads with only the container
        // facts and the extra data.
        try {
            val data = lynxData ?: JSONObject()
            val dataJson = when (data) {
                is JSONObject -> data
                is String -> JSONObject(data)
                else -> JSONObject(data.toString())
            }
            LynxChannelDataInjector.injectFromUri(uri, channel, dataJson)
            dataJson.keys().forEach { key -> initData.put(key, dataJson.opt(key)) }
        } catch (ignore: Throwable) {
        }
        request.setExtraDataFromJson(initData)
        val containerInfo = JSONObject()
            .put("owner", javaClass.simpleName)
            .put("deeplink", uri.toString())
        // The holder is stored so back presses, screen-size updates, reloads and onDestroy can
        // reach the mounted view.
        kitHolder = request.setInfo(containerInfo).intoContainer(flLynxContainer, -1, -1)

        // The view gets the current display size once after mounting, and again after every
        // configuration change.
        val defaultDisplay = windowManager.defaultDisplay
        kitHolder?.lynxView?.updateScreenMetrics(defaultDisplay.width, defaultDisplay.height)
    }

    /**
     * Registers this activity's InnerMethod methods first, then the shared bridge methods that
     * IHybridBridge returns for this activity.
     */
    private fun registerMethods(request: LynxViewRequest) {
        val method = InnerMethod()
        request.withMethod(method, method)
            .withMethods(SPIService.get<IHybridBridge>().getBridgeMethods(this, this))
    }

    private fun buildLynxViewUri(lynxOrigin: Uri): Uri {
        return lynxOrigin.buildUpon()
            .authority("lynxview")
            .path("")
            .appendQueryParameter("open_time", System.currentTimeMillis().toString())
            .build()
    }

    /**
     * The back press is dropped entirely when backPressEnabled is false. Otherwise the default
     * back runs through the safe helper, or, after the page has called lv.stopDefaultReturnEvent
     * with stop=true, the press is forwarded to the page as a backPressed event.
     */
    override fun onBackPressed() {
        if (!backPressEnabled) {
            return
        }
        if (defaultReturnEnabled) {
            onBackPressedSafely(this@LynxActivity)
        } else {
            kitHolder?.sendEvent("backPressed", JSONObject())
        }
    }

    /**
     * Records the URI when stopping because of a finish, so lastLynxUri is set even if the finish
     * did not come through this class's finish.
     */
    override fun onStop() {
        if (isFinishing) {
            lastLynxUri = intent?.data?.toString().orEmpty()
        }
        super.onStop()
    }

    /**
     * Keeps the Lynx view's screen metrics in line with rotations and other size changes.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val defaultDisplay = windowManager.defaultDisplay
        kitHolder?.lynxView?.updateScreenMetrics(defaultDisplay.width, defaultDisplay.height)
    }

    /**
     * Runs before super.onCreate, so it reads the intent directly; the keyboard_mode extra wins
     * over the query parameter. On devices below Android R, a push or squash mode switches to the
     * dialog theme, and the mode string itself is stored later in initView.
     */
    private fun applyKeyboardModeTheme() {
        val mode = intent.getStringExtra("keyboard_mode")
            ?: intent?.data?.getQueryParameter("keyboard_mode")
        if (mode != null) {
            if (PerformanceManagerHelper.debugLogEnabled) {
                BLog.info("LynxActivity", "KEY_PARAM_KEY_KEYBOARD_MODE: $mode")
            }
            val isEnablePush = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
            if (listOf("push", "squash").contains(mode) && !isEnablePush) {
                setTheme(R.style.Theme_Dialogtheme_suitDialog_without_predictive_true)
            }
        }
    }

    /**
     * The opposite of showLoading: the background comes back and the mask goes away so touches
     * reach the page. The animation is cancelled only if it is running.
     */
    fun hideLoadingView() {
        lottieLynxLoading.gone()
        vBackground.visible()
        vMask.gone()
        if (lottieLynxLoading.isAnimating) {
            lottieLynxLoading.cancelAnimation()
        }
    }

    /**
     * Returning to the page may leave a stale keyboard offset, which refreshKeyboardState clears.
     */
    override fun onResume() {
        super.onResume()
        refreshKeyboardState()
    }

    /**
     * Sends the destroy report with the same fields as the open report, plus whether
     * onSaveInstanceState ran and whether lynxData was null at that time. There is no report
     * without a data URI, and all errors are swallowed.
     */
    private fun reportOnDestroy() {
        try {
            val lynxUri = intent?.data
            if (lynxUri != null) {
                val sessionId: String = lynxUri.getQueryParameterSafely("session_id") ?: "-1"
                val data = lynxData ?: JSONObject()
                val dataJson = when (data) {
                    is JSONObject -> data
                    is String -> JSONObject(data)
                    else -> JSONObject(data.toString())
                }
                val dataSessionId = dataJson.optString("session_id", "-1") ?: "-1"
                val size = dataJson.toString().length
                val ts = startTimestamp
                val intentSessionId =
                    getIntent().getStringExtra("key_open_lynx_session_id")
                        ?: "-1"
                BLog.info(
                    "LynxActivity",
                    "reportOnDestroy url: $lynxUri, intentSessionId: $intentSessionId," +
                            " sessionId: $sessionId, dataSessionId: $dataSessionId"
                )
                val report = mapOf(
                    "sessionId" to sessionId,
                    "dataSessionId" to dataSessionId,
                    "intentSessionId" to intentSessionId,
                    "dataSize" to size,
                    "lynxDataType" to (lynxData?.javaClass?.canonicalName ?: ""),
                    "fromSaveBundle" to fromSaveBundle,
                    "fromSavedInstanceState" to fromSavedInstanceState,
                    "onSaveInstanceState" to savedInstanceStateCalled,
                    "fromIntent" to fromIntent,
                    "saveLynxDataIsNull" to saveLynxDataNull,
                    "url" to lynxUri.toString(),
                    "time" to if (ts > 0L) System.currentTimeMillis() - ts else -1L,
                    "status" to "destroy"
                )
                ReportManagerWrapper.reportEvent("lynx_open_tech_mobile_v1", report)
            }
        } catch (ignore: Throwable) {
        }
    }

    /**
     * Same as the destroy report, with saveBundleSuccess added, sent at the end of every
     * onSaveInstanceState.
     */
    private fun reportSaveInstanceState() {
        try {
            val lynxUri = intent?.data
            if (lynxUri != null) {
                val sessionId: String = lynxUri.getQueryParameterSafely("session_id") ?: "-1"
                val data = lynxData ?: JSONObject()
                val dataJson = when (data) {
                    is JSONObject -> data
                    is String -> JSONObject(data)
                    else -> JSONObject(data.toString())
                }
                val dataSessionId = dataJson.optString("session_id", "-1") ?: "-1"
                val size = dataJson.toString().length
                val ts = startTimestamp
                val intentSessionId =
                    getIntent().getStringExtra("key_open_lynx_session_id")
                        ?: "-1"
                BLog.info(
                    "LynxActivity",
                    "reportSaveInstanceState url: $lynxUri, intentSessionId: $intentSessionId," +
                            " sessionId: $sessionId, dataSessionId: $dataSessionId"
                )
                val report = mapOf(
                    "sessionId" to sessionId,
                    "dataSessionId" to dataSessionId,
                    "intentSessionId" to intentSessionId,
                    "dataSize" to size,
                    "lynxDataType" to (lynxData?.javaClass?.canonicalName ?: ""),
                    "fromSaveBundle" to fromSaveBundle,
                    "fromSavedInstanceState" to fromSavedInstanceState,
                    "onSaveInstanceState" to savedInstanceStateCalled,
                    "saveBundleSuccess" to saveBundleSuccess,
                    "fromIntent" to fromIntent,
                    "saveLynxDataIsNull" to saveLynxDataNull,
                    "url" to lynxUri.toString(),
                    "time" to if (ts > 0L) System.currentTimeMillis() - ts else -1L,
                    "status" to "saveInstanceState"
                )
                ReportManagerWrapper.reportEvent("lynx_open_tech_mobile_v1", report)
            }
        } catch (ignore: Throwable) {
        }
    }

    /**
     * A hide event is treated as a height of 0, so the container is restored even if no height-0
     * callback arrives.
     */
    private fun observeKeyboard() {
        flLynxContainer.addListener(object : OnKeyboardChangeListener() {
            override fun onKeyboardHeightChanged(keyboardHeight: Int) {
                super.onKeyboardHeightChanged(keyboardHeight)
                this@LynxActivity.onKeyboardHeightChanged(keyboardHeight)
            }

            override fun onKeyboardVisibilityChanged(isVisible: Boolean) {
                super.onKeyboardVisibilityChanged(isVisible)
                if (!isVisible) {
                    this@LynxActivity.onKeyboardHeightChanged(0)
                }
            }
        }, keyboardMode)
    }

    // 适配键盘弹出交互逻辑
    private fun refreshKeyboardState() {
        // Nothing to do when keyboard handling is off, no offset is stored, or the keyboard is
        // still up. Otherwise the layout is reset as if the keyboard had closed.
        if (keyboardMode.isEmpty()
            || keyboardHeight == 0
            || flLynxContainer.isKeyboardVisible()
        ) {
            return
        }
        onKeyboardHeightChanged(0)
    }

    /**
     * Stores the height for refreshKeyboardState, then applies the layout change on the main
     * thread.
     */
    private fun onKeyboardHeightChanged(keyboardHeight: Int) {
        this.keyboardHeight = keyboardHeight
        launchMain { adjustContainerForKeyboard(keyboardHeight) }
    }

    /**
     * "squash" shrinks the container: with a root height of 2000 px and a keyboard of 800 px the
     * height becomes 1200, and 0 restores MATCH_PARENT. "push" keeps the full height and slides
     * the container. Opening slides progress 0→1 over the keyboard height; closing slides 1→0 over
     * the current offset, so a translationY of -800 returns to 0.
     */
    private fun adjustContainerForKeyboard(keyboardHeight: Int) {
        if (keyboardMode == "squash") {
            val params = flLynxContainer.layoutParams
            if (keyboardHeight == 0) {
                params.height = ViewGroup.LayoutParams.MATCH_PARENT
            } else {
                params.height = flRoot.height - keyboardHeight
            }
            flLynxContainer.layoutParams = params
            flLynxContainer.translationY = 0f
        } else if (keyboardMode == "push") {
            val params = flLynxContainer.layoutParams
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            flLynxContainer.layoutParams = params
            if (keyboardHeight > 0) {
                animateSlide(flLynxContainer, 0f, 1f, keyboardHeight.toFloat())
            } else {
                animateSlide(flLynxContainer, 1f, 0f, abs(flLynxContainer.translationY))
            }
        }
    }

    /**
     * Each call starts a new 80 ms animator. The shared update helper sets translationY to
     * -keyboardHeight × progress on every frame.
     */
    private fun animateSlide(view: View, start: Float, end: Float, keyboardHeight: Float) {
        val animator = ValueAnimator.ofFloat(start, end)
        animator.addUpdateListener { _ ->
            onSlideAnimationUpdate(view, keyboardHeight, animator)
        }
        animator.duration = 80
        animator.start()
    }

    /**
     * Saves the sanitized data under lynx_data and, when small enough, a string copy under
     * lynx_data_bundle_backup. The copy is written only when length×2+102400 is below 314572.8.
     * For example 100000 characters gives 302400 and is written, while 106100 characters gives
     * 314600 and is skipped with an error log.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        BLog.info("LynxActivity", "[onSaveInstanceState], lynxData: ${lynxData == null}")
        savedInstanceStateCalled = true
        saveLynxDataNull = lynxData == null
        val data = getSanitizedLynxData()
        if (data != null) {
            // onCreate reads this back with getExtra when the intent has no data.
            outState.setExtra("lynx_data", data)
            // runCatching swallows failures from toString, so the save-state report still runs.
            runCatching {
                val lynxDataStr = data.toString()
                // the string backup is only written while its estimated size stays below about 300KB
                if (lynxDataStr.length * 2 + 102400 < 314572.8) {
                    try {
                        outState.putString("lynx_data_bundle_backup", lynxDataStr)
                        saveBundleSuccess = true
                    } catch (t: Throwable) {
                        BLog.logThrowableWithMessage(
                            "LynxActivity",
                            "lynxDataStr error size",
                            t
                        )
                        saveBundleSuccess = false
                    }

                } else {
                    saveBundleSuccess = false
                    BLog.error("LynxActivity", "lynxDataStr error size ${lynxDataStr.length} too large")
                }
            }
        }
        reportSaveInstanceState()
    }

    /**
     * After the platform handling, the result is also passed to PendingActivityResultHandler,
     * which receives this activity and the same code, result and data.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        PendingActivityResultHandler.onActivityResult(this, requestCode, resultCode, data)
    }

    /**
     * The Dumpable handed to DumpManager in dump.
     */
    private fun createDumper(cmd: String): Dumpable {
        // Tagged "Lynx", the last word of the dump command; the dump shows the command itself.
        return object : Dumpable {
            override val tag: String
                get() = "Lynx"

            override fun dumpContent(writer: PrintWriter, params: Map<String, String>): Boolean {
                writer.println(cmd)
                return true
            }
        }
    }

    /**
     * Subclasses may override this to change the command text that the dumper prints.
     */
    open fun getDumpCommand(): String {
        return "adb shell dumpsys activity com.bytedance.dreamina.activity.LynxActivity Lynx"
    }

    /**
     * Falls back to the platform dump when DumpManager.dump returns false.
     */
    override fun dump(
        prefix: String,
        fd: FileDescriptor?,
        writer: PrintWriter,
        args: Array<out String>?
    ) {
        if (!DumpManager.dump(prefix, fd, writer, args, createDumper(this.getDumpCommand()))) {
            super.dump(prefix, fd, writer, args)
        }
    }

    /**
     * Appends the data URI in parentheses to the interface's default key; without a URI the text
     * "null" is appended.
     */
    override fun getPageKey(): String {
        return super<INpthActivity>.getPageKey() + "(" + intent?.data + ")"
    }

    /**
     * Runs the sanitizer with the restore flag always on and leaves lynxData unchanged. The result
     * is used for both the saved bundle and the background cache.
     */
    fun getSanitizedLynxData(): Any? {
        return LynxRestoreDataSanitizer.sanitize(
            intent?.data?.getQueryParameterSafely("channel"),
            lynxData,
            true
        )
    }
}
