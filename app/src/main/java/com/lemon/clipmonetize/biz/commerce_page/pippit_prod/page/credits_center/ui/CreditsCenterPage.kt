package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.credits_center.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lemon.clipmonetize.biz.commerce_page.base.ui.utils.debounceClickable
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.api.ICommercePageDelegate
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.api.ICommercePageService
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.ui.ContentContainer
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.theme.PippitTheme
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.utils.withPageFrom
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.CreditsTitle
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.CreditsTotal
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.Res
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.backIconDescription
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.creditsCenterButtonGetVipCredits
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.credits_center_top_up
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.ic_nav_arrow_left
import com.lemon.clipmonetize.infra.di.GlobalDIContainer
import com.lemon.lv.clipmonetize.platform.utils.openDeeplink
import com.lemon.lv.clipmonetize.wrapper.BusinessManager
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * 积分中心页：the user's credit balance (refreshed from the server when the page opens), with the
 * entries to the credits recharge page and the subscription page; back closes the page.
 */
@Composable
fun CreditsCenterPage(
    delegate: ICommercePageDelegate,
    queryItem: Map<String, Any>,
    extraData: Map<String, Any>
) {
    var creditBalance by remember { mutableStateOf(BusinessManager.instance.getCreditBalance()) }
    LaunchedEffect(Unit) {
        BusinessManager.instance.queryUserBenefits("my_credit_center")
        creditBalance = BusinessManager.instance.getCreditBalance()
    }
    val enableDebugView = GlobalDIContainer.koin.get<ICommercePageService>().getPlatform()?.globalProps?.enableDebugView ?: false
    PippitTheme(enableDebugView, queryItem, extraData) {
        ContentContainer {
            CommercePageTopBar(stringResource(Res.string.CreditsTitle)) { delegate.onClose() }
            Text(
                text = stringResource(Res.string.CreditsTotal),
                modifier = Modifier.padding(start = 16.dp, top = 16.dp),
                style = TextStyle(color = PippitTheme.colorScheme.text.secondary, fontSize = 14.sp),
            )
            Text(
                text = creditBalance.toString(),
                modifier = Modifier.padding(start = 16.dp, top = 4.dp),
                style = TextStyle(color = PippitTheme.colorScheme.text.primary, fontSize = 32.sp, fontWeight = FontWeight.Bold),
            )
            Spacer(Modifier.height(24.dp))
            CommercePageButton(stringResource(Res.string.credits_center_top_up)) {
                // The same route and source as the credits center's charge entry.
                openDeeplink(
                    "pippit://commerce_page/credits_recharge?enter_mode=pop_from_bottom_in",
                    withPageFrom(extraData, "my_credit_center"),
                )
            }
            CommercePageButton(stringResource(Res.string.creditsCenterButtonGetVipCredits)) {
                openDeeplink(
                    "pippit://commerce_page/subscription?enter_mode=from_right_to_left",
                    withPageFrom(extraData, "my_credit_center"),
                )
            }
        }
    }
}

/** The commerce pages' title bar: a back arrow (which runs [onBack]) and the page title. */
@Composable
internal fun CommercePageTopBar(title: String, onBack: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().height(48.dp).padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(Res.drawable.ic_nav_arrow_left),
            contentDescription = stringResource(Res.string.backIconDescription),
            modifier = Modifier.size(24.dp).debounceClickable { onBack() },
        )
        Text(
            text = title,
            modifier = Modifier.padding(start = 12.dp),
            style = TextStyle(color = PippitTheme.colorScheme.text.primary, fontSize = 17.sp, fontWeight = FontWeight.Bold),
        )
    }
}

/** A full-width action row of the commerce pages. */
@Composable
internal fun CommercePageButton(text: String, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp)
            .height(48.dp).debounceClickable { onClick() },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = text,
            style = TextStyle(color = PippitTheme.colorScheme.text.primary, fontSize = 15.sp, fontWeight = FontWeight.Bold),
        )
    }
}
