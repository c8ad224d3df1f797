/*
 * Holds prebuilt composable lambdas for editor icons and fixed-size boxes, grouped into nested
 * singleton objects. Each lambda lives in a mutable @JvmField field, so the same instance is
 * shared by every reader until something reassigns it. The getter methods just return the field's
 * current value, so a reassignment changes what later getter calls return.
 */
package com.ralmedor.edit.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.b
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.mimenix.compose.icon.IconPack
import com.mimenix.compose.icon.editor.getBack
import com.mimenix.compose.icon.editor.getChecked
import com.mimenix.compose.icon.editor.getDone
import com.mimenix.compose.icon.editor.getInputClear
import com.mimenix.compose.icon.editor.getUnchecked

object ComposableSingletons {

    object EditCheckBtnKt {
        /**
         * Its AnimatedContentScope receiver lets it serve as AnimatedContent content keyed on a
         * Boolean: true shows the checked icon with description "Checked", and false shows the
         * unchecked icon with "Unchecked".
         */
        @JvmField
        var checkedIconLambda: @Composable AnimatedContentScope.(isChecked: Boolean) -> Unit =
            { isChecked ->
                Icon(
                    if (isChecked) IconPack.Editor.getChecked() else IconPack.Editor.getUnchecked(),
                    contentDescription = if (isChecked) "Checked" else "Unchecked",
                    tint = Color.j(),
                )
            }

        /**
         * Returns the field itself rather than a new lambda, so callers see any value assigned to
         * checkedIconLambda.
         */
        fun getCheckedIconLambda(): @Composable AnimatedContentScope.(isChecked: Boolean) -> Unit {
            return checkedIconLambda
        }
    }

    object EditTextFieldKt {
        /**
         * Renders the input-clear icon, with "Clear Input" as its accessibility description.
         */
        @JvmField
        var clearIconLambda: @Composable () -> Unit = {
            Icon(
                imageVector = IconPack.Editor.getInputClear(),
                contentDescription = "Clear Input",
                tint = Color.e(),
            )
        }

        fun getClearIconLambda(): @Composable () -> Unit {
            return clearIconLambda
        }
    }

    object TabPanelLayoutKt {
        /**
         * spacerLambda1 and spacerLambda2 have identical bodies but are separate fields, so
         * reassigning one leaves the other unchanged.
         */
        @JvmField
        var spacerLambda1: @Composable () -> Unit = {
            Box(modifier = Modifier.b(50.dp))
        }

        @JvmField
        var spacerLambda2: @Composable () -> Unit = {
            Box(modifier = Modifier.b(50.dp))
        }

        /**
         * The back and done icons share the same tint call and use lowercase accessibility
         * descriptions.
         */
        @JvmField
        var backIconLambda: @Composable () -> Unit = {
            Icon(
                IconPack.Editor.getBack(), contentDescription = "back", tint = Color.j()
            )
        }

        @JvmField
        var doneIconLambda: @Composable () -> Unit = {
            Icon(
                IconPack.Editor.getDone(), contentDescription = "done", tint = Color.j()
            )
        }

        /**
         * Getters exist only for the back and done icons, so the spacer lambdas are read directly
         * from their fields.
         */
        fun getBackIconLambda(): @Composable () -> Unit {
            return backIconLambda
        }

        fun getDoneIconLambda(): @Composable () -> Unit {
            return doneIconLambda
        }
    }
}
