/*
 * Holds composable lambdas as shared single values; theme renders shotsMainPage inside the
 * imported app theme.
 */
package com.ralmedor.edit.component.shots

import androidx.compose.runtime.Composable
import com.bytedance.dreamina.ui.theme.DreaminaTheme

object ComposableSingletons {
    object ShotsComponentKt {
        val shotsMainPage: @Composable () -> Unit = {
            ShotsMainPage()
        }

        val theme: @Composable () -> Unit = {
            DreaminaTheme {
                shotsMainPage()
            }
        }
    }
}
