/*
 * Declares the contract for a private bridge call named iesaccount.choosePhoneArea. Its param
 * model carries optional preferred regions and a region name map. Its result model returns a phone
 * code, a region short name, a numeric code and an optional cancel flag. A subclass supplies
 * handle, which reads the params and fills the result through the callback.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.common.jsb

import com.bytedance.sdk.xbridge.cn.registry.core.IDLXBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeMethodName
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel
import com.bytedance.sdk.xbridge.cn.registry.core.bridgeInterfaces.XCoreIDLBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel

abstract class AbsIesaccountChoosePhoneAreaMethodIDL :
    XCoreIDLBridgeMethod<AbsIesaccountChoosePhoneAreaMethodIDL.IesaccountChoosePhoneAreaParamModel, AbsIesaccountChoosePhoneAreaMethodIDL.IesaccountChoosePhoneAreaResultModel>() {
    companion object {
        /**
         * A fixed, single-entry map held on the companion, so all subclasses and instances share
         * one copy.
         */
        val extensionMetaInfo: Map<String, Any> = mapOf("TicketID" to "38743")
    }

    /**
     * The first array holds the same strings as the param fields' keys, and the second holds those
     * of the result fields, so renaming a key means editing both this annotation and the field
     * annotation.
     */
    @XBridgeMethodName(
        a = ["top_mobile_regions", "top_mobile_region_name_map"],
        b = ["phoneCode", "shortCountryName", "code", "isCancel"]
    )
    /**
     * Callers reach this method only by this exact string.
     */
    override val name: String = "iesaccount.choosePhoneArea"

    override val access: IDLXBridgeMethod.Access = IDLXBridgeMethod.Access.PRIVATE

    @XBridgeParamModel
    interface IesaccountChoosePhoneAreaParamModel : XBaseParamModel {
        @get:XBridgeParamField(
            a = false,
            b = "top_mobile_region_name_map",
            f = true
        )
        /**
         * The map is nullable, so a caller may omit it, and its values are typed Any, so whoever
         * reads them must check each value's type.
         */
        val topMobileRegionNameMap: Map<String, Any>?

        @get:XBridgeParamField(
            a = false,
            b = "top_mobile_regions",
            d = String::class,
            f = true
        )
        /**
         * The list is nullable; AccountChoosePhoneAreaMethod upper-cases each entry, so ["us"]
         * reaches the dialog as ["US"], and it passes null when the key is absent.
         */
        val topMobileRegions: List<String>?
    }

    /**
     * phoneCode, shortCountryName and code are declared non-null, while isCancel is the only
     * nullable result field.
     */
    @XBridgeResultModel
    interface IesaccountChoosePhoneAreaResultModel : XBaseResultModel {
        /**
         * For each result field, the getter and setter annotations differ only in f, so a key
         * rename must be made in both.
         */
        @get:XBridgeParamField(a = true, b = "phoneCode", f = true)
        @set:XBridgeParamField(a = true, b = "phoneCode", f = false)
        var phoneCode: String

        @get:XBridgeParamField(a = true, b = "shortCountryName", f = true)
        @set:XBridgeParamField(a = true, b = "shortCountryName", f = false)
        var shortCountryName: String

        @get:XBridgeParamField(a = true, b = "code", f = true)
        @set:XBridgeParamField(a = true, b = "code", f = false)
        var code: Number

        @get:XBridgeParamField(a = false, b = "isCancel", f = true)
        @set:XBridgeParamField(a = false, b = "isCancel", f = false)
        var isCancel: Boolean?
    }
}
