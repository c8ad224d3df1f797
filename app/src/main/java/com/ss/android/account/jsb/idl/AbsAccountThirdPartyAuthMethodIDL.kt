/*
 * Declares the abstract "account.thirdPartyAuth" bridge method. It takes a required platform
 * string and an optional needRawData flag. It returns nine nullable fields: code, openId,
 * accessToken, accessTokenSecret, expiresIn, errorCode, platformAppId, platform and rawData. The
 * class holds no logic of its own, so a concrete subclass reads the parameter model and fills the
 * result model.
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

@Suppress("ClassName", "EnumEntryName")
abstract class AbsAccountThirdPartyAuthMethodIDL : XCoreIDLBridgeMethod<AbsAccountThirdPartyAuthMethodIDL.AccountThirdPartyAuthParamModel, AbsAccountThirdPartyAuthMethodIDL.AccountThirdPartyAuthResultModel>() {

    companion object {
        val extensionMetaInfo = mapOf<String, Any>(
                "TicketID" to "38178"
        )
    }

    /**
     * The first array matches both parameter keys. The second lists all nine result keys, but in a
     * different order from the declarations below.
     */
    @field:XBridgeMethodName(
        a = ["platform", "needRawData"],
        b = ["code", "platform", "platformAppId", "openId", "accessToken", "accessTokenSecret", "expiresIn", "errorCode", "rawData"]
    )
    override val name: String = "account.thirdPartyAuth"

    override val access: IDLXBridgeMethod.Access = IDLXBridgeMethod.Access.PRIVATE

    @XBridgeParamModel
    interface AccountThirdPartyAuthParamModel : XBaseParamModel {

        /**
         * needRawData is nullable while platform is a non-null String. Of the two annotations,
         * only the one for platform passes true as its first argument.
         */
        @get:XBridgeParamField(a = false, b = "needRawData", f = true)
        val needRawData: Boolean?
        @get:XBridgeParamField(a = true, b = "platform", f = true)
        val platform: String

    }
    @XBridgeResultModel
    interface AccountThirdPartyAuthResultModel : XBaseResultModel {
        /**
         * platform appears in both models. The result copy is a separate nullable field that the
         * implementation sets on its own, so it is not filled from the input automatically.
         * errorCode is a Number, while every other field here is a String, including expiresIn.
         * Each setter annotation ends in false and each getter annotation ends in true.
         */
        @set:XBridgeParamField(a = false, b = "accessToken", f = false)
        @get:XBridgeParamField(a = false, b = "accessToken", f = true)
        var accessToken: String?
        @set:XBridgeParamField(a = false, b = "accessTokenSecret", f = false)
        @get:XBridgeParamField(a = false, b = "accessTokenSecret", f = true)
        var accessTokenSecret: String?
        @set:XBridgeParamField(a = false, b = "code", f = false)
        @get:XBridgeParamField(a = false, b = "code", f = true)
        var code: String?
        @set:XBridgeParamField(a = false, b = "errorCode", f = false)
        @get:XBridgeParamField(a = false, b = "errorCode", f = true)
        var errorCode: Number?
        @set:XBridgeParamField(a = false, b = "expiresIn", f = false)
        @get:XBridgeParamField(a = false, b = "expiresIn", f = true)
        var expiresIn: String?
        @set:XBridgeParamField(a = false, b = "openId", f = false)
        @get:XBridgeParamField(a = false, b = "openId", f = true)
        var openId: String?
        @set:XBridgeParamField(a = false, b = "platform", f = false)
        @get:XBridgeParamField(a = false, b = "platform", f = true)
        var platform: String?
        @set:XBridgeParamField(a = false, b = "platformAppId", f = false)
        @get:XBridgeParamField(a = false, b = "platformAppId", f = true)
        var platformAppId: String?
        @set:XBridgeParamField(a = false, b = "rawData", f = false)
        @get:XBridgeParamField(a = false, b = "rawData", f = true)
        var rawData: String?

    }
}
