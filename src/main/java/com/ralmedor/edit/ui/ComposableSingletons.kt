package com.ralmedor.edit.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.mimenix.compose.icon.IconPack
import com.mimenix.compose.icon.editor.Back
import com.mimenix.compose.icon.editor.Done
import com.mimenix.compose.icon.editor.Unchecked
import com.mimenix.compose.icon.editor.checked
import com.mimenix.compose.icon.editor.getInputClear

/**
 * Each nested object keeps one stored lambda per icon or spacer, so every caller gets the same
 * reference instead of a new lambda for each composition.
 */
object ComposableSingletons {

    object EditCheckBtnKt {
        /**
         * AnimatedContent passes in the target state, so the icon and its content description
         * always switch together.
         */
        @JvmField
        var checkedIconLambda: @Composable AnimatedContentScope.(isChecked: Boolean) -> Unit =
            { isChecked ->
                Icon(
                    if (isChecked) IconPack.Editor.checked else IconPack.Editor.Unchecked,
                    contentDescription = if (isChecked) "Checked" else "Unchecked",
                    tint = Color.White,
                )
            }

        /**
         * Returns the current field value; the field is a public var, so a reassignment is seen by
         * later callers.
         */
        fun getCheckedIconLambda(): @Composable AnimatedContentScope.(isChecked: Boolean) -> Unit {
            return checkedIconLambda
        }
    }

    object EditTextFieldKt {
        @JvmField
        var clearIconLambda: @Composable () -> Unit = {
            Icon(
                imageVector = IconPack.Editor.getInputClear(),
                contentDescription = "Clear Input",
                tint = Color.White,
            )
        }

        fun getClearIconLambda(): @Composable () -> Unit {
            return clearIconLambda
        }
    }

    object TabPanelLayoutKt {
        @JvmField
        var spacerLambda1: @Composable () -> Unit = {
            Box(modifier = Modifier.size(50.dp))
        }

        /**
         * Same content as spacerLambda1 but a separate instance.
         */
        @JvmField
        var spacerLambda2: @Composable () -> Unit = {
            Box(modifier = Modifier.size(50.dp))
        }

        @JvmField
        var backIconLambda: @Composable () -> Unit = {
            Icon(
                IconPack.Editor.Back, contentDescription = "back", tint = Color.White
            )
        }

        @JvmField
        var doneIconLambda: @Composable () -> Unit = {
            Icon(
                IconPack.Editor.Done, contentDescription = "done", tint = Color.White
            )
        }

        fun getBackIconLambda(): @Composable () -> Unit {
            return backIconLambda
        }

        fun getDoneIconLambda(): @Composable () -> Unit {
            return doneIconLambda
        }
    }
}
