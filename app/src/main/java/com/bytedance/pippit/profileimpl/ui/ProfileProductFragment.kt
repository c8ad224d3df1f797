/*
 * Shows a Compose product list driven by ProfileProductViewModel and exposes its selection to an
 * album host through the selection-page and selection-mode interfaces. View model state is read
 * twice: the Compose content renders it, and a view-lifecycle coroutine passes the selected
 * products to the selection listener and selection-mode visibility to the registered listeners.
 * One-off view model events either launch the image picker for the open draft or open the homepage
 * with product tokens as the prompt. Hiding, pausing and destroying the view each deactivate
 * selection and report false to listeners, and hiding or destroying also cancels image uploads.
 * Picker mode is switched on in onCreate from the argument that newInstance writes.
 */
package com.bytedance.pippit.profileimpl.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.albumapi.AlbumProductSelectionPage
import com.bytedance.dreamina.albumapi.AlbumSelectedProduct
import com.bytedance.dreamina.albumapi.AlbumSelectionModeHost
import com.bytedance.dreamina.ui.theme.RalmedorTheme
import com.bytedance.pippit.homepageapi.HomepageApi
import com.bytedance.pippit.homepageapi.model.HomepageInitialState
import com.bytedance.pippit.inputbox.richtext.AssetEntityProductToken
import com.bytedance.pippit.profileimpl.data.ProfileProductRepository
import com.bytedance.pippit.profileimpl.mvi.ProfileProductDraft
import com.bytedance.pippit.profileimpl.mvi.ProfileProductEvent
import com.bytedance.pippit.profileimpl.mvi.ProfileProductIntent
import com.bytedance.pippit.profileimpl.mvi.ProfileProductViewModel
import com.mimenix.media.IMediaPickerService
import com.mimenix.media.PPMediaPickerParams
import com.mimenix.media.PPMediaPickerResult
import com.mimenix.ui.mvi.MviView
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import java.util.LinkedHashSet

class ProfileProductFragment : Fragment(), AlbumProductSelectionPage, AlbumSelectionModeHost, MviView {
  private var selectionListener: ((List<AlbumSelectedProduct>) -> Unit)? = null
  /**
   * A LinkedHashSet calls listeners in the order they were added and ignores a second add of the
   * same lambda instance.
   */
  private val visibilityListeners = LinkedHashSet<(Boolean) -> Unit>()
  private val viewModel: ProfileProductViewModel by viewModels()

  val selectedProducts: List<AlbumSelectedProduct>
    get() = viewModel.currentState.selectedProducts

  override fun clearSelection() {
    viewModel.resetPickerSelection()
  }

  override fun isInSelectionMode(): Boolean = isSelectAllEnabled()

  /**
   * True only while the fragment is attached, the state is selecting and picker mode is off.
   * isInSelectionMode and isMultiSelectEnabled return this same value.
   */
  override fun isSelectAllEnabled(): Boolean =
    isAdded && viewModel.currentState.selecting && !viewModel.currentState.pickerMode

  override fun isMultiSelectEnabled(): Boolean = isSelectAllEnabled()

  // Selection is held while a product or a draft is open over the list.
  override fun isSelectionLocked(): Boolean =
    viewModel.currentState.detail != null || viewModel.currentState.draft != null

  override fun isSelectionActive(): Boolean =
    isAdded && viewModel.isPickerSelectionValid()

  // Back is consumed while selecting or while a product or a draft is open.
  fun onBackPressed(): Boolean {
    if (!isSelectAllEnabled() && viewModel.currentState.detail == null && viewModel.currentState.draft == null) {
      return false
    }
    // Handling of back is left to the view model's Back intent.
    viewModel.setIntent(ProfileProductIntent.Back)
    return true
  }

  override fun removeSelectionModeListener(listener: (Boolean) -> Unit) {
    visibilityListeners.remove(listener)
  }

  override fun addSelectionModeListener(listener: (Boolean) -> Unit) {
    visibilityListeners.add(listener)
    // A new listener gets the current value at once instead of waiting for the next state
    // emission. This value is not gated on visibility, unlike the values sent from the state
    // collector.
    listener(isSelectAllEnabled())
  }

  override fun onHiddenChanged(hidden: Boolean) {
    super.onHiddenChanged(hidden)
    if (hidden) {
      viewModel.cancelImageUploads()
      notifyListenersHidden()
    }
  }

  override fun onPause() {
    notifyListenersHidden()
    super.onPause()
  }

  private fun notifyListenersHidden() {
    viewModel.deactivateSelection()
    // Iterating over a copy lets a listener remove itself during the callback without modifying
    // the set mid-iteration.
    visibilityListeners.toList().forEach { listener -> listener(false) }
  }

  /**
   * Walks this fragment and each ancestor through parentFragment. The result is false if any of
   * them is hidden, so a hidden parent hides this one even when its own isHidden is false. It also
   * requires the fragment to be resumed and its view to be shown.
   */
  private fun isFragmentVisible(): Boolean = generateSequence(this as Fragment?) { it.parentFragment }.all { !it.isHidden } && isResumed && view?.isShown == true

  override fun onDestroyView() {
    selectionListener = null
    viewModel.cancelImageUploads()
    notifyListenersHidden()
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Bound to the view lifecycle, so collection stops at onDestroyView and restarts with the next
    // view.
    viewLifecycleOwner.lifecycleScope.launch {
      viewModel.state.collect { state ->
        selectionListener?.invoke(state.selectedProducts)
        visibilityListeners.toList().forEach { listener -> listener(isFragmentVisible() && state.selecting && !state.pickerMode) }
      }
    }
    subscribeToEvents(viewModel) { event ->
      if (!isFragmentVisible()) return@subscribeToEvents
      if (event is ProfileProductEvent.Use && !viewModel.matchesUseEvent(event)) return@subscribeToEvents
      when (event) {
        ProfileProductEvent.PickImage -> pickImages()
        is ProfileProductEvent.Use -> dispatchUse(event)
        else -> {}
      }
    }
    // A Refresh is sent each time a new view is created.
    viewModel.setIntent(ProfileProductIntent.Refresh)
  }

  override fun setSelectedProductId(id: String) {
    viewModel.setIntent(ProfileProductIntent.RemoveSelectedProduct(id))
  }

  override suspend fun getSelectedProductIds(): List<String>? {
    // Suspends until the view model prepares the products. A null result is passed through as
    // null, and otherwise each pair becomes one token.
    return viewModel.preparePickerProducts()?.map { AssetEntityProductToken.buildToken(it.first, it.second) }
  }

  override fun setSelectionListener(listener: ((List<AlbumSelectedProduct>) -> Unit)?) {
    selectionListener = listener
    // The new listener receives the current selection immediately.
    listener?.invoke(selectedProducts)
  }

  private fun dispatchUse(event: ProfileProductEvent.Use) {
    // Tokens are joined with single spaces into the prompt, so two products give "tokenA tokenB".
    val productIds = event.products.map { product -> AssetEntityProductToken.buildToken(product.first, product.second) }
    Broker.get().with(HomepageApi::class.java).first()?.openHomepage(
      requireActivity(),
      HomepageInitialState(
        taskType = "UNIFIED_AGENT",
        sceneId = "integrated_agent",
        prompt = productIds.joinToString(" ")
      )
    )
  }

  private fun dispatchPickFinished(
    draft: ProfileProductDraft,
    errorMessage: String?,
  ) {
    viewModel.setIntent(ProfileProductIntent.PickFinished(draft.key, errorMessage))
  }

  private fun pickImages() {
    // Without an open draft the call returns without sending PickFinished.
    val draft = viewModel.currentState.draft ?: return
    val repository = ProfileProductRepository()
    // The account key is captured before the picker opens so the callback can detect an account
    // switch.
    val accountId = repository.accountCacheKey()
    val limits = viewModel.currentState.limits
    val selectedCount = draft.images.size + viewModel.currentState.uploads.size
    // Remaining slots are maxImages minus the draft's images and the uploads in flight, floored at
    // 0. For example, 9 − (3 + 2) gives 4. When limits are missing, maxImages counts as 0, so the
    // pick fails.
    val remain = ((limits?.maxImages ?: 0) - selectedCount).coerceAtLeast(0)
    val service = KoinJavaComponent.getKoin().get<IMediaPickerService>()
    if (remain == 0 || service == null) {
      dispatchPickFinished(draft, com.mimenix.core.utils.getString(com.bytedance.pippit.profileapi.R.string.profileapi_product_pick_failed))
      return
    }
    try {
      service.pickMedia(
        params = PPMediaPickerParams(
          sourceTypes = listOf(PPMediaPickerParams.SourceType.LOCAL, PPMediaPickerParams.SourceType.ASSET),
          mediaType = PPMediaPickerParams.MediaType.IMAGE,
          editable = true,
          maxLimit = remain,
          maxImageCount = remain
        ),
        activity = requireActivity(),
        callback = { result ->
          if (!isAdded) {
            // Once detached, the draft's pick is finished with no error and the result is
            // discarded.
            dispatchPickFinished(draft, null)
            return@pickMedia
          }
          if (accountId != ProfileProductRepository().accountCacheKey()) {
            // If the account changed while the picker was open, the result is dropped and the list
            // reloads.
            viewModel.setIntent(ProfileProductIntent.Refresh)
            return@pickMedia
          }
          when (result.status) {
            PPMediaPickerResult.Status.SUCCESS -> {
              val uris = result.mediaList.orEmpty()
              // The draft key ties the picked images to the draft that started the pick.
              viewModel.setIntent(ProfileProductIntent.ImagesPicked(uris, draft.key))
            }

            PPMediaPickerResult.Status.CANCEL -> dispatchPickFinished(draft, null)
            PPMediaPickerResult.Status.FAIL -> dispatchPickFinished(
              draft = draft,
              errorMessage = result.errorMessage ?: com.mimenix.core.utils.getString(com.bytedance.pippit.profileapi.R.string.profileapi_product_pick_failed)
            )
            else -> {}
          }
        }
      )
    } catch (e: Exception) {
      // An exception thrown by pickMedia itself ends the pick with the failure message.
      dispatchPickFinished(draft, com.mimenix.core.utils.getString(com.bytedance.pippit.profileapi.R.string.profileapi_product_pick_failed))
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Picker mode is enabled only when the argument is explicitly true, so a fragment built
    // without arguments stays in normal mode.
    if (arguments?.getBoolean(ARG_PICKER_MODE) == true) {
      viewModel.enablePickerMode()
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View = ComposeView(requireContext()).apply {
    // The composition is disposed when the view tree's lifecycle is destroyed, which matches the
    // fragment's view lifetime.
    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    setContent {
      RalmedorTheme {
        // Seeding with currentState makes the first frame render the present state.
        val state by viewModel.state.collectAsState(viewModel.currentState)
        ProfileProductContent(
          state = state,
          dispatch = viewModel::setIntent
        )
      }
    }
  }

  companion object {
    private const val ARG_PICKER_MODE = "album_product_picker"

    /**
     * Every instance built here starts in picker mode.
     */
    fun newInstance(): ProfileProductFragment = ProfileProductFragment().apply {
      arguments = Bundle().apply { putBoolean(ARG_PICKER_MODE, true) }
    }
  }
}
