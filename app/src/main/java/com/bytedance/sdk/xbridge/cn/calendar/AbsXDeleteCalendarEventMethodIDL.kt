/*
 * Declares the abstract x.deleteCalendarEvent bridge method. Subclasses perform the removal, while
 * this class fixes the name, the PRIVATE access level and the model types. The only input is a
 * required string identifier, the same key that x.createCalendarEvent takes as its required event
 * id. The result model adds no fields.
 */
package com.bytedance.sdk.xbridge.cn.calendar

import com.bytedance.sdk.xbridge.cn.registry.core.IDLXBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeMethodName
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel
import com.bytedance.sdk.xbridge.cn.registry.core.bridgeInterfaces.XCoreIDLBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel

/**
 * 删除日历事件
 * 支持的IDL版本号：1001
 */
abstract class AbsXDeleteCalendarEventMethodIDL: XCoreIDLBridgeMethod<AbsXDeleteCalendarEventMethodIDL.XDeleteCalendarEventParamModel, AbsXDeleteCalendarEventMethodIDL.XDeleteCalendarEventResultModel>() {

    @XBridgeMethodName(
      "",
      names = ["identifier"]
    )
    private val methodName: String = "x.deleteCalendarEvent"

    public override val access: IDLXBridgeMethod.Access = IDLXBridgeMethod.Access.PRIVATE

    /**
     * The getter reads methodName on each access, following the same pattern as the other bridge
     * methods.
     */
    public override val name: String get() = methodName

    @XBridgeParamModel
    interface XDeleteCalendarEventParamModel : XBaseParamModel {
        @XBridgeParamField(isRequired = true, "identifier", isDynamic = true)
      val identifier: String
    }

    @XBridgeResultModel
    interface XDeleteCalendarEventResultModel : XBaseResultModel {
    }

    companion object {
        @JvmField
        val ticketInfo = mapOf<String, Any>("IDLVersion" to "1001", "UID" to "610a0c1e4d00ac0040cfe9d7", "TicketID" to "12884")
    }
}
