package com.bytedance.pippit.profileimpl.mvi

import com.bytedance.dreamina.albumapi.AlbumSelectedProduct
import com.bytedance.pippit.profileimpl.data.ProfileProduct
import com.bytedance.pippit.profileimpl.data.ProfileProductImage
import com.bytedance.pippit.profileimpl.data.ProfileProductLimits
import com.bytedance.pippit.profileimpl.data.ProfileProductPage

// The state steps ProfileProductViewModel takes, each a copy of the screen state.

// Creating starts from an empty draft, with no product open.
internal fun ProfileProductState.markCreateStartedState() =
    copy(detail = null, draft = ProfileProductDraft(), uploads = emptyList(), uploading = false, error = null)

// Editing copies the product into a draft; selling points go one per line.
internal fun ProfileProductState.editProductState(product: ProfileProduct) = copy(
    draft = ProfileProductDraft(
        id = product.id,
        name = product.name,
        description = product.description,
        points = product.sellingPoints.joinToString(separator = "\n"),
        images = product.images,
    ),
    uploads = emptyList(),
    uploading = false,
    error = null,
)

internal fun ProfileProductState.applyDraftState(intent: ProfileProductIntent.Draft) = copy(draft = intent.value)

// Leaving the editor drops the draft and its uploads and shows the given detail, if any.
internal fun ProfileProductState.backFromEditorState(detail: ProfileProduct?) =
    copy(detail = detail, draft = null, uploads = emptyList(), uploading = false, loading = false, error = null)

internal fun ProfileProductState.startSelectionState() = copy(selecting = true)

// Opening a product that is already selected takes it out of the selection.
internal fun ProfileProductState.openSelectedProductState(intent: ProfileProductIntent.Open) =
    copy(selectedProducts = selectedProducts.filterNot { it.id == intent.id })

internal fun ProfileProductState.pickImageStartedState() = copy(picking = true)

// The deleted product leaves the list and closes.
internal fun ProfileProductState.markDeletedState() =
    copy(items = items.filterNot { it.id == detail?.id }, detail = null, draft = null, uploads = emptyList())

internal fun ProfileProductState.clearUploadsState() = copy(uploads = emptyList(), uploading = false)

// A saved draft closes the editor; an edited product shows its saved values.
internal fun ProfileProductState.applySavedDraftState(savedDetail: ProfileProduct?) =
    copy(detail = savedDetail ?: detail, draft = null, uploads = emptyList(), uploading = false, error = null)

// The fetched product replaces the list item and the detail with the same id.
internal fun ProfileProductState.applySavedProductState(product: ProfileProduct, images: List<ProfileProductImage>): ProfileProductState {
    val saved = product.copy(images = images)
    return copy(
        items = items.map { item -> if (item.id == saved.id) saved else item },
        detail = if (detail?.id == saved.id) saved else detail,
    )
}

internal fun ProfileProductState.applyLimitsState(limits: ProfileProductLimits) = copy(limits = limits)

// The first page after a save replaces the list.
internal fun ProfileProductState.applySavedPageState(page: ProfileProductPage) =
    copy(items = page.items.distinctBy { it.id }, cursor = page.cursor, hasMore = page.hasMore, loading = false)

internal fun ProfileProductState.startUploadsState(items: List<ProfileProductUpload>) =
    copy(uploads = items, uploading = true, picking = false)

internal fun ProfileProductState.withUploadStarted(upload: ProfileProductUpload) =
    copy(uploads = uploads.map { if (it.key == upload.key) it.copy(progress = 0f, failed = false) else it })

internal fun ProfileProductState.withUploadProgress(upload: ProfileProductUpload, progress: Float) =
    copy(uploads = uploads.map { if (it.key == upload.key) it.copy(progress = progress) else it })

internal fun ProfileProductState.withUploadFinished(upload: ProfileProductUpload, image: ProfileProductImage) =
    copy(uploads = uploads.filterNot { it.key == upload.key }, draft = draft?.copy(images = draft.images + image))

internal fun ProfileProductState.withUploadFailed(upload: ProfileProductUpload) =
    copy(uploads = uploads.map { if (it.key == upload.key) it.copy(failed = true) else it })

internal fun ProfileProductState.afterUploadsCompleted() = copy(uploading = false)

internal fun ProfileProductState.clearUploadSelection() = clearUploadsState()

// The opened product shows with its merged images, leaving edit, pick and select modes.
internal fun ProfileProductState.openedDetailState(product: ProfileProduct, images: List<ProfileProductImage>) = copy(
    loading = false,
    detail = product.copy(images = images),
    draft = null,
    uploads = emptyList(),
    picking = false,
    selecting = false,
    error = null,
)

internal fun ProfileProductState.markRequestStartedState() = copy(loading = true, error = null)

// A reload starts from the first page; the detail stays only when asked.
internal fun ProfileProductState.loadStartedState(preserveDetail: Boolean, selectedProducts: List<AlbumSelectedProduct>) = copy(
    items = emptyList(),
    cursor = null,
    hasMore = true,
    error = null,
    detail = if (preserveDetail) detail else null,
    selectedProducts = selectedProducts,
)
