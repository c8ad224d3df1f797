/*
 * Declares the abstract "account.onBindPhone" bridge method with PRIVATE access. Its parameter and
 * result models add no fields, so the call carries no typed data in either direction, and whatever
 * it does is up to the concrete subclass.
 */
package com.ss.android.account.jsb.idl

import com.bytedance.sdk.xbridge.cn.registry.core.IDLXBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeMethodName
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel
import com.bytedance.sdk.xbridge.cn.registry.core.bridgeInterfaces.XCoreIDLBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel

abstract class AbsUcOnBindPhoneMethodIDL : XCoreIDLBridgeMethod<AbsUcOnBindPhoneMethodIDL.ParamModel, AbsUcOnBindPhoneMethodIDL.ResultModel>() {

    companion object {
        val extensionMetaInfo = mapOf<String, Any>(
                "TicketID" to "21908"
        )
    }

    /**
     * Both arrays are empty, matching the two field-less models below.
     */
    @field:XBridgeMethodName(
        a = [],
        b = []
    )
    override val name: String = "account.onBindPhone"

    override val access: IDLXBridgeMethod.Access = IDLXBridgeMethod.Access.PRIVATE

    @XBridgeParamModel
    interface ParamModel : XBaseParamModel {

    }
    @XBridgeResultModel
    interface ResultModel : XBaseResultModel {

    }
}
