package com.bytedance.dreamina.ui.mvi

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.ui.mvi.BaseMviViewModel
import com.mimenix.ui.mvi.MviUiEvent
import com.mimenix.ui.mvi.MviUiIntent
import com.mimenix.ui.mvi.MviUiState
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlin.reflect.KProperty1

/**
 * While this stays null, every function below skips the redirect check and runs its own body.
 */
@JvmField
var patchRedirect: ChangeQuickRedirect? = null

@Composable
fun <VM : BaseMviViewModel<S, I, E>, S : MviUiState,
        I : MviUiIntent, E : MviUiEvent> VM.collectAsState(): State<S> {
    val redirect = patchRedirect
    if (redirect != null) {
        val patchRet = PatchProxy.a(
            arrayOf(
                this
            ),
            null,
            redirect,
            true,
            55931
        )
        // When the flag is set, the redirected result replaces collection of the state flow.
        if (patchRet.a) {
            return patchRet.b as State<S>
        }
    }
    // Seeding with currentState() gives the first composition a value before the flow emits.
    return stateFlow().collectAsState(currentState())
}

@Composable
fun <VM : BaseMviViewModel<S, I, E>, S : MviUiState,
        I : MviUiIntent, A, E : MviUiEvent> VM.collectAsState(
    block: (S) -> A
): State<A> {
    val redirect = patchRedirect
    if (redirect != null) {
        val patchRet = PatchProxy.a(
            arrayOf(
                this,
                block
            ), null, redirect, true, 55932
        )
        if (patchRet.a) {
            return patchRet.b as State<A>
        }
    }
    // Each emission re-reads the view model's current state rather than the emitted value
    return remember(block) {
        stateFlow().map { block(currentState()) }.distinctUntilChanged()
    }.collectAsState(block(currentState()))
}

@Composable
fun <VM : BaseMviViewModel<S, I, E>, S : MviUiState,
        I : MviUiIntent, A, E : MviUiEvent> VM.collectAsState(
    prop1: KProperty1<S, A>
): State<A> {
    val redirect = patchRedirect
    if (redirect != null) {
        val patchRet = PatchProxy.a(
            arrayOf(
                this,
                prop1
            ), null, redirect, true, 55933
        )
        if (patchRet.a) {
            return patchRet.b as State<A>
        }
    }
    // Same as the block overload, keyed on prop1 and seeded by reading it from currentState().
    return remember(prop1) {
        stateFlow().map { prop1.get(currentState()) }.distinctUntilChanged()
    }.collectAsState(prop1.get(currentState()))
}
