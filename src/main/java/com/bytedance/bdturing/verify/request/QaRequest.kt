/*
 * Request of type 3 whose scene and action are both qa; it appends three parameters to the shared
 * query.
 */
package com.bytedance.bdturing.verify.request

import com.bytedance.bdturing.setting.SettingsManager
import com.bytedance.bdturing.utils.appendQueryParam

class QaRequest(private var uid: String? = null) : AbstractRequest() {
    override fun getType(): Int = 3
    override fun getScene() = "qa"

    override fun getTimeout() = 6000

    override fun getAction(): String {
        return "qa"
    }

    override fun appendParams(queryBuilder: StringBuilder) {
        // isPop inverts enabled: enabled true sends 0, false sends 1.
        queryBuilder.appendQueryParam("isPop", if (enabled) 0 else 1) // 告诉qa是否可以弹出来
        // uid is passed as given from the constructor and may be null.
        queryBuilder.appendQueryParam("uid", uid)
        queryBuilder.appendQueryParam("use_dialog_size_v2", SettingsManager.useDialogSizeV2)
    }
}
