/*
 * Restarts the app into environment verification. onCreate checks the two develop-setting options,
 * shows a loading view and, 100 ms later, runs checkMainProcess. That method kills the pid from
 * main_process_pid when it names another process. waitForProcessExit then polls /proc/<pid> until
 * the process is gone. Only after that does launchEnvSwitchActivity forward the expected values to
 * EnvSwitchActivity and finish. Every delay is posted on the decor view, so the steps run one
 * after another on the main thread.
 */
package com.bytedance.dreamina.developer.config.scanqr

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer
import com.mimenix.core.context.getHostEnv
import com.mimenix.log.BLog

class EnvSwitchRestartActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 非 Internal 包直接 finish，不执行重启流程
        val setting = getHostEnv().developSetting
        // The restart goes ahead only when isOptionEleven is false and isOptionFourteen is true;
        // any other combination finishes at once.
        if (setting.isOptionEleven() || !setting.isOptionFourteen()) {
            BLog.warn("EnvSwitchRestart", "restart env denied, not internal package")
            finish()
            return
        }

        // The loading view gets the restarting text plus the three expected extras, any of which
        // may be null.
        createLoadingView(
            com.mimenix.core.utils.getString(R.string.restarting_verifying),
            intent.getStringExtra("expected_server"),
            intent.getStringExtra("expected_gecko"),
            intent.getStringExtra("expected_lynx_host")
        )

        // 延迟 100ms 检查主进程
        window.decorView.postDelayed({ checkMainProcess() }, 100)
    }

    private fun checkMainProcess() {
        val mainPid = intent.getIntExtra("main_process_pid", -1)
        // A missing extra (-1) or this process's own pid skips the kill, since killing myPid would
        // end this activity itself.
        if (mainPid > 0 && mainPid != android.os.Process.myPid()) {
            // 旧进程还活着，杀了它
            BLog.info("EnvSwitchRestart", "stop main process before env verification: pid=$mainPid")
            android.os.Process.killProcess(mainPid)
            // 等旧进程退出后再拉起验证页
            waitForProcessExit(mainPid, attempt = 0)
        } else {
            launchEnvSwitchActivity()
        }
    }

    private fun waitForProcessExit(pid: Int, attempt: Int) {
        val procFile = PolarisFileWrapper("/proc/$pid")
        // The wait is capped at 25 polls of 20 ms, about 500 ms; after that verification launches
        // even if /proc still lists the pid.
        if (!procFile.exists() || attempt >= 25) { // 最多轮询 25 次，每次 20ms
            launchEnvSwitchActivity()
        } else {
            // Each retry reposts itself, so only one poll is pending at a time.
            window.decorView.postDelayed({ waitForProcessExit(pid, attempt + 1) }, 20)
        }
    }

    private fun launchEnvSwitchActivity() {
        val verifyIntent = Intent(this, EnvSwitchActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra("verify_after_restart", true)
            // Each expected value is copied only when present, so an absent extra stays absent in
            // the new intent.
            intent.getStringExtra("expected_server")?.let { putExtra("expected_server", it) }
            intent.getStringExtra("expected_gecko")?.let { putExtra("expected_gecko", it) }
            intent.getStringExtra("expected_lynx_host")?.let { putExtra("expected_lynx_host", it) }
        }
        startActivity(verifyIntent)
        finish()
    }

    override fun onStop() {
        super.onStop()
        // 停止时主动派发一次 onPreDraw
        if (EnterTransitionCrashOptimizer.getContext() != null && Build.VERSION.SDK_INT >= 21) {
            // Any throwable from the forced pre-draw is swallowed, so onStop always completes.
            try {
                window.decorView.viewTreeObserver.dispatchOnPreDraw()
            } catch (e: Throwable) {
            }
        }
    }

    companion object
}
