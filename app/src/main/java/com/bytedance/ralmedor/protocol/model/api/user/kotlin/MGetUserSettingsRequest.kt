/*
 * Empty Serializable request for user settings; it has no fields and, not being a data class,
 * keeps identity equality.
 */
package com.bytedance.ralmedor.protocol.model.api.user.kotlin

import com.bytedance.hotfix.base.ChangeQuickRedirect
import java.io.Serializable

class MGetUserSettingsRequest : Serializable {

    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

}
