/*
 * Declares the bridge contract for "account.getHistoryUserInfo", a private method that takes an
 * optional numeric limit and returns a code plus a list of past account profiles. The abstract
 * class fixes the name, access level and model types. A subclass supplies handle, which reads the
 * params model and fills a result model built from these interfaces. The nested interfaces carry
 * only annotated accessors and no logic.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.findaccount

import com.bytedance.sdk.xbridge.cn.registry.core.IDLXBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.DefaultType
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeDefaultValue
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeIntEnum
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeMethodName
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamField
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.annotation.XBridgeResultModel
import com.bytedance.sdk.xbridge.cn.registry.core.bridgeInterfaces.XCoreIDLBridgeMethod
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseModel
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseResultModel

abstract class AbsAccountGetHistoryUserInfoMethodIDL : XCoreIDLBridgeMethod<AbsAccountGetHistoryUserInfoMethodIDL.AccountGetHistoryUserInfoParamModel, AbsAccountGetHistoryUserInfoMethodIDL.AccountGetHistoryUserInfoResultModel>() {
  @field:XBridgeMethodName(a = ["limit"], b = ["code", "response"])
  override val name: String = "account.getHistoryUserInfo"

  override val access: IDLXBridgeMethod.Access = IDLXBridgeMethod.Access.PRIVATE

  companion object {
    val extensionMetaInfo: Map<String, Any> = mapOf("TicketID" to "38541")
  }

  @XBridgeResultModel
  interface AccountGetHistoryUserInfoResultModel : XBaseResultModel {
    /**
     * Annotated with XBridgeIntEnum listing 0 and 1; the handler in
     * AccountGetHistoryUserInfoMethod sets 1 on every call, including when no history is stored.
     */
    @set:XBridgeParamField(a = true, b = "code", e = true, f = false)
    @set:XBridgeIntEnum(a = [0, 1])
    @get:XBridgeParamField(a = true, b = "code", e = true, f = true)
    @get:XBridgeIntEnum(a = [0, 1])
    var code: Number

    @set:XBridgeParamField(
        a = true,
        b = "response",
        c = XBridgeBeanAccountGetHistoryUserInfoResponse::class,
        f = false,
    )
    @get:XBridgeParamField(
        a = true,
        b = "response",
        c = XBridgeBeanAccountGetHistoryUserInfoResponse::class,
        f = true,
    )
    var response: List<XBridgeBeanAccountGetHistoryUserInfoResponse>

    companion object
  }

  @XBridgeParamModel
  interface AccountGetHistoryUserInfoParamModel : XBaseParamModel {
    /**
     * The declared default is the string "0", and the handler treats any value of 0 or below as no
     * limit, so omitting it returns every stored account; a limit of 3 with five stored accounts
     * returns the three most recent.
     */
    @get:XBridgeParamField(
        a = true,
        b = "limit",
        f = true,
        g = XBridgeDefaultValue(
            a = DefaultType.STRING,
            c = "0",
        ),
    )
    val limit: Number
  }

  /**
   * One entry per stored account; every property is nullable, so an entry may lack any field, and
   * the handler fills userId with the output of StringUtils.encryptWithXor applied to the stored
   * uid, not the uid as stored.
   */
  interface XBridgeBeanAccountGetHistoryUserInfoResponse : XBaseModel {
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
