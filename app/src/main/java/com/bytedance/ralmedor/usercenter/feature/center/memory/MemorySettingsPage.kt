package com.bytedance.ralmedor.usercenter.feature.center.memory

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.ralmedor.R
import com.bytedance.ralmedor.usercenter.feature.center.vm.NavigationRoute
import com.bytedance.ralmedor.usercenter.feature.center.vm.UserCenterIntent
import com.bytedance.ralmedor.usercenter.feature.center.vm.UserCenterViewModel
import com.bytedance.dreamina.ui.mvi.collectAsStateWithProperty
import com.mimenix.core.utils.getString
import org.koin.compose.koinInject

/**
 * The memory settings page's own top bar (it replaces the shared title bar): back, the title, and
 * the button that saves the edited memory document.
 */
@Composable
fun MemorySettingsPage(
    route: NavigationRoute,
    onNavigate: ((NavigationRoute) -> Unit)? = null,
    model: MemorySettingsViewModel = koinInject(),
    userCenterModel: UserCenterViewModel = koinInject()
) {
    val draftText by model.collectAsStateWithProperty(MemorySettingsState::draftText)
    val document by model.collectAsStateWithProperty(MemorySettingsState::document)
    val isSaving by model.collectAsStateWithProperty(MemorySettingsState::isSaving)
    Row(
        modifier = Modifier.fillMaxWidth().padding(start = 6.dp, top = 8.dp, end = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        IconButton(
            onClick = {
                // As in the shared title bar: an outside navigator takes the back, else one page is popped.
                if (onNavigate != null) onNavigate(route) else userCenterModel.onIntent(UserCenterIntent.Back.instance)
            },
            modifier = Modifier.size(44.dp),
            content = ComposableSingletonsMemorySettingsPageKt.backIcon
        )
        Text(text = getString(R.string.memory_settings_title), fontSize = 17.sp, fontWeight = FontWeight.Medium)
        // Saving is offered once a document has loaded and the draft differs from it.
        Button(
            onClick = { model.sendIntent(MemorySettingsIntent.SaveDocument) },
            enabled = document != null && !isSaving && draftText != document?.markdown,
            content = ComposableSingletonsMemorySettingsPageKt.buttonLabel
        )
    }
}

/** The memory settings page's body: the memory switch, then the memory document to edit. */
@Composable
fun MemorySettingsContent(model: MemorySettingsViewModel = koinInject()) {
    val memoryProfileEnabled by model.collectAsStateWithProperty(MemorySettingsState::memoryProfileEnabled)
    val isReady by model.collectAsStateWithProperty(MemorySettingsState::isReady)
    val isUpdating by model.collectAsStateWithProperty(MemorySettingsState::isUpdating)
    val errorMessage by model.collectAsStateWithProperty(MemorySettingsState::errorMessage)
    val draftText by model.collectAsStateWithProperty(MemorySettingsState::draftText)
    val isDocumentLoading by model.collectAsStateWithProperty(MemorySettingsState::isDocumentLoading)
    val documentErrorMessage by model.collectAsStateWithProperty(MemorySettingsState::documentErrorMessage)
    val transformation = remember { MarkdownEditingVisualTransformation() }
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.weight(1f)) {
                Text(text = getString(R.string.memory_settings_title), fontSize = 17.sp)
                Text(text = getString(R.string.memory_settings_subtitle), fontSize = 13.sp, color = Color(0x991B1A1F))
            }
            Switch(
                checked = memoryProfileEnabled,
                onCheckedChange = { model.sendIntent(MemorySettingsIntent.Update(it)) },
                enabled = isReady && !isUpdating
            )
        }
        errorMessage?.let { Text(text = it, fontSize = 13.sp, color = Color(0xFFF53F3F)) }
        if (isDocumentLoading) {
            CircularProgressIndicator(modifier = Modifier.padding(top = 24.dp).align(Alignment.CenterHorizontally))
        } else {
            OutlinedTextField(
                value = draftText,
                onValueChange = { model.sendIntent(MemorySettingsIntent.UpdateDraft(it)) },
                modifier = Modifier.fillMaxWidth().weight(1f).padding(top = 16.dp),
                visualTransformation = transformation
            )
        }
        documentErrorMessage?.let { Text(text = it, fontSize = 13.sp, color = Color(0xFFF53F3F)) }
    }
}
