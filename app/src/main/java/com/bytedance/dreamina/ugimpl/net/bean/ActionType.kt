/*
 * Lists the action kinds a resource request can report. Gson maps each constant to and from the
 * snake_case string in its SerializedName.
 */
package com.bytedance.dreamina.ugimpl.net.bean

import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

enum class ActionType {
    @SerializedName("close")
    CLOSE,
    @SerializedName("share")
    SHARE,
    @SerializedName("ignore_tip")
    IGNORE_TIP,
    @SerializedName("no_action")
    NO_ACTION;

    companion object {
        @JvmStatic
        lateinit var changeQuickRedirect: ChangeQuickRedirect

    }
}
