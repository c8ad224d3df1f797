/*
 * A composable back button for the character-creation screen that passes its label, modifier and
 * click handler unchanged to the shared preview back button widget.
 */
package com.bytedance.dreamina.storyimpl.creation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.bytedance.dreamina.ui.compose.widget.DreaminaPreviewBackButton
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

private var changeQuickRedirect: ChangeQuickRedirect? = null

@Composable
fun CreateCharacterBackButton(
    contentDescription: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // A non-null file-level patch redirect receives all three arguments as one array. If it
    // reports support, nothing is composed here.
    val patch = changeQuickRedirect
    if (patch != null) {
        val proxy = PatchProxy.dispatch(
            arrayOf(contentDescription, modifier, onClick),
            null,
            patch,
            true,
            39899
        )
        if (proxy.isSupported) {
            return
        }
    }
    DreaminaPreviewBackButton(
        onBack = onClick,
        modifier = modifier,
        contentDescription = contentDescription,
    )
}
