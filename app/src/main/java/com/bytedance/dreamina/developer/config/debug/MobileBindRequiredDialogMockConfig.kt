/*
 * Adds a developer-settings button that mocks the dialog shown when generation needs a bound phone
 * number. A click passes a default request to the presenter and logs whatever result the dialog
 * reports. A toast appears only when opening the bind page fails. From a context other than a
 * FragmentActivity, the click logs a warning and shows a toast instead.
 */
package com.bytedance.dreamina.developer.config.debug

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.bytedance.pippit.inputbox.mobilebind.UnifiedAgentMobileBindRequiredDialogPresenter
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentMobileBindRequiredDialogRequest
import com.mimenix.libdeveloper.nativesettings.config.ButtonConfig
import com.mimenix.log.BLog

class MobileBindRequiredDialogMockConfig : ButtonConfig {
    override val title: String = "未绑定手机号弹窗 Mock"
    override val key: String = "mobile_bind_required_dialog_mock"
    val description: String = "模拟生成服务拦截后展示绑定手机号弹窗，点击去绑定会打开 Lynx 绑定页"
    val actionLabel: String = "点击触发弹窗"

    override fun onClick(context: Context) {
        // The presenter is given a FragmentActivity, so any other context, such as an application
        // context, takes the early return below.
        val activity = context as? FragmentActivity
        if (activity == null) {
            BLog.warn("MobileBindDialogMock", "show mock skipped because context is not FragmentActivity")
            Toast.makeText(context, "当前页面不可用", Toast.LENGTH_SHORT).show()
            return
        }
        UnifiedAgentMobileBindRequiredDialogPresenter.show(
            activity = activity,
            request = UnifiedAgentMobileBindRequiredDialogRequest()
        ) { result ->
            BLog.info("MobileBindDialogMock", "mock dialog result action=${result.action}, openedSchema=${result.openedSchema}")
            // Only a failed attempt to open the bind page is reported to the user
            if (result.action == "open_failed") {
                // A null or blank error message falls back to the default failure text.
                Toast.makeText(
                    context,
                    result.errorMessage.orEmpty().ifBlank { "绑定页打开失败" },
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private companion object
}
