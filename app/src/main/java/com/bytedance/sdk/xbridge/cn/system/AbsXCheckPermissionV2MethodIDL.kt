/*
 * Declares the x.checkPermissionV2 bridge call with PRIVATE access: a caller names one permission
 * from a fixed string list and may add an access level, and a concrete subclass answers with a
 * single status string. Unlike the other calls here, both input and output values are string
 * enums, declared with XBridgeStringEnum on the getters.
 */
package com.bytedance.sdk.xbridge.cn.system

import com.bytedance.sdk.xbridge.cn.registry.core.IDLXBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeMethodName
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeStringEnum
import com.bytedance.sdk.xbridge.cn.registry.core.bridgeInterfaces.XCoreIDLBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel

abstract class AbsXCheckPermissionV2MethodIDL :
        XCoreIDLBridgeMethod<AbsXCheckPermissionV2MethodIDL.XCheckPermissionV2ParamModel, AbsXCheckPermissionV2MethodIDL.XCheckPermissionV2ResultModel>() {

    companion object {
        @JvmField
        val extraParams: Map<String, Any> = mapOf(
            "TicketID" to "34690",
        )
    }

    @XBridgeMethodName(a = ["permission", "accessLevel"], b = ["status"])
    private val methodName = "x.checkPermissionV2"
    private val methodAccess = IDLXBridgeMethod.Access.PRIVATE
    override val name: String get() = methodName
    override val access: IDLXBridgeMethod.Access get() = methodAccess

    @XBridgeParamModel
    interface XCheckPermissionV2ParamModel : XBaseParamModel {

        /**
         * Eleven permission names are listed alphabetically; location and fine_location, and the
         * three calendar entries, are separate values, so a caller picks one exact spelling.
         */
        @get:XBridgeStringEnum(
            a = [
                "calendar",
                "camera",
                "contacts",
                "fine_location",
                "location",
                "microphone",
                "notification",
                "photoAlbum",
                "read_calendar",
                "vibrate",
                "write_calendar",
            ]
        )
        @get:XBridgeParamField(a = true, b = "permission", f = true, e = true)
        val permission: String

        /**
         * accessLevel is nullable and its first flag is false, unlike permission; when given, its
         * listed values are readOnly, readWrite and writeOnly.
         */
        @get:XBridgeStringEnum(a = ["readOnly", "readWrite", "writeOnly"])
        @get:XBridgeParamField(a = false, b = "accessLevel", f = true, e = true)
        val accessLevel: String?

        companion object
    }

    @XBridgeResultModel
    interface XCheckPermissionV2ResultModel : XBaseResultModel {

        /**
         * status is the only result; getter and setter repeat the same four strings, so a change
         * to the list has to be made in both annotations.
         */
        @get:XBridgeStringEnum(a = ["denied", "permitted", "restricted", "undetermined"])
        @get:XBridgeParamField(a = true, b = "status", f = true, e = true)
        @set:XBridgeStringEnum(a = ["denied", "permitted", "restricted", "undetermined"])
        @set:XBridgeParamField(a = true, b = "status", f = false, e = true)
        var status: String

        companion object
    }

}
