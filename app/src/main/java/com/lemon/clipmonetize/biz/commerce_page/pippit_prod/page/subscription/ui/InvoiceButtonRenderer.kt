/*
 * Draws a tappable text label that turns a click into the ClickInvoice intent on the subscription
 * management ViewModel, so the ViewModel decides what an invoice tap leads to.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lemon.clipmonetize.biz.commerce_page.base.ui.utils.preciseClick
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription_management.viewmodel.SubscriptionManagementPageIntent
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription_management.viewmodel.SubscriptionManagementViewModel
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.theme.PippitTheme
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.Res
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.try_now
import org.jetbrains.compose.resources.stringResource

/**
 * Renders the invoice action entry.
 */
internal class InvoiceButtonRenderer(
    private val viewModel: SubscriptionManagementViewModel,
) {
    /**
     * Must be called from a composable scope; the label is resolved from the try_now resource and
     * uses the theme's inverted text color at composition time.
     */
    @Composable
    fun renderInvoiceButton() {
        // The 16dp end padding lies outside the click area, because padding comes before
        // preciseClick in the modifier chain.
        Text(
            text = stringResource(Res.string.try_now),
            modifier =
                Modifier
                    .padding(end = 16.dp)
                    .preciseClick { dispatchClickInvoice(viewModel) },
            style =
                TextStyle(
                    color = PippitTheme.colorScheme.text.inverted,
                    fontSize = 14.sp,
                    fontWeight = FontWeight(500),
                ),
        )
    }

    /**
     * The default argument is the renderer's own viewModel, and the click lambda passes that same
     * instance explicitly.
     */
    private fun dispatchClickInvoice(vm: SubscriptionManagementViewModel = viewModel) {
        vm.setIntent(SubscriptionManagementPageIntent.ClickInvoice)
    }
}
