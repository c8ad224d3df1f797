/*
 * Declares the abstract "account.getSdkVersion" bridge method. It takes no parameters and returns
 * a version name string and an integer version code, both nullable and both set by a concrete
 * subclass. This class has no companion metadata map.
 */
package com.ss.android.account.jsb.idl

import com.bytedance.sdk.xbridge.cn.registry.core.IDLXBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeMethodName
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel
import com.bytedance.sdk.xbridge.cn.registry.core.bridgeInterfaces.XCoreIDLBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel

abstract class AbsUcGetSdkVersionMethodIDL : XCoreIDLBridgeMethod<AbsUcGetSdkVersionMethodIDL.ParamModel, AbsUcGetSdkVersionMethodIDL.ResultModel>() {

    /**
     * The first array is empty, matching the field-less parameter model. The second names both
     * result keys.
     */
    @field:XBridgeMethodName(
        a = [],
        b = ["versionName", "versionCode"]
    )
    override val name: String = "account.getSdkVersion"

    override val access: IDLXBridgeMethod.Access = IDLXBridgeMethod.Access.PRIVATE

    @XBridgeParamModel
    interface ParamModel : XBaseParamModel {

    }
    @XBridgeResultModel
    interface ResultModel : XBaseResultModel {
        /**
         * versionCode is typed Int?, unlike the Number used for numeric fields in the fetch and
         * third-party auth results, so only an Int or null can be assigned to it.
         */
        @set:XBridgeParamField(a = false, b = "versionCode", f = false)
        @get:XBridgeParamField(a = false, b = "versionCode", f = true)
        var versionCode: Int?
        @set:XBridgeParamField(a = false, b = "versionName", f = false)
        @get:XBridgeParamField(a = false, b = "versionName", f = true)
        var versionName: String?

    }
}
