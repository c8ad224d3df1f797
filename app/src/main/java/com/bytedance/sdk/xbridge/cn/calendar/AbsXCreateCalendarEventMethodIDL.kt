/*
 * Declares the abstract x.createCalendarEvent bridge method, which adds a calendar event.
 * Subclasses supply the handling, while this class fixes the name, the PRIVATE access level, and
 * the parameter and result model types bound as generic arguments. The parameter model mixes
 * required fields (identifier, startDate, endDate, repeatFrequency, repeatInterval, repeatCount)
 * with optional ones. Every required field has a non-null Kotlin type and every optional one is
 * nullable. The result model adds nothing beyond XBaseResultModel.
 */
package com.bytedance.sdk.xbridge.cn.calendar

import com.bytedance.sdk.xbridge.cn.registry.core.IDLXBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeMethodName
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeStringEnum
import com.bytedance.sdk.xbridge.cn.registry.core.bridgeInterfaces.XCoreIDLBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel

/**
 * 添加日历事件
 */
abstract class AbsXCreateCalendarEventMethodIDL: XCoreIDLBridgeMethod<AbsXCreateCalendarEventMethodIDL.XCreateCalendarEventParamModel, AbsXCreateCalendarEventMethodIDL.XCreateCalendarEventResultModel>() {

    /**
     * The names list holds exactly the thirteen parameter keys declared in the model below, in a
     * different order.
     */
    @XBridgeMethodName(
      "",
      names = ["identifier", "repeatFrequency", "repeatInterval", "repeatCount", "startDate", "endDate",
          "alarmOffset", "allDay", "title", "notes", "location", "url", "calendarName"]
    )
    private val methodName: String = "x.createCalendarEvent"

    public override val access: IDLXBridgeMethod.Access = IDLXBridgeMethod.Access.PRIVATE

    public override val name: String get() = methodName

    @XBridgeParamModel
    interface XCreateCalendarEventParamModel : XBaseParamModel {
        /**
         * 事件id
         */
        @XBridgeParamField(isRequired = true, "identifier", isDynamic = true)
        val identifier: String

        /**
         * Typed as Number, so any numeric kind is accepted. Null means no offset was given.
         */
        @XBridgeParamField(isRequired = false, "alarmOffset", isDynamic = true)
        val alarmOffset: Number?

        /**
         * 日程是否为全天
         */
        @XBridgeParamField(isRequired = false, "allDay", isDynamic = true)
        val allDay: Boolean?

        /**
         * 日历事件的标题
         */
        @XBridgeParamField(isRequired = false, "title", isDynamic = true)
        val title: String?

        /**
         * 日历事件的地点
         */
        @XBridgeParamField(isRequired = false, "location", isDynamic = true)
        val location: String?

        /**
         * 日历事件的开始时间
         */
        @XBridgeParamField(isRequired = true, "startDate", isDynamic = true)
        val startDate: Number

        /**
         * Required like startDate. The model itself does not check that endDate comes after
         * startDate.
         */
        @XBridgeParamField(isRequired = true, "endDate", isDynamic = true)
        val endDate: Number

        /**
         * 日历事件备注
         */
        @XBridgeParamField(isRequired = false, "notes", isDynamic = true)
        val notes: String?

        @XBridgeParamField(isRequired = false, "url", isDynamic = true)
        val url: String?

        @XBridgeParamField(isRequired = true, "repeatFrequency", isEnum = true, isDynamic = true)
        @XBridgeStringEnum(
            publicValues = ["DAILY", "MONTHLY", "WEEKLY", "YEARLY", "daily", "monthly", "weekly", "yearly"]
        )
        /**
         * The enum annotation above accepts the four frequencies in both upper and lower case,
         * eight strings in all.
         */
        val repeatFrequency: String

        /**
         * Required Number. No range is stated here, so zero or negative values are not excluded by
         * the model.
         */
        @XBridgeParamField(isRequired = true, "repeatInterval", isDynamic = true)
        val repeatInterval: Number

        /**
         * Required with no default. Like repeatInterval, it carries no range in this model.
         */
        @XBridgeParamField(isRequired = true, "repeatCount", isDynamic = true)
        val repeatCount: Number

        /**
         * 日历名称
         */
        @XBridgeParamField(isRequired = false, "calendarName", isDynamic = true)
        val calendarName: String?
        companion object {}
    }

    @XBridgeResultModel
    interface XCreateCalendarEventResultModel : XBaseResultModel {
    }

    companion object {
        @JvmField
        val ticketInfo = mapOf<String, Any>("TicketID" to "16589")
    }
}
