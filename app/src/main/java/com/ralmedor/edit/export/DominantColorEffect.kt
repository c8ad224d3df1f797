/*
 * Suspend block that reads an image file path from one Compose state, decodes that file and stores
 * the image's dominant color in a mutable Compose color state for its readers.
 */
package com.ralmedor.edit.export

import com.bytedance.dreamina.utils.parseHexColor
import kotlinx.coroutines.CoroutineScope

/**
 * Dominant color effect
 */
class DominantColorEffect(
    private val imagePathState: androidx.compose.runtime.State<String>,
    private val colorState: androidx.compose.runtime.MutableState<androidx.compose.ui.graphics.Color>,
) : suspend (CoroutineScope) -> Unit {

    companion object {
        @JvmField
        var changeQuickRedirect: com.bytedance.hotfix.base.ChangeQuickRedirect? = null
    }

    override suspend fun invoke(scope: CoroutineScope) {
        val quickRedirect = changeQuickRedirect
        if (quickRedirect != null) {
            val patchResult = com.bytedance.hotfix.PatchProxy.dispatch(kotlin.Unit, this, quickRedirect, false, 105745)
            if (patchResult.isSupported) return
        }
        // An empty path skips decoding, and a file that BitmapFactory cannot decode yields null;
        // in both cases colorState keeps its previous value.
        if (this.imagePathState.value.isNotEmpty()) {
            val bitmap = android.graphics.BitmapFactory.decodeFile(this.imagePathState.value)
            if (bitmap != null) {
                val hex: String = com.bytedance.dreamina.utils.ColorUtils.extractDominantColorHex(bitmap)
                // If parseHexColor cannot turn the hex string into a color, Color.Unspecified is
                // stored rather than the old color being kept.
                this.colorState.value =
                    androidx.compose.ui.graphics.Color.parseHexColor(hex) ?: androidx.compose.ui.graphics.Color.Unspecified
            }
        }
    }
}
