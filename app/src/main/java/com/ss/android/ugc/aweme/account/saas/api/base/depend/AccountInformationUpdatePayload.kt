/*
 * Data passed to IRouterDepend.updateAndOpenAccountInformationPage; mobile may be null.
 */
package com.ss.android.ugc.aweme.account.saas.api.base.depend

data class AccountInformationUpdatePayload(
    val mobile: String?,
)
