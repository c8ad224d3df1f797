/*
 * Declares the account.sendLog bridge method as an abstract base with PRIVATE access, and a
 * concrete subclass decides what happens to the event. Its parameters are a non-null event name
 * and a non-null map of values. Its result model carries no fields, and unlike the other
 * declarations here it has no companion metadata.
 */
package com.ss.android.account.jsb.idl

import com.bytedance.sdk.xbridge.cn.registry.core.IDLXBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeMethodName
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel
import com.bytedance.sdk.xbridge.cn.registry.core.bridgeInterfaces.XCoreIDLBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel

abstract class AbsUcSendLogMethodIDL : XCoreIDLBridgeMethod<AbsUcSendLogMethodIDL.ParamModel, AbsUcSendLogMethodIDL.ResultModel>() {
    @field:XBridgeMethodName(a = ["eventName", "params"], b = [])
    override val name: String = "account.sendLog"
    override val access: IDLXBridgeMethod.Access = IDLXBridgeMethod.Access.PRIVATE

    @XBridgeParamModel
    interface ParamModel : XBaseParamModel {
        @get:XBridgeParamField(a = true, b = "eventName")
        val eventName: String

        /**
         * The map's values are typed Any, so any code that reads an entry has to check its runtime
         * type before using it.
         */
        @get:XBridgeParamField(a = true, b = "params")
        val params: Map<String, Any>
    }

    @XBridgeResultModel

    interface ResultModel : XBaseResultModel {
    }
    
}
