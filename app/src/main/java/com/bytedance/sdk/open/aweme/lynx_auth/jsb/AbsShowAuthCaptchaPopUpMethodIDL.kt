/*
 * Declares the contract of the "showAuthCaptchaPopUp" bridge call: a clientKey and a mobile string
 * in, and an errCode with an errMsg out. Unlike the other call contracts here, its result model
 * carries fields, each with a getter and a setter annotated under the same key.
 */
package com.bytedance.sdk.open.aweme.lynx_auth.jsb

import com.bytedance.sdk.xbridge.cn.registry.core.IDLXBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeMethodName
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel
import com.bytedance.sdk.xbridge.cn.registry.core.bridgeInterfaces.XCoreIDLBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel

abstract class AbsShowAuthCaptchaPopUpMethodIDL: XCoreIDLBridgeMethod<AbsShowAuthCaptchaPopUpMethodIDL.ShowAuthCaptchaPopUpParamModel, AbsShowAuthCaptchaPopUpMethodIDL.ShowAuthCaptchaPopUpResultModel>() {
    @XBridgeParamModel
    interface ShowAuthCaptchaPopUpParamModel: XBaseParamModel {
        @get:XBridgeParamField(a = true, b = "clientKey", f = true)
        val clientKey: String

        @get:XBridgeParamField(a = true, b = "mobile", f = true)
        val mobile: String
    }

    @XBridgeResultModel
    interface ShowAuthCaptchaPopUpResultModel: XBaseResultModel {
        /**
         * errCode is typed Number, so a handler may store any numeric type in it and a reader
         * should convert it explicitly, for example with toInt().
         */
        @get:XBridgeParamField(a = true, b = "errCode", f = true)
        @set:XBridgeParamField(a = true, b = "errCode", f = false)
        var errCode: Number

        @get:XBridgeParamField(a = true, b = "errMsg", f = true)
        @set:XBridgeParamField(a = true, b = "errMsg", f = false)
        var errMsg: String
    }

    /**
     * The a list names the two parameter keys and the b list the two result keys, matching the
     * keys annotated on the two models.
     */
    @field:XBridgeMethodName(a = ["clientKey", "mobile"], b = ["errCode", "errMsg"])
    override val name: String = "showAuthCaptchaPopUp"

    override val access: IDLXBridgeMethod.Access = IDLXBridgeMethod.Access.PRIVATE

    companion object {
        val extensionMetaInfo: Map<String, Any> = mapOf("TicketID" to "28486")
    }
}
