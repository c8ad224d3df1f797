package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.credits_center.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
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
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.credits_center.viewmodel.CreditsCenterIntent
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.credits_center.viewmodel.CreditsCenterPageModel
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.Res
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.backIconDescription
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.ic_nav_arrow_left
import com.lemon.clipmonetize.infra.di.GlobalDIContainer
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * 积分中心页：CreditsCenterPageModel loads the user's credits summary and history (LoadInitialData when
 * the page opens); its events go to CreditsCenterEventCollector, and CreditsCenterContent renders its
 * state, with the entries to the credits recharge and subscription pages. Back closes the page.
 */
@Composable
fun CreditsCenterPage(
    delegate: ICommercePageDelegate,
    queryItem: Map<String, Any>,
    extraData: Map<String, Any>
) {
    val viewModel = remember { CreditsCenterPageModel(queryItem, extraData) }
    val state = viewModel.state.collectAsState(viewModel.currentState)
    LaunchedEffect(viewModel) {
        viewModel.setIntent(CreditsCenterIntent.LoadInitialData)
        viewModel.eventFlow.collect(CreditsCenterEventCollector(delegate, extraData))
    }
    val enableDebugView = GlobalDIContainer.koin.get<ICommercePageService>().getPlatform()?.globalProps?.enableDebugView ?: false
    PippitTheme(enableDebugView, queryItem, extraData) {
        ContentContainer {
            Column(Modifier.fillMaxSize()) { remember(viewModel, state) { CreditsCenterContent(viewModel, true, 0f, state) }.renderContent(this) }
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
