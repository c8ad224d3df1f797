/*
 * Reducer that applies a full credit snapshot and marks credit as loaded.
 */
package com.ralmedor.edit.ability.materials.viewmodel

class SetCreditStateReducer(
    private val model: MaterialsViewModel,
    private val amount: Long,
    private val useCredit: Boolean,
    private val total: Long
) : (AIMaterialState) -> AIMaterialState  {

    override fun invoke(state: AIMaterialState): AIMaterialState {
        // isExceedCredit is true exactly when the view model's canUseCredit rejects this amount
        // and flag.
        return state.copy(
            credit = amount,
            totalCredit = total,
            useCredit = useCredit,
            isLoaded = true,
            isExceedCredit = !model.canUseCredit(amount, useCredit)
        )
    }

}
