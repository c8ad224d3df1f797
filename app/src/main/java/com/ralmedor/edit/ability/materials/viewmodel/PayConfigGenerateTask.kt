/*
 * Suspends while the given content is passed to the model's generate-task creation.
 */
package com.ralmedor.edit.ability.materials.viewmodel

/**
 * 鉴权配置中执行的动作：以给定内容调用 [MaterialsViewModel.createGenerateTask]。
 */
internal suspend fun runPayConfigGenerateTask(
    model: MaterialsViewModel,
    content: String
) {
    model.createGenerateTask(content)
}
