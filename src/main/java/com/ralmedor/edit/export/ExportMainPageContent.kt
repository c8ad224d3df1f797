/*
 * Lays out the export screen from state holders supplied by the caller, with an export-status view
 * below the preview. Reading each State's value here subscribes this composable, so changes to
 * ratio, path, progress or status trigger recomposition. The status is a sealed-style
 * ExportStatus: Success gets share, close and open callbacks, Fail gets a retry callback, and
 * every other status shows the exporting view. The callbacks come from onShareClick, onCloseClick,
 * onOpenClick and onFailRetry and are built with the shared viewModel.
 */
package com.ralmedor.edit.export

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Content of the export page: preview on top, followed by the view for the current export status
@Composable
internal fun ExportMainPageContent(
    paddingValues: PaddingValues,
    showShareOptions : Boolean,
    viewModel: ExportViewModel,
    previewRatio: State<Float>,
    imagePathState: State<String>,
    exportProgressState: State<Double>,
    exportStatusState : State<ExportStatus>
)
{
    // The scaffold's padding is applied first, so the content never sits under the page's bars.
    Box(Modifier.fillMaxSize().padding(paddingValues) , contentAlignment = Alignment.TopCenter)
    {
        // The 80 dp bottom padding shifts the vertically centered column upward inside the box.
        Column(Modifier.fillMaxSize().padding(bottom = 80.dp) , verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally)
        {
            val ratio      = (previewRatio   ).value
            val path       = (imagePathState ).value
            // Progress arrives as a Double and is narrowed to Float for the preview.
            val progress   = (exportProgressState).value.toFloat()
            val status     = (exportStatusState).value
            //PreviewPage
            ExportPreviewPage(ratio , path , progress , status)
            // Status area
            val state =exportStatusState
            (state).value.let {status ->
                when (status) {
                    is ExportStatus.Success
                    -> {
                        Spacer(Modifier.height(4.dp))
                        val status = (state).value as ExportStatus.Success
                        val exportPath = (status.exportPath)
                        val shotLink = (status.absolutePath)
                        // Keying remember on viewModel and exportPath rebuilds the callback only
                        // when one of them changes, so recompositions reuse the same lambda.
                        val shareClick = remember(viewModel, exportPath) {
                            onShareClick(viewModel, exportPath)
                        }
                        val onClose = remember(viewModel) {
                            onCloseClick(viewModel)
                        }

                        // Opening uses absolutePath, while sharing above uses exportPath.
                        val openClick = remember(viewModel, shotLink) {
                            onOpenClick(viewModel, shotLink)
                        }
                        exportSuccessWithShareView( showShareOptions,shareClick, onClose,openClick)
                    }

                    is ExportStatus.Fail
                    -> {
                        // A taller 40 dp gap is used here than the 4 dp gap in the success branch.
                        Spacer(Modifier.height(40.dp))
                        val failure = ((state).value as ExportStatus.Fail)
                        val onRetry = remember(viewModel) {
                            onFailRetry(viewModel)
                        }
                        ExportFailView(failure, onRetry)
                    }

                    else -> {
                        // This branch covers every ExportStatus that is neither Success nor Fail.
                        Spacer(Modifier.height(40.dp))
                        ExportingView()
                    }
                }
            }
        }
    }
}
