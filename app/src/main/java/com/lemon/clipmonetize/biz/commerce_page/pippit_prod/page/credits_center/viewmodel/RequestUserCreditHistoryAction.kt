/*
 * Fetches one page of the user's credit history for a filter type and cursor. It converts the
 * page's filter value into the network API's history type before calling the API.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.credits_center.viewmodel

import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.CreditHistoryFilterType
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.UserCreditHistory
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.repo.ICommercePageNetApi

class RequestUserCreditHistoryAction(
    private val type: CreditHistoryFilterType,
    private val model: CreditsCenterPageModel,
    private val cursor: String,
) {
    suspend operator fun invoke(): UserCreditHistory? {
        // This when is used as an expression, so it must cover every filter value, and a new value
        // needs a mapping here.
        val typeInt = when (type) {
            CreditHistoryFilterType.EXPENSE -> ICommercePageNetApi.UserCreditHistoryType.EXPENSE
            CreditHistoryFilterType.INCOME -> ICommercePageNetApi.UserCreditHistoryType.INCOME
            CreditHistoryFilterType.ALL -> ICommercePageNetApi.UserCreditHistoryType.ALL
        }
        // A null result is passed straight to the caller.
        return model.netApi.getUserCreditHistory(
            type = typeInt,
            cursor = cursor
        )
    }
}
