/*
 * Builds the Compose screen where a user picks between the ConfirmAboveCredit and NeverConfirm
 * options and enters a credit value for the first. The route composable gets a view model through
 * Koin, collects its UI state and turns each user action into an intent sent back to it. The
 * screen composables hold no state of their own: they render the state and report events through
 * callbacks. The screen stacks a top bar, the option card and a tips line in a column, pins a
 * confirm button to the bottom, and lays a spinner overlay on top while loading. Credit text
 * travels up as a raw String, so any parsing happens outside this code.
 */
package com.bytedance.ralmedor.usercenter.feature.toolapprove

import com.bytedance.ralmedor.R
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.graphics.drawscope.withTransform

import com.bytedance.ralmedor.usercenter.feature.toolapprove.vm.ToolApproveOption
import com.bytedance.ralmedor.usercenter.feature.toolapprove.vm.ToolApproveSettingIntent
import com.bytedance.ralmedor.usercenter.feature.toolapprove.vm.ToolApproveSettingUiState
import com.bytedance.ralmedor.usercenter.feature.toolapprove.vm.ToolApproveSettingViewModel
import com.bytedance.dreamina.ui.mvi.collectAsStateWithBlock
import com.mimenix.compose.icon.IconPack
import com.mimenix.compose.icon.common.Check
import com.mimenix.core.utils.getString

import org.koin.compose.koinInject

/**
 * Fixed-height 44dp bar kept below the status bar by statusBarsPadding, with onBack wired straight
 * to the IconButton click.
 */
@Composable
fun ToolApproveTopBar(
    onBack: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .statusBarsPadding()
            .height(44.dp)
            .padding(horizontal = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconButton(onClick = onBack) { }
    }
}

/**
 * Connects the stateless screen to the view model. viewModel defaults to koinInject(), so a caller
 * can pass its own instance instead.
 */
@Composable
fun ToolApproveSettingRoute(
    onBack: () -> Unit,
    viewModel: ToolApproveSettingViewModel = koinInject(),
) {
    // The selector returns the state unchanged, so the screen receives the whole
    // ToolApproveSettingUiState, and the by delegate re-reads it on each recomposition.
    val uiState by viewModel.collectAsStateWithBlock { it }
    // Each callback maps one UI event to exactly one intent. Submit carries no payload, so
    // whatever gets submitted must already be held by the view model from earlier SelectOption and
    // ChangeCredit intents.
    ToolApproveSettingScreen(
        uiState = uiState,
        onBack = onBack,
        onSelectOption = { viewModel.sendIntent(ToolApproveSettingIntent.SelectOption(it)) },
        onCreditChange = { viewModel.sendIntent(ToolApproveSettingIntent.ChangeCredit(it)) },
        onSubmit = { viewModel.sendIntent(ToolApproveSettingIntent.Submit) },
    )
}

/**
 * Draws a faint rounded square filling the canvas, then a purple four-pointed sparkle scaled to
 * the canvas size. The 18dp corner radius is applied before the scale transform, so it stays fixed
 * whatever size the modifier gives.
 */
@Composable
fun ToolApproveSparkleIcon(modifier: Modifier = Modifier) {
    Canvas(modifier = modifier) {
        drawRoundRect(
            color = Color(0xFF1C2B2B).copy(alpha = 0.05f),
            topLeft = Offset.Zero,
            size = Size(size.width, size.height),
            cornerRadius = CornerRadius(18.dp.toPx(), 18.dp.toPx())
        )
        // Four-pointed sparkle, drawn in a 60x60 viewport
        val path = Path().apply {
            moveTo(21.4053f, 31.8524f)
            cubicTo(19.5303f, 31.3288f, 19.5303f, 28.6698f, 21.4053f, 28.1463f)
            lineTo(25.9141f, 26.8885f)
            cubicTo(26.3867f, 26.7566f, 26.7568f, 26.3865f, 26.8887f, 25.9139f)
            lineTo(28.1465f, 21.4051f)
            cubicTo(28.6701f, 19.5303f, 31.3289f, 19.5304f, 31.8525f, 21.4051f)
            lineTo(33.1104f, 25.9139f)
            cubicTo(33.2423f, 26.3865f, 33.6124f, 26.7565f, 34.085f, 26.8885f)
            lineTo(38.5938f, 28.1463f)
            cubicTo(40.4688f, 28.6698f, 40.4688f, 31.3289f, 38.5938f, 31.8524f)
            lineTo(34.085f, 33.1102f)
            cubicTo(33.6124f, 33.2421f, 33.2423f, 33.6122f, 33.1104f, 34.0848f)
            lineTo(31.8525f, 38.5936f)
            cubicTo(31.329f, 40.4686f, 28.67f, 40.4686f, 28.1465f, 38.5936f)
            lineTo(26.8887f, 34.0848f)
            cubicTo(26.7567f, 33.6122f, 26.3866f, 33.2421f, 25.9141f, 33.1102f)
            lineTo(21.4053f, 31.8524f)
            close()
        }
        // The path is built in 60-unit coordinates, so scaling each axis by size/60 fits it to any
        // canvas. At the 60.dp used by ToolApproveCard on a 3x density screen, the canvas is 180px
        // and both scale factors are 3.
        withTransform({ scale(size.width / 60f, size.height / 60f, Offset.Zero) }) {
            drawPath(path, color = Color(0xFF8863F7))
        }
    }
}

/**
 * Stateless layout. The Box children draw in order, so the column comes first, the button over it,
 * and the loading overlay last, on top of both.
 */
@Composable
fun ToolApproveSettingScreen(
    uiState: ToolApproveSettingUiState,
    onBack: () -> Unit,
    onSelectOption: (ToolApproveOption) -> Unit,
    onCreditChange: (String) -> Unit,
    onSubmit: () -> Unit,
) {
    // Read during composition because the click lambda runs later, outside composition, where
    // CompositionLocals cannot be read.
    val focusManager = LocalFocusManager.current
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFF5F5F5))
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            ToolApproveTopBar(onBack = onBack)
            ToolApproveCard(
                state = uiState,
                onSelectOption = onSelectOption,
                onCreditChange = onCreditChange,
            )
            Text(
                text = getString(R.string.lv_creation_auto_generate_tips),
                modifier = Modifier.padding(start = 20.dp, end = 20.dp, top = 8.dp),
                color = Color.Black.copy(alpha = 0.30f),
                fontSize = 13.sp,
                lineHeight = 17.sp,
            )
        }
        // Enabled only while uiState.hasUnsavedChanges() is true. The click forces focus off the
        // credit field, which also dismisses the soft keyboard, before sending onSubmit.
        ToolApproveConfirmButton(
            enabled = uiState.hasUnsavedChanges(),
            onClick = {
                focusManager.clearFocus(force = true)
                onSubmit()
            },
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .navigationBarsPadding()
                .padding(start = 16.dp, end = 16.dp, bottom = 8.dp)
        )
        // Drawn only while loading is true, as the last Box child, so its translucent white layer
        // and spinner paint over both the card and the button.
        if (uiState.loading) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color(0x33FFFFFF)),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(color = Color.Black)
            }
        }
    }
}

/**
 * Card with a header, the two option rows and an optional credit chip. Selection is decided only
 * by comparing state.selectedOption against each enum value, so exactly one row shows a check when
 * the value is one of the two.
 */
@Composable
fun ToolApproveCard(
    state: ToolApproveSettingUiState,
    onSelectOption: (ToolApproveOption) -> Unit,
    onCreditChange: (String) -> Unit,
) {
    // Modifier order matters here: the first padding is an outer margin left unpainted, then clip
    // and the white background shape the card, and the last padding insets the content inside it.
    Column(
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 0.dp)
            .clip(RoundedCornerShape(24.dp))
            .background(Color.White)
            .padding(top = 16.dp, bottom = 4.dp)
    ) {
        Column(modifier = Modifier.padding(horizontal = 16.dp)) {
            ToolApproveSparkleIcon(modifier = Modifier.size(60.dp))
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = getString(R.string.lv_tool_approve_dialog_title),
                color = Color.Black,
                fontSize = 21.sp,
                lineHeight = 28.sp,
                fontWeight = FontWeight.Bold,
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = getString(R.string.lv_tool_approve_dialog_desc),
                color = Color.Black.copy(alpha = 0.3f),
                fontSize = 17.sp,
                lineHeight = 22.sp,
            )
        }
        Spacer(modifier = Modifier.height(12.dp))
        // The first divider is inset 16dp on both sides, while the divider between the two options
        // runs the full card width.
        DividerLine(modifier = Modifier.padding(start = 16.dp, end = 16.dp))
        OptionRow(
            label = getString(R.string.lv_tool_approve_option_confirm),
            selected = state.selectedOption == ToolApproveOption.ConfirmAboveCredit,
            onClick = { onSelectOption(ToolApproveOption.ConfirmAboveCredit) },
            paddingTop = 16.dp,
            paddingBottom = 14.dp,
        )
        // The chip is composed only while ConfirmAboveCredit is selected. Its text always comes
        // from state.creditInput rather than local memory, so removing it from composition keeps
        // no text of its own.
        if (state.selectedOption == ToolApproveOption.ConfirmAboveCredit) {
            CreditInputChip(
                value = state.creditInput,
                onValueChange = onCreditChange,
                modifier = Modifier.padding(start = 50.dp, end = 16.dp, bottom = 16.dp)
            )
        }
        DividerLine()
        OptionRow(
            label = getString(R.string.lv_tool_approve_option_never),
            selected = state.selectedOption == ToolApproveOption.NeverConfirm,
            onClick = { onSelectOption(ToolApproveOption.NeverConfirm) },
            paddingTop = 14.dp,
            paddingBottom = 16.dp,
        )
    }
}

/**
 * Pill-shaped 52dp button whose colours and clickability both follow enabled.
 */
@Composable
fun ToolApproveConfirmButton(
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The disabled look uses black at 12% for the background and 20% for the text.
    // clickable(enabled = enabled) also ignores taps then, so appearance and behaviour stay in
    // step.
    val bg = if (enabled) Color.Black else Color.Black.copy(alpha = 0.12f)
    val tc = if (enabled) Color.White else Color.Black.copy(alpha = 0.20f)
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(52.dp)
            .clip(RoundedCornerShape(26.dp))
            .background(bg)
            .clickable(enabled = enabled, onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = getString(R.string.lv_tool_approve_generate_now),
            color = tc,
            fontSize = 17.sp,
            fontWeight = FontWeight.Medium,
        )
    }
}

/**
 * A 1dp full-width Spacer painted black at 6% alpha, used as a divider. The caller's modifier
 * comes first, so its padding insets the line.
 */
@Composable
fun DividerLine(modifier: Modifier = Modifier) {
    Spacer(
        modifier = modifier
            .fillMaxWidth()
            .height(1.dp)
            .background(Color.Black.copy(alpha = 0.06f))
    )
}

/**
 * Fixed 184x44dp rounded chip holding a prefix label followed by a 72dp-wide field.
 */
@Composable
fun CreditInputChip(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .width(184.dp)
            .height(44.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(Color(0x0D1C2B2B))
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = getString(R.string.lv_tool_approve_credit_input_prefix),
            color = Color.Black.copy(alpha = 0.60f),
            fontSize = 15.sp,
            fontWeight = FontWeight.Medium,
        )
        // A controlled field: it shows only value, so typed text appears only after onValueChange
        // leads to a new creditInput in state. KeyboardType.Number chooses the soft keyboard
        // layout but does not filter pasted or hardware-keyboard input.
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.width(72.dp),
            textStyle = TextStyle(
                color = Color(0xFF8660F7),
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium
            ),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            singleLine = true,
        )
    }
}

/**
 * Full-width tappable row showing a check mark or blank space, then the label. The caller sets the
 * vertical padding so the first and last rows can differ.
 */
@Composable
fun OptionRow(
    label: String,
    selected: Boolean,
    onClick: () -> Unit,
    paddingTop: Dp,
    paddingBottom: Dp,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick
            )
            .padding(start = 16.dp, end = 16.dp, top = paddingTop, bottom = paddingBottom),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // An unselected row reserves the same 20dp with a Spacer, so the labels line up whether or
        // not the check is shown.
        if (selected) {
            Icon(
                imageVector = IconPack.Common.Check,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = Color(0xFF8863F7),
            )
        } else {
            Spacer(modifier = Modifier.size(20.dp))
        }
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = label,
            color = Color.Black.copy(alpha = 0.90f),
            fontSize = 17.sp,
            lineHeight = 22.sp,
        )
    }
}
