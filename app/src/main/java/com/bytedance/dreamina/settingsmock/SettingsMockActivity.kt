/*
 * Screen for switching settings mocks and their list filters. Each switch forwards its checked
 * state to a SettingsMockViewModel setter, and the enabled LiveData drives the global switch.
 * onStop is routed through the companion's redrawDecorView, which calls back into onStopSuper so
 * the platform onStop still runs before the decor view gets a pre-draw pass.
 */
package com.bytedance.dreamina.settingsmock

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat

import com.bytedance.router.SmartRouter
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer
import com.lm.components.utils.ToastUtils

class SettingsMockActivity : AppCompatActivity() {
    /**
     * viewModels() scopes this view model to the activity, so it outlives configuration changes
     * and all listeners in initView share it.
     */
    private val viewModel: SettingsMockViewModel by viewModels()

    companion object {
        // Runs the real onStop, then forces a pre-draw pass on the decor view
        @JvmStatic
        fun redrawDecorView(activity: SettingsMockActivity) {
            activity.onStopSuper()
            // The pre-draw pass runs only when EnterTransitionCrashOptimizer returns a non-null
            // context; otherwise stopping ends after the super call.
            if (EnterTransitionCrashOptimizer.getContext() != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // Any throwable from the dispatch is swallowed, so it cannot escape onStop.
                    try {
                        activity.window.decorView.viewTreeObserver.dispatchOnPreDraw()
                    } catch (e: Throwable) {
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings_mock)
        initView()
    }

    /**
     * super.onStop is not called here directly; it runs inside redrawDecorView via onStopSuper,
     * and the framework requires that call, so it must stay in that helper.
     */
    override fun onStop() {
        redrawDecorView(this)
    }

    /**
     * Exposes super.onStop to the static helper, which cannot reach super itself.
     */
    open fun onStopSuper() {
        super.onStop()
    }

    private fun initView() {
        findViewById<View>(R.id.settings_mock_back).setOnClickListener {
            finish()
        }
        findViewById<View>(R.id.settings_mock_restart).setOnClickListener {
            (getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)?.killBackgroundProcesses(packageName)
            SmartRouter.a(this, "//main").a()
            System.exit(0)
            val intent = packageManager?.getLaunchIntentForPackage(packageName)
            if (intent != null) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                startActivity(intent)
            }
        }
        // Setting isChecked here also fires the listener registered just below, so
        // setGlobalEnabled receives the observed value back.
        viewModel.getEnabled().observe(this) {
            findViewById<SwitchCompat>(R.id.settings_mock_option_e).isChecked = it
        }
        findViewById<SwitchCompat>(R.id.settings_mock_option_e).setOnCheckedChangeListener { compoundButton, isChecked ->
            viewModel.setGlobalEnabled(isChecked)
        }
        findViewById<SwitchCompat>(R.id.settings_mock_option_a).setOnCheckedChangeListener { compoundButton, isChecked ->
            viewModel.setOnlyEnabled(isChecked)
        }
        findViewById<SwitchCompat>(R.id.settings_mock_option_b).setOnCheckedChangeListener { compoundButton, isChecked ->
            viewModel.setOnlyFavorite(isChecked)
        }
        findViewById<SwitchCompat>(R.id.settings_mock_option_c).setOnCheckedChangeListener { compoundButton, isChecked ->
            viewModel.setOnlyOverridden(isChecked)
        }
        findViewById<SwitchCompat>(R.id.settings_mock_option_d).setOnCheckedChangeListener { compoundButton, isChecked ->
            viewModel.setOnlyUsed(isChecked)
        }
        // Only the view model is cleared; none of the switches are reset by this handler.
        findViewById<View>(R.id.settings_mock_clear).setOnClickListener {
            viewModel.clearMocks()
            ToastUtils.a("Cleared all mock settings")
        }
    }
}
