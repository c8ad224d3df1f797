/*
 * Android helpers that wrap Composable content in a ComposeView and show a subscription hint
 * toast.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.utils

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.Res
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.app_store_subscription_tip
import com.lemon.lv.clipmonetize.platform.showToast
import org.jetbrains.compose.resources.getString

fun createComposeView(context: Context, content: @Composable () -> Unit): View {
    return ComposeView(context).apply { setContent(content) }
}

/**
 * Renamed for the JVM because this extension compiles to the same static signature (Context,
 * content) as the top-level function it delegates to.
 */
@JvmName("createComposeViewExt")
fun Context.createComposeView(content: @Composable () -> Unit): View = createComposeView(this, content)

suspend fun jumpToAppStoreSubscription() {
    // Shows a hint toast instead of opening a store page.
    showToast(getString(Res.string.app_store_subscription_tip))
}
