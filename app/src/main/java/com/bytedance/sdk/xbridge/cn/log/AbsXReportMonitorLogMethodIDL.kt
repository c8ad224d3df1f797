/*
 * Declares the contract of the x.reportMonitorLog bridge method, which carries a monitor log type,
 * an optional service name, a numeric status and a map of values. Unlike the other log contracts
 * here, its method-name annotation gives no resultKeyPath and its result model has no fields, so
 * callers get only success or failure. A subclass supplies handle and reads the getters of
 * XReportMonitorLogParamModel.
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

abstract class AbsXReportMonitorLogMethodIDL : XCoreIDLBridgeMethod<AbsXReportMonitorLogMethodIDL.XReportMonitorLogParamModel, AbsXReportMonitorLogMethodIDL.XReportMonitorLogResultModel>() {

    @XBridgeMethodName(
        primaryKeyPath = ["logType", "service", "status", "value"]
    )
    override val name: String = "x.reportMonitorLog"
    override val access = IDLXBridgeMethod.Access.PROTECT

    @XBridgeParamModel
    interface XReportMonitorLogParamModel: XBaseParamModel {
        /**
         * Only logType is required; service, status and value may be absent and then read as null.
         */
        @get:XBridgeParamField(name = "logType", isGetter = true, requiredField = true)
        val logType: String
        @get:XBridgeParamField(name = "service", isGetter = true, requiredField = false)
        val service: String?
        @get:XBridgeParamField(name = "status", isGetter = true, requiredField = false)
        val status: Number?
        @get:XBridgeParamField(name = "value", isGetter = true, requiredField = false)
        val value: Map<String, Any>?
    }

    @XBridgeResultModel
    interface XReportMonitorLogResultModel: XBaseResultModel {
    }

    companion object {
        @JvmField
        val metadata = mapOf<String, Any>(
            "TicketID" to "16568"
        )
    }
}
