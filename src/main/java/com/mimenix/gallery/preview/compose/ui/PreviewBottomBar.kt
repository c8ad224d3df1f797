/*
 * Draws a dark bar fixed to the bottom of an enclosing Box, with a high-definition checkbox at the
 * start and a row of action buttons plus an AI confirm button at the end. Every piece gets the
 * same PreviewViewModel through viewModel() and reads what to show from its state flows via
 * collectAsState. Taps go back only as intent objects passed to sendIntent, so the bar keeps no
 * state of its own and redraws whenever a flow emits. A button whose flow holds null is left out
 * of the row, and a hidden piece stops collecting its inner flows.
 */
package com.mimenix.gallery.preview.compose.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.mimenix.gallery.R
import com.mimenix.ui.compose.BtnAiLoading
import com.mimenix.ui.compose.drawables.BtnRadioSelectP
import com.mimenix.ui.compose.drawables.FavoriteWhite
import com.mimenix.ui.compose.drawables.HasNotFavorite
import com.mimenix.ui.compose.drawables.MainSelectNV2
import com.mimenix.ui.compose.drawables.ScissorCutN
import com.mimenix.ui.compose.drawables.StrongButton

/**
 * Declared on BoxScope so it can align itself to the parent's bottom edge, which means it can only
 * be called inside a Box.
 */
@Composable
internal fun BoxScope.PreviewBottomBar() {
    val barModifier = Modifier
        .height(56.dp)
        .fillMaxWidth()
        .align(Alignment.BottomCenter)
        .background(Color(0xFF141414))
    Box(
        modifier = barModifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // The three children share one Box, so later ones draw over earlier ones; the button row
        // and the AI button both align to CenterEnd and so share the same end slot.
        HDCheckBox()
        BottomPreviewButtons()
        AiLoadingBtn()
    }
}

/**
 * Built once on first use and then reused by every operation button. The border comes after clip,
 * so it is drawn inside the rounded shape, and the 12dp horizontal padding comes last so it spaces
 * only the label.
 */
private val opBtnModifierLazy = lazy {
    Modifier
        .height(32.dp)
        .wrapContentWidth()
        .clip(RoundedCornerShape(8.dp))
        .border(1.dp, Color(0x29FFFFFF), RoundedCornerShape(8.dp))
        .padding(horizontal = 12.dp)
}

private val opBtnModifier get() = opBtnModifierLazy.value

@Composable
private fun BoxScope.BottomPreviewButtons() {
    // viewModel() returns the instance tied to the nearest ViewModelStoreOwner, so this and every
    // sibling composable act on one shared PreviewViewModel.
    val viewModel: PreviewViewModel = viewModel()
    Row(
        modifier = Modifier.padding(end = 16.dp).wrapContentSize().align(Alignment.CenterEnd),
        horizontalArrangement = Arrangement.spacedBy(15.dp)
    ) {
        // A null value leaves the button out, and a non-null value becomes its enable flag; the
        // next two blocks follow the same rule.
        viewModel.isAutoCutEnabled.collectAsState().value?.let {
            AutoCutBtn(it)
        }
        viewModel.isFavorite.collectAsState().value?.let {
            VideoCutBtn(it)
        }
        viewModel.isCustomDone.collectAsState().value?.let {
            FavoriteBtn(it)
        }
        // This flow is a plain Boolean rather than a nullable one, so the done button shows only
        // while it is true.
        viewModel.isCutEnabled.collectAsState().let {
            if (it.value) {
                SelectDoneBtn()
            }
        }
    }
}

@Composable
private fun BoxScope.HDCheckBox() {
    val viewModel: PreviewViewModel = viewModel()
    val highDefVisible by viewModel.isPreviewDoneVisible.collectAsState()
    // The early return skips the Row completely, so hdChecked is not collected while the checkbox
    // is hidden.
    if (!highDefVisible) return
    // clickable comes first in the chain, so the tap area also covers the 4dp side padding and the
    // 15dp leading gap added after it.
    val checkBoxModifier = Modifier
        .clickable(onClick = { viewModel.sendIntent(ClickHDCheckBox) })
        .padding(start = 4.dp, end = 4.dp)
        .wrapContentSize()
        .align(Alignment.CenterStart)
        .padding(start = 15.dp)
    Row(modifier = checkBoxModifier, verticalAlignment = Alignment.CenterVertically) {
        val hdChecked by viewModel.hdChecked.collectAsState()
        // Only the icon changes with the checked state; the label stays the same.
        val background = if (hdChecked) BtnRadioSelectP else MainSelectNV2
        Image(
            modifier = Modifier.size(16.dp),
            imageVector = background,
            contentDescription = null,
            contentScale = ContentScale.Crop
        )
        Text(
            modifier = Modifier.padding(start = 2.dp),
            text = stringResource(R.string.pure_origin),
            color = Color(0xCCFFFFFF),
            fontSize = 14.sp
        )
    }

}

@Composable fun BoxScope.AiLoadingBtn() {
    val viewModel: PreviewViewModel = viewModel()
    // The button exists only while this flow is true; false removes it from composition.
    val highDefVisible = viewModel.isHdEnabled.collectAsState().value
    if (highDefVisible) {
        // widthIn after wrapContentWidth keeps the pill at least 66dp wide. clickable comes last,
        // so only the area inside the 11dp and 20dp inner padding reacts to taps, and the 16dp end
        // margin never does.
        val buttonModifier = Modifier
            .padding(end = 16.dp)
            .height(36.dp)
            .wrapContentWidth()
            .widthIn(min = 66.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(Color(0xFFFAFBFF))
            .padding(start = 11.dp, end = 20.dp)
            .align(Alignment.CenterEnd)
            .clickable(onClick = { viewModel.sendIntent(ClickAiConfirm) })
        // Text of the AI confirm button
        BtnAiLoading(modifier = buttonModifier, text = stringResource(2130905166), textSize = 14.sp, iconSize = 18.dp)
    }
}

@Composable
private fun AutoCutBtn(
    enable: Boolean,
) {
    val viewModel: PreviewViewModel = viewModel()
    // With enable false the clickable ignores taps but still draws the button at full colour.
    val buttonModifier = Modifier
        .clickable(enabled = enable, onClick = { viewModel.sendIntent(ClickAutoCut) })
        .then(opBtnModifier)
    Box(
        modifier = buttonModifier,
        contentAlignment = Alignment.TopStart
    ) {
        val autoCutText = stringResource(R.string.ai_cut_effect_item_auto_move_cut)
        val textModifier = Modifier.align(Alignment.Center)
        Text(
            text = autoCutText,
            modifier = textModifier,
            color = Color.White,
            fontSize = 14.sp
        )
    }
}

@Composable
private fun VideoCutBtn(
    enable: Boolean,
) {
    val viewModel: PreviewViewModel = viewModel()
    // The intent always carries true; this button never sends a request to switch video cut off.
    val shootBtnModifier = Modifier
        .clickable(enabled = enable, onClick = { viewModel.sendIntent(SwitchVideoCut(true)) })
        .then(opBtnModifier)
    Row(
        modifier = shootBtnModifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            imageVector = ScissorCutN,
            contentDescription = null,
            modifier = Modifier.padding(end = 6.dp)
        )
        Text(
            text = stringResource(R.string.quick_shooting),
            color = if (enable) Color.White else Color(0x99FFFFFF),
            fontSize = 14.sp
        )
    }
}

@Composable
private fun FavoriteBtn(
    isFavorite: Boolean,
) {
    val viewModel: PreviewViewModel = viewModel()
    // The same ClickFavorite intent is sent in either state, so toggling is up to the view model;
    // the flag only chooses the icon and the label.
    val shootBtnModifier = Modifier
        .clickable(onClick = { viewModel.sendIntent(ClickFavorite) })
        .then(opBtnModifier)
    Row(
        modifier = shootBtnModifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            imageVector = if (isFavorite) FavoriteWhite else HasNotFavorite,
            contentDescription = null,
            modifier = Modifier.padding(end = 6.dp)
        )
        Text(
            text = stringResource(if (isFavorite) R.string.has_favorite else R.string.preview_add_favorite),
            color = Color.White,
            fontSize = 14.sp
        )
    }
}

@Composable private fun SelectDoneBtn() {
    val viewModel: PreviewViewModel = viewModel()
    // The Box takes its size from the view model's doneBtnModifier, and both children use
    // matchParentSize, so they fill that size without changing it.
    Box(
        modifier = viewModel.doneBtnModifier,
        contentAlignment = Alignment.TopStart
    ) {
        val isDoneVisible by viewModel.isDoneVisible.collectAsState()
        // Overlay covering the done button that takes its clicks
        if (isDoneVisible) {
            // matchParentSize makes this mask exactly the area of the done button beneath it.
            Box(Modifier.matchParentSize().clickable(onClick = { viewModel.sendIntent(ClickPreviewDoneMask) }))
        }
        val titleText by viewModel.titleText.collectAsState()
        val isDoneEnabled by viewModel.isDoneEnabled.collectAsState()
        // The 3dp horizontal padding insets the button inside the mask area. isDoneEnabled
        // controls whether it is enabled, and taps send ClickPreviewDoneBtn, a different intent
        // from the mask's.
        StrongButton(
            modifier = Modifier.matchParentSize().padding(horizontal = 3.dp),
            text = titleText,
            styles = viewModel.buttonStyles,
            enable = isDoneEnabled,
            onClick = { viewModel.sendIntent(ClickPreviewDoneBtn) }
        )
    }
}
