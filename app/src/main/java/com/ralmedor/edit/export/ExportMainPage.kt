/*
 * Shows an export in progress for one editing session, driven by three properties of the view
 * model's ExportState: status, session id and progress. The session id leads through chained
 * derived states to the session. From the session come the canvas aspect ratio and the path of the
 * draft's cover image, which size and fill the preview. The cover path also keys a background
 * coroutine that is given the mutable color state, whose value tints the top of the page gradient.
 * Until the status is Success, the preview dims the cover, prints a percentage and traces progress
 * clockwise around its outline, while failure shows a message with a retry button.
 */
package com.ralmedor.edit.export

import android.graphics.PathMeasure
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.asAndroidPath
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.dreamina.ui.compose.fresco.FrescoDraweeViewImage
import com.bytedance.dreamina.ui.mvi.collectAsStateWithProperty
import com.bytedance.dreamina.ui.theme.RalmedorTheme
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.mimenix.container.session.core.ISession
import com.mimenix.container.session.core.SessionManager
import com.mimenix.core.utils.SizeUtil
import com.mimenix.ve.utils.CanvasSizeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

/**
 * Lays out the top bar, the preview and the status text over a gradient, with 16dp above the
 * preview and 12dp below the status text.
 */
@Composable
fun ExportMainPage(
    model: ExportViewModel = koinViewModel(),
    showCloseIcon: Boolean = true
) {
    val exportState = model.collectAsStateWithProperty(ExportState::exportStatus)
    val sessionId = model.collectAsStateWithProperty(ExportState::sessionId)
    val progress = model.collectAsStateWithProperty(ExportState::exportProgress)

    // Starts black, so the gradient stays plain black until something writes a new color into this
    // state.
    val color = remember {
        mutableStateOf(Color.Black)
    }

    // Reading sessionId inside derivedStateOf makes this recompute when the id changes; the
    // SessionManager lookup itself is not an observed read.
    val iSession = remember {
        derivedStateOf {
            SessionManager.getSession(sessionId.readInt())
        }
    }

    // Width over height of the draft's canvas, so 1080 by 1920 gives 0.5625; it recomputes
    // whenever iSession yields a different session.
    val ratio = remember {
        derivedStateOf {
            val size = CanvasSizeUtils.getCanvasSize(iSession.readSession()?.draft)
            size.width.toFloat() / size.height.toFloat()
        }
    }

    // This string is both the preview's image source and the key of the effect below.
    val imagePath = remember {
        derivedStateOf {
            PolarisFileWrapper(
                iSession.readSession()?.resourceProvider?.draftDir,
                "cover.png"
            ).absolutePath
        }
    }

    // A new path cancels the running coroutine and starts another; the work runs on the IO
    // dispatcher as a child of the effect's scope, so leaving the composition cancels it too.
    LaunchedEffect(imagePath.readString()) {
        launch(Dispatchers.IO) {
            DominantColorEffect(imagePath, color).invoke(this)
        }
    }

    RalmedorTheme {
        // The gradient runs from the current color at the top to black at the bottom; the
        // transparent containerColor keeps the Scaffold from painting over it.
        Scaffold(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        listOf(
                            Color(color.readColor()),
                            Color.Black
                        )
                    )
                ),
            topBar = { TopBarContent(model, exportState) },
            containerColor = Color.Transparent
        ) { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.height(16.dp))
                ExportPreviewPage(
                    ratio.readFloat(),
                    imagePath.readString(),
                    progress.readDouble().toFloat(),
                    exportState.readExportStatus()
                )
                // Weight 1 takes all free height, pinning the status text to the bottom of the
                // column.
                Spacer(modifier = Modifier.weight(1f))
                when (exportState.readExportStatus()) {
                    is ExportStatus.Fail -> {
                        // The branch calls readExportStatus() again, and Kotlin does not smart
                        // cast a fresh call result, so the is check has to be repeated as a cast.
                        ExportFailView(
                            exportState.readExportStatus() as ExportStatus.Fail,
                            onRetry = {
                                RetryClickAction(model)()
                            }
                        )
                    }

                    is ExportStatus.Processing, ExportStatus.IDLE -> {
                        // Processing matches by type and IDLE by equality; any other status shows
                        // no text here.
                        ExportingView()
                    }

                    else -> {}
                }
                Spacer(modifier = Modifier.height(12.dp))
            }
        }
    }
}

@Composable
fun ColumnScope.ExportPreviewPage(
    ratio: Float,
    imagePath: String,
    progress: Float,
    status: ExportStatus,
) {
    // The padding narrows the width, and the preview's height follows from width and ratio, so a
    // tall cover shrinks in both directions.
    val horizontalPadding = getHorizontalPadding(ratio)
    ExportPreview(
        status,
        ratio,
        imagePath,
        progress,
        Modifier
            .fillMaxWidth()
            .padding(horizontal = horizontalPadding)
    )
}

// Horizontal padding of the preview, chosen by its aspect ratio
private fun getHorizontalPadding(ratio: Float): Dp {
    // Since 0.5625 is 9/16 and 0.75 is 3/4, ratio 0.5 gives 100dp, 0.7 gives 60dp, and every ratio
    // above 0.75 gives 16dp, whichever later branch matches.
    return when {
        ratio <= 0.5625f -> 100.dp
        ratio <= 0.75f -> 60.dp
        ratio >= 16 / 9f -> 16.dp
        ratio >= 4 / 3f -> 16.dp
        else -> 16.dp
    }
}

@Composable
fun ColumnScope.ExportFailView(
    fail: ExportStatus.Fail,
    onRetry: () -> Unit
) {
    // Two error codes get their own message, one for lack of phone storage and one for missing
    // storage permission; any other value falls back to a generic request to retry.
    val errorCode = fail.errorCode
    val title = "导出失败"
    val desc = when (errorCode) {
        "not_enough_space" -> "手机空间不足，请先清理手机内存"
        "no_permission" -> "没有存储权限，请先打开权限"
        else -> "导出失败，请重试"
    }
    Text(
        text = title,
        style = MaterialTheme.typography.headlineMedium.copy(fontWeight = FontWeight.Bold),
        fontSize = 22.sp,
        color = Color.White
    )
    Spacer(modifier = Modifier.height(16.dp))
    Text(
        text = desc,
        style = MaterialTheme.typography.bodyMedium,
        fontSize = 14.sp,
        color = Color.White.copy(0.5f)
    )
    Spacer(modifier = Modifier.height(40.dp))
    // Padding comes before fillMaxWidth, so the button spans the width minus 44dp on each side.
    Button(
        onClick = onRetry,
        modifier = Modifier
            .padding(horizontal = 44.dp)
            .fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = Color.White.copy(0.1f),
            contentColor = Color.White,
        )
    ) {
        Text(
            text = "重试",
            style = MaterialTheme.typography.labelLarge.copy(fontWeight = FontWeight.Bold)
        )
    }
}

/**
 * Width is capped at 360dp and height follows from ratio; the rounded clip comes before
 * drawWithContent, so it also clips the stroke and only the inner half of the 8dp line shows.
 */
@Composable
fun ExportPreview(
    status: ExportStatus,
    ratio: Float,
    imagePath: String,
    progress: Float,
    modifier: Modifier = Modifier
) {
    val maxWidth = 360.dp
    val cornerRadius = 15.dp
    val coverCorner = 15.dp
    val alignment = Alignment.Center
    Box(
        modifier = modifier
            .widthIn(max = maxWidth)
            .aspectRatio(ratio)
            .clip(RoundedCornerShape(cornerRadius))
            .drawWithContent {
                drawContent()
                // Once the export succeeds, only the cover is drawn, with no track and no progress
                // line.
                if (status is ExportStatus.Success) return@drawWithContent
                // The path, its measure and the destination are rebuilt on every draw pass from
                // the current size and progress.
                val lineWidth = 8.dp.toPx()
                val cornerPx = cornerRadius.toPx()

                // Rounded outline of the cover, starting at the middle of the left edge; used as the progress track
                val path = Path().apply {
                    moveTo(0f, size.height / 2)
                    lineTo(0f, cornerPx)
                    // Each corner arc sweeps 90 degrees clockwise inside a square of side 2 *
                    // cornerPx, starting where the previous line ended, so the outline runs
                    // clockwise without gaps.
                    arcTo(
                        Rect(0f, 0f, 2 * cornerPx, 2 * cornerPx),
                        180f,
                        90f,
                        false
                    )
                    lineTo(size.width - cornerPx, 0f)
                    arcTo(
                        Rect(size.width - 2 * cornerPx, 0f, size.width, 2 * cornerPx),
                        270f,
                        90f,
                        false
                    )
                    lineTo(size.width, size.height - cornerPx)
                    arcTo(
                        Rect(
                            size.width - 2 * cornerPx,
                            size.height - 2 * cornerPx,
                            size.width,
                            size.height
                        ),
                        0f,
                        90f,
                        false
                    )
                    lineTo(cornerPx, size.height)
                    arcTo(
                        Rect(
                            0f,
                            size.height - 2 * cornerPx,
                            2 * cornerPx,
                            size.height
                        ),
                        90f,
                        90f,
                        false
                    )
                    lineTo(0f, size.height / 2)
                    close()
                }
                drawPath(
                    path, color = Color.White.copy(0.2f), style = Stroke(width = lineWidth)
                )
                // Trace the part of the outline that matches the current progress
                val pathMeasure = PathMeasure(path.asAndroidPath(), false)
                val length = pathMeasure.length
                val destination = Path()
                // The first length * progress of the outline is copied into destination. Progress
                // 0.5 runs from the middle of the left edge over the top to the middle of the
                // right edge, and progress 0 yields an empty segment.
                pathMeasure.getSegment(
                    0f,
                    length * progress,
                    destination.asAndroidPath(),
                    true
                )
                drawPath(destination, color = Color.White, style = Stroke(width = lineWidth))
            },
        contentAlignment = alignment
    ) {
        // dp2px turns the same 15dp corner into pixels for the image, so it matches the Box clip.
        FrescoDraweeViewImage(
            imageUrl = imagePath,
            cornerRadius = SizeUtil.dp2px(coverCorner.value),
            modifier = Modifier.fillMaxSize(),
        )
        // Unless the export has succeeded, a 20% black overlay and a centered percentage are drawn
        // over the cover.
        if (status is ExportStatus.Success) return@Box
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(0.2f), RoundedCornerShape(coverCorner))
        )
        // toInt truncates, so progress 0.456 shows 45%.
        Text(
            text = "${(progress * 100).toInt()}%",
            color = Color.White,
            fontSize = 48.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}

/**
 * Shown while exporting or idle: a title saying the export is under way and a hint to keep the
 * screen on and not lock it or switch apps.
 */
@Composable
fun ColumnScope.ExportingView() {
    Text(
        text = "努力导出中...",
        style = MaterialTheme.typography.headlineMedium.copy(fontWeight = FontWeight.Bold),
        fontSize = 22.sp,
        color = Color.White
    )
    Spacer(modifier = Modifier.height(16.dp))
    Text(
        text = "请保持屏幕点亮，不要锁屏或切换程序",
        style = MaterialTheme.typography.bodyMedium,
        fontSize = 14.sp,
        color = Color.White.copy(0.5f)
    )
}

/**
 * Each read helper returns State.value. Called during composition or inside derivedStateOf, the
 * read is tracked, so the caller updates when the value changes.
 */
fun State<ExportStatus>.readExportStatus(): ExportStatus {
    return value
}

fun State<Int>.readInt(): Int {
    return value
}

fun State<Double>.readDouble(): Double {
    return value
}

fun State<ISession?>.readSession(): ISession? {
    return value
}

fun State<Float>.readFloat(): Float {
    return value
}

fun State<String>.readString(): String {
    return value
}

/**
 * Color keeps its packed 64-bit form in value, so readColor and setColor round-trip, and
 * Color(c.value) equals c.
 */
fun MutableState<Color>.readColor(): ULong {
    return value.value
}

fun MutableState<Color>.setColor(color: ULong) {
    value = Color(color)
}
