/*
 * Supplies the base request with the fixed type, action name, scene and timeout of a smarter
 * verification request, plus one dialog setting.
 */
package com.bytedance.bdturing.verify.request

import com.bytedance.bdturing.setting.SettingsManager
import com.bytedance.bdturing.utils.appendParam
import org.json.JSONObject

class SmarterVerifyRequest : AbstractRequest() {

    private var path2: String? = null

    val extras: JSONObject? = null

    override fun getType(): Int {
        return 5
    }

    override fun getAction(): String {
        return "smarter_verify"
    }

    /**
     * Adds the current dialog-size flag from SettingsManager to the caller's query builder under
     * the use_dialog_size_v2 key.
     */
    override fun appendParams(queryBuilder: StringBuilder) {
        queryBuilder.appendParam("use_dialog_size_v2", SettingsManager.getDialogSizeV2())
    }

    override fun getScene(): String? {
        return path2
    }

    override fun getTimeout(): Int {
        return 6000
    }
}
