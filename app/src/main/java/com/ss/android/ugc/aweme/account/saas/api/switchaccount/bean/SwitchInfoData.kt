/*
 * Models one entry in the account-switch list: a Gson-mapped SwitchInfoDto plus flags kept only on
 * the client. Entries come either from JSON or from fromBDAccountUser, which marks the account as
 * logged in and current. Call parseAccountCertInfo after dto is set; until then
 * accountCertInfoStruct stays null.
 */
package com.ss.android.ugc.aweme.account.saas.api.switchaccount.bean

import com.google.gson.annotations.SerializedName
import com.ss.android.account.BDAccountUserEntity
import com.ss.android.ugc.aweme.account.saas.impl.arch.businessIdentityName
import com.ss.android.ugc.aweme.account.saas.impl.arch.enterpriseType
import com.ss.android.ugc.aweme.account.saas.impl.arch.getUid
import com.ss.android.ugc.aweme.account.saas.impl.arch.isAssistRegister
import com.ss.android.ugc.aweme.account.saas.impl.arch.relationUserToken
import com.ss.android.ugc.aweme.profile.model.UserCertInfo
import java.io.Serializable
import kotlin.jvm.Transient

data class SwitchInfoData(
    var dto: SwitchInfoDto? = null
) : Serializable {

    /**
     * Transient fields are skipped by Java serialization and by Gson's default exclusion, so this
     * flag and the parsed cert are never stored.
     */
    @Transient
    var isAddAccount: Boolean = false

    @Transient
    var accountCertInfoStruct: UserCertInfo? = null
        /**
         * Only parseAccountCertInfo writes this, so it reflects the DTO string as of the last
         * call.
         */
        private set

    @SerializedName("is_hotsoon")
    var isHotsoon: Boolean = false

    fun isBusinessAccount(): Boolean {
        // Returns false when dto is null, because null == 6 is false.
        return dto?.enterpriseUserType == 6
    }

    fun parseAccountCertInfo() {
        // Returns early on a null dto or a null or empty string, which leaves any earlier parsed
        // value in place.
        if (dto?.accountCertInfo.isNullOrEmpty()) {
            return
        }
        accountCertInfoStruct = UserCertInfo.fromJsonString(dto?.accountCertInfo)
    }

    // 是否当前登录账号
    var isCurLoginUser: Boolean = false

    //relations中的user_id
    @SerializedName("relation_uid")
    var relationUid: String? = null

    //账号登录时间
    @SerializedName("login_time")
    var loginTime: Long = 0

    //vcd中的account_uid
    @SerializedName("vcd_account_uid")
    var vcdAccountUid: String? = null


    companion object {
        fun fromBDAccountUser(bdAccountUser: BDAccountUserEntity): SwitchInfoData {
            // Falls back to userName when screenName is null or empty; for example, screenName ""
            // and userName "abc" give nickname "abc".
            val nickName = if (bdAccountUser.screenName.isNullOrEmpty()) {
                bdAccountUser.userName
            } else {
                bdAccountUser.screenName
            }
            val switchInfoDto = SwitchInfoDto(
                uid = bdAccountUser.getUid(),
                secUid = bdAccountUser.secUserId,
                nickname = nickName,
                avatar = bdAccountUser.avatarUrl,
                mobile = bdAccountUser.mobile,
                safeMobile = bdAccountUser.rawData?.optString("user_safe_mobile_2fa"),
                isLogin = true,
                currentUser = true,
                enterpriseUserType = bdAccountUser.enterpriseType,
                appId = bdAccountUser.mAppId,
                assistRegister = bdAccountUser.isAssistRegister,
                businessIdentityName = bdAccountUser.businessIdentityName,
                relationUserToken = bdAccountUser.relationUserToken
            )
            return SwitchInfoData().apply {
                dto = switchInfoDto
                // Read from the dto assigned just above, so it is true only when appId is exactly
                // 1112.
                isHotsoon = dto?.appId == 1112L
            }
        }
    }
}
