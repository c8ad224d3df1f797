/*
 * Declares the contract of the x.getAppInfo bridge method and leaves the handling to subclasses.
 * The contract covers the method name, private access, a parameter model with no fields, and a
 * result model of app, device, network and screen fields with a nested safe-area object. The
 * annotations on each getter and setter give the key, whether the value is required and, for enums
 * and nested objects, the allowed options or the model type. The results list on methodName is
 * what XCanIUseMethod reads by reflection when it reports this method's results.
 */
package com.bytedance.sdk.xbridge.cn.info

import com.bytedance.sdk.xbridge.cn.registry.core.IDLXBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeMethodName
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeStringEnum
import com.bytedance.sdk.xbridge.cn.registry.core.bridgeInterfaces.XCoreIDLBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseModel
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel

/**
 * The type arguments bind the nested param and result interfaces to the base bridge method, so a
 * subclass's handle receives and completes with exactly these models.
 */
abstract class AbsXGetAppInfoMethodIDL :
    XCoreIDLBridgeMethod<AbsXGetAppInfoMethodIDL.XGetAppInfoParamModel, AbsXGetAppInfoMethodIDL.XGetAppInfoResultModel>() {

    // Looked up by reflection to describe the method's results
    @field:XBridgeMethodName(
        results = [
            "appID",
            "installID",
            "appName",
            "appVersion",
            "updateVersionCode",
            "channel",
            "language",
            "isTeenMode",
            "isBaseMode",
            "appTheme",
            "deviceID",
            "osVersion",
            "statusBarHeight",
            "devicePlatform",
            "deviceModel",
            "netType",
            "networkType",
            "networkQuality",
            "carrier",
            "is32Bit",
            "idfa",
            "screenWidth",
            "screenHeight",
            "screenOrientation",
            "safeArea"
        ]
    )
    private val methodName: String = "x.getAppInfo"

    /**
     * Nested object built for the safeArea result. All four margins are required inside it and
     * typed Number, so an implementation may store integer or floating values.
     */
    interface XBridgeBeanXGetAppInfoSafeArea : XBaseModel {
        @get:XBridgeParamField(
            isGetter = true,
            required = true,
            value = "marginBottom"
        )
        @set:XBridgeParamField(
            isGetter = false,
            required = true,
            value = "marginBottom"
        )
        /**
         * Each property carries separate get and set annotations that share the same key and
         * differ only in isGetter. A key change has to be made in both places and in the results
         * list.
         */
        var marginBottom: Number?
        @get:XBridgeParamField(
            isGetter = true,
            required = true,
            value = "marginLeft"
        )
        @set:XBridgeParamField(
            isGetter = false,
            required = true,
            value = "marginLeft"
        )
        var marginLeft: Number?
        @get:XBridgeParamField(
            isGetter = true,
            required = true,
            value = "marginRight"
        )
        @set:XBridgeParamField(
            isGetter = false,
            required = true,
            value = "marginRight"
        )
        var marginRight: Number?
        @get:XBridgeParamField(
            isGetter = true,
            required = true,
            value = "marginTop"
        )
        @set:XBridgeParamField(
            isGetter = false,
            required = true,
            value = "marginTop"
        )
        var marginTop: Number?
    }

    /**
     * Declares no fields, so the method reads nothing beyond what the base param model carries.
     */
    @XBridgeParamModel
    interface XGetAppInfoParamModel : XBaseParamModel


    @XBridgeResultModel
    interface XGetAppInfoResultModel : XBaseResultModel {
        @get:XBridgeParamField(
            isGetter = true,
            required = true,
            value = "appID"
        )
        @set:XBridgeParamField(
            isGetter = false,
            required = true,
            value = "appID"
        )
        /**
         * The key in value, not the Kotlin property name, is what the annotation names. Here the
         * two match for every property.
         */
        var appID: String?
        @get:XBridgeParamField(
            isGetter = true,
            required = true,
            value = "appName"
        )
        @set:XBridgeParamField(
            isGetter = false,
            required = true,
            value = "appName"
        )
        var appName: String?
        @get:XBridgeParamField(
            isGetter = true,
            required = true,
            value = "appTheme"
        )
        @set:XBridgeParamField(
            isGetter = false,
            required = true,
            value = "appTheme"
        )
        var appTheme: String?
        @get:XBridgeParamField(
            isGetter = true,
            required = true,
            value = "appVersion"
        )
        @set:XBridgeParamField(
            isGetter = false,
            required = true,
            value = "appVersion"
        )
        var appVersion: String?
        @get:XBridgeParamField(
            isGetter = true,
            required = true,
            value = "carrier"
        )
        @set:XBridgeParamField(
            isGetter = false,
            required = true,
            value = "carrier"
        )
        var carrier: String?
        @get:XBridgeParamField(
            isGetter = true,
            required = true,
            value = "channel"
        )
        @set:XBridgeParamField(
            isGetter = false,
            required = true,
            value = "channel"
        )
        var channel: String?
        @get:XBridgeParamField(
            isGetter = true,
            required = true,
            value = "deviceID"
        )
        @set:XBridgeParamField(
            isGetter = false,
            required = true,
            value = "deviceID"
        )
        var deviceID: String?
        @get:XBridgeParamField(
            isGetter = true,
            required = true,
            value = "deviceModel"
        )
        @set:XBridgeParamField(
            isGetter = false,
            required = true,
            value = "deviceModel"
        )
        var deviceModel: String?
        @get:XBridgeParamField(
            isGetter = true,
            required = true,
            value = "devicePlatform"
        )
        @set:XBridgeParamField(
            isGetter = false,
            required = true,
            value = "devicePlatform"
        )
        var devicePlatform: String?
        @get:XBridgeParamField(
            isGetter = true,
            required = false,
            value = "idfa"
        )
        @set:XBridgeParamField(
            isGetter = false,
            required = false,
            value = "idfa"
        )
        /**
         * idfa and safeArea are the only two results marked not required. All 23 others are
         * required.
         */
        var idfa: String?
        @get:XBridgeParamField(
            isGetter = true,
            required = true,
            value = "installID"
        )
        @set:XBridgeParamField(
            isGetter = false,
            required = true,
            value = "installID"
        )
        var installID: String?
        @get:XBridgeParamField(
            isGetter = true,
            required = true,
            value = "language"
        )
        @set:XBridgeParamField(
            isGetter = false,
            required = true,
            value = "language"
        )
        var language: String?
        @get:XBridgeParamField(
            isGetter = true,
            required = true,
            value = "netType"
        )
        @set:XBridgeParamField(
            isGetter = false,
            required = true,
            value = "netType"
        )
        var netType: String?
        @get:XBridgeParamField(
            isGetter = true,
            required = true,
            value = "networkQuality"
        )
        @set:XBridgeParamField(
            isGetter = false,
            required = true,
            value = "networkQuality"
        )
        /**
         * networkQuality is numeric, whereas netType and networkType are strings.
         */
        var networkQuality: Number?
        @get:XBridgeParamField(
            isGetter = true,
            required = true,
            value = "networkType"
        )
        @set:XBridgeParamField(
            isGetter = false,
            required = true,
            value = "networkType"
        )
        var networkType: String?
        @get:XBridgeParamField(
            isGetter = true,
            required = true,
            value = "osVersion"
        )
        @set:XBridgeParamField(
            isGetter = false,
            required = true,
            value = "osVersion"
        )
        var osVersion: String?
        @get:XBridgeParamField(
            isGetter = true,
            required = false,
            value = "safeArea",
            nestedClassType = XBridgeBeanXGetAppInfoSafeArea::class
        )
        @set:XBridgeParamField(
            isGetter = false,
            required = false,
            value = "safeArea",
            nestedClassType = XBridgeBeanXGetAppInfoSafeArea::class
        )
        /**
         * nestedClassType names the interface to use for this object, since the declared type
         * alone is not carried in the annotation.
         */
        var safeArea: XBridgeBeanXGetAppInfoSafeArea?
        @get:XBridgeParamField(
            isGetter = true,
            required = true,
            value = "screenHeight"
        )
        @set:XBridgeParamField(
            isGetter = false,
            required = true,
            value = "screenHeight"
        )
        var screenHeight: Number?
        @get:XBridgeParamField(
            isGetter = true,
            required = true,
            value = "screenOrientation",
            isEnum = true
        )
        /**
         * The string enum annotation is repeated on the setter so that both directions carry the
         * same two options, landscape and portrait.
         */
        @get:XBridgeStringEnum(
            option = ["landscape", "portrait"]
        )
        @set:XBridgeParamField(
            isGetter = false,
            required = true,
            value = "screenOrientation",
            isEnum = true
        )
        @set:XBridgeStringEnum(
            option = ["landscape", "portrait"]
        )
        var screenOrientation: String?
        @get:XBridgeParamField(
            isGetter = true,
            required = true,
            value = "screenWidth"
        )
        @set:XBridgeParamField(
            isGetter = false,
            required = true,
            value = "screenWidth"
        )
        var screenWidth: Number?
        @get:XBridgeParamField(
            isGetter = true,
            required = true,
            value = "statusBarHeight"
        )
        @set:XBridgeParamField(
            isGetter = false,
            required = true,
            value = "statusBarHeight"
        )
        var statusBarHeight: Number?
        @get:XBridgeParamField(
            isGetter = true,
            required = true,
            value = "updateVersionCode"
        )
        @set:XBridgeParamField(
            isGetter = false,
            required = true,
            value = "updateVersionCode"
        )
        /**
         * updateVersionCode is a String, unlike the numeric screen and status-bar values.
         */
        var updateVersionCode: String?
        @get:XBridgeParamField(
            isGetter = true,
            required = true,
            value = "is32Bit"
        )
        @set:XBridgeParamField(
            isGetter = false,
            required = true,
            value = "is32Bit"
        )
        /**
         * The three boolean flags are nullable, so an unset flag is null rather than false.
         */
        var is32Bit: Boolean?
        @get:XBridgeParamField(
            isGetter = true,
            required = true,
            value = "isBaseMode"
        )
        @set:XBridgeParamField(
            isGetter = false,
            required = true,
            value = "isBaseMode"
        )
        var isBaseMode: Boolean?
        @get:XBridgeParamField(
            isGetter = true,
            required = true,
            value = "isTeenMode"
        )
        @set:XBridgeParamField(
            isGetter = false,
            required = true,
            value = "isTeenMode"
        )
        var isTeenMode: Boolean?
        companion object
    }

    /**
     * Resolved through the getter on each access, always returning the annotated methodName field.
     */
    override val name get() = methodName

    /**
     * Access is PRIVATE for this method, unlike the default the base class may provide.
     */
    override val access get() = IDLXBridgeMethod.Access.PRIVATE

    companion object {
        @JvmField
        val extensions: Map<String, Any> = mapOf("TicketID" to "38885")
    }
}
