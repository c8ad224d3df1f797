/*
 * Callback that receives the country the user picks in the picker dialog.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.common.countrycode

import com.ss.android.ugc.aweme.account.saas.api.base.bean.CountryCode

interface OnCountryCodeChoosed {
    fun onChoose(countryCode: CountryCode)
}
