package com.bytedance.ralmedor.diskcleanimpl.ui.page

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bytedance.dreamina.ui.mvi.collectAsStateWithBlock
import com.bytedance.ralmedor.diskcleanimpl.ui.viewmodel.DiskCleanIntent
import com.bytedance.ralmedor.diskcleanimpl.ui.viewmodel.DiskCleanViewModel
import com.bytedance.ralmedor.diskcleanimpl.util.formatFileSize

/** The disk-clean pages that DiskCleanActivity switches between by DiskCleanState.currentPage. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun DiskCleanPageScaffold(
    title: @Composable () -> Unit,
    backIcon: @Composable () -> Unit,
    onBack: () -> Unit,
    content: @Composable () -> Unit
) {
    Scaffold(topBar = {
        TopAppBar(title = title, navigationIcon = { IconButton(onClick = onBack) { backIcon() } })
    }) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) { content() }
    }
}

/** Main page: total cache size, clean progress, and the analysis and clean buttons. */
@Composable
fun renderMainPage(viewModel: DiskCleanViewModel, onBack: () -> Unit) {
    val state by viewModel.collectAsStateWithBlock { it }
    DiskCleanPageScaffold(mainPageTitleText, mainPageBackIcon, onBack) {
        Text(if (state.isLoading) "…" else state.totalCacheSize.formatFileSize())
        state.cleanProgress?.let { LinearProgressIndicator(progress = { it }, modifier = Modifier.fillMaxWidth()) }
        OutlinedButton(onClick = { viewModel.handleIntent(DiskCleanIntent.NavigateToAnalysis) }, content = outlinedButtonText)
        Button(
            onClick = { viewModel.handleIntent(DiskCleanIntent.CleanImmediately) },
            enabled = !state.isLoading && state.cleanProgress == null,
            content = buttonText
        )
    }
}

/** Analysis page: scan progress, then each analysed directory with its size; a tap opens it. */
@Composable
fun DiskAnalysisPage(viewModel: DiskCleanViewModel, onBack: () -> Unit) {
    val state by viewModel.collectAsStateWithBlock { it }
    DiskCleanPageScaffold(titleText, backIcon, onBack) {
        state.scanProgress?.let { LinearProgressIndicator(progress = { it }, modifier = Modifier.fillMaxWidth()) }
        val info = state.analysisInfo
        if (info != null) {
            Text("${info.totalSize.formatFileSize()} · ${info.totalFileCount} · ${info.directoryCount}")
            LazyColumn {
                items(info.directoryAnalysisList) { dir ->
                    Row(
                        modifier = Modifier.fillMaxWidth()
                            .clickable { viewModel.handleIntent(DiskCleanIntent.SelectDirectory(dir.targetId)) }
                            .padding(vertical = 8.dp),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        Text(dir.targetName)
                        Text(dir.totalSize.formatFileSize())
                    }
                }
            }
        }
    }
}

/** Detail page: the selected directory's path, size and largest files. */
@Composable
fun DirectoryDetailPage(viewModel: DiskCleanViewModel, onBack: () -> Unit) {
    val state by viewModel.collectAsStateWithBlock { it }
    val dir = state.analysisInfo?.directoryAnalysisList?.firstOrNull { it.targetId == state.selectedDirectoryId }
    DiskCleanPageScaffold({ Text(dir?.targetName.orEmpty()) }, chevronIcon, onBack) {
        if (dir != null) {
            Text(dir.dirPath)
            Text("${dir.totalSize.formatFileSize()} · ${dir.fileCount}")
            LazyColumn {
                items(dir.topFiles) { file ->
                    Row(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp), horizontalArrangement = Arrangement.SpaceBetween) {
                        Text(file.fileName, modifier = Modifier.weight(1f))
                        Text(file.size.formatFileSize())
                    }
                }
            }
        }
    }
}
