/*
 * Shows one brand loading dialog at a time over an Activity and hides it when a shared countdown
 * runs out. Both show methods first hide and drop any earlier dialog, then create a new one and
 * start the same timer. dismiss cancels the timer and clears the view. The timeout settings are
 * read once, when the object is first used.
 */
package com.android.ttcjpaysdk.base.ui.Utils

import android.app.Activity
import android.content.Context
import android.os.CountDownTimer

import com.android.ttcjpaysdk.base.settings.CJPaySettingsManager
import com.android.ttcjpaysdk.base.ui.widget.DyBrandLoadingView

object CJPayDyBrandLoadingUtils {
    /**
     * Timeout is off only when a loading config exists with a timeout of 0. In that case both show
     * methods do nothing.
     */
    private val timeoutEnabled = CJPaySettingsManager.getInstance().loadingConfig.let { it == null || it.loading_time_out.toLong() != 0L }

    private val timeoutDuration = CJPaySettingsManager.getInstance().loadingConfig?.loading_time_out?.toLong() ?: 15L
    /**
     * Converts seconds to milliseconds, so 10 gives 10000. Zero or a negative value falls back to
     * 15000.
     */
    private val timeoutMillis = if (timeoutDuration in 1..Int.MAX_VALUE) timeoutDuration * 1000 else 15000L

    private var loadingView: DyBrandLoadingView? = null

    /**
     * The interval equals the whole duration, so only onFinish does any work.
     */
    private val timeoutTimer = object : CountDownTimer(timeoutMillis, timeoutMillis) {
        override fun onTick(millisUntilFinished: Long) = Unit

        override fun onFinish() {
            if (loadingView?.isDialogShowing() == true) {
                loadingView?.hide()
                loadingView = null
            }
        }
    }

    /**
     * Unlike showWithText, this does not check the new-loading brand setting.
     */
    fun show(context: Context?) {
        if (context == null || context !is Activity || !timeoutEnabled) {
            return
        }

        loadingView?.let { oldView ->
            if (oldView.isDialogShowing() == true) {
                oldView.hide()
            }
            loadingView = null
        }

        val newView = DyBrandLoadingView(context)
        loadingView = newView
        newView.show()
        timeoutTimer.start()
    }

    fun showWithText(context: Context?, loadingText: String? = ""): Boolean {
        if (!CJPaySettingsManager.getInstance().brandPromotion.show_new_loading ||
            context == null || context !is Activity || !timeoutEnabled) {
            return false
        }

        loadingView?.let { oldView ->
            if (oldView.isDialogShowing() == true) {
                oldView.hide()
            }
            loadingView = null
        }

        val newView = DyBrandLoadingView(context)
        loadingView = newView
        newView.setLoadingText(loadingText)
        timeoutTimer.start()
        // The timer is already running whatever showLoading reports.
        return loadingView?.showLoading() ?: false
    }

    fun dismiss() {
        timeoutTimer.cancel()
        loadingView?.hide()
        loadingView = null
    }
}
