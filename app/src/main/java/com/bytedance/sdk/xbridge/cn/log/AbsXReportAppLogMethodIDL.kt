/*
 * Declares the contract of the x.reportAppLog bridge method: an event name plus an optional map of
 * parameters, reported under protected access. The result model declares no fields, so a handler
 * signals only success or failure and returns no data. A subclass supplies handle, and metadata is
 * exposed to Java as a static field.
 */
package com.bytedance.sdk.xbridge.cn.log

import com.bytedance.sdk.xbridge.cn.registry.core.IDLXBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeMethodName
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel
import com.bytedance.sdk.xbridge.cn.registry.core.bridgeInterfaces.XCoreIDLBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel

abstract class AbsXReportAppLogMethodIDL : XCoreIDLBridgeMethod<AbsXReportAppLogMethodIDL.XReportAppLogParamModel, AbsXReportAppLogMethodIDL.XReportAppLogResultModel>() {

    @XBridgeMethodName(
        primaryKeyPath = ["eventName", "params"],
        resultKeyPath = [""]
    )
    override val name: String = "x.reportAppLog"
    override val access = IDLXBridgeMethod.Access.PROTECT

    @XBridgeParamModel
    interface XReportAppLogParamModel: XBaseParamModel {
        /**
         * eventName is the only required key. params may be missing, so its getter is nullable and
         * a handler must cope with null.
         */
        @get:XBridgeParamField(name = "eventName", isGetter = true, requiredField = true)
        val eventName: String
        @get:XBridgeParamField(name = "params", isGetter = true, requiredField = false)
        val params: Map<String, Any>?
    }

    @XBridgeResultModel
    interface XReportAppLogResultModel: XBaseResultModel {
    }

    companion object {
        @JvmField
        val metadata = mapOf<String, Any>(
            "IDLVersion" to "1004",
            "UID" to "6109074037e39f003e7cc36a",
            "TicketID" to "16359"
        )
    }
}
