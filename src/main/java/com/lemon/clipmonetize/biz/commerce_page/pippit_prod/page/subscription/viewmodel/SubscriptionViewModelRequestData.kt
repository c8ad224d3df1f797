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
        vm.isAgreementChecked = true
    }
    val jobUserInfoCache = launch { vm.loadUserInfoCache() }
    val jobSignInfo = launch { vm.loadSignInfo() }
    val jobPriceList = launch { vm.loadPriceListCache(isRefresh) }
    launch { vm.applyExtraInfoStep() }
    launch { vm.applySubscribeAdDataStep() }

    // Only these three loads are awaited before updatePriceList; the extra-info and ad steps may
    // still be running.
    jobUserInfoCache.join()
    jobSignInfo.join()
    jobPriceList.join()

    vm.updatePriceList(isRefresh, needFilterCorrectDefaultSelectedPrice)
    // On refresh, cached prices are applied first, then freshly fetched prices replace them.
    if (isRefresh) {
        vm.fetchPriceList(false)
        vm.updatePriceList(false, needFilterCorrectDefaultSelectedPrice)
        vm.isAgreementChecked = false
    }
}
