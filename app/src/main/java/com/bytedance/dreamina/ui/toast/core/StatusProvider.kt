/*
 * Chooses a status icon drawable from the current status and the configured app name, then shows
 * it in the given ImageView. When no status is set, the view is hidden.
 */
package com.bytedance.dreamina.ui.toast.core

import android.widget.ImageView
import com.bytedance.dreamina.ui.toast.ToastStatus
import com.mimenix.iac.autogen.api.getCoreConfigApi
import com.mimenix.iac.service.IaC
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.visible

interface StatusProvider {

    var status: ToastStatus?

    /**
     * 绑定状态提示
     */
    fun applyStatusIcon(ivStatus: ImageView) {
        status?.let {
            // Only the RalmeDor config name selects the light icon set; any other name uses the
            // e_ set.
            val res = if (IaC.getCoreConfigApi().getAppName() == "RalmeDor") {
                // Both when blocks are used as values, so they must be exhaustive; a new
                // ToastStatus value needs a branch in each icon set.
                when (it) {
                    ToastStatus.SUCCEED -> R.drawable.light_input_icon_highlight_sucess
                    ToastStatus.ERROR -> R.drawable.light_input_icon_highlight_errror
                    ToastStatus.WARNING -> R.drawable.light_input_icon_highlight_warning
                }
            } else {
                when (it) {
                    ToastStatus.SUCCEED -> R.drawable.e_input_icon_highlight_sucess
                    ToastStatus.ERROR -> R.drawable.e_input_icon_highlight_errror
                    ToastStatus.WARNING -> R.drawable.e_input_icon_highlight_warning
                }
            }
            // The app name is queried on every call and is not cached.
            ivStatus.setImageResource(res)
            ivStatus.visible()
        } ?: ivStatus.gone()
    }
}
