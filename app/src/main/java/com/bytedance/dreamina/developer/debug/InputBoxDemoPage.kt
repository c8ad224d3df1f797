package com.bytedance.dreamina.developer.debug

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.bytedance.pippit.inputbox.config.InputBoxScene
import com.bytedance.pippit.inputbox.config.InputBoxSceneConfigs
import com.bytedance.pippit.inputbox.config.PromptSugTaskType

/**
 * The input box demo's page (InputBoxDemoActivity): a back button, one button per input box scene,
 * each opening that scene with the task type its config names, and one button per half-screen panel.
 */
@Composable
fun InputBoxDemoPage(
    onBack: () -> Unit,
    onOpenScene: (SceneInfo) -> Unit,
    onOpenHalfAlbum: () -> Unit,
    onOpenFullAlbum: () -> Unit,
    onOpenHalfAtPanel: () -> Unit,
    onOpenHalfAtPanelRoleOnly: () -> Unit,
    onOpenAtPanelInInputBox: () -> Unit,
) {
    Column(
        Modifier.fillMaxSize().background(Color.White).verticalScroll(rememberScrollState()).padding(16.dp)
    ) {
        DemoButton("Back", onBack)
        InputBoxScene.entries.forEach { scene ->
            DemoButton(scene.name) {
                val config = InputBoxSceneConfigs.getConfigForScene(scene)
                onOpenScene(SceneInfo(scene, scene.name, config.scene, listOfNotNull(config.taskType), PromptSugTaskType.fromValue(config.taskType)))
            }
        }
        DemoButton("Half album", onOpenHalfAlbum)
        DemoButton("Full album", onOpenFullAlbum)
        DemoButton("Half @ panel", onOpenHalfAtPanel)
        DemoButton("Half @ panel (roles only)", onOpenHalfAtPanelRoleOnly)
        DemoButton("@ panel in the input box", onOpenAtPanelInInputBox)
    }
}

@Composable
private fun DemoButton(text: String, onClick: () -> Unit) {
    Button(onClick = onClick, modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        Text(text)
    }
}
