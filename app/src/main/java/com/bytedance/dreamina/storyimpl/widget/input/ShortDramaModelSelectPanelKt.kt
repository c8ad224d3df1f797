/*
 * Compose UI for a short-drama floating panel: a bottom sheet shown in a dialog, the model picker
 * shown inside it, and a pill-shaped toolbar chip. ShortDramaFloatingPanelHost hosts any content,
 * dismissing on an outside tap or a long enough downward drag. ShortDramaModelSelectPanel either
 * delegates to the settings panel or builds a ModelSelectPanelConfig from
 * ShortDramaFloatingModelState and the given settings, routing selections back into that state.
 * The chip shows a remote image or a resource icon, plus an optional label.
 */
package com.bytedance.dreamina.storyimpl.widget.input

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.businessapi.BusinessApi
import com.bytedance.dreamina.ui.compose.fresco.FrescoDraweeViewImage
import com.bytedance.dreamina.ui.utils.throttledClickable
import com.bytedance.pippit.inputbox.panel.impl.ModelSelectPanel
import com.bytedance.pippit.inputbox.panel.impl.ModelSelectPanelAppearance
import com.bytedance.pippit.inputbox.panel.impl.ModelSelectPanelConfig
import com.facebook.drawee.drawable.ScalingUtils
import kotlin.math.roundToInt

@Composable
fun ShortDramaFloatingPanelHost(
    onDismiss: () -> Unit,
    content: @Composable () -> Unit
) {
    // usePlatformDefaultWidth = false lets the dialog span the full screen width, so the
    // background layer and the bottom-aligned sheet can both fill it.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            usePlatformDefaultWidth = false
        )
    ) {
        val density = LocalDensity.current
        // The 80dp threshold is converted with the current density; at density 3 it is 240px.
        val dismissDistancePx = with(density) { 80.dp.toPx() }
        // Holds the sheet's downward drag offset in pixels, remembered so it survives
        // recomposition while dragging.
        val dragOffsetY = remember { mutableFloatStateOf(0f) }

        Box(modifier = Modifier.fillMaxSize()) {
            // Full-screen layer under the sheet; a tap on it dismisses.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .throttledClickable(onClick = onDismiss)
            )
            // The sheet sits above the navigation bar, is capped at 560dp high, and moves down by
            // the current drag offset.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .navigationBarsPadding()
                    .offset { IntOffset(0, dragOffsetY.floatValue.roundToInt()) }
                    .fillMaxWidth()
                    .heightIn(max = 560.dp)
                    .draggable(
                        state = rememberDraggableState { delta ->
                            dragOffsetY.floatValue = (dragOffsetY.floatValue + delta).coerceAtLeast(0f)
                        },
                        orientation = Orientation.Vertical,
                        // Dismiss when dragged down past the threshold, otherwise snap back.
                        onDragStopped = {
                            if (dragOffsetY.floatValue > dismissDistancePx) {
                                onDismiss()
                            } else {
                                dragOffsetY.floatValue = 0f
                            }
                        }
                    )
                    .throttledClickable(onClick = {})
            ) {
                content()
            }
        }
    }
}

/**
 * If showSettingsPanel is true, only the settings panel is shown; otherwise a shared
 * ModelSelectPanel is configured from ShortDramaFloatingModelState and settings.
 */
@Composable
fun ShortDramaModelSelectPanel(
    settings: ShortDramaFloatingSettings,
    showSettingsPanel: Boolean,
    context: Context,
    onDismiss: () -> Unit,
    onChildDismissChanged: ((() -> Unit)?) -> Unit
) {
    val modelState = ShortDramaFloatingModelState
    if (showSettingsPanel) {
        ShortDramaFloatingSettingsPanel(
            settings = settings,
            onDismiss = onDismiss,
            onChildDismissChanged = onChildDismissChanged
        )
        // This return skips creating the model panel.
        return
    }

    // The panel instance is remembered, so recomposition reuses it.
    val videoPanel = remember { ModelSelectPanel() }
    val unifiedModelConfig = modelState.unifiedModelConfig
    // Keying on settings.version discards the panel's composition state whenever the version
    // changes, so it starts fresh from the new settings.
    key(settings.version) {
        videoPanel.Content(
            config = ModelSelectPanelConfig(
                appearance = ModelSelectPanelAppearance.SHORT_DRAMA_CONTINUATION,
                imageModels = modelState.modelOptions,
                videoModels = unifiedModelConfig.videoModels,
                selectedId = if (settings.isSmartAutoModel) null else settings.model.id,
                onModelSelect = modelState::selectModel,
                onModelSelectionChange = { model, isInternalVip ->
                    if (isInternalVip) {
                        modelState.selectModel(model)
                    } else {
                        modelState.applyNestModel(true)
                    }
                },
                smartAutoModel = unifiedModelConfig.smartAutoModel,
                isSmartAutoEnabled = settings.isSmartAutoModel,
                onSmartAutoToggle = { selected ->
                    modelState.applyNestModel(selected)
                    true
                },
                defaultModelId = unifiedModelConfig.defaultModelKey,
                onBannerSubscribeClick = {
                    val businessApi = Broker.get().with(BusinessApi::class.java).get() as BusinessApi
                    businessApi.showVipReminderAt("input_box", context, null)
                }
            ),
            onDismiss = onDismiss
        )
    }
}

/**
 * Draws a 36dp pill with a translucent white fill and a gradient border, calling onClick through a
 * throttled click handler.
 */
@Composable
fun ShortDramaFloatingToolbarChip(
    icon: Int,
    label: String?,
    imageUrl: String? = null,
    onClick: () -> Unit
) {
    val chipShapeRadius = 32.dp
    val shape = RoundedCornerShape(chipShapeRadius)
    // A blank label counts as none, which narrows the horizontal padding from 12dp to 10dp and
    // hides the text.
    val hasLabel = !label.isNullOrBlank()
    Row(
        modifier = Modifier
            .height(36.dp)
            .background(Color(0x1AFFFFFF), shape)
            .border(
                width = 1.dp,
                brush = Brush.linearGradient(
                    listOf(
                        Color(0x1AFFFFFF),
                        Color.Transparent,
                        Color.Transparent,
                        Color(0x1AFFFFFF)
                    )
                ),
                shape = shape
            )
            .throttledClickable(onClick = onClick)
            .padding(
                start = if (hasLabel) 12.dp else 10.dp,
                end = if (hasLabel) 12.dp else 10.dp
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // A non-blank imageUrl takes precedence over the icon resource.
        if (!imageUrl.isNullOrBlank()) {
            // SRC_IN with white recolors the image white while keeping its alpha, matching the
            // Icon's white tint.
            val colorFilter = remember { PorterDuffColorFilter(android.graphics.Color.WHITE, PorterDuff.Mode.SRC_IN) }
            FrescoDraweeViewImage(
                imageUrl = imageUrl,
                scaleType = ScalingUtils.ScaleType.FIT_CENTER,
                modifier = Modifier
                    .size(16.dp)
                    .semantics {
                        // This checks for null, not blank, so a blank label is still set as the
                        // description.
                        if (label != null) {
                            contentDescription = label
                        }
                    },
                colorFilter = colorFilter
            )
        } else {
            // "设置" is used as the description only when label is null; a blank label is passed
            // through as is.
            Icon(
                painter = painterResource(icon),
                contentDescription = label ?: "设置",
                modifier = Modifier.size(16.dp),
                tint = Color.White
            )
        }
        // The text appears only for a non-blank label and stays on a single line.
        if (!label.isNullOrBlank()) {
            Text(
                text = label,
                color = Color.White,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                softWrap = false,
                maxLines = 1
            )
        }
    }
}
