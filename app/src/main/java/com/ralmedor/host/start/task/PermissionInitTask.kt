/*
 * Sets up permission handling in the background after CoreInitTask. It ties the clipboard
 * force-disable flag to app suspend and recover, sends the permission library's logs to BLog,
 * reads the enable switch from config, and registers a dialog provider with PermissionInit. When
 * PermissionInit asks for a dialog, the provider picks a message based on which permission is in
 * forcePermissions and calls showDialog. showDialog records in a shared BooleanRef whether Cancel
 * was pressed. When the dialog detaches, it finishes the activity with a result based on that
 * flag, and it reports show, confirm and cancel events along the way.
 */
package com.ralmedor.host.start.task

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Build
import android.view.Gravity
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.activity.ComponentActivity
import com.bytedance.dreamina.ui.dialog.DreaminaDialog
import com.bytedance.dreamina.ui.dialog.withCanceledOnTouchOutside
import com.bytedance.dreamina.ui.dialog.withDimAmount
import com.bytedance.dreamina.ui.dialog.withOnDetach
import com.bytedance.dreamina.ui.dialog.withOnViewCreated
import com.bytedance.dreamina.utils.launch.LaunchTask
import com.bytedance.dreamina.utils.launch.core.TaskDispatcher
import com.bytedance.dreamina.utils.launch.core.TaskParams
import com.bytedance.dreamina.utils.permission.PermissionFix
import com.bytedance.dreamina.utils.permission.PermissionInit
import com.ralmedor.host.R
import com.lm.components.permission.ILoggerForPermission
import com.lm.components.permission.LogUtils
import com.lm.components.permission.PermissionConfig
import com.lm.components.permission.PermissionUtil
import com.tordetix.manager.ClipboardPermissionManager
import com.mimenix.config.obtainConfig
import com.mimenix.core.utils.AppActivityRecorder
import com.mimenix.log.BLog
import com.mimenix.permission.PermissionConfigSettings
import com.mimenix.report.ReportManagerWrapper
import com.mimenix.ui.util.DisplayUtils
import kotlin.jvm.internal.Ref

@TaskParams(
  name = "PermissionInitTask",
  dispatcher = TaskDispatcher.BG,
  dependencies = ["CoreInitTask"]
)
class PermissionInitTask : LaunchTask() {
  companion object

  fun clipboardPermissionPrepare() {
    // On recover, clipboard access is enabled again. Together with the suspend callback below, the
    // flag is set while the app is suspended and cleared when it comes back.
    AppActivityRecorder.addAppRecoverTask(object : AppActivityRecorder.RecoverTask {
      override fun isFinished(): Boolean {
        return false
      }

      override fun recover(activity: Activity, inForeground: Boolean) {
        // 关闭禁用开关
        ClipboardPermissionManager.setForceDisabled(false)
      }
    })

    AppActivityRecorder.addSuspendCallback {
      ClipboardPermissionManager.setForceDisabled(true)
    }
  }

  override suspend fun run() {
    clipboardPermissionPrepare()

    // Each level is shifted one step up: debug goes to info, info to warn, and warning to error.
    LogUtils.setLogger(object : ILoggerForPermission {
      override fun logDebug(tag: String, text: String) {
        BLog.info(tag, text)
      }

      override fun logInfo(tag: String, text: String) {
        BLog.warn(tag, text)
      }

      override fun logWarning(tag: String, text: String) {
        BLog.error(tag, text)
      }

      override fun logError(tag: String, text: String, ex: Throwable) {
        BLog.logThrowableWithMessage(tag, text, ex)
      }

    })

    // The cast expects obtainConfig to return the mimenix PermissionConfig for this settings
    // class. Any other type throws ClassCastException.
    PermissionConfig.enabled =
      (obtainConfig(PermissionConfigSettings::class) as com.mimenix.permission.PermissionConfig).enable
    BLog.info("PermissionInitTask", "enableCheckPermission => ${PermissionConfig.enabled}")

    PermissionInit.init(object : PermissionInit.IShowPermissionDialog {
      override fun showPermissionDialog(
        activity: Activity,
        forcePermissions: List<String>,
        onReport: ((MutableMap<String, String>) -> Unit)?,
        markRetry: () -> Unit,
        onDismiss: (Boolean) -> Unit
      ) {
        // A caller that is not a ComponentActivity gets no dialog, and onDismiss is never invoked.
        val act = activity as? ComponentActivity ?: return
        // The checks run in order, so a list holding both RECORD_AUDIO and CAMERA gets the
        // microphone dialog. Here rejected is true only when the list has exactly two entries.
        if (forcePermissions.contains(Manifest.permission.RECORD_AUDIO)) {
          showDialog(
            activity = act,
            title = "",
            content = "没有麦克风授权，小云雀无法帮你进行录音，要进行授权吗？",
            rejected = forcePermissions.size == 2,
            popupName = "microphone_authorization",
            buttonText = "去授权",
            onPositive = {
              markRetry()
            },
            onReport = onReport,
            onDismiss = onDismiss
          )
        } else if (forcePermissions.contains(Manifest.permission.CAMERA)) {
          // No onReport is passed, so this popup's events go only to ReportManagerWrapper. The
          // calendar branch below works the same way.
          showDialog(
            activity = act,
            title = "",
            rejected = forcePermissions.size == 2,
            content = if (forcePermissions.size == 2) {
              "为实现头像更换，小云雀需要调用你的摄像头权限，否则无法提供对应服务。点击“去设置”跳转至系统页进行设置。"
            } else {
              "为实现头像更换，小云雀需要调用你的摄像头权限，否则无法提供对应服务。"
            },
            popupName = "camera_authorization",
            onDismiss = onDismiss
          )
        } else if (forcePermissions.contains(Manifest.permission.WRITE_CALENDAR)) {
          // Unlike the microphone and camera branches, rejected here needs exactly four entries in
          // forcePermissions.
          showDialog(
            activity = act,
            title = "日历权限未开启",
            rejected = forcePermissions.size == 4,
            content = "开启提醒失败，请前往设置打开小云雀日历权限后重试",
            popupName = "calendar_authorization",
            onDismiss = onDismiss
          )
        } else {
          // This is the gallery fallback. rejected is true if any required permission counts as
          // permanently denied, and an empty requiredPermissions list gives false.
          val forceTipContent = PermissionFix.requiredPermissions.any {
            isPermissionPermanentlyDenied(
              act,
              it
            )
          }
          showDialog(
            activity = act,
            title = "",
            rejected = forceTipContent,
            popupName = "gallery_authorization",
            content = if (forceTipContent) {
              // 用户拒绝了并选择了“不再提示”
              "为实现素材导入/导出、更换头像、意见反馈等，小云雀需要调用你的相册权限，否则无法提供对应服务。点击“去设置”跳转至系统页进行设置。"
            } else {
              "为实现素材导入/导出、更换头像、意见反馈等，小云雀需要调用你的相册权限，否则无法提供对应服务。"
            },
            onReport = onReport,
            onDismiss = onDismiss
          )
        }
      }

    })
  }

  /**
   * Below API 23 this always returns false. A permission that has never been requested also has no
   * rationale to show, so it is reported as permanently denied as well.
   */
  fun isPermissionPermanentlyDenied(activity: Activity, permission: String): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
        activity.checkSelfPermission(permission) == PackageManager.PERMISSION_DENIED &&
        !activity.shouldShowRequestPermissionRationale(permission)
  }

  /**
   * The flag passed on is true only if Cancel was pressed. A positive click or any other dismissal
   * passes false.
   */
  private fun notifyDismiss(
    callback: ((Boolean) -> Unit)?,
    isClickCancel: Ref.BooleanRef,
    di: DialogInterface
  ) {
    callback?.invoke(isClickCancel.element)
  }

  private fun reportPopupEvent(
    action: String, rejected: Boolean, popupName: String?,
    onReport: ((MutableMap<String, String>) -> Unit)?
  ) {
    // The same mutable map is handed to onReport before it is reported, so any entries onReport
    // adds or changes are included in the report event. A null popupName is sent as an empty
    // string.
    val args = mutableMapOf(
      "action" to action,
      "popup_name" to popupName.orEmpty(),
      "rejected" to if (rejected) "1" else "0"
    )
    onReport?.invoke(args)
    ReportManagerWrapper.reportEvent("notification_popup", args)
  }

  private fun showDialog(
    activity: ComponentActivity, title: String, content: String, rejected: Boolean,
    popupName: String? = "", buttonText: String? = "", onPositive: () -> Unit = {},
    onReport: ((MutableMap<String, String>) -> Unit)? = null, onDismiss: ((Boolean) -> Unit)? = null
  ) {
    // Shared by the negative button, the detach handler and the dismiss listener. Only the Cancel
    // click sets it.
    val isClickCancel = Ref.BooleanRef()
    val dreaminaDialog = DreaminaDialog.Builder()
      .withDimAmount(0.6f)
      .apply {
        title.takeIf { it.isNotEmpty() }?.let { setTitleText(it) }
      }
      .setMessageText(content)
      .setMaxHeight2(DisplayUtils.dpToPxRounded(280))
      .setPositiveButton(
        buttonText.takeUnless { it.isNullOrEmpty() } ?: if (rejected) {
          "去设置"
        } else {
          "确定"
        },
      ) {
        // When rejected is true, the system settings page opens and onPositive is skipped, so
        // markRetry does not run for the microphone dialog.
        if (rejected) {
          PermissionUtil.openSettings(activity)
        } else {
          onPositive()
        }

        // The gallery popup reports go_setting even when rejected is false and only the plain
        // confirm action ran.
        if (popupName == "gallery_authorization") {
          reportPopupEvent("go_setting", rejected, popupName, onReport)
        } else {
          reportPopupEvent("confirm", rejected, popupName, onReport)
        }
        true
      }
      .setNegativeButton("取消") {
        // Setting the flag after reporting is harmless, because it is read only later, on dismiss
        // and detach.
        reportPopupEvent("cancel", rejected, popupName, onReport)
        isClickCancel.element = true
        true
      }
      .withCanceledOnTouchOutside(false)
      .withOnViewCreated { view ->
        val contentTextView = view.findViewById<TextView>(R.id.dd_tv_content)
        contentTextView.viewTreeObserver.addOnGlobalLayoutListener(object :
          ViewTreeObserver.OnGlobalLayoutListener {
          override fun onGlobalLayout() {
            // The listener removes itself on the first layout pass, so gravity is decided once,
            // after lineCount holds the real value rather than 0.
            contentTextView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            // 文本不超过4行，居中展示
            if (contentTextView.lineCount <= 4) {
              contentTextView.gravity = Gravity.CENTER
            }
          }
        })
      }
      .withOnDetach {
        // The host activity finishes on every detach. It returns RESULT_OK unless Cancel was
        // pressed, so a positive click or any other dismissal also gives RESULT_OK.
        activity.setResult(if (isClickCancel.element) Activity.RESULT_CANCELED else Activity.RESULT_OK)
        activity.finish()
      }
      .showIn(activity)

    // The dismiss listener is attached before show(), so a dismissal that happens right away still
    // reaches onDismiss.
    dreaminaDialog.setOnDismissListener { di -> notifyDismiss(onDismiss, isClickCancel, di) }
    dreaminaDialog.show()
    // The show event is reported only after the dialog has been shown, and it carries the same
    // rejected and popupName values as the later clicks.
    reportPopupEvent("show", rejected, popupName, onReport)
  }
}
