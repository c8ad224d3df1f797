/*
 * Declares a bridge method named "captureScreenshot" with private access, together with its
 * parameter model and a result model that adds no members. A subclass supplies the handling. The
 * parameter model reads a numeric "type" and a string "key" from each call. The annotation flags
 * are passed as given.
 */
package com.bytedance.ies.ugc.aha.util.screenshot

import com.bytedance.ies.xbridge.IDLXBridgeMethod
import com.bytedance.ies.xbridge.annotation.XBridgeParamField
import com.bytedance.ies.xbridge.annotation.XBridgeParamModel
import com.bytedance.ies.xbridge.bridgeInterfaces.XCoreIDLBridgeMethod
import com.bytedance.ies.xbridge.model.idl.XBaseParamModel
import com.bytedance.ies.xbridge.model.idl.XBaseResultModel

abstract class AbsCaptureScreenshotMethodIDL :
    XCoreIDLBridgeMethod<AbsCaptureScreenshotMethodIDL.CaptureScreenshotParamModel, AbsCaptureScreenshotMethodIDL.CaptureScreenshotResultModel>() {

    @XBridgeParamModel
    interface CaptureScreenshotParamModel : XBaseParamModel {
        @XBridgeParamField(a = true, b = "type", f = true)
        fun getType(): Number?

        @XBridgeParamField(a = false, b = "key", f = true)
        fun getKey(): String?
    }

    interface CaptureScreenshotResultModel : XBaseResultModel

    override fun b() = "captureScreenshot"

    override fun c() = IDLXBridgeMethod.Access.PRIVATE

    companion object {
        @JvmField
        public val ticketParams = mapOf<String, Any>(
            "TicketID" to "32647"
        )
    }
}
