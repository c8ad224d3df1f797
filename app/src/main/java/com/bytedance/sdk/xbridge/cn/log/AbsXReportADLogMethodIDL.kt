/*
 * Declares the contract of the x.reportADLog bridge method: its name, access level, the shape of
 * the incoming ad log parameters and of the result, with no handling logic. A concrete subclass
 * supplies handle. The bridge reads parameters through the annotated getters of
 * XReportADLogParamModel and fills the result through the setters of XReportADLogResultModel. The
 * primaryKeyPath and resultKeyPath lists name the same keys as the field annotations.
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

abstract class AbsXReportADLogMethodIDL : XCoreIDLBridgeMethod<AbsXReportADLogMethodIDL.XReportADLogParamModel, AbsXReportADLogMethodIDL.XReportADLogResultModel>() {

    @XBridgeMethodName(
        primaryKeyPath = ["label", "tag", "refer", "groupID", "creativeID", "logExtra", "extraParams"],
        resultKeyPath = ["code", "msg"]
    )
    override val name: String = "x.reportADLog"
    override val access = IDLXBridgeMethod.Access.PROTECT

    @XBridgeParamModel
    interface XReportADLogParamModel: XBaseParamModel {
        /**
         * Only label and tag are marked required; the five other keys may be absent, so their
         * getters are nullable and a handler must accept null for each of them.
         */
        @get:XBridgeParamField(name = "label", isGetter = true, requiredField = true)
        val label: String
        @get:XBridgeParamField(name = "tag", isGetter = true, requiredField = true)
        val tag: String
        @get:XBridgeParamField(name = "refer", isGetter = true, requiredField = false)
        val refer: String?
        @get:XBridgeParamField(name = "groupID", isGetter = true, requiredField = false)
        val groupID: String?
        @get:XBridgeParamField(name = "creativeID", isGetter = true, requiredField = false)
        val creativeID: String?
        @get:XBridgeParamField(name = "logExtra", isGetter = true, requiredField = false)
        val logExtra: String?
        @get:XBridgeParamField(name = "extraParams", isGetter = true, requiredField = false)
        val extraParams: Map<String, Any>?
    }

    @XBridgeResultModel
    interface XReportADLogResultModel: XBaseResultModel {
        /**
         * Both result keys are required and have setters, so a handler must assign code and msg on
         * the created model before passing it to the callback.
         */
        @get:XBridgeParamField(name = "code", isGetter = true, requiredField = true)
        @set:XBridgeParamField(name = "code", isGetter = false, requiredField = true)
        var code: Number
        @get:XBridgeParamField(name = "msg", isGetter = true, requiredField = true)
        @set:XBridgeParamField(name = "msg", isGetter = false, requiredField = true)
        var msg: String
    }

    companion object {
        @JvmField
        val metadata = mapOf<String, Any>(
            "IDLVersion" to "1001",
            "UID" to "610908af37e39f003e7cc36e",
            "TicketID" to "16565"
        )
    }
}
