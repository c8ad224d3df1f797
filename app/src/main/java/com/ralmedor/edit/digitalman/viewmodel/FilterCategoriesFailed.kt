/*
 * Stateless reducer object that sets only the filter panel's page state to Fail and leaves items
 * and selections as they were.
 */
package com.ralmedor.edit.digitalman.viewmodel

    /**
     * 筛选分类获取失败，将页面状态设为失败
     */
    internal object FilterCategoriesFailed : (DigitalHumanState) -> DigitalHumanState {
        override fun invoke(state: DigitalHumanState): DigitalHumanState {
            return state.copy(
                filterPanelPageState = DigitalHumanPageState.Fail
            )
        }
    }
