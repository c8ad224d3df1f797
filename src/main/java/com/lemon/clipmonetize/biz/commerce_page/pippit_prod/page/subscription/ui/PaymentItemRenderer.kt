/*
 * Draws one payment record row, passing it the variant given at construction and whether the row
 * is first, last or in between.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription_management.viewmodel.SubscriptionManagementPageState

/**
 * Renders one payment record row inside the main LazyColumn.
 *
 * [index] selects the row's [PaymentItemPosition] within the record list.
 */
internal class PaymentItemRenderer(
    private val variant: Int,
    private val state: State<SubscriptionManagementPageState>,
) {
    @Composable
    fun LazyItemScope.renderPaymentItem(index: Int) {
        // index must lie within paymentRecords, otherwise the lookup throws.
        val item = state.value.paymentRecords[index]
        // With three records, index 0 is START, 2 is END and 1 is BETWEEN; a single record gets
        // START because the 0 branch is checked first.
        val position = when (index) {
            0 -> PaymentItemPosition.START
            (state.value.paymentRecords.size -1) -> PaymentItemPosition.END
            else -> PaymentItemPosition.BETWEEN
        }
        PaymentRecordRow(item, position = position, variant = variant)
    }
}
