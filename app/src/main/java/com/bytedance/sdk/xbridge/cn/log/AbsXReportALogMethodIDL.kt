/*
 * Declares the contract of the x.reportALog bridge method, which carries one log line with a
 * level, message, tag and source position. XReportALogParamModel describes the incoming keys, and
 * codePosition is a nested object whose shape is given by XBridgeBeanXReportALogCodePosition
 * through nestedClassType. XReportALogResultModel carries code and msg back to the caller. A
 * subclass supplies handle and reads the getters declared here.
 */
package com.bytedance.sdk.xbridge.cn.log

import com.bytedance.sdk.xbridge.cn.registry.core.IDLXBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeMethodName
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeStringEnum
import com.bytedance.sdk.xbridge.cn.registry.core.bridgeInterfaces.XCoreIDLBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseModel
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel

abstract class AbsXReportALogMethodIDL : XCoreIDLBridgeMethod<AbsXReportALogMethodIDL.XReportALogParamModel, AbsXReportALogMethodIDL.XReportALogResultModel>() {

    @XBridgeMethodName(
        primaryKeyPath = ["level", "message", "tag", "codePosition"],
        resultKeyPath = ["code", "msg"]
    )
    override val name: String = "x.reportALog"
    override val access = IDLXBridgeMethod.Access.PROTECT

    @XBridgeParamModel
    interface XReportALogParamModel: XBaseParamModel {
        /**
         * level is an enum field limited to the five listed strings. All four keys of this model
         * are marked required, yet their getters are nullable, so a handler still has to check for
         * null or empty values.
         */
        @get:XBridgeParamField(name = "level", requiredField = true, isGetter = true, isEnum = true)
        @get:XBridgeStringEnum(option = ["debug", "error", "info", "verbose", "warn"])
        val level: String?
        @get:XBridgeParamField(name = "message", requiredField = true, isGetter = true)
        val message: String?
        @get:XBridgeParamField(name = "tag", requiredField = true, isGetter = true)
        val tag: String?
        @get:XBridgeParamField(name = "codePosition", requiredField = true, isGetter = true, nestedClassType = XBridgeBeanXReportALogCodePosition::class)
        val codePosition: XBridgeBeanXReportALogCodePosition?

        companion object
    }

    @XBridgeResultModel
    interface XReportALogResultModel: XBaseResultModel {
        @get:XBridgeParamField(name = "code", requiredField = true, isGetter = true)
        @set:XBridgeParamField(name = "code", requiredField = true, isGetter = false)
        var code: Number
        @get:XBridgeParamField(name = "msg", requiredField = true, isGetter = true)
        @set:XBridgeParamField(name = "msg", requiredField = true, isGetter = false)
        var msg: String
    }

    /**
     * Source position of the log call. All three keys are required, and line is a Number, so a
     * caller may pass a non-integer value that a handler must convert.
     */
    interface XBridgeBeanXReportALogCodePosition: XBaseModel {
        @get:XBridgeParamField(name = "file", isGetter = true, requiredField = true)
        val file: String
        @get:XBridgeParamField(name = "function", isGetter = true, requiredField = true)
        val function: String
        @get:XBridgeParamField(name = "line", isGetter = true, requiredField = true)
        val line: Number
    }

    companion object {
        @JvmField
        val metadata = mapOf<String, Any>(
            "IDLVersion" to "1001",
            "UID" to "61090b9b37e39f003e7cc375",
            "TicketID" to "16566"
        )
    }
}
