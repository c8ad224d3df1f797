/*
 * Shows a guide screen that asks the user to open or download the payment app, then hands a result
 * back to the screen that started it. initViews assigns every lateinit view field and reports an
 * impression event, so initActions would throw if it ran before initViews. Each button ends in
 * setResultToEntrance, downloadAndReportEvent or both. setResultToEntrance returns a "result"
 * extra of 1 only when the app is installed and the user chose to go to it, and 0 on every back
 * path. downloadAndReportEvent can open the app market and always reports a click event.
 */
package com.ss.android.dypay.activity

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.widget.ImageView
import android.widget.TextView
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer
import com.ss.android.dypay.R
import com.ss.android.dypay.utils.DyPayDownloadUtil
import com.ss.android.dypay.utils.DyPayEventUtil
import com.ss.android.dypay.utils.executeFadeAnim
import com.ss.android.dypay.utils.safePut
import com.ss.android.dypay.views.setDebouncingOnClickListener
import org.json.JSONObject

class DyPayInstallGuideActivity : DyPayBaseActivity() {
    private lateinit var tvGuideText: TextView

    private lateinit var ivBack: ImageView

    private lateinit var tvGotoDyPay: TextView

    private lateinit var tvDownloadDyPay: TextView

    private lateinit var tvBack: TextView

    override fun getLayout(): Int {
        // The layout depends on isLandscape from the base activity.
        return if (isLandscape) 2131558830 else 2131558829
    }

    override fun getStatusBarColor(): Int {
        return resources.getColor(2131232342)
    }


    override fun onBackPressed() {
        setResultToEntrance(0)
        // Back reports button 4 with result 0 and passes false, so the app market is not opened.
        downloadAndReportEvent(4, 0, false)
        super.onBackPressed()
    }

    override fun initActions() {
        // The back icon and back text repeat onBackPressed but skip the call to super.
        ivBack.setDebouncingOnClickListener {
            setResultToEntrance(0)
            downloadAndReportEvent(4, 0, false)
        }
        tvDownloadDyPay.setDebouncingOnClickListener {
            downloadAndReportEvent(3)
        }
        tvGotoDyPay.setDebouncingOnClickListener {
            // If the app is missing, this opens the market and reports button 0 with result 0
            // instead of returning a result.
            if (DyPayDownloadUtil.checkDyStatus(this)) {
                setResultToEntrance(1)
                val jsonObject = JSONObject().apply {
                    safePut("button_name", 0)
                    safePut("result", 1)
                }
                DyPayEventUtil.reportEvent("wallet_cashier_usedouyin_click", jsonObject)
            } else {
                downloadAndReportEvent(0, 0)
            }
        }
        tvBack.setDebouncingOnClickListener {
            setResultToEntrance(0)
            downloadAndReportEvent(4, 0, false)
        }
    }

    override fun initViews() {
        // The !! throws if a view is missing from the chosen layout.
        tvGuideText = findViewById(R.id.tv_guide_content)!!
        ivBack = findViewById(R.id.dy_pay_back_view)!!
        tvGotoDyPay = findViewById(R.id.tv_goto_dypay)!!
        tvDownloadDyPay = findViewById(R.id.tv_goto_download)!!
        tvBack = findViewById(R.id.tv_dypay_back)!!
        DyPayEventUtil.reportEvent("wallet_cashier_usedouyin_imp", JSONObject())
    }

    /**
     * The result code is always RESULT_OK, so callers must read the "result" extra, where 1 means
     * go to the app and 0 means back out.
     */
    fun setResultToEntrance(result: Int) {
        val intent = Intent()
        intent.putExtra("result", result)
        setResult(Activity.RESULT_OK, intent)
        finish()
        executeFadeAnim()
    }

    /**
     * @param buttonName 点击按钮 0引导前往UI，3继续下载抖音 4返回收银台
     */
    fun downloadAndReportEvent(buttonName: Int, result: Int? = null, isDownload: Boolean = true) {
        if (isDownload) DyPayDownloadUtil.openAppMarket(this)
        val jsonObject = JSONObject().apply {
            safePut("button_name", buttonName)
            // A null result leaves the key out, so the download button sends only button_name 3.
            result?.let {
                safePut("result", it)
            }
        }
        DyPayEventUtil.reportEvent("wallet_cashier_usedouyin_click", jsonObject)
    }

    override fun onStop() {
        super.onStop()
        // The pre-draw dispatch runs only when the optimizer has a context, and any throwable it
        // raises is ignored.
        if (EnterTransitionCrashOptimizer.getContext() != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                try {
                    window.decorView.viewTreeObserver.dispatchOnPreDraw()
                } catch (_: Throwable) {}
            }
        }
    }
}
