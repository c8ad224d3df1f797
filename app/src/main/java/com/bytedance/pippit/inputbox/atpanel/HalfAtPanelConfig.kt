/*
 * Gathers a HalfAtPanel's inputs (candidate materials, an optional role, report parameters and
 * nested action, acquire, remix and presentation settings) into one Serializable value.
 */
package com.bytedance.pippit.inputbox.atpanel

import com.bytedance.pippit.inputbox.album.SelectedRoleItem
import java.io.Serializable

/**
 * Every property has a default, so HalfAtPanelConfig() holds no materials, no role and STANDARD
 * style; serializing fails if any held value, such as a reportParams entry, isn't Serializable.
 */
data class HalfAtPanelConfig(
    val candidateMaterials: List<AtPanelMaterialItem> = emptyList(),
    val selectedRole: SelectedRoleItem? = null,
    val reportParams: Map<String, Any?>? = null,
    val actionConfig: AtPanelActionConfig = AtPanelActionConfig(),
    val materialAcquireConfig: MaterialAcquireConfig = MaterialAcquireConfig(),
    val remixCharactersConfig: RemixCharactersConfig = RemixCharactersConfig(),
    val presentationStyle: HalfAtPanelPresentationStyle = HalfAtPanelPresentationStyle.STANDARD,
) : Serializable
