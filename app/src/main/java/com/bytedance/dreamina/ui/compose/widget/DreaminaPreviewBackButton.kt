/*
 * Hosts a View-based back button inside Compose at a fixed 44dp size. AndroidView calls the
 * factory once to build the view with its description and click listener. On later recompositions
 * it runs the update lambda on the same view, which applies the current values again.
 */
package com.bytedance.dreamina.ui.compose.widget

import android.content.Context
import android.view.View
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.bytedance.dreamina.ui.widget.button.DreaminaPreviewBackButtonView

@Composable
fun DreaminaPreviewBackButton(
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    contentDescription: String = "返回"
) {
    // remember keyed on contentDescription and onBack keeps the same lambda instances across
    // recompositions until either input changes.
    val factory = remember(contentDescription, onBack) {
        { context: Context -> createBackButtonView(context, contentDescription, onBack) }
    }
    val update = remember(contentDescription, onBack) {
        { view: DreaminaPreviewBackButtonView -> updateBackButtonView(view, contentDescription, onBack) }
    }
    AndroidView(
        factory = factory,
        modifier = modifier.size(44.dp),
        update = update
    )
}

private fun createBackButtonView(
    context: Context,
    contentDescription: String,
    onBack: () -> Unit
): DreaminaPreviewBackButtonView {
    val view = DreaminaPreviewBackButtonView(context)
    view.contentDescription = contentDescription
    view.setOnClickListener(View.OnClickListener {
        onBack()
    })
    return view
}

private fun updateBackButtonView(
    view: DreaminaPreviewBackButtonView,
    contentDescription: String,
    onBack: () -> Unit
) {
    view.contentDescription = contentDescription
    // The listener is replaced on each update because the one set in createBackButtonView captured
    // the onBack from the first composition and would otherwise keep calling it.
    view.setOnClickListener(View.OnClickListener {
        onBack()
    })
}
