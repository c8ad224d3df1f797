/*
 * Declares the bridge contract for "x.getAnnieXMonitorData" as an abstract base that a concrete
 * handler extends, fixing the method name, its access level and, through the generic arguments,
 * the parameter and result models. The annotated interfaces tie each property to the key it is
 * read from or written to, so the handler reads an optional list of strings and returns one
 * required map.
 */
package unnamed

import com.bytedance.sdk.xbridge.cn.registry.core.IDLXBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeMethodName
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel
import com.bytedance.sdk.xbridge.cn.registry.core.bridgeInterfaces.XCoreIDLBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel

abstract class AbsXGetAnnieXMonitorDataMethodIDL :
    XCoreIDLBridgeMethod<AbsXGetAnnieXMonitorDataMethodIDL.XGetAnnieXMonitorDataParamModel, AbsXGetAnnieXMonitorDataMethodIDL.XGetAnnieXMonitorDataResultModel>() {
    companion object {
        @JvmField
        val ticketExtras: Map<String, Any> = mapOf("TicketID" to "40141")
    }

    /**
     * The annotation lists the keys used by the two models, "resInfoExtensions" for input and
     * "data" for output.
     */
    @field:XBridgeMethodName("resInfoExtensions", "data")
    override val name: String = "x.getAnnieXMonitorData"

    override val access: IDLXBridgeMethod.Access = IDLXBridgeMethod.Access.PRIVATE

    @XBridgeParamModel
    interface XGetAnnieXMonitorDataParamModel : XBaseParamModel {
        @get:XBridgeParamField(
                isGetter = true,
                keyPath = "resInfoExtensions",
                nestedClassType = String::class,
                isRequired = false
        )
        /**
         * Optional, with String declared as the element type; the value is null when the caller
         * omits the key, so handlers must allow for a missing list.
         */
        val resInfoExtensions: List<String>?
    }

    @XBridgeResultModel
    interface XGetAnnieXMonitorDataResultModel : XBaseResultModel {
        @get:XBridgeParamField(
                isGetter = true,
                keyPath = "data",
                isRequired = true
        )
        @set:XBridgeParamField(
                isGetter = false,
                keyPath = "data",
                isRequired = true
        )
        /**
         * Getter and setter carry the same key, so the map a handler assigns is the value exposed
         * under "data"; it is required and has no default.
         */
        var data: Map<String, Any>
    }
}
