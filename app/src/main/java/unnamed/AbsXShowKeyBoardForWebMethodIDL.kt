/*
 * Declares the bridge method "x.showKeyBoardForWeb" with private access and models that add no
 * fields to their base types. The method therefore takes no inputs and returns nothing beyond the
 * base result, so a concrete subclass only performs the keyboard action.
 */
package unnamed

import com.bytedance.sdk.xbridge.cn.registry.core.IDLXBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeMethodName
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel
import com.bytedance.sdk.xbridge.cn.registry.core.bridgeInterfaces.XCoreIDLBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel

abstract class AbsXShowKeyBoardForWebMethodIDL :
    XCoreIDLBridgeMethod<AbsXShowKeyBoardForWebMethodIDL.XShowKeyBoardForWebParamModel, AbsXShowKeyBoardForWebMethodIDL.XShowKeyBoardForWebResultModel>() {
    companion object {
        @JvmField
        val ticketExtras: Map<String, Any> = mapOf("TicketID" to "39572")
    }

    @field:XBridgeMethodName("")
    override val name: String = "x.showKeyBoardForWeb"

    override val access: IDLXBridgeMethod.Access = IDLXBridgeMethod.Access.PRIVATE

    /**
     * Both models are empty; any field added later needs an XBridgeParamField annotation with its
     * key, as the properties in the other models of this package have.
     */
    @XBridgeParamModel
    interface XShowKeyBoardForWebParamModel : XBaseParamModel

    @XBridgeResultModel
    interface XShowKeyBoardForWebResultModel : XBaseResultModel
}
