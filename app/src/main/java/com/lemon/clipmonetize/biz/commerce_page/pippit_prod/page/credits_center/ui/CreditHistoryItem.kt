package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.credits_center.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.CreditHistoryRecordItem
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.theme.PippitTheme

/** One row of the credit history: the record's title, and its amount signed (+ earned, - spent). */
@Composable
internal fun CreditHistoryItem(item: CreditHistoryRecordItem, modifier: Modifier = Modifier) {
    Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = item.title,
            modifier = Modifier.weight(1f),
            style = TextStyle(color = PippitTheme.colorScheme.text.primary, fontSize = 14.sp),
        )
        Text(
            text = if (item.amount > 0) "+${item.amount}" else item.amount.toString(),
            style = TextStyle(color = PippitTheme.colorScheme.text.primary, fontSize = 14.sp, fontWeight = FontWeight.Medium),
        )
    }
}
