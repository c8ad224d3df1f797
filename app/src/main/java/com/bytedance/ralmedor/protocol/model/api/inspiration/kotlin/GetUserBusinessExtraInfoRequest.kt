/*
 * Empty Serializable request type that carries no fields, only a companion holding
 * changeQuickRedirect.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.bytedance.hotfix.base.ChangeQuickRedirect
import java.io.Serializable

class GetUserBusinessExtraInfoRequest : Serializable {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
