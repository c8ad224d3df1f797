/*
 * Declares the abstract x.subscribeBytesyncMsg bridge method. Subclasses of XCoreIDLBridgeMethod
 * supply the behaviour, while this class fixes the exposed name, the PRIVATE access level, and the
 * parameter and result model types bound as its generic arguments. Callers must provide a string
 * businessId, and the result model declares no fields of its own.
 */
package com.bytedance.sdk.xbridge.cn.bytesync

import com.bytedance.sdk.xbridge.cn.registry.core.IDLXBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeMethodName
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel
import com.bytedance.sdk.xbridge.cn.registry.core.bridgeInterfaces.XCoreIDLBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel

/**
 * 订阅字节同步消息IDL
 */
abstract class AbsXSubscribeBytesyncMsgMethodIDL: XCoreIDLBridgeMethod<AbsXSubscribeBytesyncMsgMethodIDL.XSubscribeBytesyncMsgParamModel, AbsXSubscribeBytesyncMsgMethodIDL.XSubscribeBytesyncMsgResultModel>() {
    @XBridgeMethodName(
      "",
      names = ["businessId", "sceneId"]
    )
    private val methodName: String = "x.subscribeBytesyncMsg"

    override val access = IDLXBridgeMethod.Access.PRIVATE

    /**
     * The getter returns methodName, so the exposed name cannot drift away from the annotated
     * field.
     */
    override val name get() = methodName

    @XBridgeParamModel
    interface XSubscribeBytesyncMsgParamModel : XBaseParamModel {
        /**
         * Flagged as required. The string key repeats the property name and is also listed in the
         * names array of the method annotation.
         */
        @XBridgeParamField(isRequired = true, "businessId", isDynamic = true)
      val businessId: String
    }

    @XBridgeResultModel
    interface XSubscribeBytesyncMsgResultModel : XBaseResultModel {
    }

    companion object {
        @JvmField
        val ticketInfo = mapOf<String, Any>("TicketID" to "32410")
    }
}
