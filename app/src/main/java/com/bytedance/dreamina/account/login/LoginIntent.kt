/*
 * Sealed set of intents sent to the login MVI model: setup from an optional bundle, going back,
 * page navigation, starting login with a chosen method, refreshing shared-account info and closing
 * the questionnaire. Being sealed lets a when over them be exhaustive.
 */
package com.bytedance.dreamina.account.login

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.bytedance.dreamina.account.AccountShareInfoDetail
import com.bytedance.dreamina.account.LoginMethodType
import com.mimenix.ui.mvi.MviUiIntent

sealed class LoginIntent: MviUiIntent {
    data class InitLoad(val bundle: Bundle?) : LoginIntent()

    object GoBack: LoginIntent()

    /**
     * Defaults to false, so callers must opt in to clearing share info.
     */
    data class GoCommonLoginPage(val isClearShareInfo: Boolean = false) : LoginIntent()

    data class GoLogin(
        val activity: FragmentActivity,
        val loginMethodType: LoginMethodType
    ) : LoginIntent()

    data class RefreshAccountGroupInfo(val accountShareInfoDetail: AccountShareInfoDetail?) :
        LoginIntent()

    object QuestionnaireClose : LoginIntent()
}
