/*
 * Keeps one SwitchInfoData record per uid in the "account_saas_switch_info" store and rewrites
 * those records after login, account switch, VCD switch and logout events. Each update first marks
 * the record that is now the current login user, using changeCurLoginUser on the loaded records,
 * and then writes through a transaction that is committed at the end. A switch to an account whose
 * stored record is not logged in is handled as a full login. Login also reads relation users from
 * the account's raw JSON, stores a record for each one, and pairs records through vcdAccountUid in
 * processVCDRelation.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.switchaccount.store

import android.text.TextUtils
import com.ss.android.account.BDAccountUserEntity
import com.ss.android.ugc.aweme.account.saas.api.switchaccount.bean.SwitchInfoData
import com.ss.android.ugc.aweme.account.saas.api.switchaccount.bean.SwitchInfoDto
import com.ss.android.ugc.aweme.account.saas.impl.arch.getUid
import com.ss.android.ugc.aweme.account.saas.impl.arch.di.DIContainer
import com.ss.android.ugc.aweme.account.saas.impl.arch.store.AbsAccountSaaSKevaStoreManager

class SwitchInfoStoreService(
    override val dIContainer: DIContainer
) : AbsAccountSaaSKevaStoreManager<SwitchInfoData>(
    dIContainer,
    SwitchInfoData::class.java,
    "account_saas_switch_info"
), ISwitchInfoStoreService {

    override fun onLoaded() {
        super.onLoaded()
    }

    /**
     * Returns the first stored record flagged isCurLoginUser. It returns null when getAllSync
     * yields null or no record is flagged; if several are flagged, map iteration order decides
     * which one is returned.
     */
    override fun getCurLoginUser(): SwitchInfoData? {
        val all = getAllSync() ?: return null
        return all.firstNotNullOfOrNull { (_, v) -> v.takeIf { it.isCurLoginUser } }
    }

    /**
     * Changes the loaded record objects in place, outside any transaction: only records whose dto
     * uid equals uid become current, and all others, including those with a null dto, are cleared.
     */
    private fun changeCurLoginUser(uid: String) {
        val all = getAllSync() ?: return
        all.forEach {
            if (it.value.dto?.uid == uid) {
                it.value.isCurLoginUser = true
            } else {
                it.value.isCurLoginUser = false
            }
        }
    }

    /**
     * Removes the record keyed by uid, with a null uid becoming the empty key, and then reports
     * whether any records are left. For example, with two stored accounts, logging one out leaves
     * a size of 1 and returns true.
     */
    override fun updateAfterLogout(uid: String?): Boolean {
        logDepend?.log("updateAfterLogout: $uid", TAG, true)

        beginTransaction()
            .remove(uid ?: "")
            .commit()

        val all = getAllSync()
        return (all?.size ?: 0) > 0
    }

    override fun updateAfterSwitch(bdAccountUser: BDAccountUserEntity?) {
        if (bdAccountUser == null) return
        val uid = bdAccountUser.getUid()
        val info = getSync(uid)
        // A missing record, a null dto or isLogin false all make this a fresh login, so the
        // relation data gets parsed.
        if (info?.dto?.isLogin != true) {
            updateAfterLogin(bdAccountUser)
            return
        }

        changeCurLoginUser(uid)
        // An existing record only gets a new loginTime here, because its flag was already set by
        // changeCurLoginUser. The null branch builds a new record that is flagged current.
        beginTransaction()
            .update(uid) {
                (it ?: SwitchInfoData.fromBDAccountUser(bdAccountUser).apply {
                    isCurLoginUser = true
                }).apply {
                    loginTime = System.currentTimeMillis()
                }
            }
            .commit()

        logDepend?.log(
            "updateAfterSwitch, targetUid: ${bdAccountUser.getUid()}, isCurLoginUser: ${
                getSync(
                    uid
                )?.isCurLoginUser
            }",
            TAG, true
        )
    }

    override fun updateAfterVCDSwitch(bdAccountUser: BDAccountUserEntity?) {
        if (bdAccountUser == null) return
        logDepend?.log(
            "updateAfterVCDSwitch, targetUid: ${bdAccountUser.getUid()}",
            TAG,
            true,
        )
        // The new record replaces the stored one, but inside the update lambda it takes over the
        // stored vcdAccountUid, relationUid and nickname.
        val switchInfoData = SwitchInfoData.fromBDAccountUser(bdAccountUser)
        val uid = switchInfoData.dto?.uid ?: ""
        changeCurLoginUser(uid)
        beginTransaction()
            .update(switchInfoData.dto?.uid ?: "") { old ->
                switchInfoData.vcdAccountUid = old?.vcdAccountUid
                switchInfoData.relationUid = old?.relationUid
                switchInfoData.dto?.run {
                    switchInfoData.dto = copy(
                        nickname = old?.dto?.nickname ?: nickname,
                        assistRegister = old?.dto?.assistRegister == true
                    )
                }
                switchInfoData.loginTime = System.currentTimeMillis()
                // This entry becomes the current login user, whether or not a record was stored.
                switchInfoData.isCurLoginUser = true
                switchInfoData
            }
            .commit()
    }

    override fun updateAfterLogin(bdAccountUser: BDAccountUserEntity?) {
        if (bdAccountUser == null) return
        logDepend?.log(
            "updateAfterLogin, loginUid: ${bdAccountUser.getUid()}",
            TAG,
            true,
        )
        val curLoginAcc = SwitchInfoData.fromBDAccountUser(bdAccountUser)
        curLoginAcc.isCurLoginUser = true
        val uid = curLoginAcc.dto?.uid ?: ""
        changeCurLoginUser(uid)
        val transaction = beginTransaction()
        // Starts as the login account and is replaced by the last relation read that is not
        // Hotsoon and has assistRegister false. relationAssistRegisterAcc holds the last Hotsoon
        // relation read.
        var relationEmptyAcc: SwitchInfoData? = curLoginAcc
        var relationAssistRegisterAcc: SwitchInfoData? = null
        var relationCount = 0
        bdAccountUser.rawData?.optJSONObject("app_user_info")
            ?.also { responseData ->
                val relationInfos = responseData.optJSONArray("relation_user_info")
                if (relationInfos != null) {
                    for (i in relationInfos.length() - 1 downTo 0) {
                        val infoObj = relationInfos.optJSONObject(i) ?: continue
                        val relationUid = infoObj.optString("user_id")
                        // A missing user_id comes through as an empty string from optString, so
                        // only the literal "0" is skipped.
                        if (TextUtils.equals(relationUid, "0")) {
                            continue
                        }
                        // True when a stored record exists and its dto is null or has isLogin
                        // true. It is false when there is no stored record or when isLogin is
                        // false.
                        val relationExists = (getSync(relationUid)?.let { old ->
                            old.dto?.let {
                                !it.isLogin
                            } != true
                        } ?: false)
                        val relationSwitchInfoData = SwitchInfoData().also {
                            it.dto = SwitchInfoDto(
                                relationUid,
                                infoObj.optString("sec_uid"),
                                infoObj.optString("name"),
                                infoObj.optString("avatar"),
                                infoObj.optString("mobile"),
                                infoObj.optString("user_safe_mobile_2fa"),
                                relationExists,
                                false,
                                infoObj.optInt("passport_enterprise_user_type", 0),
                                infoObj.optLong("appId"),
                                infoObj.optBoolean("assist_register"),
                                infoObj.optString("business_identity_name"),
                                infoObj.optString("relation_user_token")
                            )
                            it.isHotsoon = it.dto?.appId == 1112L
                            it.relationUid = curLoginAcc.dto?.uid
                            it.loginTime = System.currentTimeMillis() + relationInfos.length() - i - 1L
                        }
                        // Each relation is paired with the login account. The pairing is set only
                        // when one of the two has appId 1112 and the other does not.
                        processVCDRelation(curLoginAcc, relationSwitchInfoData)
                        if (relationSwitchInfoData.isHotsoon) {
                            relationAssistRegisterAcc = relationSwitchInfoData
                        } else if (relationSwitchInfoData.dto?.assistRegister == false) {
                            relationEmptyAcc = relationSwitchInfoData
                        }
                        // The new relation record replaces the stored one and keeps only the
                        // stored assistRegister when it was true. Other stored fields, such as
                        // vcdAccountUid, are not carried over.
                        transaction.update(relationUid) {
                            if (it == null) {
                                relationSwitchInfoData
                            } else {
                                relationSwitchInfoData.apply {
                                    dto = dto?.copy(assistRegister = it.dto?.assistRegister == true)
                                }
                            }
                        }
                    }
                    // This count includes entries that were skipped, so it can be larger than the
                    // number of relations stored.
                    relationCount = relationInfos.length()
                }
                if (responseData.optBoolean("assist_register")) {
                    // relationAssistRegisterAcc may still be null here, and processVCDRelation
                    // then sets nothing.
                    processVCDRelation(relationEmptyAcc, relationAssistRegisterAcc)
                }
            }
        curLoginAcc.loginTime = System.currentTimeMillis() + relationCount
        transaction
            .update(curLoginAcc.dto?.uid ?: "") {
                if (it != null) {
                    curLoginAcc.apply {
                        dto = dto?.copy(
                            nickname = it.dto?.nickname ?: dto?.nickname,
                            assistRegister = it.dto?.assistRegister == true
                        )
                        vcdAccountUid = it.vcdAccountUid
                        relationUid = it.relationUid
                    }
                }
                curLoginAcc
            }
            .commit()
    }

    /**
     * Links two records by pointing each one's vcdAccountUid at the other's uid. In the first
     * branch the current record has appId 1112, and the relation must not have appId 1112, must
     * not have assistRegister true, and must have enterpriseUserType 0. In the other branch the
     * relation must have appId 1112, and the current record must not have assistRegister true and
     * must have enterpriseUserType 0.
     */
    private fun processVCDRelation(
        curLoginAcc: SwitchInfoData?,
        relationSwitchInfoData: SwitchInfoData?
    ) {
        val curDto = curLoginAcc?.dto
        val relationDto = relationSwitchInfoData?.dto
        if (curLoginAcc != null && curDto?.appId == 1112L) {
            if (relationDto?.appId == 1112L) return
            if (relationDto?.assistRegister == true) return
            if (relationSwitchInfoData != null &&
                relationDto?.enterpriseUserType == 0
            ) {
                relationSwitchInfoData.vcdAccountUid = curDto?.uid
                curLoginAcc.vcdAccountUid = relationDto?.uid
            }
        } else {
            // The else branch is reached only when curLoginAcc is null or its appId is not 1112,
            // so this check does not return for a non-null curDto.
            if (curDto?.appId == 1112L) return
            if (relationDto?.appId != 1112L) return
            if (curDto?.assistRegister == true) return
            if (curLoginAcc != null &&
                curDto?.enterpriseUserType == 0
            ) {
                curLoginAcc.vcdAccountUid = relationDto?.uid
                relationSwitchInfoData?.vcdAccountUid = curDto?.uid
            }
        }
    }
}
