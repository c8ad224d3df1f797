/*
 * Defines a developer-settings button that toggles the AnyDoor switch through the service returned
 * by AnyDoorManager. Each click reads the current switch state. If the switch is on, the click
 * turns it off. If it is off, the click turns it on and then opens the AnyDoor page. A toast
 * reports the result. When no service is available, the click only shows an error toast, and the
 * hint text says so as well.
 */
package com.bytedance.dreamina.developer.config.debug

import android.content.Context
import com.bytedance.dreamina.ui.toast.SimpleStatusToast
import com.bytedance.dreamina.ui.toast.ToastStatus
import com.ss.android.anywheredoor_api.core.AnyDoorManager
import com.ss.android.anywheredoor_api.service.IAnyDoorService
import com.mimenix.infrastructure.base.getString
import com.mimenix.libdeveloper.nativesettings.config.ButtonConfig

class OpenAnyDoorConfig : ButtonConfig {

    override var title = getString(2130905374)
    private var subtitleText = ""
    /**
     * The hint is computed once, when the object is constructed, so it shows whether a service
     * existed at that moment.
     */
    private var hint = if (AnyDoorManager.getAnyDoorService() != null) "点击进入任意门配置" else "任意门未编译进入产物，请打开编译开关后重试"


    /**
     * The key is the empty subtitleText, so this row exposes no real key.
     */
    override val key: String get() {
        return subtitleText
    }

    override val value: String get() {
        return hint
    }

    override fun shouldShowToast(): Boolean {
        return super.shouldShowToast()
    }

    override fun showToast() {
        super.showToast()
    }

    override val isVisible: Boolean get() {
        return super.isVisible
    }

    override val isArrowVisible: Boolean get() {
        return super.isArrowVisible
    }

    override val subtitle: String get() {
        return super.subtitle
    }

    /**
     * The service is looked up again on each click instead of being cached, so the click sees
     * whatever AnyDoorManager returns at click time.
     */
    override fun onClick(context: Context) {
        val anyDoorService: IAnyDoorService? = AnyDoorManager.getAnyDoorService()
        anyDoorService?.let {
            if (it.getAnywhereSwitch(context)) {
                it.switchEnable(context, false)
                SimpleStatusToast.showWithText(context, "关闭任意门", ToastStatus.SUCCEED)
            } else {
                it.switchEnable(context, true)
                SimpleStatusToast.showWithText(context, "开启任意门", ToastStatus.SUCCEED)
                // The page opens only on the enabling path, after the switch has been set to true.
                it.openAnyWhereDoorPage(context)
            }
        }
        if (anyDoorService == null) SimpleStatusToast.showWithText(context, "任意门未编译进入产物，请打开编译开关后重试", ToastStatus.ERROR)
    }

    override fun copyToClipboard(label: String, content: String) {
        super.copyToClipboard(label, content)
    }
}
