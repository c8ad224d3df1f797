/*
 * Composable that shows a 22dp badge icon from a nullable model. A tap without ripple routes to a
 * web page for the badge's rule URL.
 */
package com.bytedance.ralmedor.usercenter.feature.center.components

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.bytedance.router.SmartRouter
import com.mimenix.compose.clickableNoIndication
import com.mimenix.compose.fresco.FrescoImage
import com.mimenix.log.BLog

/**
 * 徽章组件
 * 显示徽章图标，支持点击跳转规则页面
 */
@Composable
fun InspirationBadge(
    model: InspirationBadgeUIModel?,
    modifier: Modifier = Modifier
) {
    // A null model emits no UI at all, not even an empty placeholder.
    if (model == null) {
        BLog.d("InspirationBadge", "[InspirationBadge] model为null，不显示徽章")
        return
    }

    // Read here because the click lambda is not composable and cannot access LocalContext itself.
    val context = LocalContext.current
    
    BLog.d("InspirationBadge", "[InspirationBadge] 显示徽章: badgeId=${model.badgeId}, url=${model.iconUrl}")
    
    FrescoImage(
        url = model.iconUrl,
        modifier = modifier
            .size(22.dp)
            .clickableNoIndication {
                val ruleUrl = model.bizModel?.badgeRuleUrl
                // A null or empty rule URL, including one from a null bizModel, makes the tap do
                // nothing.
                if (!ruleUrl.isNullOrEmpty()) {
                    SmartRouter.buildRoute(context, "//main/web")
                        .withParam("web_url", ruleUrl)
                        .open()
                }
            }
    )
}
