/*
 * Reducer that swaps in the intent's material for every item with the same id and keeps list
 * order. If no id matches, the list content is unchanged.
 */
package com.ralmedor.edit.ability.materials.viewmodel

/**
 * 更新素材状态函数
 * 用于更新指定 ID 的素材项
 */
internal class UpdateMaterialStateUpdate(
    private val intent: AIMaterialIntent
) : (AIMaterialState) -> AIMaterialState {
    override fun invoke(state: AIMaterialState): AIMaterialState {
        val intent = intent as AIMaterialIntent.UpdateMaterial
        return state.copy(
            materials = state.materials.map { material ->
                if (material.id == intent.material.id) {
                    intent.material
                } else {
                    material
                }
            }
        )
    }
}
