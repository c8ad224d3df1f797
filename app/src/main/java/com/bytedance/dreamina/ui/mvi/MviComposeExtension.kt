/*
 * Turns an MVI view model's state flow into Compose State, either as the whole state or narrowed
 * to one value picked by a lambda or a property reference. The narrowed collectors map emissions
 * to the picked value and drop repeats with distinctUntilChanged. They seed the first composition
 * from getCurrentState, so a composable only gets a new value when the picked part changes. Each
 * collector first lets PatchProxy take over while patchRedirect is set, and the remaining
 * functions forward to these collectors unchanged.
 */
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
 * All three collectors read this one field, and while it stays null they take their normal path.
 */
@JvmField
var patchRedirect: ChangeQuickRedirect? = null

/**
 * Returns the full state, with no distinctUntilChanged applied here, so equality filtering depends
 * on the flow getState returns.
 */
@Composable
fun <VM : BaseMviViewModel<S, I, E>, S : MviUiState,
        I : MviUiIntent, E : MviUiEvent> VM.collectAsState(): State<S> {
    val redirect = patchRedirect
    if (redirect != null) {
        // PatchProxy receives the receiver, a null target and this function's numeric id;
        // depending on its result, that result's value is cast unchecked to State<S> and returned.
        val patchRet = PatchProxy.a(
            arrayOf<Any?>(
                this
            ),
            null,
            redirect,
            true,
            55931
        )
        if (patchRet.a) {
            return patchRet.b as State<S>
        }
    }
    // Seeding with the current state gives the first composition a value before the flow emits.
    return getState().collectAsState(getCurrentState())
}

/**
 * With block = { it.count }, a change from count 1 to count 1 while another field changes yields
 * no new value and no recomposition from this State.
 */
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
        getState().map { block(getCurrentState()) }.distinctUntilChanged()
    }.collectAsState(block(getCurrentState()))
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
    // Same as the block overload, keyed on prop1 and seeded by reading it from the current state.
    return remember(prop1) {
        getState().map { prop1.get(getCurrentState()) }.distinctUntilChanged()
    }.collectAsState(prop1.get(getCurrentState()))
}

// The other names callers use for the collectors above.

@Composable
fun <VM : BaseMviViewModel<S, I, E>, S : MviUiState,
        I : MviUiIntent, A, E : MviUiEvent> VM.collectAsStateWithProperty(prop1: KProperty1<S, A>): State<A> =
    collectAsState(prop1)

@Composable
@JvmName("collectAsStateWithPropertyOf")
fun <VM : BaseMviViewModel<S, I, E>, S : MviUiState,
        I : MviUiIntent, A, E : MviUiEvent> collectAsStateWithProperty(viewModel: VM, prop1: KProperty1<S, A>): State<A> =
    viewModel.collectAsState(prop1)

@Composable
fun <VM : BaseMviViewModel<S, I, E>, S : MviUiState,
        I : MviUiIntent, A, E : MviUiEvent> VM.collectAsStateWithBlock(block: (S) -> A): State<A> =
    collectAsState(block)

/**
 * Renamed on the JVM for the same clash with the block extension above.
 */
@Composable
@JvmName("collectAsStateWithBlockOf")
fun <VM : BaseMviViewModel<S, I, E>, S : MviUiState,
        I : MviUiIntent, A, E : MviUiEvent> collectAsStateWithBlock(viewModel: VM, block: (S) -> A): State<A> =
    viewModel.collectAsState(block)

/**
 * This and the two observe variants below add no behaviour, so changing the prop1 collector
 * changes them too.
 */
@Composable
fun <VM : BaseMviViewModel<S, I, E>, S : MviUiState,
        I : MviUiIntent, A, E : MviUiEvent> VM.collectFieldAsState(prop1: KProperty1<S, A>): State<A> =
    collectAsState(prop1)

@Composable
fun <VM : BaseMviViewModel<S, I, E>, S : MviUiState,
        I : MviUiIntent, A, E : MviUiEvent> VM.observeAsState(prop1: KProperty1<S, A>): State<A> =
    collectAsState(prop1)

@Composable
fun <VM : BaseMviViewModel<S, I, E>, S : MviUiState,
        I : MviUiIntent, A, E : MviUiEvent> VM.observeState(prop1: KProperty1<S, A>): State<A> =
    collectAsState(prop1)

/**
 * Renamed on the JVM so it does not clash with the observeState extension.
 */
@Composable
@JvmName("observeStateOf")
fun <VM : BaseMviViewModel<S, I, E>, S : MviUiState,
        I : MviUiIntent, A, E : MviUiEvent> observeState(viewModel: VM, prop1: KProperty1<S, A>): State<A> =
    viewModel.collectAsState(prop1)
