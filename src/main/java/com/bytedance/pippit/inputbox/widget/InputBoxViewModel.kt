package com.bytedance.pippit.inputbox.widget

import com.bytedance.pippit.inputbox.model.GenerationMode
import com.bytedance.pippit.inputbox.model.ModelOption
import com.bytedance.pippit.inputbox.panel.IPanelContainer
import com.bytedance.pippit.inputbox.panel.PanelContainerImpl
import com.bytedance.pippit.inputbox.repository.ModelRepository
import com.mimenix.ui.mvi.BaseMviViewModel

/**
 * View model of the input box: holds its state, the config it was initialized with, its panel
 * container and the model catalog it reads.
 */
class InputBoxViewModel : BaseMviViewModel<InputBoxUiState, InputBoxIntent, InputBoxEvent>() {

    /** The config of the last Initialize intent; defaults until one arrives. */
    var config: InputBoxConfig = InputBoxConfig()
        private set

    val panelContainer: IPanelContainer = PanelContainerImpl()

    val modelRepository = ModelRepository()

    /** Bumped by each launch and user selection, so a stale catalog refresh skips its apply. */
    var sessionStartEpoch: Int = 0

    /** Uploads still running. */
    var pendingCount: Int = 0

    val uiState: InputBoxUiState
        get() = currentState

    /** The catalog entry the input box reads its models from. */
    val agentScene: String
        get() = config.settingsEntryId

    val isModelFeatureEnabled: Boolean
        get() = config.enableHomeCatalogScenes

    val availableModelOptions: List<ModelOption>
        get() = modelRepository.getModelOptions(agentScene)

    fun buildUnifiedModelConfig(): ModelRepository.UnifiedModelConfig =
        modelRepository.getUnifiedModelConfig(currentState.selectedGenerationMode ?: GenerationMode.AGENT)

    override fun createInitialState(): InputBoxUiState = InputBoxUiState()

    public override fun handleIntent(intent: InputBoxIntent) {
        if (intent is InputBoxIntent.Initialize) {
            config = intent.config
        }
        applyIntent(intent)
    }

    fun dispatch(intent: InputBoxIntent) = sendIntent(intent)

    fun applyInputBoxState(reducer: InputBoxUiState.() -> InputBoxUiState) = setState(reducer)
}
