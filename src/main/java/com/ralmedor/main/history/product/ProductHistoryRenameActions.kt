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
        if (state.rename?.isSaving == true) return
        val raw = item.rawRecord ?: return
        resolveRenameTarget(raw) ?: return
        update {
            it.copy(
                rename = ProductHistoryRenameState(
                    item = item
                )
            )
        }
    }

    fun cancel() {
        if (current().rename?.isSaving == true) return
        update { it.copy(rename = null) }
    }

    fun save(value: String) {
        val rename = current().rename ?: return
        val trimmed = value.trim()
        val raw = rename.item.rawRecord ?: return
        val target = resolveRenameTarget(raw) ?: return
        // Blank input and a title equal to the current one (after trimming) are ignored without an
        // error.
        if (rename.isSaving || trimmed.isBlank() || trimmed == rename.item.title) return
        // The rename kind changed after the session opened, so the session is closed instead of
        // saving under a stale kind.
        if (rename.kind != currentRenameKind()) {
            update { it.copy(rename = null) }
            return
        }
        if (!target.accepts(trimmed)) {
            update {
                it.copy(
                    rename = rename.copy(
                        errorMessage = getString(R.string.project_name_too_long)
                    )
                )
            }
            return
        }
        // isSaving is set before launching so that begin, cancel and a repeated save return early
        // while the request runs.
        update { it.copy(rename = rename.copy(isSaving = true, errorMessage = null)) }
        scope.launch {
            try {
                val saveRaw = requireNotNull(rename.item.rawRecord)
                val savedTitle = repository.saveRawRecord(saveRaw, trimmed, rename.kind).getOrThrow()
                // Only apply the result if the same rename session is still active.
                if (rename.kind == currentRenameKind() && current().rename?.requestTitle == rename.requestTitle) {
                    registry.renameTitles.update(target, savedTitle)
                    invalidateReads()
                    update { state ->
                        val items = state.items.map { model ->
                            val modelRaw = model.rawRecord
                            // Every row resolving to the same target gets the new title, not only
                            // the edited row.
                            if (modelRaw != null && resolveRenameTarget(modelRaw) == target) {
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
                            items = items
                        )
                    }
                }
            } catch (error: CancellationException) {
                // Cancellation must propagate so the coroutine stops; the generic catch below
                // would otherwise swallow it.
                throw error
            } catch (error: Exception) {
                // A failure from a session that has since been replaced or closed is dropped
                // without a message.
                if (rename.kind == currentRenameKind() && current().rename?.requestTitle == rename.requestTitle) {
                    update {
                        // `rename` is the snapshot taken before isSaving was set, so writing it
                        // back also clears isSaving.
                        it.copy(
                            rename = rename.copy(
                                errorMessage = error.message
                                    ?: getString(R.string.save_project_failed)
                            )
                        )
                    }
                }
            }
        }
    }
}
