/*
 * Developer settings screen that lists configuration groups from a view model and offers back,
 * QR-scan and restart actions. initViews wires each click to a private companion function that
 * takes the activity as a parameter. It also feeds the view model's LiveData into the list
 * adapter. Stopping runs through the static dispatchPreDraw, which calls back into callSuperOnStop
 * before it may force a pre-draw pass.
 */
package com.bytedance.dreamina.developer

import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.app.ActivityManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.router.SmartRouter
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer
import com.mimenix.core.context.getHostEnv
import com.mimenix.infrastructure.base.BaseActivity
import com.mimenix.libdeveloper.nativesettings.config.ConfigPageAdapter
import com.mimenix.log.BLog

class DreaminaDeveloperActivity : BaseActivity() {

    /**
     * Created on first access and scoped to this activity, so the same view model instance
     * survives configuration changes.
     */
    private val viewModel: DreaminaDeveloperModeViewModel by lazy {
        ViewModelProvider(this).get(DreaminaDeveloperModeViewModel::class.java)
    }

    /**
     * Returns early without exiting if the activity manager service cannot be obtained.
     */
    private fun restartApp() {
        val am = getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return
        am.killBackgroundProcesses(packageName)

        System.exit(0)

        val packageManager = this.packageManager ?: return
        val intent = packageManager.getLaunchIntentForPackage(packageName) ?: return
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED

        this.startActivity(intent)
    }

    companion object {
        private fun onBackClick(activity: DreaminaDeveloperActivity, v: View) {
            activity.finish()
        }

        private fun onScanQrClick(activity: DreaminaDeveloperActivity, v: View) {
            SmartRouter.a(activity, "//scan_qr_dreamina").a()
        }

        private fun onRestartClick(activity: DreaminaDeveloperActivity, view: View) {
            activity.restartApp()
        }

        // Stops the activity, then forces a pre-draw pass when the transition crash optimizer is active
        @JvmStatic
        fun dispatchPreDraw(activity: DreaminaDeveloperActivity) {
            // Runs first, so super.onStop happens even when the pre-draw step is skipped or fails.
            activity.callSuperOnStop()
            // A pre-draw pass happens only when the optimizer holds a context and the device runs
            // Lollipop or later.
            if (EnterTransitionCrashOptimizer.getContext() == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                return
            }
            try {
                activity.window.decorView.viewTreeObserver.dispatchOnPreDraw()
            } catch (ignored: Throwable) {
            }
        }
    }

    override val layoutId: Int get() = R.layout.activity_dreamina_developer

    /**
     * Gives the companion helper access to super.onStop, which it cannot call directly.
     */
    fun callSuperOnStop() {
        super.onStop()
    }

    /**
     * Does not call super itself, because dispatchPreDraw already does that through
     * callSuperOnStop.
     */
    override fun onStop() {
        dispatchPreDraw(this)
    }

    override fun initViews(contentView: ViewGroup) {
        findViewById<ImageView>(R.id.iv_back)?.setOnClickListener {
            onBackClick(this, it)
        }
        findViewById<ImageView>(R.id.iv_scan_qr)?.setOnClickListener {
            onScanQrClick(this, it)
        }

        val rvList = findViewById<RecyclerView>(R.id.rv_list)
        val adapter = ConfigPageAdapter()
        rvList.adapter = adapter
        rvList.layoutManager = LinearLayoutManager(this)

        // The observer follows this activity's lifecycle. A null emission is ignored, so the
        // adapter keeps the configs it last received.
        viewModel.configGroupsData.observe(this) {
            if (it == null) {
                return@observe
            }
            adapter.setConfigs(it)
        }

        BLog.d("BaseNewDeveloperActivity", getHostEnv().config().summary())
        findViewById<TextView>(R.id.tv_restart).setOnClickListener {
            onRestartClick(this, it)
        }
    }
}
