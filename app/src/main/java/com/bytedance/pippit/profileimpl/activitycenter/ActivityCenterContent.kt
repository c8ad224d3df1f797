/*
 * Builds the Compose screen for the activity list: a top bar, a body that hosts
 * ActivityCenterListView through AndroidView, and an optional "load more" line at the bottom. Data
 * flows in one direction: ActivityCenterUiState comes in, and every user action or visibility
 * change goes back out as an ActivityCenterIntent through onIntent. The body places an overlay for
 * the current phase on top of the hosted view: a skeleton, an error page with retry, an empty
 * page, or nothing. ActivityCenterCard draws one entry: a cover image with a failure message, a
 * status badge and a title.
 */
package com.bytedance.pippit.profileimpl.activitycenter

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.bytedance.dreamina.ui.compose.fresco.FrescoDraweeViewImage
import com.bytedance.pippit.profileimpl.R
import com.bytedance.dreamina.ui.compose.throttledClickable
import com.bytedance.pippit.profileimpl.ui.profileIsResumed
import com.mimenix.core.utils.getString

/**
 * The title and the back button share one centered Box, so the title stays centered across the
 * full width no matter how wide the button is.
 */
@Composable
fun ActivityCenterTopBar(onBack: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = getString(R.string.Pippit_Me_Activitylist_Title),
            color = Color(0xFF161616),
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold
        )
        // The 48dp box around the 10x20dp icon gives a larger touch target, and throttledClickable
        // limits how fast repeated taps reach onBack.
        Box(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .size(48.dp)
                .throttledClickable(onClick = onBack),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(id = R.drawable.zoom_back),
                contentDescription = getString(R.string.Pippit_Me_Back),
                modifier = Modifier.size(width = 10.dp, height = 20.dp)
            )
        }
    }
}

/**
 * The retry pill appears only when onRetry is non-null, so a call without a callback shows just
 * the centered message.
 */
@Composable
fun ActivityCenterStatePage(text: String, onRetry: (() -> Unit)? = null) {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Text(
            text = text,
            color = Color(0xFF999999),
            fontSize = 14.sp
        )
        if (onRetry != null) {
            Spacer(modifier = Modifier.height(16.dp))
            // Modifier order matters here: clip and background come before the padding, so the
            // dark pill covers the padding, and the clickable area includes it.
            Text(
                text = getString(R.string.App_Retry_Button),
                color = Color.White,
                fontSize = 14.sp,
                modifier = Modifier
                    .clip(RoundedCornerShape(20.dp))
                    .background(Color(0xFF161616))
                    .throttledClickable(onClick = onRetry)
                    .padding(horizontal = 24.dp, vertical = 10.dp)
            )
        }
    }
}

/**
 * Draws three placeholder rows shaped like ActivityCenterCard, using the same 1.8 aspect cover and
 * a title bar below it. The spacedBy value of 24dp plus each row's 24dp bottom padding gives 48dp
 * between placeholders.
 */
@Composable
fun ActivityCenterSkeleton() {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.AppC)),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp)
    ) {
        items(3) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = 16.dp, end = 16.dp, bottom = 24.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1.8f)
                        .clip(RoundedCornerShape(28.dp))
                        .background(Color(0xFFdaddec))
                )
                Spacer(modifier = Modifier.height(12.dp))
                // At 0.7 of the row width, this bar stands in for the title line.
                Box(
                    modifier = Modifier
                        .fillMaxWidth(0.7f)
                        .height(14.dp)
                        .clip(RoundedCornerShape(6.dp))
                        .background(Color(0xFFe9eaf0))
                )
            }
        }
    }
}

@Composable
fun ActivityCenterContent(state: ActivityCenterUiState, onIntent: (ActivityCenterIntent) -> Unit) {
    val visible = profileIsResumed()
    // Keyed on visible, the effect runs on first composition and then once for each change of
    // profileIsResumed(), not on every recomposition.
    LaunchedEffect(visible) {
        onIntent(ActivityCenterIntent.PageVisibility(visible))
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.AppC))
    ) {
        ActivityCenterTopBar { onIntent(ActivityCenterIntent.Back) }
        Box(
            modifier = Modifier.weight(1f)
        ) {
            // factory builds the view once and captures the onIntent from that composition. update
            // calls render with the latest state and visibility each time it runs.
            AndroidView(
                modifier = Modifier.fillMaxSize(),
                factory = { context -> ActivityCenterListView(context, onIntent) },
                update = { view -> view.render(state, visible) }
            )
            // State pages are drawn on top of the list view
            when (state.phase) {
                // The skeleton has the same opaque AppC background, so it hides the list view
                // underneath while loading.
                ActivityCenterPhase.LOADING -> ActivityCenterSkeleton()
                // Retry sends Refresh. The page stays visible until state.phase leaves ERROR.
                ActivityCenterPhase.ERROR -> ActivityCenterStatePage(
                    text = getString(R.string.Pippit_Me_Activitylist_Unavailable),
                    onRetry = { onIntent(ActivityCenterIntent.Refresh) }
                )
                ActivityCenterPhase.EMPTY -> ActivityCenterStatePage(getString(R.string.Pippit_Me_Activitylist_Empty))
                // No overlay is drawn here, so the hosted list view shows through. The else branch
                // draws nothing for any other phase.
                ActivityCenterPhase.CONTENT -> Unit
                else -> Unit
            }
        }
        // This line sits below the weighted Box, so when it shows, the list area shrinks by its
        // height. It depends only on hasMore, so it also shows during LOADING, ERROR or EMPTY if
        // hasMore is true.
        if (state.hasMore) {
            Text(
                text = getString(R.string.Pippit_Me_Activitylist_LoadingMore),
                color = Color(0xFF666666),
                fontSize = 14.sp,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .throttledClickable(onClick = { onIntent(ActivityCenterIntent.LoadMore) })
                    .padding(16.dp)
            )
        }
    }
}

/**
 * The whole card, cover and title included, is a single throttled click target. The grey
 * background shows while an image loads, when it fails, or when there is no URL.
 */
@Composable
fun ActivityCenterCard(item: ActivityCenterItem, onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, bottom = 24.dp)
            .throttledClickable(onClick = onClick)
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.8f)
                .clip(RoundedCornerShape(28.dp))
                .background(Color(0xFFE4E4E4))
        ) {
            // Keying remember on coverUrl resets the flag when the URL changes, so a new image
            // does not inherit an earlier failure.
            var loadFailed by remember(item.coverUrl) { mutableStateOf(false) }
            // A null or blank URL skips the image entirely, and loadFailed stays false. Only the
            // grey box shows, with no failure text.
            if (!item.coverUrl.isNullOrBlank()) {
                FrescoDraweeViewImage(
                    modifier = Modifier.fillMaxSize(),
                    imageUrl = item.coverUrl,
                    onSuccess = { loadFailed = false },
                    onError = { loadFailed = true }
                )
            }
            // This is declared after the image, so the message draws on top of whatever the image
            // view shows.
            if (loadFailed) {
                Text(
                    text = getString(R.string.Pippit_Me_Activitycenter_ImageLoadFailed),
                    color = Color(0xFF999999),
                    fontSize = 12.sp,
                    modifier = Modifier.align(Alignment.Center)
                )
            }
            // A null or whitespace-only status becomes empty, and no badge is drawn.
            val statusText = item.statusText?.trim().orEmpty()
            if (statusText.isNotEmpty()) {
                // Ended activities get a dimmed badge
                val isEnded = statusText == "已结束"
                // Only an exact match of the trimmed status against the literal counts as ended;
                // any other text gets the green badge. The outer 12dp padding insets the badge
                // from the box's top-start corner, and the inner 7dp padding sits inside the pill.
                Box(
                    modifier = Modifier
                        .padding(12.dp)
                        .height(20.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .background(
                            if (isEnded) Color.Black.copy(alpha = 0.36f) else Color(0xFF4EC415)
                        )
                        .padding(horizontal = 7.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // Ended badges also fade the text to 0.65 alpha over the translucent black.
                    Text(
                        text = statusText,
                        color = Color.White.copy(alpha = if (isEnded) 0.65f else 1f),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
            }
        }
        Spacer(modifier = Modifier.height(12.dp))
        // A null title is shown as an empty string rather than being left out.
        Text(
            text = item.title.orEmpty(),
            color = Color(0xFF161616),
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium
        )
    }
}
