package com.bytedance.pippit.inputbox.report

import com.bytedance.pippit.inputbox.repository.HomeCatalogScene
import com.bytedance.pippit.inputbox.widget.InputBoxUiState

/** Reports the setting popup with the generation mode, catalog scene and model config key of [uiState]. */
internal fun InputBoxSettingPopupReporter.reportWithModeContext(uiState: InputBoxUiState?) {
    if (uiState == null) return report()
    val mode = uiState.generationMode
    copy(
        generationMode = mode?.wireValue,
        catalogScene = mode?.let(HomeCatalogScene::sceneForMode),
        modelConfigKey = uiState.modelConfigKey,
    ).report()
}

/** Reports the model select popup with the generation mode, catalog scene and model config key of [uiState]. */
internal fun InputBoxModelSelectPopupReporter.reportWithModeContext(uiState: InputBoxUiState?) {
    if (uiState == null) return report()
    val mode = uiState.generationMode
    copy(
        generationMode = mode?.wireValue,
        catalogScene = mode?.let(HomeCatalogScene::sceneForMode),
        modelConfigKey = uiState.modelConfigKey,
    ).report()
}

/** The same as [InputBoxSettingPopupReporter.reportWithModeContext], called with the reporter first. */
internal fun reportWithPopupModeContext(reporter: InputBoxSettingPopupReporter, uiState: InputBoxUiState?) =
    reporter.reportWithModeContext(uiState)
