/*
 * Shows a crash stack trace from the stack_trace extra and offers three actions: copy, share and
 * restart. Copying goes through setPrimaryClipIfPermitted, which writes only when
 * ClipboardPermissionManager.isEnabled. The toast checks the same flag, so it appears only when a
 * write happened. Share passes the trace to shareToLark. Restart starts
 * TranslucentOnePixelActivity in a new task and then kills this process, leaving that activity to
 * relaunch the app.
 */
package com.bytedance.dreamina.developer.crash

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer
import com.tordetix.manager.ClipboardPermissionManager
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper

class DeveloperCrashPanelActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_crash_panel)
        val stackTrace: String? = intent.getStringExtra("stack_trace")
        // A null extra leaves the text view empty.
        findViewById<TextView>(R.id.stack_trace).text = stackTrace
        val btnCopy: Button = findViewById(R.id.btn_copy)
        val btnShare: Button = findViewById(R.id.btn_share)
        val btnRestart: Button = findViewById(R.id.btn_restart)
        btnCopy.setOnClickListener {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("stack_trace", stackTrace)
            setPrimaryClipIfPermitted(clipboard, clip)
            if (ClipboardPermissionManager.isEnabled) {
                Toast.makeText(this, "Copied to clipboard", Toast.LENGTH_SHORT).show()
            }
        }
        // 分享 Lark “飞书”
        btnShare.setOnClickListener {
            // Nothing is shared when no stack trace was passed.
            stackTrace?.let {
                it.shareToLark(this)
            }
        }
        btnRestart.setOnClickListener {
            // 通过透明页重新拉起应用，随后结束当前进程
            val intent = Intent(this, TranslucentOnePixelActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            startActivity(intent)
            // The launch request is issued before the kill, which then ends this process without
            // finishing the panel.
            Process.killProcess(Process.myPid())
        }
    }

    // 仅在剪贴板权限允许时写入
    private fun setPrimaryClipIfPermitted(clipboard: ClipboardManager, clip: ClipData) {
        if (!ClipboardPermissionManager.isEnabled) {
            // The denial is logged only when logEnabled is set; either way nothing reaches the
            // clipboard.
            if (PerformanceManagerHelper.logEnabled) {
                BLog.info("ClipboardHook", "Clipboard setPrimaryClip denied due to permission settings")
            }
            return
        }
        clipboard.setPrimaryClip(clip)
    }

    override fun onStop() {
        super.onStop()
        // 停止时主动派发一次 onPreDraw
        if (EnterTransitionCrashOptimizer.getContext() != null && Build.VERSION.SDK_INT >= 21) {
            try {
                // Any throwable here is swallowed, so onStop always completes.
                window.decorView.viewTreeObserver.dispatchOnPreDraw()
            } catch (e: Throwable) {
            }
        }
    }
}
