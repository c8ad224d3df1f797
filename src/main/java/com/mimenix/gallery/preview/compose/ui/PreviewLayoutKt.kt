/*
 * Builds the media preview screen. PreviewLayout converts the view model's slider position into a
 * bottom padding. It then picks a cut-only layout or a normal pager layout from isControlsShown.
 * Most composables here get the same PreviewViewModel through viewModel(), so they share one media
 * list, current index and cutter flag. In the normal layout the pager reports page changes back
 * through SetCurrentPage, while SwitchMode swaps between VideoCutMode and PreviewMode and fades
 * the cutter over the pager.
 */
package com.mimenix.gallery.preview.compose.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.mimenix.gallery.R
import kotlinx.coroutines.flow.collectLatest

@Composable
fun PreviewLayout(
    modifier: Modifier,
) {
    val viewModel = viewModel<PreviewViewModel>()

    val density = LocalDensity.current
    // Kept as state so that each new value from the collector recomposes the readers of the
    // padding; it is 0.dp until the first slider value arrives.
    val bottomPadding = remember {
        mutableStateOf(0.dp)
    }


    // Keyed on density, so a density change restarts collection with the new conversion factor;
    // collectLatest drops a pending update when a newer position arrives. For example, 300 px at
    // density 2.0 becomes 150.dp.
    LaunchedEffect(density) {
        viewModel.sliderPosition.collectLatest { sliderPosition ->
            with(density) {
                bottomPadding.value = sliderPosition.toDp()
            }
        }
    }

    if (viewModel.isControlsShown.collectAsState().value) {
        // The padding is passed as a lambda, so the state is read inside the child's composition
        // rather than here.
        OnlyVideoCutMode(modifier) {
            bottomPadding.value
        }
    } else {
        NormalPreviewMode(modifier) {
            bottomPadding.value
        }
    }
}

@Composable
private fun OnlyVideoCutMode(
    modifier: Modifier,
    bottomPadding: () -> Dp
) {
    Box(
        modifier
            .background(Color(0xFF141414))
            .padding(bottom = bottomPadding())
    ) {
        val viewModel = viewModel<PreviewViewModel>()
        val mediaList = viewModel.mediaList.collectAsState().value

        val currentPage = viewModel.currentIndex.collectAsState().value
        // Nothing more is shown while the current index is outside the media list
        if (currentPage !in mediaList.indices) {
            return
        }

        // The 60.dp top and 59.dp bottom insets match PreviewPager's padding, so the media sits in
        // the same place in both layouts.
        Box(
            Modifier
                .fillMaxSize()
                .padding(top = 60.dp, bottom = 59.dp)
        ) {
            PreviewMedia(
                mediaRes = mediaList[currentPage],
                pageIndex = currentPage,
                isOnlyShowVideoCutter = true
            )
        }

        // Receives this BoxScope so that it can align its own content inside this Box.
        VideoCutMode(this)

        // Anchors the cutter 89.dp above the bottom, the same offset SwitchMode uses, but here it
        // is shown at once with no fade.
        Box(
            Modifier
                .padding(bottom = 89.dp)
                .fillMaxWidth()
                .wrapContentHeight()
                .align(Alignment.BottomCenter)
        ) {
            VideoCutterLayout()
        }
    }
}

@Composable
private fun VideoCutRangeTips() {
    val viewModel = viewModel<PreviewViewModel>()
    val videoCutRange = viewModel.videoCutRangeStr.collectAsState().value
    // The range string is appended directly to the resource text; no separator is added between
    // them.
    val videoCutRgTips = stringResource(id = R.string.Mobile_Cut_VideoClipLengthTips) + videoCutRange
    Text(
        text = videoCutRgTips,
        modifier = Modifier
            .padding(end = 3.dp)
            .wrapContentSize(),
        color = Color.White,
        fontSize = 12.sp
    )
}

@Composable
internal fun VideoCutterLayout() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        VideoCutRangeTips()
        videoCutter(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = 20.dp, end = 20.dp)
        )
    }
}

@Composable
private fun SwitchMode(
    parent: BoxScope,
) {
    val viewModel = viewModel<PreviewViewModel>()
    val isVideoCutShown = viewModel.isVideoCutShownFlow.collectAsState().value

    if (isVideoCutShown) {
        VideoCutMode(parent)
    } else {
        PreviewMode(parent)
    }

    // The fade is delayed only while the cutter is shown
    val animationSpec = tween<Float>(300, if (isVideoCutShown) 300 else 0)

    AnimatedVisibility(
        isVideoCutShown,
        modifier = with(parent) {
            Modifier
                .padding(
                    bottom = 89.dp
                )
                .fillMaxWidth()
                .wrapContentHeight()
                .align(Alignment.BottomCenter)
        },
        enter = fadeIn(
            animationSpec = animationSpec
        ),
        exit = fadeOut(
            animationSpec = animationSpec
        ),
        label = "video cutter"
    ) {
        VideoCutterLayout()
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun PreviewPager(modifier: Modifier) {
    val viewModel = viewModel<PreviewViewModel>()
    val mediaList by viewModel.mediaList.collectAsState()

    val currentPage by viewModel.currentIndex.collectAsState()
    if (currentPage !in mediaList.indices) {
        return
    }

    val isVideoCutShown = viewModel.isVideoCutShownFlow.collectAsState().value

    // The current index only sets the first page when the state is created; the pageCount lambda
    // reads mediaList each time, so changes to the list size are picked up.
    val pagerState = rememberPagerState(
        currentPage,
        pageCount = { mediaList.size }
    )


    // snapshotFlow emits the starting page and then each change, keeping the view model's index in
    // step with swipes.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }.collect { page ->
            viewModel.sendIntent(SetCurrentPage(page))
        }
    }

    HorizontalPager(
        state = pagerState,
        modifier = modifier.padding(top = 60.dp, bottom = 59.dp),
        verticalAlignment = Alignment.Top,
        userScrollEnabled = !isVideoCutShown,
    ) {
        PreviewMedia(
            mediaRes = mediaList[it],
            pageIndex = it
        )
    }
}

@Composable
private fun NormalPreviewMode(
    modifier: Modifier,
    bottomPadding: () -> Dp
) {
    val viewModel = viewModel<PreviewViewModel>()
    val isVideoCutShown = viewModel.isVideoCutShownFlow.collectAsState().value

    Box(
        modifier
            .background(Color(0xFF141414).takeIf { isVideoCutShown } ?: Color.Black)
            .padding(bottom = bottomPadding())
    ) {
        // Fills the Box and is placed first, so SwitchMode's content is drawn above the pager.
        PreviewPager(Modifier.matchParentSize())
        SwitchMode(this)
    }
}
