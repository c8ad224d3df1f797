/*
 * Collects input box states and refreshes the fragment's album media type when the ordered ids of
 * non-character attachments change, keeping the last signature in a ref shared across emissions.
 */
package com.bytedance.pippit.homepage.widget

import com.bytedance.pippit.inputbox.widget.InputBoxUiState
import kotlin.jvm.internal.Ref

internal class ObserveInputPanelMaterialUpdatesCollector(
    private val lastSignature: Ref.ObjectRef<String?>,
    private val fragment: HomeInputBoxFragment,
) : suspend (InputBoxUiState) -> Unit {
    override suspend fun invoke(value: InputBoxUiState) {
        // Character attachments do not count towards the material signature.
        val materials = value.attachments.filter { it.type != "character" }
        val signature = materials.joinToString(
            prefix = "",
            postfix = "",
            separator = "|",
            transform = { it.id },
        )
        if (signature == lastSignature.element) {
            return
        }
        // First emission with no materials: the previous value is null and the list is empty, so
        // only the empty signature is stored; materials appearing, or any later change, triggers a
        // refresh.
        val changed = lastSignature.element != null || materials.isNotEmpty()
        lastSignature.element = signature
        if (!changed) {
            return
        }
        fragment.getAlbumMediaType().refresh()
    }
}
