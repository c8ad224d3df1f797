/*
 * Runs a per-second payment countdown that forwards each tick to a listener as formatted text and,
 * when time runs out, shows a timeout dialog and posts a finish event. startCountdown creates and
 * starts a nested CountDownTimer, which calls back into this manager through a weak reference.
 * stopCountdown cancels that timer and dismisses the dialog, which allows a later start. The
 * dialog is built once and reused, and the listener is told when it is shown and when it is
 * confirmed.
 */
package com.android.ttcjpaysdk.integrated.counter.manager

import android.app.Activity
import android.content.Context
import android.os.CountDownTimer
import com.android.ttcjpaysdk.base.CJPayCallBackCenter
import com.android.ttcjpaysdk.base.eventbus.EventManager
import com.android.ttcjpaysdk.base.framework.event.CJPayCountdownFinishEvent
import com.android.ttcjpaysdk.base.ktextension.dismissSafely
import com.android.ttcjpaysdk.base.ktextension.isActivityValid
import com.android.ttcjpaysdk.base.ui.dialog.CJPayCommonDialog
import com.android.ttcjpaysdk.base.ui.dialog.CJPayDialogUtils
import com.android.ttcjpaysdk.integrated.counter.R
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.TimeZone

class CJPayCountdownManager(private val context: Context?) {

  private var timer: Timer? = null
  @JvmField
  var dialog: CJPayCommonDialog? = null
  private var tickEnabled: Boolean = false

  var listener: OnCountdownListener? = null

  class Timer(millis: Long, interval: Long, countdownManager: CJPayCountdownManager) :
    CountDownTimer(millis, interval) {
    /**
     * The timer holds its manager weakly, so a pending timer does not keep the manager alive, and
     * callbacks are dropped once the manager is collected.
     */
    private var activityRef = WeakReference(countdownManager)
    override fun onFinish() {
      activityRef.get()?.apply { onCountdownFinish() }
    }

    override fun onTick(millisUntilFinished: Long) {
      activityRef.get()?.apply { onCountdownTick(millisUntilFinished) }
    }
  }

  interface OnCountdownListener {
    fun onDialogShown()

    fun onDialogConfirm()

    fun onTextUpdate(text: String)

  }

  /**
   * remainTime is in seconds: 90 gives a 90000 ms timer ticking every 1000 ms. If a timer already
   * exists, or the time is zero or negative, the call only updates tickEnabled.
   */
  fun startCountdown(remainTime: Long, tick: Boolean) {
    tickEnabled = tick

    if (remainTime > 0 && timer == null) {
      timer = Timer(remainTime * 1000, 1000, this).apply {
        start()
      }
    }
  }

  fun stopCountdown() {
    timer?.cancel()
    dialog?.dismissSafely()
    // Clearing the reference lets the next startCountdown create a fresh timer.
    timer = null
  }

  fun onCountdownTick(millisUntilFinished: Long) {
    runCatching {
      // Any exception thrown while formatting or notifying is swallowed by runCatching.
      if (context.isActivityValid() && tickEnabled) {
        listener?.onTextUpdate(formatRemainingTime(context, millisUntilFinished))
      }
    }
  }

  fun onCountdownFinish() {
    runCatching {
      if (!context.isActivityValid()) {
        return
      }

      if (tickEnabled) {
        // The final update formats zero, so the text shows 00:00.
        listener?.onTextUpdate(formatRemainingTime(context, 0))
      }

      // The timeout dialog is skipped only when a pay result with code 0 is already present
      val needPopupDialog = if (CJPayCallBackCenter.getInstance().payResult == null) true
      else CJPayCallBackCenter.getInstance().payResult?.code != 0
      if (needPopupDialog) {
        showTimeoutDialog()
      }
      EventManager.post(CJPayCountdownFinishEvent())
    }
  }

  private fun showTimeoutDialog() {
    if (!context.isActivityValid()) {
      return
    }

    // A registered block dialog is shown before the timeout dialog.
    CJPayCallBackCenter.getInstance().blockDialog?.apply {
      CJPayCallBackCenter.getInstance().blockDialog
        ?.showBlockDialog(context as Activity, false, null)
    }
    if (dialog == null) {
      dialog = CJPayDialogUtils.createDialogBuilder(context as Activity)
        .setTitleText(context.resources.getString(R.string.cj_pay_retry_pay_pop_title))
        .setPositiveText(context.resources.getString(R.string.cj_pay_retry_pay_btn_next)).setPositiveClickListener {
          dialog?.dismiss()
          listener?.onDialogConfirm()
        }.setWidth(270).let { CJPayDialogUtils.buildDialog(it) }

    }
    dialog?.show()
    listener?.onDialogShown()
  }

  private fun formatRemainingTime(context: Context?, remainTime: Long): String {
    val simpleDateFormat = SimpleDateFormat("mm:ss")
    // Formatting in GMT makes the milliseconds read as a duration: 65000 formats as 01:05.
    simpleDateFormat.timeZone = TimeZone.getTimeZone("GMT+00:00")
    return context?.resources?.run {
      this.getString(R.string.cj_pay_woyaobianfu, simpleDateFormat.format(remainTime))
    } ?: ""
  }
}
