/*
 * Declares the abstract bridge method registered under the name "thirdPartyAuth", with public
 * access and a typed parameter model. The model carries a required target platform plus two
 * optional flags. Subclasses supply only handle, because name and access are fixed here for every
 * implementation.
 */
package com.bytedance.upc.web.bridge.abs

import com.bytedance.sdk.xbridge.cn.registry.core.IDLXBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.bridgeInterfaces.XCoreIDLBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel

abstract class AbsThirdPartyAuthMethodIDL :
        XCoreIDLBridgeMethod<AbsThirdPartyAuthMethodIDL.ThirdPartyAuthParamModel, Any>() {

    /**
     * Computed getter that returns the companion constant, so every subclass reports the same
     * bridge name.
     */
    override val name get() = methodName

    override val access: IDLXBridgeMethod.Access
        get() = IDLXBridgeMethod.Access.PUBLIC

    /**
     * 授权参数
     * */
    @XBridgeParamModel
    interface ThirdPartyAuthParamModel : XBaseParamModel {
        @get:XBridgeParamField(
                a = true,
                b = "platform",
                e = true
        )
        /**
         * Declared non-null, unlike the two Boolean flags below, which are nullable so that an
         * absent value reads as null rather than false.
         */
        val platform: String

        @get:XBridgeParamField(
                a = false,
                b = "checkBinding",
                e = true
        )
        val checkBinding: Boolean?

        @get:XBridgeParamField(
                a = false,
                b = "enableCancel",
                e = true
        )
        val enableCancel: Boolean?
    }

    companion object {
        private const val methodName = "thirdPartyAuth"

        @JvmField
        val defaultParams: Map<String, Any> = mapOf(
                "TicketID" to "19223"
        )
    }

}
