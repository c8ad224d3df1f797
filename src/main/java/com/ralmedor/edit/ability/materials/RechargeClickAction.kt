/*
 * Handles a recharge tap by logging it, then asking the current business API to show its VIP
 * reminder for the materials panel, with parameters built from the view model's current state.
 */
package com.ralmedor.edit.ability.materials

import android.content.Context
import androidx.compose.runtime.MutableState
import com.bytedance.dreamina.businessapi.BusinessApi
import com.ralmedor.edit.ability.materials.util.toVipReminderParams
import com.ralmedor.edit.ability.materials.viewmodel.MaterialsViewModel
import com.mimenix.log.BLog

internal class RechargeClickAction(
    private val context: Context,
    private val model: MaterialsViewModel,
    private val state: MutableState<BusinessApi>
) : () -> Unit {

    override fun invoke() {
        BLog.info("MaterialsPanelUI", "onRechargeClick")
        // Unlike the subscribe tap, this calls showVipReminderOn.
        state.value.showVipReminderOn(
            "ai_materials_panel", context, model.currentState().toVipReminderParams()
        )
    }

}
