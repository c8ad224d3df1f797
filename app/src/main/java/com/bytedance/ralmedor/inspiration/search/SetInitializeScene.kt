/*
 * Copies the scene of an InitializeScene intent into both originScene and currentScene.
 */
package com.bytedance.ralmedor.inspiration.search

class SetInitializeScene(private val intent: InspirationSearchIntent) : (InspirationSearchUiState) -> InspirationSearchUiState {

    override fun invoke(state: InspirationSearchUiState): InspirationSearchUiState {
        // The intent must be an InitializeScene, or the cast fails.
        return state.copy(originScene = (intent as InspirationSearchIntent.InitializeScene).scene, currentScene = intent.scene)
    }
}
