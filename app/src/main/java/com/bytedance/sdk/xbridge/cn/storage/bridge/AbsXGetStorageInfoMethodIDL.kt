/*
 * Declares the contract for the x.getStorageInfo bridge call, which takes no parameters and
 * returns a required list of string keys. The parameter and result shapes are annotated interfaces
 * rather than classes, and a concrete subclass supplies the handling logic. The call name and
 * access level sit in private fields and are exposed through the overridden name and access
 * properties.
 */
package com.bytedance.sdk.xbridge.cn.storage.bridge

import com.bytedance.sdk.xbridge.cn.registry.core.IDLXBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeMethodName
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel
import com.bytedance.sdk.xbridge.cn.registry.core.bridgeInterfaces.XCoreIDLBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel

abstract class AbsXGetStorageInfoMethodIDL :
    XCoreIDLBridgeMethod<AbsXGetStorageInfoMethodIDL.XGetStorageInfoParamModel, AbsXGetStorageInfoMethodIDL.XGetStorageInfoResultModel>() {
    @XBridgeParamModel
    interface XGetStorageInfoParamModel : XBaseParamModel

    @XBridgeResultModel
    interface XGetStorageInfoResultModel : XBaseResultModel {
        /**
         * Getter and setter share the "keys" keyPath, so reads and writes go to the same entry,
         * and nestedClassType marks the list elements as String.
         */
        @get:XBridgeParamField(
            isGetter = true,
            isRequired = true,
            keyPath = "keys",
            nestedClassType = String::class
        )
        @set:XBridgeParamField(
            isGetter = false,
            isRequired = true,
            keyPath = "keys",
            nestedClassType = String::class
        )
        var keys: List<String>?
    }

    /**
     * The results array names the result fields, here only keys, matching the keyPath above; the
     * field: target puts the annotation on the backing field.
     */
    @field:XBridgeMethodName(results = ["keys"])
    private val methodName: String = "x.getStorageInfo"
    /**
     * PRIVATE is fixed here and returned unchanged by the access getter on every read.
     */
    private val accessLevel = IDLXBridgeMethod.Access.PRIVATE

    override val access: IDLXBridgeMethod.Access get() = accessLevel

    override val name: String get() = methodName

    companion object {
        @JvmField
        val metaInfo = mapOf(
            "IDLVersion" to "1006",
            "UID" to "60f52d0751be3f0047edea52",
            "TicketID" to "16177"
        )
    }

}
