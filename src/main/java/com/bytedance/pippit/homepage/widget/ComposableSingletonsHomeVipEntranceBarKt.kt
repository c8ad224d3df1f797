/*
 * Holds a shared composable slot lambda that renders the credit text by passing it straight to
 * defaultCreditContent.
 */
package com.bytedance.pippit.homepage.widget

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * 默认积分文案插槽：直接渲染 resolvedCreditText。
 */
object ComposableSingletonsHomeVipEntranceBarKt {
  val homeVipEntranceBarLambda: @Composable RowScope.(String) -> Unit = { resolvedCreditText -> defaultCreditContent(resolvedCreditText) }
}
