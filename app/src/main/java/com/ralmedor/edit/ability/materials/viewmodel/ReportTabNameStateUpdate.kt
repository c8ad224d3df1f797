/*
 * Reducer that copies tabName and businessExtra from an UpdateReportTabName intent into the state
 * and leaves other fields unchanged.
 */
package com.ralmedor.edit.ability.materials.viewmodel

/**
 * 更新战报Tab名称状态函数
 */
internal class ReportTabNameStateUpdate(
    private val intent: AIMaterialIntent
) : (AIMaterialState) -> AIMaterialState {
    override fun invoke(state: AIMaterialState): AIMaterialState {
        // Casting throws if a different intent was passed in.
        val intent = intent as AIMaterialIntent.UpdateReportTabName
        return state.copy(
            tabName = intent.tabName,
            businessExtra = intent.businessExtra
        )
    }
}
