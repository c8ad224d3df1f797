/*
 * Shows a loading overlay for the material of the current shot, using state from the shots draft
 * view model. MaterialLoadingView collects three properties of the UI state. It finds the current
 * shot's load result by looking up the shot's id in the load-state map. Based on that result it
 * shows a spinner, a tap-to-retry prompt, or nothing. The small read helpers return a State's
 * value, so the read is tracked by whichever snapshot scope calls them. Tapping the fail view runs
 * the caller's callback first and then sends a retry intent for the shot that is current at that
 * moment.
 */
package com.ralmedor.edit.ui

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.dreamina.ui.mvi.collectAsStateWithProperty
import com.bytedance.dreamina.ui.theme.RalmedorTheme
import com.ralmedor.edit.component.shots.Shot
import com.ralmedor.edit.component.shots.ShotResLoadResult
import com.ralmedor.edit.component.shots.ShotResLoadState
import com.ralmedor.edit.shots.viewmodel.ShotsDraftUiIntent
import com.ralmedor.edit.shots.viewmodel.ShotsDraftUiState
import com.ralmedor.edit.shots.viewmodel.ShotsDraftViewModel
import com.mimenix.core.utils.getFormattedString
import org.koin.androidx.compose.koinViewModel

/**
 * Reading the value inside this helper still counts as a read by the calling scope, so
 * derivedStateOf picks up the dependency when it calls this.
 */
fun readShotsLoadState(state: State<Map<String, ShotResLoadResult>>): Map<String, ShotResLoadResult> = state.value

fun readCurShot(state: State<Shot?>): Shot? = state.value

fun readCurShotIndex(state: State<Int>): Int = state.value

fun readShotResLoadResult(state: State<ShotResLoadResult?>): ShotResLoadResult? = state.value

/**
 * This is read during composition as the rotate argument, so each animation frame recomposes the
 * image with the new angle.
 */
private fun readSpinAngle(state: State<Float>): Float {
    return state.value
}

@Composable
fun LoadingState(index: Int) {
    // The transition lives only while LoadingState is in composition, and it stops once the load
    // result leaves LOADING.
    val infiniteTransition = rememberInfiniteTransition(label = "")
    // Linear easing over 1000 ms with Restart turns the icon at a constant rate of one turn per
    // second, so at 500 ms the angle is 180. The jump from 360 back to 0 is invisible because both
    // angles look the same.
    val angle = infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(1000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ),
        label = ""
    )

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // 9:16 视频画面占位的半透明背景
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(9f / 16f)
                .background(Color.White.copy(alpha = 0.08f))
        ) {
        }
        // Both children of the outer Box are centred, so the icon and label sit over the middle of
        // the 9:16 placeholder.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            Image(
                painter = painterResource(R.drawable.shots_loading),
                contentDescription = "Loading",
                modifier = Modifier
                    .size(24.dp)
                    .rotate(readSpinAngle(angle))
            )
            Spacer(modifier = Modifier.height(12.dp))
            // The index is zero-based, so index 0 is shown as the first shot.
            Text(
                text = getFormattedString(R.string.shots_loading, "分镜${index + 1}"),
                style = TextStyle(color = Color.White, fontSize = 14.sp)
            )
        }
    }
}

@Composable
fun FailState(onRetry: () -> Unit) {
    // The whole full-size area handles taps, not just the icon or text.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clickable { onRetry() },
        contentAlignment = Alignment.Center
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            Image(
                painter = painterResource(R.drawable.shots_loading_fail),
                contentDescription = "Fail",
                modifier = Modifier.size(24.dp)
            )
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = stringResource(R.string.shots_loading_fail),
                style = TextStyle(color = Color.White, fontSize = 14.sp)
            )
        }
    }
}

@Composable
fun MaterialLoadingView(
    model: ShotsDraftViewModel = koinViewModel(),
    onRetry: () -> Unit,
) {
    val shotsLoadState = model.collectAsStateWithProperty(ShotsDraftUiState::shotsLoadState)
    val curShot = model.collectAsStateWithProperty(ShotsDraftUiState::curShot)
    val curShotIndex = model.collectAsStateWithProperty(ShotsDraftUiState::curShotIndex)
    // The derived value is recalculated only when the load map or the current shot changes. If
    // there is no current shot, the id is null and the lookup yields null.
    val loadState = remember {
        derivedStateOf {
            val shotLoadState = readShotsLoadState(shotsLoadState)
            val currentShot = readCurShot(curShot)
            shotLoadState[currentShot?.id]
        }
    }
    RalmedorTheme {
        // A null result, or any state other than LOADING or FAIL, draws nothing, so this view
        // appears only for those two states.
        when (readShotResLoadResult(loadState)?.state) {
            ShotResLoadState.LOADING -> {
                // The index is read here and not inside loadState, so an index change alone does
                // not recalculate the derived lookup.
                LoadingState(readCurShotIndex(curShotIndex))
            }
            ShotResLoadState.FAIL -> {
                FailState {
                    onRetry()
                    // The shot is read at tap time, so the retry targets whichever shot is current
                    // when the user taps.
                    model.handleIntent(ShotsDraftUiIntent.RetryMaterialLoading(readCurShot(curShot)))
                }
            }
            else -> {
                //nothing todo
            }
        }
    }
}
