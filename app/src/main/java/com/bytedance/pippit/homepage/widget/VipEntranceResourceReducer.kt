package com.bytedance.pippit.homepage.widget

import com.bytedance.dreamina.businessapi.model.VipEntranceResource
import com.mimenix.core.utils.getString

internal class VipEntranceResourceReducer(
    private val resource: VipEntranceResource?,
    private val hideDefaultText: Boolean
) : (HomeUiState) -> HomeUiState {
    override fun invoke(state: HomeUiState): HomeUiState {
        // Button text is never null here, so CommercialStateReducer's fallback cannot replace it
        // later; a null resource clears the schema URL.
        return state.copy(
            // Without a resource text, fall back to the default label unless it is hidden
            vipButtonText = resource?.text
                ?: getString(R.string.pipit_lv_vip_plan).takeIf { !hideDefaultText }
                ?: "",
            vipButtonSchemaUrl = resource?.schemaUrl
        )
    }
}
