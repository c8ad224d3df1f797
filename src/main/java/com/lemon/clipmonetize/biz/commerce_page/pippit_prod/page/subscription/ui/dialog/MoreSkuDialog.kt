/*
 * Shows a bottom-sheet dialog that lists subscription products, lets the user pick one and buy it.
 * Each entry in skuList becomes a selectable card with its cycle title, price, monthly-equivalent
 * text and an optional tag. The current choice lives in local state, while the agreement checkbox
 * state is owned by the caller and only read here. Selecting a card and opening the dialog both
 * call onMoreSkuSelect. The purchase button hands the selected product to onPurchaseClick. Both
 * the sheet's dismiss request and the close icon call onDismiss.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.ui.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.jetbrains.compose.resources.stringResource
import org.jetbrains.compose.resources.vectorResource

import com.lemon.clipmonetize.biz.commerce_page.base.ui.ui.base.BottomSheetDialog
import com.lemon.clipmonetize.biz.commerce_page.base.ui.utils.preciseClick
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.component.AgreementLink
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.component.AgreementText
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.component.rememberPaymentAgreementLink
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.ui.base.SubscriptionPackageItemVertical
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.ui.base.purchaseButton
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.utils.getCycleResource
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.utils.getMonthlyEquivalentText
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.utils.getPriceText
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.utils.isOtherMonthlyCycle
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.utils.isYearly
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.theme.PippitTheme
import com.lemon.clipmonetize.biz.product_service.ProductInfo
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.Res
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.closeIcon
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.more_sku_dialog_title
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.monthly_sku_tag
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.purchase_button_primary_text
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.purchase_button_text
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.yearly_sku_tag

@Composable
fun MoreSkuDialog(
    bottomSpace: Int,
    isPrimary: Boolean,
    isChecked: Boolean,
    skuList: List<ProductInfo>,
    onAgreementCheckedChange: (Boolean) -> Unit,
    onLinkClick: (AgreementLink) -> Unit,
    onMoreSkuSelect: () -> Unit,
    onPurchaseClick: (ProductInfo) -> Unit,
    onDismiss: () -> Unit
) {
    // Requires a non-empty skuList, because the first entry is the initial selection and get(0)
    // throws on an empty list. Keying remember on skuList means a new list resets the selection to
    // its first product, while recompositions with the same list keep the user's choice.
    var selectedSku by remember(skuList) { mutableStateOf(skuList.get(0)) }
    // Reported once when the dialog enters composition.
    LaunchedEffect(true) {
        onMoreSkuSelect()
    }
    // The scrim color is built from 0–255 channel values. Its alpha uses integer arithmetic: 255 *
    // 60 / 100 = 15300 / 100 = 153, which is about 60% opacity.
    BottomSheetDialog(
        backgroundColor = Color(15, 17, 21, 255 * 60 / 100),
        onDismissRequest = {
            onDismiss()
        }
    ) {
        // The Box stacks the content column and the close icon, so the icon can be aligned to the
        // sheet's top-end corner on top of the title area.
        Box {
            Column(
                Modifier.fillMaxWidth()
                    .background(
                        PippitTheme.colorScheme.surface.background,
                        RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp)
                    ),
                Arrangement.Top,
                Alignment.Start
            ) {
                Text(
                    stringResource(Res.string.more_sku_dialog_title),
                    Modifier.align(Alignment.CenterHorizontally)
                        .padding(top = 32.dp, bottom = 24.dp),
                    style = TextStyle(
                        color = PippitTheme.colorScheme.text.primary,
                        fontSize = 19.sp,
                        fontWeight = FontWeight.Bold
                    )
                )
                // Only the product list scrolls. The title above it and the purchase button and
                // agreement below it stay outside the LazyColumn.
                LazyColumn(Modifier.padding(horizontal = 20.dp)) {
                    items(skuList) { info ->
                        val title = stringResource(getCycleResource(info))
                        val price = getPriceText(info)
                        val monthlyEquivalent = getMonthlyEquivalentText(info)
                        // The tag checks run in order, so a product that matches isYearly gets the
                        // yearly tag even if isOtherMonthlyCycle would also match. Products
                        // matching neither get an empty tag string.
                        val tag = if (isYearly(info)) {
                            stringResource(Res.string.yearly_sku_tag)
                        } else if (isOtherMonthlyCycle(info)) {
                            stringResource(Res.string.monthly_sku_tag)
                        } else {
                            ""
                        }
                        // Selection is matched by productId rather than by object equality, so a
                        // card stays highlighted even if its ProductInfo instance is replaced by
                        // one with the same id.
                        val isSelected = info.productId == selectedSku.productId
                        // Tapping a card updates selectedSku, which recomposes the list so only
                        // the tapped card shows as selected. It also reports another selection
                        // event through onMoreSkuSelect.
                        SubscriptionPackageItemVertical(
                            title,
                            price,
                            monthlyEquivalent,
                            tag = tag,
                            isSelected = isSelected,
                            badge = null,
                            onClick = {
                                selectedSku = info
                                onMoreSkuSelect()
                            }
                        )
                        Spacer(Modifier.height(10.dp))
                    }
                }
                Spacer(Modifier.height(14.dp))
                // The label depends on isPrimary. The click always passes the product held in
                // selectedSku at that moment.
                purchaseButton(
                    title = stringResource(
                        if (isPrimary) Res.string.purchase_button_primary_text else Res.string.purchase_button_text
                    ),
                    enabled = true,
                    onClick = {
                        onPurchaseClick(selectedSku)
                    }
                )
                // bottomSpace is applied as bottom padding in dp. A toggle ignores the value the
                // checkbox reports and sends the negation of the caller's isChecked. The checkbox
                // only changes on screen once the caller feeds the new value back in.
                AgreementText(
                    modifier = Modifier.padding(10.dp, 16.dp, 10.dp, bottomSpace.dp)
                        .align(Alignment.CenterHorizontally),
                    links = listOf(rememberPaymentAgreementLink()),
                    isChecked = isChecked,
                    onAgreeChanged = {
                        onAgreementCheckedChange(!isChecked)
                    },
                    onLinkClick = onLinkClick
                )
            }
            // The close icon has no content description. Its click goes through preciseClick to
            // the same onDismiss callback used by the sheet's own dismiss request.
            Icon(
                imageVector = vectorResource(Res.drawable.closeIcon),
                contentDescription = null,
                modifier = Modifier.align(Alignment.TopEnd).padding(14.dp)
                    .preciseClick(onClick = {
                        onDismiss()
                    }),
                tint = PippitTheme.colorScheme.text.secondary
            )
        }
    }
}
