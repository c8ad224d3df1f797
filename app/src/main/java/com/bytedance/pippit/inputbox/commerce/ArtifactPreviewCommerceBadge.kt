/*
 * Shows an optional commerce badge on an artifact preview by mapping it to a business mark
 * presentation, which is then shown in a view hosted inside Compose.
 */
package com.bytedance.pippit.inputbox.commerce

import com.bytedance.pippit.inputbox.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.bytedance.dreamina.businessapi.widget.BusinessMarkPresentation
import com.bytedance.dreamina.businessapi.widget.BusinessMarkView

@Composable
fun ArtifactPreviewCommerceBadge(
    badge: InputBoxCommerceBadge?,
    modifier: Modifier = Modifier,
) {
    // A null badge, or one with neither icon nor text, returns before any view is created.
    val presentation = badge.toPresentation() ?: return
    // The view is built once, and update applies the latest presentation again on each
    // recomposition.
    AndroidView(
        factory = { context -> BusinessMarkView(context) },
        modifier = modifier,
        update = { view -> view.setPresentation(presentation) },
    )
}

fun InputBoxCommerceBadge?.toPresentation(): BusinessMarkPresentation? {
    val badge = this ?: return null
    if (!badge.showMemberIcon && badge.displayText.isNullOrBlank()) {
        return null
    }

    return BusinessMarkPresentation(
        text = badge.displayText,
        iconRes = if (badge.showMemberIcon) R.drawable.ic_artifact_preview_edit_member_badge else 0,
        accessibilityLabelRes = if (badge.displayText.isNullOrBlank()) {
            R.string.content_description_artifact_preview_edit_member_badge
        } else {
            R.string.content_description_artifact_preview_edit_price_badge
        },
    )
}
