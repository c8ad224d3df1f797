package com.ralmedor.edit.ability.materials.viewmodel

/**
 * 处理 [AIMaterialIntent.UpdateAllMaterials] 的 Reducer。
 *
 * 用意图中携带的素材列表替换当前 State 中的全部素材。
 * 替换前，每个素材的 prompt 都会经 [MaterialsViewModel.replacePromptWithClips] 处理一次。
 *
 * @property intent 意图对象，强制转换为 [AIMaterialIntent.UpdateAllMaterials] 类型。
 * @property model 宿主 ViewModel，提供 prompt 的替换能力。
 */
internal class UpdateAllMaterialsReducer(
    private val intent: AIMaterialIntent,
    private val model: MaterialsViewModel
) : (AIMaterialState) -> AIMaterialState {
    /**
    * 执行单向数据流 (MVI) 的状态变换。
    *
    * @param t 当前的旧状态。
    * @return 素材列表被替换后的新状态。
    */
    override fun invoke(t: AIMaterialState): AIMaterialState {
        // The cast throws ClassCastException for any other intent type, so this reducer must be
        // paired only with UpdateAllMaterials.
        val allMaterialsIntent = intent as AIMaterialIntent.UpdateAllMaterials
        // Prompts are rewritten using promptIndices from the old state. An empty list clears every
        // material.
        val items = allMaterialsIntent.materials.map { item ->
            item.copy(prompt = model.replacePromptWithClips(item.prompt, item.extraInfo, t.promptIndices))
        }
        return t.copy(materials = items)
    }
}
