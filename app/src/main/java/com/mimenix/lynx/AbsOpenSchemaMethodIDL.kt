/*
 * Declares the bridge contract for the openSchema method: an abstract XCoreIDLBridgeMethod whose
 * parameter model carries a single string field, schema, and whose result model declares no
 * fields. It fixes the registered method name and private access, and concrete subclasses supply
 * the behaviour.
 */
package com.mimenix.lynx

import com.bytedance.sdk.xbridge.cn.registry.core.IDLXBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeMethodName
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel
import com.bytedance.sdk.xbridge.cn.registry.core.bridgeInterfaces.XCoreIDLBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel

abstract class AbsOpenSchemaMethodIDL :
    XCoreIDLBridgeMethod<AbsOpenSchemaMethodIDL.OpenSchemaParamModel, AbsOpenSchemaMethodIDL.OpenSchemaResultModel>() {

    companion object {
        @JvmField
        val defaultParams: Map<String, Any> = mapOf("TicketID" to "19932")
    }

    @XBridgeParamModel
    interface OpenSchemaParamModel : XBaseParamModel {
        @get:XBridgeParamField(a = true, b = "schema", f = true)
        val schema: String
    }

    @XBridgeResultModel
    interface OpenSchemaResultModel : XBaseResultModel {
    }

    @field:XBridgeMethodName(a = ["schema"])
    override val name: String = "openSchema"

    override val access: IDLXBridgeMethod.Access = IDLXBridgeMethod.Access.PRIVATE
}
