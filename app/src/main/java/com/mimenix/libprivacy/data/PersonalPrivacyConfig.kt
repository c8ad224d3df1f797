/*
 * Models a serializable privacy-settings response whose errcode, message and data fall back to
 * defaults when absent from decoded input.
 */
package com.mimenix.libprivacy.data

import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlinx.serialization.Serializable

@Serializable
data class PersonalPrivacyConfig(
    val errcode : Int = -1,
    val message : String = "",
    val data : SettingData = SettingData()
){
    companion object {
        // Hook used by the hotfix framework to redirect method calls
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Both transient annotations keep this field out of kotlinx and Java serialization.
     */
    @kotlinx.serialization.Transient
    @Transient
    @Volatile
    var robustFieldMap: Any? = null
}
