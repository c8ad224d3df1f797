/*
 * Declares the public x.unsubscribeEvent bridge method, whose parameter model holds only the
 * required eventName and whose result adds nothing; subclasses implement the handling.
 */
package com.bytedance.ies.xbridge.event.idl

import com.bytedance.ies.xbridge.IDLXBridgeMethod
import com.bytedance.ies.xbridge.annotation.XBridgeParamField
import com.bytedance.ies.xbridge.annotation.XBridgeParamModel
import com.bytedance.ies.xbridge.bridgeInterfaces.XCoreIDLBridgeMethod
import com.bytedance.ies.xbridge.model.idl.XBaseParamModel
import com.bytedance.ies.xbridge.model.idl.XBaseResultModel

abstract class AbsXUnsubscribeEventMethodIDL :
        XCoreIDLBridgeMethod<AbsXUnsubscribeEventMethodIDL.XUnsubscribeEventParamModel, AbsXUnsubscribeEventMethodIDL.XUnsubscribeEventResultModel>() {

    /** Properties *******************************************************************************/

    companion object {

        @JvmField
        val metadata: Map<String, Any> = mapOf(
                "IDLVersion" to "1001",
                "UID" to "61433fafcd5b1d003b49e915",
                "TicketID" to "16543"
        )

    }

    override val name: String = "x.unsubscribeEvent"
    override val access: IDLXBridgeMethod.Access = IDLXBridgeMethod.Access.PUBLIC

    /** Models ***********************************************************************************/

    @XBridgeParamModel
    interface XUnsubscribeEventParamModel : XBaseParamModel {

        /**
         * Bound to the incoming eventName key; isRequired marks it as one the caller must send.
         */
        @get:XBridgeParamField(isRequired = true, isNullable = true, name = "eventName")
        val eventName: String

    }

    /**
     * Empty beyond XBaseResultModel, so success returns only the base result fields.
     */
    interface XUnsubscribeEventResultModel : XBaseResultModel


}
