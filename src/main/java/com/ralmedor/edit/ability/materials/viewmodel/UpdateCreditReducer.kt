/*
 * Reducer for a credit change that updates only the amount and the use flag, leaving totalCredit
 * and isLoaded as they were.
 */
package com.ralmedor.edit.ability.materials.viewmodel

class UpdateCreditReducer(
    private val amount: Long,
    private val useCredit: Boolean,
    private val model: MaterialsViewModel
) : (AIMaterialState) -> AIMaterialState  {

    override fun invoke(state: AIMaterialState): AIMaterialState {
        return state.copy(
            credit = amount,
            useCredit = useCredit,
            isExceedCredit = !model.canUseCredit(amount, useCredit)
        )
    }

}
