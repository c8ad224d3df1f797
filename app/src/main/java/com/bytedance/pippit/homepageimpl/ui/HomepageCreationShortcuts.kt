/*
 * Renders a horizontally scrolling row of creation shortcut chips, each pairing a small icon with
 * a bold, shadowed title whose highlight range is painted with a gradient. While the row is
 * visible it sends one show-tracking intent to the shell scope. A tap sends click tracking and
 * then takes one of three paths. Mode shortcuts forward the caller's action when
 * `matchesGenerationMode` accepts its initial state, or show a toast otherwise. All other
 * shortcuts navigate through a deep-link action built from the shortcut.
 */
package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bytedance.dreamina.ui.compose.fresco.FrescoDraweeViewImage
import com.bytedance.dreamina.ui.compose.throttledClickable
import com.bytedance.pippit.homepageapi.model.HomepageAction
import com.bytedance.pippit.homepageapi.model.HomepageActionType
import com.bytedance.pippit.homepageapi.model.HomepageInitialState
import com.bytedance.pippit.homepageapi.model.HomepageRouteParams
import com.bytedance.pippit.homepageimpl.R as AppHomepageR
import com.bytedance.pippit.homepageimpl.data.HomepageCreationShortcut
import com.bytedance.pippit.homepageimpl.data.toGenerationMode
import com.bytedance.pippit.homepageimpl.mvi.HomepageIntent
import com.bytedance.pippit.homepageimpl.tracking.HomepageTrackingIntent
import com.bytedance.pippit.homepageimpl.tracking.resolveCreationMode
import com.bytedance.pippit.inputbox.model.GenerationMode
import com.mimenix.core.utils.getString
import com.mimenix.util.showToast

/**
 * Draws a shortcut title in a fixed-scale bold style. When the shortcut reports a highlight range,
 * those characters get a gradient sized to their measured glyph bounds.
 */
@Composable
fun HomepageShortcutTitle(
    shortcut: HomepageCreationShortcut,
    fontSize: Int,
) {
    val baseColor = colorResource(AppHomepageR.color.app_homepage_cta_title)
    val shadowTint = colorResource(AppHomepageR.color.app_homepage_cta_shadow)
    val density = LocalDensity.current
    // Sizes are divided by the font scale so the title ignores the system font size setting.
    val titleStyle = TextStyle(
        color = baseColor,
        fontSize = (fontSize / density.fontScale).sp,
        fontWeight = FontWeight.Bold,
        shadow = Shadow(
            color = shadowTint,
            offset = Offset(0f, with(density) { 4.dp.toPx() }),
            blurRadius = with(density) { 16.dp.toPx() },
        ),
        lineHeight = (fontSize * 1.3f / density.fontScale).sp,
    )
    // The measurer lays out the title off-screen so the gradient can be placed in pixel
    // coordinates that match the highlighted glyphs.
    val measurer = rememberTextMeasurer()
    val highlightRange = shortcut.findHighlightRange()
    val annotatedTitle = buildAnnotatedString {
        append(shortcut.title)
        if (highlightRange != null) {
            // The highlight range's last index is inclusive, but the path and style APIs take an
            // exclusive end; for range 3..5 the end becomes 6, covering characters 3, 4 and 5.
            val endExclusive = highlightRange.last + 1
            // Measurement uses a single unwrapped line, so the bounds are taken from that layout
            // rather than from the layout the displayed `Text` ends up with.
            val textHeight = measurer
                .measure(
                    text = AnnotatedString(shortcut.title),
                    style = titleStyle,
                    softWrap = false,
                    maxLines = 1,
                )
                .getPathForRange(highlightRange.first, endExclusive)
                .getBounds()
            // An empty glyph path gives zero-height bounds; in that case no style is added and the
            // range keeps the base color.
            if (textHeight.height > 0f) {
                // The gradient runs diagonally from the top-left to the bottom-right corner of the
                // highlighted glyphs, blending the base color into the highlight color.
                val highlightBrush = Brush.linearGradient(
                    colors = listOf(
                        baseColor,
                        colorResource(AppHomepageR.color.app_homepage_cta_highlight),
                    ),
                    start = textHeight.topLeft,
                    end = textHeight.bottomRight,
                )
                addStyle(
                    style = SpanStyle(brush = highlightBrush),
                    start = highlightRange.first,
                    end = endExclusive,
                )
            }
        }
    }
    Text(
        text = annotatedTitle,
        style = titleStyle,
    )
}

/**
 * Shows a 16dp remote icon, with a bundled drawable for the generation mode shown underneath until
 * the remote image succeeds.
 */
@Composable
fun HomepageShortcutIcon(
    iconUrl: String,
    mode: GenerationMode?,
) {
    // A null mode or any other mode has no fallback, so only the remote image can appear.
    val fallbackRes = when (mode) {
        GenerationMode.IMAGE_GEN -> AppHomepageR.drawable.app_homepage_cta_icon_image
        GenerationMode.VIDEO_GEN -> AppHomepageR.drawable.app_homepage_cta_icon_video
        GenerationMode.AUDIO_GEN -> AppHomepageR.drawable.app_homepage_cta_icon_audio
        else -> null
    }
    // Keyed on the URL, so a new URL resets this to false and brings the fallback back until the
    // new image loads.
    var hasLoaded by remember(iconUrl) { mutableStateOf(false) }
    Box(
        modifier = Modifier.size(16.dp),
    ) {
        if (!hasLoaded && fallbackRes != null) {
            Image(
                painter = painterResource(fallbackRes),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
            )
        }
        // The remote image is always composed so it can load. Alpha 0 hides it until `onSuccess`,
        // and `onError` brings back the fallback.
        FrescoDraweeViewImage(
            imageUrl = iconUrl,
            modifier = Modifier.size(16.dp),
            onSuccess = { hasLoaded = true },
            onError = { hasLoaded = false },
            alpha = if (hasLoaded) 1f else 0f,
        )
    }
}

/**
 * Lays out the shortcut chips and owns their tracking and click routing; an empty list draws
 * nothing and starts no effect.
 */
@Composable
internal fun HomepageCreationShortcuts(
    items: List<HomepageCreationShortcut>,
    action: HomepageAction?,
    scope: HomepageShellComponentScope,
    aiEntranceGuideVisible: Boolean,
) {
    if (items.isEmpty()) return
    // Show tracking applies only when at least one shortcut resolves to a creation mode.
    val hasTrackedShortcutModes = items.any { it.resolveCreationMode() != null }
    // Reset to false whenever the row is hidden, so each time it becomes visible again it reports
    // the show once more.
    var hasReportedAiShow by remember { mutableStateOf(false) }
    // The effect restarts whenever visibility, trackability or the guide flag changes, and each
    // run re-checks all three.
    LaunchedEffect(scope.isVisible, hasTrackedShortcutModes, aiEntranceGuideVisible) {
        if (!scope.isVisible || !hasTrackedShortcutModes) {
            hasReportedAiShow = false
            return@LaunchedEffect
        }
        // While the AI entrance guide is visible the show event is held back; when the guide
        // hides, the restarted effect reports it.
        if (!aiEntranceGuideVisible && !hasReportedAiShow) {
            hasReportedAiShow = true
            scope.onIntent(
                HomepageIntent.Track(
                    HomepageTrackingIntent.AIGenEntranceShow,
                ),
            )
        }
    }
    // A narrow layout always gets 13 even with large text; a wide layout gets 15 with large text
    // and 14 otherwise.
    val titleFontSizeSp = when {
        !scope.layoutContext().largeWidth -> 13
        scope.layoutContext().largeText -> 15
        else -> 14
    }
    LazyRow(
        modifier = androidx.compose.ui.Modifier
            .fillMaxWidth()
            .height(36.dp)
            .padding(horizontal = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Items are keyed by shortcut id so remembered state follows a shortcut when the list
        // reorders; LazyRow rejects duplicate keys.
        items(
            count = items.size,
            key = { index -> items[index].id },
        ) { index ->
            val shortcut = items[index]
            // Only the "model_launch" title style widens the icon-to-title gap, from 5dp to 8dp.
            val showLeadingIcon = shortcut.titleStyle == "model_launch"
            // Both derived modes are remembered per deeplink and recomputed only when the deeplink
            // changes.
            val generationMode = remember(shortcut.deeplink) {
                shortcut.toGenerationMode()
            }
            val creationMode = remember(shortcut.deeplink) {
                shortcut.resolveCreationMode()
            }
            Row(
                modifier = Modifier
                    .height(29.dp)
                    .background(
                        color = colorResource(AppHomepageR.color.app_homepage_cta_bg),
                        shape = RoundedCornerShape(20.dp),
                    )
                    .testTag("homepage_creation_shortcut_${shortcut.id}")
                    .throttledClickable {
                        // Click tracking is sent before any navigation, and only for shortcuts
                        // that resolve to a creation mode.
                        if (creationMode != null) {
                            scope.onIntent(
                                HomepageIntent.Track(
                                    HomepageTrackingIntent.AIGenEntranceClick(creationMode),
                                ),
                            )
                        }
                        // A mode shortcut never builds its own action. It reuses the caller's
                        // action when that action's initial state accepts the mode; a null action
                        // or a mismatch shows the unsupported-content toast.
                        if (generationMode != null) {
                            if (action != null && matchesGenerationMode(generationMode, action.initialState)) {
                                scope.onIntent(HomepageIntent.ClickEntry(action))
                            } else {
                                getString(AppHomepageR.string.pippit_home_ai_gen_not_support_content_tips)
                                    .showToast()
                            }
                        } else {
                            // The fallback action id is prefixed with the shortcut id, and the id
                            // also travels in the route params.
                            scope.onIntent(
                                HomepageIntent.ClickEntry(
                                    HomepageAction(
                                        actionId = "creation_shortcut_${shortcut.id}",
                                        actionType = HomepageActionType.OPEN_DEEP_LINK,
                                        url = shortcut.deeplink,
                                        routeParams = HomepageRouteParams(rawParams = mapOf("shortcut_id" to shortcut.id)),
                                    ),
                                ),
                            )
                        }
                    }
                    .padding(start = 8.dp, end = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(if (showLeadingIcon) 8.dp else 5.dp),
            ) {
                HomepageShortcutIcon(
                    iconUrl = shortcut.iconUrl,
                    mode = generationMode,
                )
                HomepageShortcutTitle(
                    shortcut = shortcut,
                    fontSize = titleFontSizeSp,
                )
            }
        }
    }
}

// The entry's initial state accepts the shortcut's mode when it names that mode in its launch
// settings, or names none (then any mode may be chosen in the input box).
private fun matchesGenerationMode(mode: GenerationMode, initialState: HomepageInitialState?): Boolean {
    // With no initial state or no settings map the answer is false, so the click ends in the
    // toast.
    val settings = initialState?.settings ?: return false
    // The three keys are tried in order and the first non-null value wins even if it is blank. For
    // example, "generate_mode" = "" with "generation_mode" = "video" yields "", which accepts any
    // mode.
    val preset = settings["generate_mode"] ?: settings["generation_mode"] ?: settings["generationMode"]
    // The preset must equal the mode's wire value exactly; the comparison is case-sensitive.
    return preset.isNullOrBlank() || preset == mode.wireValue
}
