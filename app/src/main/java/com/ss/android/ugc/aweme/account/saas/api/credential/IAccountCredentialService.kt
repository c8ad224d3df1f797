/*
 * Opens phone bind or rebind pages from a Context, configured by BindPageParams.
 */
package com.ss.android.ugc.aweme.account.saas.api.credential

import android.content.Context

import com.ss.android.ugc.aweme.account.saas.api.base.IAbsService

interface IAccountCredentialService: IAbsService {

    fun openBindPhonePage(context: Context, params: BindPageParams)

    fun openRebindPhonePage(context: Context, params: BindPageParams)
}
