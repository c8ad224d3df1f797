/*
 * A bottom sheet for editing a sticker's text. The text field is seeded from the view model's
 * subtitle state and sends each edit back through updateSubtitleText. The backdrop tap and the
 * Done button share one rule: if the keyboard is showing, they only hide it; otherwise they close
 * the panel. The input row's bottom padding grows with the keyboard height, which keeps the row
 * above the keyboard.
 */
package com.ralmedor.edit.ability.stickertext

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import com.bytedance.dreamina.ui.theme.RalmedorTheme
import com.ralmedor.edit.component.panel.BasePanel
import com.ralmedor.edit.ui.EditGlobalUI
import com.ralmedor.edit.ui.EditTextField
import com.ralmedor.edit.ui.interceptAllGestures
import com.lemon.clipmonetize.biz.commerce_page.base.ui.utils.resolveDimension
import com.mimenix.compose.clickableNoIndication

/**
 * 编辑页面板：贴纸文字
 */
internal class StickerTextPanel(
    val viewModel: StickerTextViewModel,
) : BasePanel() {

    /**
     * A fixed identifier string, not user-facing text.
     */
    override fun getTitle(): String
        = "stickerText"

    /**
     * Hands back a composable lambda instead of emitting content, so the caller decides where to
     * host it; wrapping it in RalmedorTheme lets the theme values resolve inside.
     */
    override fun composeContent(): @Composable () -> Unit {
        return {
            RalmedorTheme {
                StickerTextPanelUI()
            }
        }
    }

    @Composable
    fun StickerTextPanelUI() {
        // May be null, so each hide call uses a safe call and does nothing without a controller.
        val keyboard = LocalSoftwareKeyboardController.current
        val imeHeight = EditGlobalUI.imeHeight()
        val imeShowing = EditGlobalUI.imeShowing()

        // Dismissal takes two steps when the keyboard is open: the first tap only hides it, and a
        // later tap closes the panel.
        val backgroundModifier = Modifier
            .fillMaxSize()
            .clickableNoIndication {
                if (imeShowing.value) {
                    keyboard?.hide()
                } else {
                    closePanel()
                }
            }
        Box(
            modifier = backgroundModifier,
            contentAlignment = Alignment.BottomCenter
        ) {
            val contentModifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
                .background(EditGlobalUI.primaryColor)
                .interceptAllGestures()

            Column(
                modifier = contentModifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // With the keyboard hidden and a height of 0, the bottom padding is the base 12dp;
                // any keyboard height is added on top of that.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 12.dp, end = 12.dp, bottom = 12.dp + imeHeight.value.resolveDimension()),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    val subtitleState = viewModel.subtitleState
                    // A missing subtitle or missing text both fall back to an empty field.
                    val subtitleText = subtitleState.value?.text ?: ""

                    // Weight 1 gives the field all the row width left after the 8dp gap and the
                    // 36dp button.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                        ,
                        contentAlignment = Alignment.TopStart
                    ) {
                        // initText only seeds the field; the view model holds live edits, and any
                        // loss of focus closes the whole panel.
                        EditTextField(
                            initText = subtitleText,
                            delayMillis = 60,
                            onFocusLost = { closePanel() },
                            onInputTextChange = { viewModel.updateSubtitleText(it) }
                        )
                    }

                    // Uses the same keyboard-first rule as the backdrop tap.
                    IconButton(
                        onClick = {
                            if (imeShowing.value) {
                                keyboard?.hide()
                            } else {
                                closePanel()
                            }
                        },
                        modifier = Modifier.padding(start = 8.dp).size(36.dp),
                        content = { Icon(imageVector = Icons.Filled.Done, contentDescription = null) }
                    )
                }
            }
        }
    }
}
