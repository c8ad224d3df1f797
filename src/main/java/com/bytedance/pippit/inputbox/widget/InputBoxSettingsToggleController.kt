/*
 * Keeps per-id toggle UI states in step with asynchronous settings loads and saves; the caller
 * holds those states and supplies the read, write and error callbacks. load marks each item
 * loading and fetches its value in the given scope. update shows a user change at once, saves it,
 * then settles on the returned or previous value. update needs the state marked available, which a
 * successful load sets, and neither path starts while a save is in flight.
 */
package com.bytedance.pippit.inputbox.widget

import com.mimenix.log.BLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class InputBoxSettingsToggleController(
    private val items: () -> List<InputBoxSettingsToggleItem>,
    private val states: () -> Map<String, InputBoxSettingsToggleUiState>,
    private val updateState: (String, InputBoxSettingsToggleUiState) -> Unit,
    private val showError: (String) -> Unit,
    private val scope: CoroutineScope
) {

    fun load() {
        items().forEach { item ->
            // Items without a stored state start from their initial value, falling back to false if it throws
            val state = states()[item.id] ?: InputBoxSettingsToggleUiState(
                checked = runCatching { item.initialValue() }.getOrDefault(false)
            )
            // An item mid-save is skipped, so a load cannot overwrite the value being written.
            if (state.saving) {
                return@forEach
            }
            updateState(item.id, state.copy(loading = true))
            // The callbacks re-read the current state through getState rather than the captured
            // one, since the map may have changed while the load ran.
            scope.launch {
                runCatching { item.loadValue() }
                    .onSuccess { loadedValue ->
                        updateState(
                            item.id,
                            getState(item.id).copy(
                                checked = loadedValue,
                                loading = false,
                                available = true
                            )
                        )
                    }
                    .onFailure { throwable ->
                        BLog.logThrowableWithMessage(
                            "InputBoxSettingsToggle",
                            "load settings toggle failed, id=${item.id}",
                            throwable
                        )
                        // On failure, available is not set, so update stays blocked unless a prior
                        // load or the caller's state already marked the toggle available.
                        updateState(item.id, getState(item.id).copy(loading = false))
                        showError(item.loadFailureMessage)
                    }
            }
        }
    }

    fun getState(id: String): InputBoxSettingsToggleUiState = states()[id] ?: InputBoxSettingsToggleUiState()

    fun update(id: String, checked: Boolean) {
        val item = items().firstOrNull { it.id == id } ?: return
        // Unlike load, update needs an existing state entry and never creates one.
        val state = states()[id] ?: return
        if (!state.available || state.saving) {
            return
        }

        // For example, switching false to true first sets checked=true and saving=true; if
        // updateValue then returns false, the toggle settles on false.
        updateState(id, state.copy(checked = checked, saving = true))
        scope.launch {
            runCatching { item.updateValue(checked) }
                .onSuccess { savedValue ->
                    updateState(id, getState(id).copy(checked = savedValue, saving = false))
                }
                .onFailure { throwable ->
                    BLog.logThrowableWithMessage(
                        "InputBoxSettingsToggle",
                        "update settings toggle failed, id=$id",
                        throwable
                    )
                    // Roll back to the value shown before the update started
                    updateState(id, getState(id).copy(checked = state.checked, saving = false))
                    showError(item.updateFailureMessage)
                }
        }
    }
}
