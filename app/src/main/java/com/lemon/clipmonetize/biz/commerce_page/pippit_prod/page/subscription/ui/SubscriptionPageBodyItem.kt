/*
 * Wraps PageHeader as a lazy-list item so it can be placed in a lazy list; the body shows only
 * that header.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * @see com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.ui.PageHeader
 */
object SubscriptionPageBodyItem {
    @Composable
    fun LazyItemScope.renderPageBody() {
        // 页面头部
        PageHeader()
    }
}
