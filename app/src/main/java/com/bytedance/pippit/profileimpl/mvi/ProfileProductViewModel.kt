/*
 * Runs the profile product screen: the product list, the detail view, the create and edit draft,
 * image uploads, and picking products for mentions. handleIntent sends each intent to a state
 * reducer or starts a coroutine. Each coroutine is held in loadJob or uploadJob. Four counters
 * (requestEpoch, detailEpoch, imageUploadSeq, selectionEpoch) are captured when async work starts
 * and checked again when it resumes, so results from superseded work are dropped. Comparing
 * accountId with repository.accountCacheKey() detects an account switch, which forces a reset
 * load.
 */
package com.bytedance.pippit.profileimpl.mvi

import androidx.lifecycle.viewModelScope
import com.bytedance.dreamina.albumapi.AlbumSelectedProduct
import com.bytedance.dreamina.report.business.reporter.profile.AssetProductCreateReporter
import com.bytedance.dreamina.report.business.reporter.profile.AssetProductDetailReporter
import com.bytedance.dreamina.report.business.reporter.profile.AssetProductEditReporter
import com.bytedance.dreamina.report.business.reporter.profile.AssetProductExhibitReporter
import com.bytedance.pippit.profileimpl.data.ProfileProduct
import com.bytedance.pippit.profileimpl.data.ProfileProductRepository
import com.mimenix.media.PPMediaPickerResult
import com.mimenix.ui.mvi.BaseMviViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ProfileProductViewModel :
    BaseMviViewModel<ProfileProductState, ProfileProductIntent, ProfileProductEvent>() {
    /**
     * Internal and mutable; every account check reads accountCacheKey() from whichever repository
     * instance is set here.
     */
    internal var repository = ProfileProductRepository()
    /**
     * Single slot for work started by launchRequest. No new request starts while this job is
     * active and the state is loading.
     */
    private var loadJob: Job? = null
    /**
     * Holds the coroutine started by uploadImages; cancelImageUploads cancels it and clears it.
     */
    private var uploadJob: Job? = null
    /**
     * Set only by a reset load. If it differs from the repository key, any intent except Refresh
     * is replaced by a reset load.
     */
    internal var accountId = ""

    // Counters bumped to invalidate results of requests started before them.
    private var requestEpoch = 0
    /**
     * Bumped by openDetail and Back. openDetail and save compare their captured value with it and
     * drop stale results.
     */
    private var detailEpoch = 0
    /**
     * Bumped by each upload start and by cancelImageUploads; isSaveRequestCurrent compares against
     * it.
     */
    internal var imageUploadSeq = 0
    /**
     * Bumped on every selection change; Use generations and the picker snapshot are tied to it.
     */
    internal var selectionEpoch = 0
    /**
     * Set when Use launches its request, so deactivateSelection cancels the running load only in
     * that case.
     */
    internal var selectionActive = false
    /**
     * Epoch and ordered ids recorded after preparePickerProducts succeeds; read by
     * isPickerSelectionValid.
     */
    private var pickerSelectionSnapshot: Pair<Int, List<String>>? = null

    override fun createInitialState() = ProfileProductState()

    /**
     * Branch order matters. The account check comes first, so after an account switch the incoming
     * intent is discarded and a reset load runs instead.
     */
    override fun handleIntent(intent: ProfileProductIntent) {
        when {
            intent != ProfileProductIntent.Refresh && accountId != repository.accountCacheKey() -> {
                load(true)
            }

            intent == ProfileProductIntent.Refresh -> load(true)

            // Paging runs only while idle with more pages left; load(false) keeps the current
            // cursor.
            intent == ProfileProductIntent.More -> {
                if (!currentState.loading && currentState.hasMore) load(false)
            }

            // Needs limits to be loaded and canCreate to be true. With null limits the intent does
            // nothing.
            intent == ProfileProductIntent.Create -> {
                if (currentState.limits?.canCreate == true) {
                    cancelImageUploads()
                    reportProductExhibit("start_create_product")
                    AssetProductCreateReporter(action = "show").report()
                    setState { markCreateStartedState() }
                }
            }

            // Ignored when no detail is open. Pending uploads are dropped before the editor opens.
            intent == ProfileProductIntent.Edit -> currentState.detail?.also { product ->
                cancelImageUploads()
                reportProductDetailFor("click_edit")
                reportProductEditFor("show")
                setState { editProductState(product) }
            }

            intent is ProfileProductIntent.Draft -> {
                // Draft updates for a key other than the current draft's are dropped, so late
                // edits cannot land in a replaced draft.
                if (currentState.draft?.key == intent.value.key) setState { applyDraftState(intent) }
            }

            intent == ProfileProductIntent.Back -> {
                // The detail is carried back only if the draft was editing that same product.
                // Bumping both epochs makes in-flight save and openDetail results fail their
                // checks.
                val detail = currentState.detail?.takeIf { currentState.draft?.id == it.id }
                cancelImageUploads()
                loadJob?.cancel()
                loadJob = null
                requestEpoch += 1
                detailEpoch += 1
                deactivateSelection()
                setState { backFromEditorState(detail) }
            }

            // Toggles selection mode. Both paths then reload from the first page and keep the open
            // detail.
            intent == ProfileProductIntent.Select -> {
                if (currentState.selecting) {
                    deactivateSelection()
                } else {
                    setState { startSelectionState() }
                }
                load(true, true)
            }

            intent is ProfileProductIntent.Open -> {
                if (currentState.selecting) {
                    // Any tap while selecting counts as a selection change and invalidates earlier
                    // Use generations and picker snapshots.
                    selectionEpoch += 1
                    val selectedIds = currentState.selectedProductIds
                    val product = currentState.items.firstOrNull { it.id == intent.id }
                    when {
                        intent.id in selectedIds -> setState { openSelectedProductState(intent) }
                        // A tap adds a product only if it is loaded, its canUse is not false, and
                        // the selection is below maxMentions. With maxMentions 3 and three
                        // selected, a fourth tap is ignored; null limits allow none.
                        product == null || product.canUse == false ||
                            selectedIds.size >= (currentState.limits?.maxMentions ?: 0) -> Unit
                        else -> {
                            val selectedProduct = product.toAlbumSelectedProduct()
                            setState {
                                copy(selectedProducts = selectedProducts + selectedProduct)
                            }
                        }
                    }
                } else {
                    reportProductExhibit("click_product_card")
                    openDetail(intent.id)
                }
            }

            intent is ProfileProductIntent.RemoveSelectedProduct -> {
                // Removal is honoured only in picker mode and only for a selected id.
                if (currentState.pickerMode && intent.id in currentState.selectedProductIds) {
                    selectionEpoch += 1
                    setState { RemoveSelectedProductState(intent)(this) }
                }
            }

            intent == ProfileProductIntent.AddImage -> {
                // Image picking needs an idle screen with no queued uploads and a free slot. With
                // maxImages 5 and 4 draft images it proceeds; with 5 it does not.
                if (
                    !currentState.loading &&
                    !currentState.uploading &&
                    currentState.uploads.isEmpty() &&
                    (currentState.draft?.images?.size ?: 0) + currentState.uploads.size < (currentState.limits?.maxImages
                        ?: 0)
                ) {
                    reportProductCreateFor("upload_picture")
                    setState { pickImageStartedState() }
                    sendEvent(ProfileProductEvent.PickImage)
                }
            }

            intent is ProfileProductIntent.PickFinished ->
                if (currentState.picking && currentState.draft?.key == intent.draftKey) {
                    setState { PickFinishedReducer(intent)(this) }
                }

            intent is ProfileProductIntent.ImagesPicked -> {
                if (currentState.picking && currentState.draft?.key == intent.draftKey) {
                    // Remaining slots, never negative. With maxImages 9, 6 draft images and no
                    // uploads, limit is 3, so of 5 picked images at most the first 3 new, unique
                    // ones are queued.
                    val limit = (
                        (currentState.limits?.maxImages ?: 0) -
                            currentState.draft!!.images.size -
                            currentState.uploads.size
                        ).coerceAtLeast(0)
                    val existing = currentState.draft!!.images.map { it.id }.toSet()
                    // Keep new images only, deduplicated and capped at the remaining slots.
                    val next = intent.images
                        .filter {
                            // Only images are kept, minus any whose mediaId matches a draft image
                            // id. The dedup key is the mediaId when not blank, else the path.
                            it.fileType == PPMediaPickerResult.FileType.IMAGE && it.mediaId !in existing
                        }
                        .distinctBy { media -> media.mediaId?.takeIf { it.isNotBlank() } ?: media.path }
                        .take(limit)
                        .map { ProfileProductUpload(media = it) }
                    setState { AppendUploadsReducer(next)(this) }
                    uploadImages(next)
                }
            }

            intent is ProfileProductIntent.RetryUpload -> {
                // Retry applies only when idle and only to the head of the queue after it failed;
                // the whole remaining queue is resent.
                if (
                    !currentState.uploading &&
                    currentState.uploads.firstOrNull()?.key == intent.key &&
                    currentState.uploads.firstOrNull()?.failed == true
                ) {
                    uploadImages(currentState.uploads)
                }
            }

            intent is ProfileProductIntent.RemoveUpload -> {
                if (!currentState.uploading) {
                    // Removing the head of the queue restarts uploading with whatever is left;
                    // removing another entry only edits the queue.
                    val shouldRetry = currentState.uploads.firstOrNull()?.key == intent.key
                    setState { RemoveUploadReducer(intent)(this) }
                    if (shouldRetry && currentState.uploads.isNotEmpty()) uploadImages(currentState.uploads)
                }
            }

            // Reports only; FinishInput does not change state.
            intent is ProfileProductIntent.FinishInput -> reportProductCreateFor(intent.action)

            intent == ProfileProductIntent.Save -> save()

            intent == ProfileProductIntent.Delete -> {
                // Deletes the open product, then reloads the list from the first page.
                currentState.detail?.let { product ->
                    launchRequest {
                        repository.deleteProduct(product.id)
                        setState { markDeletedState() }
                        load(true)
                    }
                }
            }

            intent == ProfileProductIntent.Use -> {
                if (!currentState.selecting) reportProductDetailFor("click_use_now")
                // In selection mode the Use ids are the selected products; otherwise the single
                // open detail, or none.
                val ids = if (currentState.selecting) {
                    currentState.selectedProductIds.toList()
                } else {
                    listOfNotNull(currentState.detail?.id)
                }
                // Rejected while loading, when empty, or when above maxMentions. Null limits make
                // the maximum 0, so nothing passes.
                if (!currentState.loading && ids.isNotEmpty() &&
                    ids.size <= (currentState.limits?.maxMentions ?: 0)
                ) {
                    // The generation is captured so the resulting Use event can be matched by
                    // matchesUseEvent.
                    val generation = selectionEpoch
                    selectionActive = true
                    launchRequest { loadSelectedProducts(ids, generation, this@ProfileProductViewModel) }
                }
            }
        }
    }

    /**
     * A Use event counts only if no selection change and no account switch happened after it was
     * launched.
     */
    fun matchesUseEvent(event: ProfileProductEvent.Use): Boolean {
        return event.generation == selectionEpoch && accountId == repository.accountCacheKey()
    }

    /**
     * Returns (id, name) pairs for the current picker selection, or null. It returns null when not
     * in picker mode or after an account switch (both trigger a reload), while busy, or when the
     * selection changes during the fetches.
     */
    suspend fun preparePickerProducts(): List<Pair<String, String>>? {
        if (!currentState.pickerMode || accountId != repository.accountCacheKey()) {
            load(true)
            return null
        }
        val ids = currentState.selectedProductIds.toList()
        // Busy states return null without touching the epoch or the snapshot. Loading blocks only
        // a non-empty selection.
        if (
            currentState.draft != null ||
            currentState.uploading ||
            currentState.picking ||
            ids.isNotEmpty() && currentState.loading
        ) return null

        // Bumping first invalidates any earlier snapshot and any Use generation still in flight.
        val epoch = ++selectionEpoch
        pickerSelectionSnapshot = null
        return try {
            // A failed check throws IllegalStateException, caught below as a picker error. An
            // empty selection yields an empty list and still records a snapshot.
            check(ids.size <= (currentState.limits?.maxMentions ?: 0))
            ids.map { id ->
                repository.resolveProductAssets(id)
                // Checked after each suspension, so a selection change or account switch during
                // the fetches aborts via the catch below.
                check(isSelectionStillCurrent(epoch, ids))
                val product = repository.fetchProduct(id)
                // Each product must be the requested id, not marked unusable, and have between 1
                // and maxImages images.
                check(
                    product.id == id &&
                        product.canUse != false &&
                        product.images.size in 1..(currentState.limits?.maxImages ?: 0),
                )
                product.id to product.name
            }.also {
                if (!isSelectionStillCurrent(epoch, ids)) return null
                pickerSelectionSnapshot = epoch to ids
            }
        } catch (error: CancellationException) {
            // Cancellation is rethrown so the coroutine ends normally; a reload is started only if
            // the account changed meanwhile.
            if (accountId != repository.accountCacheKey()) load(true)
            throw error
        } catch (error: Exception) {
            // The error is shown only when the selection it belongs to is still current; stale
            // failures stay silent.
            if (isSelectionStillCurrent(epoch, ids)) {
                setState { PickerErrorState(error)(this) }
            }
            null
        }
    }

    fun reportProductExhibit(action: String) {
        AssetProductExhibitReporter(
            action = action,
            createStatus = if (currentState.items.isEmpty()) "1" else "0",
        ).report()
    }

    fun ProfileProduct.toAlbumSelectedProduct(): AlbumSelectedProduct {
        return AlbumSelectedProduct(id = id, name = name, coverUrl = cover)
    }

    /**
     * Keeps the receiver's order and entries. An entry whose id appears in products is replaced
     * with fresh name and cover; others stay as they were.
     */
    fun List<AlbumSelectedProduct>.mergeAlbumProducts(
        products: List<ProfileProduct>,
    ): List<AlbumSelectedProduct> {
        val productMap = products.associateBy { it.id }
        return map { selected -> productMap[selected.id]?.toAlbumSelectedProduct() ?: selected }
    }

    fun enablePickerMode() {
        setState { EnablePickerModeState(this) }
    }

    /**
     * Always bumps selectionEpoch. The running load is cancelled only when a Use request set
     * selectionActive.
     */
    fun deactivateSelection() {
        selectionEpoch += 1
        if (selectionActive) {
            loadJob?.cancel()
            loadJob = null
            requestEpoch += 1
            selectionActive = false
        }
        // Loading stays true only if a load job still runs. Picker mode keeps its selection and
        // stays in selecting mode.
        setState {
            copy(
                loading = loadJob?.isActive == true && loading,
                selectedProducts = if (pickerMode) selectedProducts else emptyList(),
                selecting = pickerMode,
            )
        }
    }

    fun cancelImageUploads() {
        // The bump makes any upload loop already past its cancellation point fail
        // isSaveRequestCurrent.
        imageUploadSeq += 1
        uploadJob?.cancel()
        uploadJob = null
        setState { clearUploadsState() }
    }

    fun resetPickerSelection() {
        selectionEpoch += 1
        pickerSelectionSnapshot = null
        setState { ResetPickerSelectionReducer(this) }
    }

    /**
     * False until preparePickerProducts records a snapshot. After that it stays true only while
     * the epoch, the account, the selected ids in order, and the absence of a draft all still
     * match.
     */
    fun isPickerSelectionValid(): Boolean {
        val snapshot = pickerSelectionSnapshot ?: return false
        return snapshot.first == selectionEpoch &&
            accountId == repository.accountCacheKey() &&
            snapshot.second == currentState.selectedProductIds.toList() &&
            currentState.draft == null
    }

    private fun save() {
        val draft = currentState.draft ?: return
        val limits = currentState.limits ?: return
        // Selling points are the non-blank trimmed lines, so "a\n \nb" gives two points checked
        // against maxSellingPoints.
        val points = draft.points.lines().map { it.trim() }.filter { it.isNotBlank() }
        // Save needs no queued or running uploads, a non-blank name, 1 to maxImages images, and no
        // active load.
        if (
            currentState.uploads.isNotEmpty() ||
            draft.name.isBlank() ||
            draft.images.size !in 1..limits.maxImages ||
            points.size > limits.maxSellingPoints ||
            currentState.uploading ||
            currentState.loading && loadJob?.isActive == true
        ) return
        // Captured so each step after a suspension can tell whether Back, a newer request, or an
        // account switch has superseded this save.
        val epoch = requestEpoch
        val snapshotDetailEpoch = detailEpoch
        val snapshotAccountId = accountId
        // New drafts (null id) report click_create; edits report click_finish.
        reportProductCreateFor(if (draft.id == null) "click_create" else "click_finish")
        launchRequest {
            val name = draft.name.trim()
            // The draft key is passed as the idempotent key, so repeated saves of one draft carry
            // the same key.
            repository.saveProduct(
                entityId = draft.id,
                name = name,
                description = draft.description,
                sellingPoints = points,
                images = draft.images,
                idempotentKey = draft.key,
            )
            if (
                !isDetailRequestCurrent(
                    epoch,
                    this@ProfileProductViewModel,
                    snapshotDetailEpoch,
                    snapshotAccountId,
                )
            ) return@launchRequest
            // Also stops if the editor now holds a different draft.
            if (currentState.draft?.key != draft.key) return@launchRequest
            // The open detail is updated locally only when the draft edits that product; the cover
            // is the first draft image's URL.
            val updatedSavedDetail = currentState.detail?.takeIf { it.id == draft.id }?.copy(
                name = name,
                description = draft.description,
                sellingPoints = points,
                cover = draft.images.firstOrNull()?.url.orEmpty(),
                images = draft.images,
            )
            setState { applySavedDraftState(updatedSavedDetail) }
            // Existing products are fetched again after saving; new products skip this step.
            draft.id?.let { productId ->
                val fetchedProduct = repository.fetchProduct(productId)
                if (
                    !isDetailRequestCurrent(
                        epoch,
                        this@ProfileProductViewModel,
                        snapshotDetailEpoch,
                        snapshotAccountId,
                    )
                ) return@launchRequest
                // Fill in image URLs the server has not returned yet from the local draft.
                val draftImagesById = draft.images.associateBy { it.id }
                // The server may return images without URLs; those take the URL of the draft image
                // with the same id, or empty.
                val mergedImages = fetchedProduct.images.map { image ->
                    if (image.url.isNullOrBlank()) {
                        image.copy(url = draftImagesById[image.id]?.url.orEmpty())
                    } else {
                        image
                    }
                }
                setState { applySavedProductState(fetchedProduct, mergedImages) }
            }
            // Limits and then the first page are refreshed, each checked again after its
            // suspension.
            val limits = repository.fetchLimits()
            if (
                !isDetailRequestCurrent(
                    epoch,
                    this@ProfileProductViewModel,
                    snapshotDetailEpoch,
                    snapshotAccountId,
                )
            ) return@launchRequest
            setState { applyLimitsState(limits) }
            // The page is requested with pickerMode here, while load passes selecting.
            val page = repository.fetchProductPage(null, currentState.pickerMode)
            if (
                !isDetailRequestCurrent(
                    epoch,
                    this@ProfileProductViewModel,
                    snapshotDetailEpoch,
                    snapshotAccountId,
                )
            ) return@launchRequest
            setState { applySavedPageState(page) }
        }
    }

    /**
     * Nothing is reported without an open detail that has a non-blank productId.
     */
    private fun reportProductEditFor(action: String) {
        val product = currentState.detail ?: return
        val productId = product.productId?.takeIf { it.isNotBlank() } ?: return
        AssetProductEditReporter(action = action, productId = productId).report()
    }

    /**
     * New drafts report as creation; drafts with an id go through edit reporting, which needs a
     * detail productId.
     */
    private fun reportProductCreateFor(action: String) {
        if (currentState.draft?.id == null) {
            AssetProductCreateReporter(action = action).report()
        } else {
            reportProductEditFor(action)
        }
    }

    /**
     * Same productId rule as edit reporting.
     */
    fun reportProductDetailFor(action: String) {
        val product = currentState.detail ?: return
        val productId = product.productId?.takeIf { it.isNotBlank() } ?: return
        AssetProductDetailReporter(action = action, productId = productId).report()
    }

    /**
     * Lets code outside handleIntent apply a state transform through setState.
     */
    internal fun updateState(update: (ProfileProductState) -> ProfileProductState) = setState { update(this) }

    /**
     * Does nothing without a draft that has a key. The new sequence number and account snapshot go
     * to uploadImagesLoop, which can compare them with isSaveRequestCurrent.
     */
    private fun uploadImages(items: List<ProfileProductUpload>) {
        val draft = currentState.draft ?: return
        val draftKey = draft.key ?: return
        val seq = ++imageUploadSeq
        val snapshotAccountId = accountId
        setState { startUploadsState(items) }
        uploadJob = viewModelScope.launch {
            uploadImagesLoop(items, seq, snapshotAccountId, draftKey)
        }
    }

    private fun openDetail(id: String) {
        // Skipped while a load is running; otherwise launchRequest below would refuse it anyway.
        if (currentState.loading && loadJob?.isActive == true) return
        // Pre-incrementing gives this open its own number, so an older openDetail result fails the
        // seq check.
        val seq = ++detailEpoch
        val epoch = requestEpoch
        val accountId = accountId
        val summary = currentState.items.firstOrNull { it.id == id }
        launchRequest {
            val product = repository.fetchProduct(id)
            // Dropped if another detail was opened, a newer request or Back bumped the epochs, or
            // the account changed.
            if (seq != detailEpoch || epoch != requestEpoch || accountId != repository.accountCacheKey()) return@launchRequest
            // Reuse image URLs from the list item while the detail lacks them.
            val summaryImages = summary?.takeIf { it.id == product.id }?.images.orEmpty()
            // Missing detail image URLs are filled from the list item's images with the same id,
            // but only if the list item is the same product.
            val summaryImagesById = summaryImages.associateBy { it.id }
            val mergedImages = product.images.map { image ->
                if (image.url.isNullOrBlank()) {
                    image.copy(url = summaryImagesById[image.id]?.url.orEmpty())
                } else {
                    image
                }
            }
            setState { openedDetailState(product, mergedImages) }
            reportProductDetailFor("show")
        }
    }

    /**
     * Refuses to start while a load is active. Otherwise it marks the state loading and replaces
     * loadJob with the new coroutine.
     */
    private fun launchRequest(block: suspend () -> Unit) {
        if (currentState.loading && loadJob?.isActive == true) return
        setState { markRequestStartedState() }
        loadJob = viewModelScope.launch { block() }
    }

    /**
     * A reset cancels uploads and the running load and bumps both request and selection epochs
     * before fetching the first page. Without reset it appends the next page from the stored
     * cursor.
     */
    private fun load(reset: Boolean, preserveDetail: Boolean = false) {
        if (reset) {
            cancelImageUploads()
            loadJob?.cancel()
            loadJob = null
            requestEpoch += 1
            selectionEpoch += 1
            val accountId = repository.accountCacheKey()
            // Picker selections survive a reload only for the same account.
            val selectedProducts = when {
                currentState.pickerMode && this.accountId == accountId -> currentState.selectedProducts
                else -> emptyList()
            }
            this.accountId = accountId
            setState {
                loadStartedState(preserveDetail, selectedProducts)
            }
        }
        launchRequest {
            // Limits are fetched before the page; both are passed to the page reducer together
            // with a lookup by id.
            val limits = repository.fetchLimits()
            val cursor = if (reset) null else currentState.cursor
            val page = repository.fetchProductPage(cursor, currentState.selecting)
            val productById = page.items.associateBy { it.id }
            setState {
                ApplyLoadedPageState(reset, page, this@ProfileProductViewModel, limits, productById)(this)
            }
            // The exhibit event is reported only for reset loads outside selection mode.
            if (reset && !currentState.selecting) {
                reportProductExhibit("show")
            }
        }
    }

    /**
     * Holds while the selection epoch, the account, the exact ordered selected ids, and the
     * absence of a draft all match what was captured.
     */
    private fun isSelectionStillCurrent(epoch: Int, ids: List<String>): Boolean {
        return epoch == selectionEpoch &&
            accountId == repository.accountCacheKey() &&
            ids == currentState.selectedProductIds.toList() &&
            currentState.draft == null
    }

    companion object {
        // True while no newer upload, draft or account switch has superseded the upload.
        @JvmStatic
        fun isSaveRequestCurrent(
            seq: Int,
            vm: ProfileProductViewModel,
            key: String,
            accountId: String,
        ): Boolean {
            // The seq compared here is the value uploadImages assigned; cancelImageUploads and
            // every later upload start change it.
            return seq == vm.imageUploadSeq &&
                vm.currentState.draft?.key == key &&
                accountId == vm.repository.accountCacheKey()
        }

        // True while no newer request, detail or account switch has superseded the request.
        @JvmStatic
        fun isDetailRequestCurrent(
            epoch: Int,
            vm: ProfileProductViewModel,
            detailEpoch: Int,
            accountId: String,
        ): Boolean {
            // Used by save with values captured before its first suspension; Back bumps both
            // epochs, so it fails all later checks.
            return epoch == vm.requestEpoch &&
                detailEpoch == vm.detailEpoch &&
                accountId == vm.repository.accountCacheKey()
        }
    }

}
