/*
 * Exposes a single loadData trigger on a provider obtained from getSwitchDataProvider.
 */
package com.ss.android.ugc.aweme.account.saas.api.switchaccount.bean

interface ISwitchAccountDataProvider {

    fun loadData()

}
