/*
 * Acts as a state reducer that sets the VIP button text and schema URL from a resource, taking the
 * shared holder's current text when the resource or its text is null.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.dreamina.businessapi.model.VipEntranceResource
import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaUiState
import kotlin.jvm.internal.Ref

internal class VipEntranceStateUpdate(
    private val resource: VipEntranceResource?,
    private val fallbackText: Ref.ObjectRef<String>,
) : (ShortDramaUiState) -> ShortDramaUiState {
    override fun invoke(state: ShortDramaUiState): ShortDramaUiState {
        return state.copy(
            vipButtonText = resource?.text ?: fallbackText.element,
            vipButtonSchemaUrl = resource?.schemaUrl,
        )
    }
}
