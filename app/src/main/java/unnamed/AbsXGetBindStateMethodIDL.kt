/*
 * Abstract base for the "x.getBindState" bridge method; a concrete subclass supplies the lookup
 * while this class fixes the method name, private access level and the two models. The parameter
 * model carries one numeric account auth type with a declared default of 1, and the result model
 * carries one bind flag that getter and setter map to the same key. Handlers read the parameter,
 * then assign the flag on the result.
 */
package unnamed

import com.bytedance.sdk.xbridge.cn.registry.core.IDLXBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.DefaultType
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeDefaultValue
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeMethodName
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel
import com.bytedance.sdk.xbridge.cn.registry.core.bridgeInterfaces.XCoreIDLBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel

/**
 * 用于获取用户的绑定状态
 */
abstract class AbsXGetBindStateMethodIDL :
    XCoreIDLBridgeMethod<AbsXGetBindStateMethodIDL.XGetBindStateParamModel, AbsXGetBindStateMethodIDL.XGetBindStateResultModel>() {
    companion object {
        @JvmField
        val ticketExtras: Map<String, Any> = mapOf("TicketID" to "39326")
    }

    /**
     * The annotation names the keys of both models, "accountAuthType" for input and "isBind" for
     * output.
     */
    @field:XBridgeMethodName("accountAuthType", "isBind")
    override val name: String = "x.getBindState"

    override val access: IDLXBridgeMethod.Access = IDLXBridgeMethod.Access.PRIVATE

    @XBridgeParamModel
    interface XGetBindStateParamModel : XBaseParamModel {
        /**
         * Marked required yet given an INT default of 1, so the declared fallback when the key is
         * absent is 1.
         */
        @get:XBridgeParamField(
                isGetter = true,
                keyPath = "accountAuthType",
                defaultValue = XBridgeDefaultValue(DefaultType.INT, intValue = 1),
                isRequired = true
        )
        /**
         * Typed as Number rather than Int, so a handler comparing it should convert first, for
         * example accountAuthType.toInt() == 1.
         */
        val accountAuthType: Number
    }

    @XBridgeResultModel
    interface XGetBindStateResultModel : XBaseResultModel {
        @get:XBridgeParamField(
                isGetter = true,
                keyPath = "isBind",
                isRequired = true
        )
        @set:XBridgeParamField(
                isGetter = false,
                keyPath = "isBind",
                isRequired = true
        )
        /**
         * Nullable even though both accessors are marked required; a handler that leaves it null
         * produces no definite bind state.
         */
        var isBind: Boolean?
    }
}
