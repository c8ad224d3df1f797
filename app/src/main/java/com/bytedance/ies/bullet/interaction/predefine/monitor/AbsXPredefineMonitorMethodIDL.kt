/*
 * Declares the abstract bridge method x.predefineMonitor as an XCoreIDLBridgeMethod typed by its
 * two nested interfaces. XPredefineMonitorParamModel describes the incoming fields through
 * annotated getters, and XPredefineMonitorResultModel carries a single numeric code written
 * through an annotated setter. Being abstract, the class fixes only the name, access level and
 * data shapes, and a subclass must supply the rest.
 */
package com.bytedance.ies.bullet.interaction.predefine.monitor

import com.bytedance.sdk.xbridge.cn.registry.core.IDLXBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeIntEnum
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeMethodName
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel
import com.bytedance.sdk.xbridge.cn.registry.core.bridgeInterfaces.XCoreIDLBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel

@Suppress("PropertyName")
abstract class AbsXPredefineMonitorMethodIDL :
    XCoreIDLBridgeMethod<AbsXPredefineMonitorMethodIDL.XPredefineMonitorParamModel, AbsXPredefineMonitorMethodIDL.XPredefineMonitorResultModel>() {


    companion object {

        @JvmField
        val ticketParams = mapOf("TicketID" to "34174")

    }

    /**
     * The first list repeats the nine parameter keys of XPredefineMonitorParamModel and the second
     * the result key code, so renaming or adding a field means editing both this annotation and
     * the model.
     */
    @XBridgeMethodName(
        a = ["group", "timeCull", "feDuration", "schemaPkgs", "schemaPkgNum",
            "predefinePkgs", "predefinePkgNum", "predefineState", "extra"],
        b = ["code"]
    )
    override val name: String = "x.predefineMonitor"

    /**
     * Restricts the method to the PRIVATE level of IDLXBridgeMethod.Access.
     */
    override val access: IDLXBridgeMethod.Access = IDLXBridgeMethod.Access.PRIVATE


    @XBridgeParamModel
    interface XPredefineMonitorParamModel : XBaseParamModel {

        @get:XBridgeParamField(
            a = true,
            b = "group",
            f = true
        )
        val group: String

        @get:XBridgeParamField(
            a = true,
            b = "timeCull",
            f = true
        )
        val timeCull: String

        @get:XBridgeParamField(
            a = true,
            b = "feDuration",
            f = true
        )
        /**
         * Declared as Number, like schemaPkgNum and predefinePkgNum, so a reader must convert it
         * explicitly, for example with toLong(), before doing arithmetic.
         */
        val feDuration: Number

        @get:XBridgeParamField(
            a = true,
            b = "schemaPkgs",
            f = true
        )
        val schemaPkgs: String

        @get:XBridgeParamField(
            a = true,
            b = "schemaPkgNum",
            f = true
        )
        val schemaPkgNum: Number

        @get:XBridgeParamField(
            a = true,
            b = "predefinePkgs",
            f = true
        )
        val predefinePkgs: String

        @get:XBridgeParamField(
            a = true,
            b = "predefinePkgNum",
            f = true
        )
        val predefinePkgNum: Number

        @get:XBridgeParamField(
            a = true,
            b = "predefineState",
            f = true
        )
        val predefineState: String

        /**
         * Unlike every other field, extra is nullable and its annotation differs in the first
         * argument.
         */
        @get:XBridgeParamField(
            a = false,
            b = "extra",
            f = true
        )
        val extra: String?

    }


    @XBridgeResultModel
    interface XPredefineMonitorResultModel : XBaseResultModel {
        /**
         * The getter and setter both list the allowed values 1, 0, -1 and -2, so keep the two
         * lists identical when changing them.
         */
        @get:XBridgeIntEnum(a = [1, 0, -1, -2])
        @get:XBridgeParamField(
            a = true,
            b = "code",
            e = true,
            f = true
        )
        @set:XBridgeParamField(
            a = true,
            b = "code",
            e = true,
            f = false
        )
        @set:XBridgeIntEnum(a = [1, 0, -1, -2])
        var code: Number

        companion object
    }

}
