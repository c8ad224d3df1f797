/*
 * Runs inline renaming of a product history entry as a small state machine over the shared
 * ProductHistoryState, which it reads through current and changes only through update. begin opens
 * a session for an item whose raw record yields a rename target, cancel closes it, and save checks
 * the trimmed title, marks the session saving, then persists it through the repository on the
 * given coroutine scope. On success the registry records the new title, cached reads are
 * invalidated and each listed item with the same target is retitled. On failure the message is
 * shown in the session if it is still open.
 */
package com.ralmedor.main.history.product

import com.mimenix.core.utils.getString
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ProductHistoryRenameActions(
    private val scope: CoroutineScope,
    private val repository: ProductHistoryRepository,
    private val registry: ProductHistoryAdapterRegistry,
    private val current: () -> ProductHistoryState,
    private val update: ((ProductHistoryState) -> ProductHistoryState) -> Unit,
    private val invalidateReads: () -> Unit
) {
    fun begin(item: ProductHistoryItemUiModel) {
        val state = current()
        // While a save is pending, a new session cannot replace the one waiting for its result.
        if (state.rename?.saving == true) return
        val raw = item.rawRecord ?: return
        // Items without a rename target open no session, so save never sees them.
        raw.renameTarget() ?: return
        update {
            it.copy(
                rename = ProductHistoryRenameState(
                    item = item
                )
            )
        }
    }

    fun cancel() {
        if (current().rename?.saving == true) return
        update { it.copy(rename = null) }
    }

    fun save(value: String) {
        val rename = current().rename ?: return
        val trimmed = value.trim()
        val raw = rename.item.rawRecord ?: return
        val target = raw.renameTarget() ?: return
        // Blank input, or an unchanged title such as " Foo " when the title is "Foo", is ignored
        // and the session stays open.
        if (rename.saving || trimmed.isBlank() || trimmed == rename.item.title) return
        // A session whose scope differs from buildDebugEnvironment() is closed without saving.
        if (rename.scope != buildDebugEnvironment()) {
            update { it.copy(rename = null) }
            return
        }
        // A failed length check keeps the session open with saving still false, so the user can
        // edit and retry.
        if (!target.isValidTitle(trimmed)) {
            update {
                it.copy(
                    rename = rename.copy(
                        error = getString(R.string.project_name_too_long)
                    )
                )
            }
            return
        }
        // saving is set before launching so that begin, cancel and a repeated save return early
        // while the request runs.
        update { it.copy(rename = rename.copy(saving = true, error = null)) }
        scope.launch {
            try {
                val saveRaw = requireNotNull(rename.item.rawRecord)
                // getOrThrow turns a failed Result into an exception, which the generic catch
                // below reports.
                val savedTitle = repository.saveRawRecord(saveRaw, trimmed, rename.scope).getOrThrow()
                // Only apply the result if the same rename session is still active.
                if (rename.scope == buildDebugEnvironment() && current().rename?.token == rename.token) {
                    registry.renameTitles.putTitle(target, savedTitle)
                    invalidateReads()
                    update { state ->
                        val items = state.items.map { model ->
                            val modelRaw = model.rawRecord
                            if (modelRaw != null && modelRaw.renameTarget() == target) {
                                model.copy(
                                    title = savedTitle,
                                    rawRecord = modelRaw.copy(title = savedTitle)
                                )
                            } else {
                                model
                            }
                        }
                        state.copy(
                            status = if (items.isEmpty()) {
                                state.status
                            } else {
                                ProductHistoryListStatus.SUCCESS
                            },
                            isRefreshing = false,
                            items = items,
                            rename = null
                        )
                    }
                }
            } catch (error: CancellationException) {
                // Cancellation is rethrown so the coroutine ends normally instead of showing a
                // save error.
                throw error
            } catch (error: Exception) {
                if (rename.scope == buildDebugEnvironment() && current().rename?.token == rename.token) {
                    update {
                        // `rename` is the snapshot taken before saving was set, so writing it
                        // back also clears saving.
                        it.copy(
                            rename = rename.copy(
                                error = error.message
                                    ?: getString(R.string.save_project_failed)
                            )
                        )
                    }
                }
            }
        }
    }
}
