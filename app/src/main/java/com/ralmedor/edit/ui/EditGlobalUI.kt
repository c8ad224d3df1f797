/*
 * Provides shared padding and colour values, plus two composables that report soft-keyboard state.
 * Each composable picks its source on every composition. When ViewImeState.keyboardObserverEnabled
 * is true, it collects that object's flows; otherwise it reads the IME bottom window inset. A
 * LaunchedEffect keyed on the source value copies it into a remembered State.
 */
package com.ralmedor.edit.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

/**
 * 提供Compose调用键盘监听部分
 */
object EditGlobalUI {

    // 全局的边距
    var startPadding: Dp = Dp(0f)
    var topPadding: Dp = Dp(0f)
    var endPadding: Dp = Dp(0f)
    var bottomPadding: Dp = Dp(0f)

    val primaryColor = Color(0xFF1C1C1C)

    val secondaryColor = Color(0x1AE5ECFF)

    val tertiaryColor = Color(0x99FFFFFF)

    val accentColor = Color(0xFF8C66FF)

    // 键盘高度阈值(dp)，高于两倍阈值才算键盘弹出；no file gives a value, so any height above 0 counts, as imeShowing() has it
    fun getImeHeightThreshold(): Int = 0


    @Composable
    fun imeShowing(): State<Boolean> {

        // Remembered so callers keep one State object across recompositions while the effects
        // below update its value.
        val iState = remember {
            mutableStateOf(value = false)
        }

        // The flag is read on every composition, so if it changes, the branch swaps which
        // collectors and effects are active.
        val delegateEnable = ViewImeState.keyboardObserverEnabled

        if (delegateEnable) {
            val imeVisible by ViewImeState.imeVisible.collectAsState()
            val imeHeight by ViewImeState.imeHeight.collectAsState()

            // Both values are keys, so a change to either reruns the check; for example,
            // imeVisible false with imeHeight 300 gives true.
            LaunchedEffect(imeVisible, imeHeight) {
                // 可见标记或键盘高度大于0都视为键盘弹出
                val imeIsVisible = if (imeVisible) {
                    true
                } else if (imeHeight > 0) {
                    true
                } else {
                    false
                }
                // Writing only on change spares readers a needless invalidation.
                if (imeIsVisible != iState.value) {
                    iState.value = imeIsVisible
                }
            }
        } else {
            val density = LocalDensity.current
            val imeBottom = WindowInsets.ime.getBottom(density)
            LaunchedEffect(imeBottom) {
                // An inset of 0 means hidden; 840 gives true.
                iState.value = imeBottom > 0
            }
        }

        return iState
    }

    @Composable
    fun imeHeight(): State<Int> {
        val iState = remember {
            mutableStateOf(value = 0)
        }

        val delegateEnable = ViewImeState.keyboardObserverEnabled

        if (delegateEnable) {
            val imeHeight by ViewImeState.imeHeight.collectAsState()
            LaunchedEffect(imeHeight) {
                iState.value = imeHeight
            }
        } else {
            val density = LocalDensity.current
            val imeBottom = WindowInsets.ime.getBottom(density)

            // The value is in pixels for the current density, not dp.
            LaunchedEffect(imeBottom) {
                iState.value = imeBottom
            }

        }

        return iState
    }
}
