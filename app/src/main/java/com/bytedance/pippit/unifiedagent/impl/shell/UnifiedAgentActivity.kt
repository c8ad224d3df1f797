/*
 * Hosts the unified agent page in one container. On a fresh start it resolves a page config, first
 * from a launch fetched by id from UnifiedAgentConfigStore and otherwise from JSON in the intent,
 * then commits either a canvas-project fragment or a plain agent fragment. On recreation it keeps
 * a runtime fragment the system restored, and rebuilds from the intent only when none survived.
 * Back presses, native actions, preview state and exit events are routed to the agent fragment
 * that getUnifiedAgentFragment finds, including one nested inside a canvas-project fragment.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.bytedance.dreamina.ui.activity.DreaminaActivity
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentNativeActionRequest
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig
import com.bytedance.pippit.unifiedagent.impl.performance.UnifiedAgentPerfTracker
import com.bytedance.pippit.unifiedagent.impl.project.CanvasProjectFragment
import com.bytedance.pippit.unifiedagent.impl.router.UnifiedAgentConfigStore
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer
import com.mimenix.log.BLog
import org.json.JSONObject

class UnifiedAgentActivity : DreaminaActivity() {

    companion object {
        private const val EXTRA_CONFIG_JSON = "extra_config_json"
        private const val EXTRA_CONFIG_ID = "extra_config_id"
        private const val TAG = "UnifiedAgentActivity"

        /**
         * The JSON extra is the fallback resolvePageConfig uses when the store yields no launch or
         * no config for configId.
         */
        fun createIntent(context: Context, configId: String, configJson: String): Intent {
            return Intent(context, UnifiedAgentActivity::class.java).apply {
                putExtra(EXTRA_CONFIG_ID, configId)
                putExtra(EXTRA_CONFIG_JSON, configJson)
            }
        }
    }

    /**
     * NONE mode does no locking, which holds while every access comes from the main thread, as it
     * does from onCreate. It stores the close callback taken from the launch.
     */
    private val pageCloseViewModel: UnifiedAgentPageCloseViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this).get(UnifiedAgentPageCloseViewModel::class.java)
    }

    /**
     * True from a successful openPagePreview until the next closePagePreview, so the keyboard
     * padding is reset only once per open.
     */
    private var previewOpen = false

    override fun onStop() {
        super.onStop()
        // Dispatch pending pre-draw callbacks when the enter-transition optimizer is active.
        if (EnterTransitionCrashOptimizer.getContext() != null && Build.VERSION.SDK_INT >= 21) {
            try {
                window.decorView.viewTreeObserver.dispatchOnPreDraw()
            } catch (e: Throwable) {
            }
        }
    }

    override fun onPostResume() {
        super.onPostResume()
        // Coming back to the foreground ends an open preview with this reason. When no preview is
        // open the call returns at once.
        closePagePreview("page_owned_preview_closed")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Taken before super.onCreate so the activity_on_create point covers superclass setup, bar
        // colors and layout inflation.
        val perfStartedAt = UnifiedAgentPerfTracker.elapsedRealtimeMs()
        super.onCreate(savedInstanceState)
        applySystemBarColors()
        setContentView(R.layout.activity_unified_agent)
        UnifiedAgentPerfTracker.logPerfPoint(
            null,
            "activity_on_create",
            perfStartedAt,
            "savedState=${savedInstanceState != null}",
        )
        // After recreation, super.onCreate has already restored the container's fragment.
        // Committing a new one would replace it and lose its state, so a restored runtime fragment
        // ends onCreate here.
        val existingFragment = supportFragmentManager.findFragmentById(R.id.unified_agent_container)
        val existingRuntimeFragment = existingFragment is UnifiedAgentFragment || existingFragment is CanvasProjectFragment
        if (existingRuntimeFragment) {
            UnifiedAgentPerfTracker.logPerfPoint(
                null,
                "activity_restore_existing_fragment",
                perfStartedAt,
                "savedState=${savedInstanceState != null}",
            )
            return
        }
        // A saved state without a runtime fragment in the container is only logged, then rebuilt
        // from the intent like a fresh start.
        if (savedInstanceState != null) {
            BLog.d(TAG, "restored without unified agent fragment, reattach from intent existing=${existingFragment?.javaClass?.simpleName.orEmpty()}")
            UnifiedAgentPerfTracker.logPerfPoint(
                null,
                "activity_restore_fragment_missing",
                perfStartedAt,
                "existing=${existingFragment?.javaClass?.simpleName.orEmpty()}",
            )
        }
        val resolveConfigStartedAt = UnifiedAgentPerfTracker.elapsedRealtimeMs()
        val config = resolvePageConfig()
        // With no config there is no page to build, so the activity finishes instead of showing an
        // empty container.
        if (config == null) {
            BLog.e(TAG, "missing page config")
            UnifiedAgentPerfTracker.logPerfPoint(
                null,
                "activity_config_missing",
                resolveConfigStartedAt,
            )
            finish()
            return
        }
        UnifiedAgentPerfTracker.logPerfPoint(config, "activity_config_resolved", resolveConfigStartedAt)
        commitPageFragment(config)
        UnifiedAgentPerfTracker.logPerfPoint(config, "activity_fragment_commit", perfStartedAt)
    }

    private fun applySystemBarColors() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.ui_components_base_color_nav_top)
        window.navigationBarColor = Color.WHITE
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
    }

    private fun resolvePageConfig(): UnifiedAgentPageConfig? {
        val configId = intent.getStringExtra(EXTRA_CONFIG_ID)
        // A launch can register its close callback even if it has no config. A config from the
        // launch takes precedence over the intent JSON.
        val launch = UnifiedAgentConfigStore.takeLaunch(configId)
        launch?.onPageClosed?.let(pageCloseViewModel::setOnCloseCallback)
        launch?.config?.let { return it }
        return UnifiedAgentPageConfig.fromJson(intent.getStringExtra(EXTRA_CONFIG_JSON))
    }

    private fun commitPageFragment(config: UnifiedAgentPageConfig) {
        // replace drops any non-runtime fragment left in the container after restoration. A config
        // with canvasProject gets the canvas-project fragment, which receives the config object.
        // Otherwise the agent fragment receives the config serialized to JSON.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.unified_agent_container,
                if (config.canvasProject != null) {
                    CanvasProjectFragment.newInstance(config)
                } else {
                    UnifiedAgentFragment.newInstance(config.toJsonString())
                },
            )
            .commit()
    }

    /**
     * Handled in order: an expanded input box collapses and consumes the press. Next, the agent
     * fragment may handle the exit itself. Only then is a canvas-project fragment told of the
     * system back, before the default handling runs.
     */
    override fun onBackPressed() {
        val fragment = getUnifiedAgentFragment()
        if (fragment?.isInputBoxExpanded() == true) {
            fragment.collapseInputBox()
            return
        }
        if (fragment?.requestExitFromSource(UnifiedAgentExitSource.SYSTEM_BACK) == true) {
            return
        }
        val canvasFragment = supportFragmentManager.findFragmentById(R.id.unified_agent_container) as? CanvasProjectFragment
        canvasFragment?.let {
            it.onExitSource(UnifiedAgentExitSource.SYSTEM_BACK)
            it.notifyBack()
        }
        super.onBackPressed()
    }

    fun handleNativeAction(request: UnifiedAgentNativeActionRequest): JSONObject {
        val fragment = getUnifiedAgentFragment()
        // With no agent fragment attached, the caller gets {"status":"ignored"} with data.accepted
        // false and a reason, rather than an exception.
        return fragment?.handleNativeAction(request, this) ?: JSONObject().apply {
            put("status", "ignored")
            put("data", JSONObject().apply {
                put("accepted", false)
                put("reason", "unified agent fragment is not attached")
            })
        }
    }

    fun openPagePreview(): Boolean {
        // Returns false and leaves previewOpen unchanged when no agent fragment exists, so a later
        // closePagePreview does nothing.
        val fragment = getUnifiedAgentFragment() ?: return false
        fragment.setLynxKeyboardPadding(true, "page_owned_preview_open")
        previewOpen = true
        return true
    }

    fun closePagePreview(reason: String) {
        if (!previewOpen) return
        // Cleared before looking up the fragment, so the flag resets even if the fragment is
        // already gone.
        previewOpen = false
        getUnifiedAgentFragment()?.setLynxKeyboardPadding(false, reason)
    }

    fun isPagePreviewing(): Boolean {
        return getUnifiedAgentFragment()?.collapseInputBox() == true
    }

    fun getMaterialConstraints(): UnifiedAgentMaterialConstraintContext? {
        return getUnifiedAgentFragment()?.collectMaterialConstraintContext()
    }

    fun getFragmentJson(): JSONObject? {
        return getUnifiedAgentFragment()?.collectCanvasInputDraft()
    }

    fun getUnifiedAgentFragment(): UnifiedAgentFragment? {
        // A canvas-project fragment hosts the agent fragment inside itself, so it is unwrapped
        // through getRuntimeFragment. Any other fragment, or an empty container, gives null, which
        // the public methods here treat as not handled.
        return when (val fragment = supportFragmentManager.findFragmentById(R.id.unified_agent_container)) {
            is UnifiedAgentFragment -> fragment
            is CanvasProjectFragment -> fragment.getRuntimeFragment()
            else -> null
        }
    }

    /**
     * Both overloads act only when the fragment recognizes the payload as a canvas project
     * payload, and return false to mean the event was not taken. This one toggles the page exit
     * guard with the given reason.
     */
    fun dispatchEventToFragment(enabled: Boolean, reason: String?, payload: JSONObject?): Boolean {
        val fragment = getUnifiedAgentFragment() ?: return false
        if (!fragment.isCanvasProjectPayload(payload)) return false
        fragment.updatePageExitGuard(enabled, reason)
        return true
    }

    /**
     * This overload forwards an exit request with its detail and returns the fragment's own
     * answer, which can be false even for a matching payload.
     */
    fun dispatchEventToFragment(enabled: Boolean, reason: String?, detail: String?, payload: JSONObject?): Boolean {
        val fragment = getUnifiedAgentFragment() ?: return false
        if (!fragment.isCanvasProjectPayload(payload)) return false
        return fragment.requestExit(enabled, reason, detail)
    }
}
