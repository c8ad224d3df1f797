/*
 * Declares the bridge contract for "account.getUserInfoByCookie", a private method that takes no
 * parameters and returns a code with a list of user profiles. As with the history method, the
 * abstract class pins the name, access level and model types, while a subclass provides handle and
 * fills the result model. The response bean repeats the six profile fields of the history bean as
 * a separate type, so changing one does not change the other.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.findaccount

import com.bytedance.sdk.xbridge.cn.registry.core.IDLXBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeIntEnum
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeMethodName
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel
import com.bytedance.sdk.xbridge.cn.registry.core.bridgeInterfaces.XCoreIDLBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseModel
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel

abstract class AbsAccountGetUserInfoByCookieMethodIDL : XCoreIDLBridgeMethod<AbsAccountGetUserInfoByCookieMethodIDL.AccountGetUserInfoByCookieParamModel, AbsAccountGetUserInfoByCookieMethodIDL.AccountGetUserInfoByCookieResultModel>() {
  @field:XBridgeMethodName(a = [""], b = ["response", "code"])
  override val name: String = "account.getUserInfoByCookie"

  override val access: IDLXBridgeMethod.Access = IDLXBridgeMethod.Access.PRIVATE

  companion object {
    val extensionMetaInfo: Map<String, Any> = mapOf("TicketID" to "38496")
  }

  /**
   * The parameter model declares no fields, so callers pass nothing and the handler gets no input
   * beyond the bridge context.
   */
  @XBridgeParamModel
  interface AccountGetUserInfoByCookieParamModel : XBaseParamModel

  @XBridgeResultModel
  interface AccountGetUserInfoByCookieResultModel : XBaseResultModel {
    /**
     * XBridgeIntEnum lists 1 and 0 here, the same two values as the history method but in reverse
     * order.
     */
    @set:XBridgeParamField(a = true, b = "code", e = true, f = false)
    @set:XBridgeIntEnum(a = [1, 0])
    @get:XBridgeParamField(a = true, b = "code", e = true, f = true)
    @get:XBridgeIntEnum(a = [1, 0])
    var code: Number

    @set:XBridgeParamField(
        a = true,
        b = "response",
        c = XBridgeBeanAccountGetUserInfoByCookieResponse::class,
        f = false,
    )
    @get:XBridgeParamField(
        a = true,
        b = "response",
        c = XBridgeBeanAccountGetUserInfoByCookieResponse::class,
        f = true,
    )
    var response: List<XBridgeBeanAccountGetUserInfoByCookieResponse>

    companion object
  }

  /**
   * Six nullable properties, so a profile may come back with any of them missing; the field set
   * matches the history bean one for one.
   */
  interface XBridgeBeanAccountGetUserInfoByCookieResponse : XBaseModel {
    @set:XBridgeParamField(a = false, b = "avatar_url", f = false)
    @get:XBridgeParamField(a = false, b = "avatar_url", f = true)
    var avatarUrl: String?

    @set:XBridgeParamField(a = false, b = "business_identity_name", f = false)
    @get:XBridgeParamField(a = false, b = "business_identity_name", f = true)
    var businessIdentityName: String?

    @set:XBridgeParamField(a = false, b = "enterprise_user_type", f = false)
    @get:XBridgeParamField(a = false, b = "enterprise_user_type", f = true)
    var enterpriseUserType: Number?

    @set:XBridgeParamField(a = false, b = "nickname", f = false)
    @get:XBridgeParamField(a = false, b = "nickname", f = true)
    var nickname: String?

    @set:XBridgeParamField(a = false, b = "sec_user_id", f = false)
    @get:XBridgeParamField(a = false, b = "sec_user_id", f = true)
    var secUserId: String?

    @set:XBridgeParamField(a = false, b = "user_id", f = false)
    @get:XBridgeParamField(a = false, b = "user_id", f = true)
    var userId: String?
  }
}
