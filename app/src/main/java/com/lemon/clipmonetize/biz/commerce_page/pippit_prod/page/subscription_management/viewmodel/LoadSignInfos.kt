/*
 * Passes netApi.fetchSignInfos() through unchanged; unlike fetchRetentionQuery, any exception it
 * throws reaches the caller.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription_management.viewmodel

import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.SignInfo

/**
 * 拉取用户订阅信息列表
 */
private suspend fun SubscriptionManagementViewModel.loadSignInfos(): List<SignInfo>? {
    return netApi.fetchSignInfos()
}
