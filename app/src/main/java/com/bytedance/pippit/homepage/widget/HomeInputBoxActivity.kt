/*
 * Hosts the home input box as a full-screen activity that first tries to send the request directly
 * and otherwise shows HomeInputBoxFragment. launch migrates the config, logs it with masked
 * attachment ids and puts it in the intent both as one object and as separate extras. onCreate
 * reads the object back and rebuilds the config from the separate extras when the object is
 * absent. The Koin modules are loaded before super.onCreate, and the fragment is added only on a
 * fresh start. onStop goes through the companion, which runs the base onStop and may then dispatch
 * a pre-draw pass.
 */
package com.bytedance.pippit.homepage.widget

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.bytedance.dreamina.ui.activity.DreaminaActivity
import com.bytedance.pippit.homepage.R
import com.bytedance.pippit.homepage.di.HomePageModule
import com.bytedance.pippit.homepage.di.buildKoinModule
import com.bytedance.pippit.homepageapi.model.HomepageDirectSendPolicy
import com.bytedance.pippit.inputbox.di.InputBoxModule
import com.bytedance.pippit.inputbox.di.inputBoxModule
import com.bytedance.pippit.inputbox.widget.Attachment
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer
import com.ralmedor.host.hook.StartMainActivityHook
import com.mimenix.core.ext.getExtra
import com.mimenix.core.ext.setExtra
import com.mimenix.log.BLog
import com.mimenix.util.registerContracts
import org.koin.core.context.loadKoinModules

/**
 * 首页输入框页面化承载容器。
 */
class HomeInputBoxActivity : DreaminaActivity() {

    /**
     * Registered in onCreate while enabled, this callback consumes every back press and does
     * nothing, so system back does not close the page.
     */
    private var disableBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = Unit
    }

    companion object {
        fun launch(context: Context, config: HomeInputBoxConfig) {
            // Migration runs before anything is written, so the intent and the log carry the
            // migrated task type; the original task type appears only in the log for comparison.
            val migratedConfig = HomeInputBoxTaskMigrationPolicy.migrateConfig(config)
            BLog.i(
                "HomeInputBoxActivity",
                "launch home input box, taskType=" + (migratedConfig.taskType ?: "")
                    + ", originalTaskType=" + (config.taskType ?: "")
                    + ", inputMode=" + migratedConfig.inputMode
                    + ", " + describeAttachments(migratedConfig.initialAttachments)
            )
            // The whole config goes in under one key, and its fields are also put as separate
            // extras that onCreate reads when the object cannot be read back; initialAttachments
            // has no separate extra.
            val intent = Intent(context, HomeInputBoxActivity::class.java)
            intent.setExtra("extra_home_input_box_config", migratedConfig)
            intent.putExtra("extra_task_type", migratedConfig.taskType)
            intent.putExtra("extra_title", migratedConfig.title)
            intent.putExtra("extra_initial_action", migratedConfig.initialAction)
            intent.putExtra("extra_initial_prompt", migratedConfig.initialPrompt)
            intent.putExtra("extra_initial_skill_id", migratedConfig.initialSkillId)
            intent.putExtra("extra_initial_skill_material_guide_words", migratedConfig.initialSkillMaterialGuideWords)
            intent.putExtra("extra_append_initial_skill_guide_words", migratedConfig.shouldAppendInitialSkillGuideWords)
            intent.putExtra("extra_input_mode", migratedConfig.inputMode)
            intent.putExtra("extra_initial_open_panel", migratedConfig.initialOpenPanel)
            intent.putExtra(
                "extra_initial_replicate_link",
                migratedConfig.initialReplicateLink
            )
            startIntent(context, intent)
        }

        /**
         * Stops the activity and, when the enter-transition crash optimizer is active,
         * dispatches a pre-draw pass on the decor view.
         */
        @JvmStatic
        fun stopAndDispatchPreDraw(activity: HomeInputBoxActivity) {
            // The base onStop runs first; the decor view pre-draw dispatch follows only when the
            // crash optimizer has a context, and any exception it throws is swallowed.
            activity.callSuperOnStop()
            if (EnterTransitionCrashOptimizer.getContext() != null) {
                if (Build.VERSION.SDK_INT >= 21) {
                    try {
                        activity.window.decorView.viewTreeObserver.dispatchOnPreDraw()
                    } catch (e: Throwable) {
                        // best effort only
                    }
                }
            }
        }

        /**
         * Apart from the total count, only the first attachment is described: ids are masked,
         * cover URL and local path are reduced to whether they are set, and an empty list gives
         * empty fields, false flags and firstState=null.
         */
        fun describeAttachments(attachments: List<Attachment>): String {
            val attachment = attachments.firstOrNull()
            return "attachmentCount=" + attachments.size +
                ", firstAttachmentId=" + maskValue(attachment?.id ?: "") +
                ", firstAssetId=" + maskValue(attachment?.assetId ?: "") +
                ", firstPippitAssetId=" + maskValue(attachment?.pippitAssetId ?: "") +
                ", firstType=" + (attachment?.type ?: "") +
                ", firstCoverUrlSet=" + !attachment?.coverUrl.isNullOrBlank() +
                ", firstLocalPathSet=" + !attachment?.localPath.isNullOrBlank() +
                ", firstSourceType=" + (attachment?.sourceType ?: "") +
                ", firstState=" + attachment?.state
        }

        /**
         * Masks an identifier for logging, keeping only its first and last four characters.
         */
        private fun maskValue(raw: String): String {
            // Example: "abcd1234efgh" (12 characters) becomes "abcd***efgh"; eight characters or
            // fewer become plain "***", since four from each end would show the whole value.
            if (raw.isBlank()) {
                return ""
            }
            if (raw.length <= 8) {
                return "***"
            }
            return raw.take(4) + "***" + raw.takeLast(4)
        }

        fun startIntent(context: Context, intent: Intent) {
            // Every start made through launch passes the intent to
            // StartMainActivityHook.fixIntentFlag before handing it to the context.
            StartMainActivityHook.fixIntentFlag(intent)
            context.startActivity(intent)
        }
    }

    /**
     * Paints the window and decor view white and draws edge to edge, then sets light-appearance
     * system bars through the platform insets controller on API 30 and above and through
     * WindowInsetsControllerCompat below that.
     */
    private fun applyWindowStyle() {
        val color = ContextCompat.getColor(this, android.R.color.white)
        window.setBackgroundDrawable(ColorDrawable(color))
        window.decorView.setBackgroundColor(color)
        enableEdgeToEdge()
        window.statusBarColor = 0
        window.navigationBarColor = color
        if (Build.VERSION.SDK_INT >= 30) {
            // light status bar and navigation bar icons
            window.insetsController?.setSystemBarsAppearance(24, 24)
        } else {
            val windowInsetsControllerCompat = WindowInsetsControllerCompat(
                window,
                window.decorView
            )
            windowInsetsControllerCompat.isAppearanceLightStatusBars = true
            windowInsetsControllerCompat.isAppearanceLightNavigationBars = true
        }
    }

    /**
     * Returns true when HomeInputDirectSendLauncher reports that it handled the config, in which
     * case onCreate returns without adding the fragment.
     */
    private fun tryDirectSend(config: HomeInputBoxConfig): Boolean {
        return HomeInputDirectSendLauncher.launch(this, config, true)
    }

    /**
     * Exposes super.onStop to the companion's stopAndDispatchPreDraw, because onStop is overridden
     * to call that helper instead of the base class.
     */
    fun callSuperOnStop() {
        super.onStop()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Loading the modules before super.onCreate puts them in place before the base activity
        // and any restored fragments are created.
        loadKoinModules(
            listOf(
                InputBoxModule.inputBoxModule,
                HomePageModule.buildKoinModule()
            )
        )
        super.onCreate(savedInstanceState)
        registerContracts(this)
        // Tying the callback to this activity's lifecycle removes it when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, disableBackPressedCallback)
        applyWindowStyle()
        setContentView(R.layout.activity_home_input_box)
        // Runs only on a fresh start; after recreation the fragment manager restores the fragment,
        // and the direct send is not attempted again.
        if (savedInstanceState == null) {
            val extra = intent.extras?.getExtra("extra_home_input_box_config")
            // If the stored object is missing or is not a HomeInputBoxConfig, the config is
            // rebuilt from the separate extras, with inputMode defaulting to "input_box" and the
            // guide-word append flag to true.
            var config = extra as? HomeInputBoxConfig
            if (config == null) {
                config = HomeInputBoxConfig(
                    taskType = intent.getStringExtra("extra_task_type"),
                    title = intent.getStringExtra("extra_title"),
                    initialAction = intent.getStringExtra("extra_initial_action"),
                    initialPrompt = intent.getStringExtra("extra_initial_prompt"),
                    initialSkillId = intent.getStringExtra("extra_initial_skill_id"),
                    initialSkillMaterialGuideWords = intent.getStringExtra("extra_initial_skill_material_guide_words"),
                    shouldAppendInitialSkillGuideWords = intent.getBooleanExtra("extra_append_initial_skill_guide_words", true),
                    inputMode = intent.getStringExtra("extra_input_mode") ?: "input_box",
                    initialOpenPanel = intent.getStringExtra("extra_initial_open_panel"),
                    initialReplicateLink = intent.getStringExtra("extra_initial_replicate_link")
                )
            }
            BLog.i(
                "HomeInputBoxActivity",
                "home input box config received, taskType=" + (config.taskType ?: "")
                    + ", inputMode=" + config.inputMode
                    + ", " + describeAttachments(config.initialAttachments)
            )
            // NEST_TEMPLATE_PREFLIGHT always goes to the fragment; for other policies, a direct
            // send that succeeds returns early and no content fragment is added.
            if (config.directSendPolicy != HomepageDirectSendPolicy.NEST_TEMPLATE_PREFLIGHT && tryDirectSend(config)) {
                return
            }
            // The config link is cached only when the config asks to persist state, and this
            // happens before the fragment is created.
            if (config.shouldPersistState) {
                HomeInputBoxDraftStore.cacheConfigLink(config)
            }
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.input_box_container, HomeInputBoxFragment.newInstance(config))
                .commit()
        }
    }

    public override fun onStop() {
        // super.onStop is not called here directly; the companion helper calls it through
        // callSuperOnStop.
        stopAndDispatchPreDraw(this)
    }
}
