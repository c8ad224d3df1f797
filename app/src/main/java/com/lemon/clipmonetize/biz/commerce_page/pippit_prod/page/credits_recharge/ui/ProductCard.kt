package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.credits_recharge.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lemon.clipmonetize.biz.commerce_page.base.ui.utils.debounceClickable
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.CreditRechargeProduct
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.theme.PippitTheme

/** A credits product of the recharge grid: its credit count, price and discount tag; the selected one is outlined. */
@Composable
internal fun ProductCard(product: CreditRechargeProduct, isSelected: Boolean, onClick: () -> Unit) {
    val colors = PippitTheme.colorScheme
    Column(
        modifier = Modifier.fillMaxWidth().padding(4.dp)
            .border(if (isSelected) 2.dp else 1.dp, if (isSelected) colors.main.default else colors.text.secondary, RoundedCornerShape(12.dp))
            .debounceClickable { onClick() }
            .padding(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = product.creditsCount.toString(),
            style = TextStyle(color = colors.text.primary, fontSize = 18.sp, fontWeight = FontWeight.Bold),
        )
        Text(text = product.priceText, style = TextStyle(color = colors.text.primary, fontSize = 14.sp))
        if (product.discountTag.isNotEmpty()) {
            Text(text = product.discountTag, style = TextStyle(color = colors.main.default, fontSize = 12.sp))
        }
    }
}
