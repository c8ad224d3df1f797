/*
 * Declares the contract of the "account.fetch" bridge method without implementing it: it binds the
 * name, a PRIVATE access level and two annotated model interfaces to XCoreIDLBridgeMethod, and a
 * concrete subclass supplies the behaviour. The parameter model carries a required path and these
 * optional fields: host, method, params and data maps, headers and a callback schema. The result
 * model carries a numeric status, a response string and a log id.
 */
package com.ss.android.account.jsb.idl

import com.bytedance.sdk.xbridge.cn.registry.core.IDLXBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeMethodName
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeStringEnum
import com.bytedance.sdk.xbridge.cn.registry.core.bridgeInterfaces.XCoreIDLBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel

@Suppress("ClassName", "EnumEntryName")
abstract class AbsAccountFetchMethodIDL : XCoreIDLBridgeMethod<AbsAccountFetchMethodIDL.AccountFetchParamModel, AbsAccountFetchMethodIDL.AccountFetchResultModel>() {

    companion object {
        /**
         * The map lives on the companion, so it is shared by all instances and can be read without
         * one. It holds a single fixed string entry.
         */
        val extensionMetaInfo = mapOf<String, Any>(
                "TicketID" to "32880"
        )
    }

    /**
     * The first array repeats six of the parameter keys declared below, all except callbackSchema.
     * The second names status and response but not logId.
     */
    @field:XBridgeMethodName(
        a = ["path", "host", "method", "params", "data", "header"],
        b = ["status", "response"]
    )
    override val name: String = "account.fetch"

    override val access: IDLXBridgeMethod.Access = IDLXBridgeMethod.Access.PRIVATE

    @XBridgeParamModel
    interface AccountFetchParamModel : XBaseParamModel {

        /**
         * Every field here is nullable except path, which is also the only one whose annotation
         * passes true as its first argument. The headers property is tied to the string "header",
         * and the getter for method also lists GET and POST in a string enum.
         */
        @get:XBridgeParamField(a = false, b = "callbackSchema", f = true)
        val callbackSchema: String?

        @get:XBridgeParamField(a = false, b = "data", f = true)
        val data: Map<String, Any>?

        @get:XBridgeParamField(a = false, b = "header", f = true)
        val headers: Map<String, Any>?

        @get:XBridgeParamField(a = false, b = "host", f = true)
        val host: String?

        @get:XBridgeStringEnum(a = ["GET", "POST"])
        @get:XBridgeParamField(a = false, b = "method", e = true, f = true)
        val method: String?

        @get:XBridgeParamField(a = false, b = "params", f = true)
        val params: Map<String, Any>?

        @get:XBridgeParamField(a = true, b = "path", f = true)
        val path: String

        /**
         * This empty companion gives the interface a Companion object that other code can name or
         * extend, but it declares no members.
         */
        companion object

    }
    @XBridgeResultModel
    interface AccountFetchResultModel : XBaseResultModel {
        /**
         * Each result field has one annotation on its setter and one on its getter, and the two
         * differ only in the last argument. Because status is a Number, any boxed numeric type can
         * be assigned to it.
         */
        @set:XBridgeParamField(a = false, b = "logId", f = false)
        @get:XBridgeParamField(a = false, b = "logId", f = true)
        var logId: String?
        @set:XBridgeParamField(a = false, b = "response", f = false)
        @get:XBridgeParamField(a = false, b = "response", f = true)
        var response: String?
        @set:XBridgeParamField(a = false, b = "status", f = false)
        @get:XBridgeParamField(a = false, b = "status", f = true)
        var status: Number?

    }
}
