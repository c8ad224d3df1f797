/*
 * Renders a lazy-list item that holds only an empty spacer, as tall as the bottom inset of the
 * navigation bars.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object SubscriptionBottomInsetSpacerItem {
    @Composable
    fun LazyItemScope.renderBottomInsetSpacer(
    ) {
        // 底部导航栏 inset 高度的占位
        Spacer(
            modifier = Modifier.height(WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding())
        )
    }
}
