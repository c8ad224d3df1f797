/*
 * Declares the bridge method "cert.openByteCert" as an abstract base: an annotated getter
 * interface describes the parameters it reads, and an annotated setter/getter interface describes
 * the result it returns. Concrete subclasses supply the handling, and this class fixes only the
 * method name, the two models and the access level. The string in each field annotation is the key
 * for that field. The arrays on the name annotation repeat those keys in declaration order. Adding
 * or renaming a field therefore means changing both the interface and the matching array.
 */
package com.ss.android.cert.manager.jsb.idl

import com.bytedance.sdk.xbridge.cn.registry.core.IDLXBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeMethodName
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel
import com.bytedance.sdk.xbridge.cn.registry.core.bridgeInterfaces.XCoreIDLBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel

/**
 * Binds the parameter and result interfaces as the type arguments, so every subclass receives and
 * fills these exact models.
 */
abstract class AbsCertOpenByteCertMethodIDL :
    XCoreIDLBridgeMethod<AbsCertOpenByteCertMethodIDL.CertOpenByteCertParamModel, AbsCertOpenByteCertMethodIDL.CertOpenByteCertResultModel>() {

    /**
     * Read-only view of the caller's arguments; each getter maps to the key given in its
     * annotation.
     */
    @XBridgeParamModel
    interface CertOpenByteCertParamModel : XBaseParamModel {

        /**
         * Scene is the only parameter with a non-null return type and a = true; every other
         * parameter is nullable with a = false, so handlers must cope with null for all of them.
         */
        @XBridgeParamField(
            f = true,
            a = true,
            b = "scene"
        )
        fun getScene(): String

        @XBridgeParamField(
            f = true,
            a = false,
            b = "flow"
        )
        fun getFlow(): String?

        @XBridgeParamField(
            f = true,
            a = false,
            b = "ticket"
        )
        fun getTicket(): String?

        @XBridgeParamField(
            f = true,
            a = false,
            b = "certAppId"
        )
        fun getCertAppId(): String?

        @XBridgeParamField(
            f = true,
            a = false,
            b = "faceOnly"
        )
        fun getFaceOnly(): Boolean?

        @XBridgeParamField(
            f = true,
            a = false,
            b = "extraParams"
        )
        /**
         * Free-form map; its contents are not checked here, so handlers must check the types of
         * any values they read.
         */
        fun getExtraParams(): Map<String, Any>?

        @XBridgeParamField(
            f = true,
            a = false,
            b = "h5QueryParams"
        )
        fun getH5QueryParams(): Map<String, Any>?

        @XBridgeParamField(
            f = true,
            a = false,
            b = "identityName"
        )
        fun getIdentityName(): String?

        @XBridgeParamField(
            f = true,
            a = false,
            b = "identityCode"
        )
        fun getIdentityCode(): String?
    }

    /**
     * Paired setter and getter per key; setters carry f = false and getters f = true, and
     * errorCode is the only result field that is non-null with a = true on both.
     */
    @XBridgeResultModel
    interface CertOpenByteCertResultModel : XBaseResultModel {
        @XBridgeParamField(
            f = false,
            a = true,
            b = "errorCode"
        )
        fun setErrorCode(ec: Number)

        @XBridgeParamField(
            f = true,
            a = true,
            b = "errorCode"
        )
        fun getErrorCode(): Number

        @XBridgeParamField(
            f = false,
            a = false,
            b = "errorMsg"
        )
        fun setErrorMsg(em: String?)

        @XBridgeParamField(
            f = true,
            a = false,
            b = "errorMsg"
        )
        fun getErrorMsg(): String?

        @XBridgeParamField(
            f = false,
            a = false,
            b = "ticket"
        )
        fun setTicket(tk: String?)

        @XBridgeParamField(
            f = true,
            a = false,
            b = "ticket"
        )
        fun getTicket(): String?

        @XBridgeParamField(
            f = false,
            a = false,
            b = "certStatus"
        )
        fun setCertStatus(cs: Number?)

        @XBridgeParamField(
            f = true,
            a = false,
            b = "certStatus"
        )
        fun getCertStatus(): Number?

        @XBridgeParamField(
            f = false,
            a = false,
            b = "manualStatus"
        )
        fun setManualStatus(ms: Number?)

        @XBridgeParamField(
            f = true,
            a = false,
            b = "manualStatus"
        )
        fun getManualStatus(): Number?

        @XBridgeParamField(
            f = false,
            a = false,
            b = "ageRange"
        )
        fun setAgeRange(age: Number?)

        @XBridgeParamField(
            f = true,
            a = false,
            b = "ageRange"
        )
        fun getAgeRange(): Number?

        @XBridgeParamField(
            f = false,
            a = false,
            b = "extData"
        )
        /**
         * Free-form map passed back to the caller unchanged by this declaration.
         */
        fun setExtData(ext: Map<String, Any>?)

        @XBridgeParamField(
            f = true,
            a = false,
            b = "extData"
        )
        fun getExtData(): Map<String, Any>?
    }

    /**
     * Metadata attached to the method class as a whole, separate from the per-call models.
     */
    companion object {
        val extensionMetaInfo: Map<String, Any> = mapOf("TicketID" to "28874")
    }

    /**
     * First array lists the parameter keys and second the result keys, in the same order as the
     * getters and setters above.
     */
    @XBridgeMethodName(
        a = ["scene", "flow", "ticket", "certAppId", "faceOnly", "extraParams", "h5QueryParams", "identityName", "identityCode"],
        b = ["errorCode", "errorMsg", "ticket", "certStatus", "manualStatus", "ageRange", "extData"]
    )
    /**
     * The name callers use to reach this method; changing it breaks every caller that uses the old
     * string.
     */
    override val name: String = "cert.openByteCert"

    /**
     * Recomputed on each read, but always yields PRIVATE.
     */
    override val access: IDLXBridgeMethod.Access get() {
        return IDLXBridgeMethod.Access.PRIVATE
    }
}
