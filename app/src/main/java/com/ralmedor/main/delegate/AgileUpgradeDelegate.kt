/*
 * Decides whether to show an in-app upgrade prompt, and builds that prompt. checkUpgrade compares
 * the host version code with the configured target version. Unless the config forces it,
 * checkUpgrade also requires that enough seconds have passed since lastDialogTime. If the check
 * passes, showAgileUpgradeDialog is handed to AgileUpgradeDialogDelegate; otherwise the popup is
 * marked as not needed. The dialog opens the app market on confirm, reports show, agree and
 * disagree events, and stamps lastDialogTime, which kvStorage persists across restarts.
 */
package com.ralmedor.main.delegate

import android.view.Gravity
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bytedance.dreamina.ui.delegate.activity.BaseDelegate
import com.bytedance.dreamina.ui.dialog.DreaminaDialog
import com.bytedance.dreamina.ui.dialog.withCancelable
import com.bytedance.dreamina.ui.dialog.withCanceledOnTouchOutside
import com.bytedance.dreamina.ui.dialog.withDimAmount
import com.bytedance.dreamina.ui.dialog.withOnDetach
import com.bytedance.dreamina.ui.dialog.withOnViewCreated
import com.ralmedor.main.R
import com.lm.components.utils.AppMarketUtils
import com.mimenix.config.obtainConfig
import com.mimenix.core.context.getHostEnv
import com.mimenix.core.ext.isNotEmpty
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.kv.KvStorage
import com.mimenix.kv.createStorageProperty
import com.mimenix.log.BLog
import com.mimenix.report.ReportManagerWrapper
import com.mimenix.ui.util.DisplayUtils

/**
 * 灵活升级弹窗
 */
class AgileUpgradeDelegate(host : AppCompatActivity) : BaseDelegate(host) {
    companion object {
        private const val TAG = "AgileUpgradeDelegate"
    }

    /**
     * 弹窗配置
     */
    val config: AgileUpgradeConfig by lazy {
        obtainConfig(AgileUpgradeSettings::class)
    }
    /**
     * 键值存储
     */
    private val kvStorage: KvStorage = KvStorage(ModuleCommon.application, "agile_upgrade")
    /**
     * 上次弹窗时间（毫秒）
     */
    var lastDialogTime: Long by kvStorage.createStorageProperty("last_dialog_time", 0L)

    fun checkUpgrade() {
        BLog.d(
            TAG, "check config=$config " +
            "version=${getHostEnv().appContext.versionCode} lastDialogTime=$lastDialogTime"
        )
        // For example, version code 100 against target_version 105 counts as lower.
        val lowerInVersion = getHostEnv().appContext.versionCode < config.target_version
        if (config.enable && lowerInVersion) {
            // Elapsed milliseconds are converted to seconds before being compared with gap. With
            // the default lastDialogTime of 0, the first check always passes; a dialog shown 90
            // 000 ms ago against a gap of 60 gives 90 > 60.
            val overGap = (System.currentTimeMillis() - lastDialogTime) / 1000 > config.gap
            if (config.force || overGap) {
                // The return skips markNoNeed, so each check reports exactly one outcome to the
                // shared popup delegate.
                AgileUpgradeDialogDelegate.showSuspend { showAgileUpgradeDialog() }
                return
            }
        }
        // Reached when the config is disabled, the version is not lower, or the popup is neither
        // forced nor past its gap.
        AgileUpgradeDialogDelegate.markNoNeed()
    }

    fun showAgileUpgradeDialog() {
        DreaminaDialog.Builder().withDimAmount(0.6f)
            .setTitleText(config.title.orEmpty())
            .setMessageText(config.content.orEmpty()).setMaxHeight(DisplayUtils.dpToPxRounded(240))
            .setPositiveButton(config.confirm_text) {
                // With no market app the start throws; the popup then only reports the tap.
                runCatching {
                    AppMarketUtils.openMarket(
                        host, config.target_package ?: "com.ralmedor.and"
                    )
                }
                reportPopupAction("agree")
                !config.force
            }.apply {
                // Without a cancel text there is only a confirm button, and the dialog cannot be
                // dismissed by back or an outside touch.
                if (!config.cancel_text.isNullOrEmpty()) {
                    setNegativeButton(config.cancel_text) {
                        reportPopupAction("disagree")
                        // When the upgrade is forced, declining closes the host activity.
                        if (config.force) host.finish()
                        !config.force
                    }
                }
            }.withOnDetach {
                AgileUpgradeDialogDelegate.markClosed()
            }.withOnViewCreated { view ->
                val messageText = view.findViewById<TextView>(R.id.textView)
                // 首次布局完成后，行数较少时居中显示
                messageText.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // The listener is removed first so it runs once; otherwise the gravity
                        // change would relayout and call it again.
                        messageText.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        if (messageText.lineCount <= 4) {
                            messageText.gravity = Gravity.CENTER
                        }
                    }
                })
            }.withCancelable(false).withCanceledOnTouchOutside(false)
            .showIn(host).show()
        reportPopupAction("show")
        // The stamp is written after showing, so the gap is measured from the last display.
        lastDialogTime = System.currentTimeMillis()
    }

    fun reportPopupAction(action: String) {
        ReportManagerWrapper.onEvent(
            "notification_popup",
            mapOf(
                "action" to action,
                "popup_name" to if (config.force) "agile_upgrade_force" else "agile_upgrade",
            )
        )
    }
}
