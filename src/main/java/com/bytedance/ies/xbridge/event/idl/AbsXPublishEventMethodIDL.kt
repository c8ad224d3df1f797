/*
 * Declares the public x.publishEvent bridge method: its name, access, descriptor metadata and
 * annotated parameter and result models, leaving the handling to subclasses.
 */
package com.bytedance.ies.xbridge.event.idl

import com.bytedance.ies.xbridge.IDLXBridgeMethod
import com.bytedance.ies.xbridge.annotation.XBridgeParamField
import com.bytedance.ies.xbridge.annotation.XBridgeParamModel
import com.bytedance.ies.xbridge.bridgeInterfaces.XCoreIDLBridgeMethod
import com.bytedance.ies.xbridge.model.idl.XBaseParamModel
import com.bytedance.ies.xbridge.model.idl.XBaseResultModel

abstract class AbsXPublishEventMethodIDL :
        XCoreIDLBridgeMethod<AbsXPublishEventMethodIDL.XPublishEventParamModel, AbsXPublishEventMethodIDL.XPublishEventResultModel>() {

    /** Properties *******************************************************************************/

    companion object {

        @JvmField
        val metadata: Map<String, Any> = mapOf(
                "IDLVersion" to "1001",
                "UID" to "612f4b8569f9e4004f93557f"
        )

    }

    override val name: String = "x.publishEvent"
    override val access: IDLXBridgeMethod.Access = IDLXBridgeMethod.Access.PUBLIC

    /** Models ***********************************************************************************/

    @XBridgeParamModel
    interface XPublishEventParamModel : XBaseParamModel {

        /**
         * Annotations bind each getter to the incoming key given by name; eventName and timestamp
         * are required, params and isBroadcast optional.
         */
        @get:XBridgeParamField(isRequired = true, isNullable = true, name = "eventName")
        val eventName: String

        @get:XBridgeParamField(isRequired = false, isNullable = true, name = "params")
        val params: Map<String, Any>?

        @get:XBridgeParamField(isRequired = true, isNullable = true, name = "timestamp")
        val timestamp: Number

        /**
         * Nullable Boolean, so an omitted flag reads as null rather than false.
         */
        @get:XBridgeParamField(isRequired = false, isNullable = true, name = "isBroadcast")
        val isBroadcast: Boolean?

    }

    /**
     * Declares no fields beyond XBaseResultModel, so the result carries only the base content.
     */
    interface XPublishEventResultModel : XBaseResultModel

}
