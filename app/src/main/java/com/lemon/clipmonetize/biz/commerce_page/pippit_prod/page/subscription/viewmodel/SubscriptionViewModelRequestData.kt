/*
 * Loads the subscription page data by launching the user info, sign info, price list, extra info
 * and ad requests at the same time. It waits only for the first three before it applies the price
 * list.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// 请求商品等数据
private suspend fun CoroutineScope.requestDataBlock(
    vm: SubscriptionViewModel,
    isRefresh: Boolean,
    needFilterCorrectDefaultSelectedPrice: Boolean
) {
    if (isRefresh) {
        vm.agreementChecked = true
    }
    val jobUserInfoCache = launch { RequestDataUserInfoCache(vm)(this) }
    val jobSignInfo = launch { RequestDataSignInfoJob(vm)(this) }
    val jobPriceList = launch { RequestDataPriceListCache(vm, isRefresh)(this) }
    launch { vm.fetchExtraInfo() }
    // These two jobs are never joined here, so this function can return while they are still
    // running.
    launch { RequestDataSubscribeAd(vm)(this) }

    jobUserInfoCache.join()
    jobSignInfo.join()
    jobPriceList.join()

    vm.priceListUpdate(isRefresh, needFilterCorrectDefaultSelectedPrice)
    // On a refresh, the price list is fetched again without the cache and then applied without
    // refresh handling. agreementChecked stays true only during this step.
    if (isRefresh) {
        vm.getPriceList(useCache = false, clearCache = false).await()
        vm.priceListUpdate(false, needFilterCorrectDefaultSelectedPrice)
        vm.agreementChecked = false
    }
}
