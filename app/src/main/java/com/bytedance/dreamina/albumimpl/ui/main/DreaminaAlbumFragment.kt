/*
 * Runs the album picker screen: a tab strip bound to a ViewPager2 of source pages, a bottom
 * container that swaps between recent-use, selected-media and operation pages, and a confirm
 * button, all driven by an activity-scoped view model. onViewCreated reads the AlbumConfig, sends
 * Init, then builds views and observers; the observers react to selection, page type and category
 * state and choose which bottom page to show. The fragment also acts as an external selection
 * host: callers register listeners for selection, bottom bar state, submit, clear and preview, and
 * each listener set is copied before iteration so a listener may unregister itself while being
 * called. Bottom container visibility and height all pass through setBottomContainerState, which
 * drops repeats, forwards the state to the view model and then to listeners. Clear listeners fire
 * at most once, from the back button, clearSelection or onDestroy when nothing was submitted.
 */
package com.bytedance.dreamina.albumimpl.ui.main

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentContainerView
import androidx.viewpager2.widget.ViewPager2
import com.bytedance.dreamina.albumimpl.ui.pager.widget.AlbumBackButton
import com.bytedance.dreamina.albumapi.AlbumExternalPreviewAction
import com.bytedance.dreamina.albumapi.AlbumExternalSelectionHost
import com.bytedance.dreamina.albumapi.AlbumListenerManager
import com.bytedance.dreamina.albumapi.IAlbumFullScreenController
import com.bytedance.dreamina.albumapi.model.AlbumConfig
import com.bytedance.dreamina.albumapi.model.AlbumDataSource
import com.bytedance.dreamina.albumapi.model.MediaResource
import com.bytedance.dreamina.albumapi.model.isAssetLibraryStyle
import com.bytedance.dreamina.albumapi.model.isMultiSelect
import com.bytedance.dreamina.albumapi.model.showCloneAlbumUIV2
import com.bytedance.dreamina.albumapi.util.DreaminaAlbumReporter
import com.bytedance.dreamina.albumimpl.R
import com.bytedance.dreamina.albumimpl.albumpage.AlbumPageManager
import com.bytedance.dreamina.albumimpl.di.BaseScopeFragment
import com.bytedance.dreamina.albumimpl.ui.DreaminaAlbumActivityV2
import com.bytedance.dreamina.albumimpl.ui.bottomselect.MediaOperationFragment
import com.bytedance.dreamina.albumimpl.ui.bottomselect.MediaSelectedFragment
import com.bytedance.dreamina.albumimpl.ui.recentuse.RecentlyUseFragment
import com.bytedance.dreamina.albumimpl.viewmodel.DreaminaAlbumEvent
import com.bytedance.dreamina.albumimpl.viewmodel.DreaminaAlbumIntent
import com.bytedance.dreamina.albumimpl.viewmodel.DreaminaAlbumState
import com.bytedance.dreamina.albumimpl.viewmodel.DreaminaAlbumViewModel
import com.bytedance.dreamina.report.business.reporter.asset.MyAssetPageReporter
import com.bytedance.dreamina.ui.theme.DreaminaTheme
import com.bytedance.dreamina.ui.utils.ViewUtils
import com.bytedance.dreamina.ui.utils.ViewUtils.setOnDebouncedClickListener
import com.bytedance.dreamina.utils.ext.gone
import com.bytedance.dreamina.utils.ext.show
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.mimenix.core.utils.stringOf
import com.mimenix.log.BLog
import com.mimenix.ui.mvi.MviView
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Implements the selection host contract by turning calls into view model intents and by keeping
 * listener sets that the observers and UI callbacks notify.
 */
class DreaminaAlbumFragment : BaseScopeFragment(), AlbumExternalSelectionHost, MviView {

  /**
   * Scoped to the hosting activity through the activity view model delegate, so it outlives this
   * fragment's view and holds the selection state that the methods below read.
   */
  val viewModel: DreaminaAlbumViewModel by activityViewModel()

  /**
   * Set in onViewCreated; because it is lateinit, reading it before that throws.
   */
  lateinit var albumConfig: AlbumConfig

  lateinit var tabLayout: TabLayout
  lateinit var viewPager: ViewPager2
  /**
   * Serves as the multi-select confirm button and, in asset library style, as the choose-mode
   * toggle whose label and look follow enableChoose.
   */
  lateinit var multiSelectConfirm: TextView
  lateinit var categoryListContainer: ComposeView
  private lateinit var backBtn: ComposeView
  private lateinit var albumAdapter: DreaminaAlbumAdapter
  /**
   * Last applied top inset, reused by the root layout listener to apply the same values again on
   * each layout.
   */
  private var insetTop: Int = 0
  private var insetBottom: Int = 0
  private var mediaSelectedFragment: MediaSelectedFragment? = null
  private var mediaOperationFragment: MediaOperationFragment? = null
  /**
   * Pending one-shot global layout listener waiting for the bottom container to get a real height;
   * kept so it can be replaced or removed in onDestroy.
   */
  private var bottomLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
  /**
   * Bottom padding of the container as inflated, captured before any inset is added so repeated
   * inset passes do not stack padding.
   */
  private var bottomPaddingBase: Int = 0
  /**
   * Passed with openTime to the external listener on cancel; empty when neither the arguments nor
   * the intent supply it.
   */
  var logId: String = ""
  var openTime: Long = 0
  /**
   * Set once a selection is submitted; onDestroy then skips the clear notification.
   */
  private var selectionConfirmed = false
  /**
   * Guards dispatchDestroy so clear listeners run at most once and the flag is never reset.
   */
  private var destroyNotified = false
  /**
   * Listener sets: adding the same lambda instance twice registers it only once, and iteration
   * follows insertion order.
   */
  private val selectionListeners = mutableSetOf<(List<MediaResource>) -> Unit>()
  private val bottomStateListeners = mutableSetOf<(Boolean, Int) -> Unit>()
  private val confirmListeners = mutableSetOf<(List<MediaResource>) -> Unit>()
  /**
   * Preview providers are asked in insertion order by createPreviewAction.
   */
  private val previewProviders = mutableSetOf<(List<MediaResource>, Int) -> AlbumExternalPreviewAction?>()
  private val destroyListeners = mutableSetOf<() -> Unit>()

  /**
   * Reads the current selection snapshot from the view model state, not a local copy.
   */
  override fun getSelectedMedia(): List<MediaResource> =
    viewModel.getUiState<DreaminaAlbumState>().selectedMedia

  /**
   * Filters through isSelectable before dispatching UpdateMediaSelect; rejected media is dropped
   * silently. Media already in the selection always passes, so a call for it still reaches the
   * view model.
   */
  override fun selectMedia(media: MediaResource) {
    if (!isSelectable(media)) {
      return
    }
    viewModel.dispatchIntent(DreaminaAlbumIntent.UpdateMediaSelect(media))
  }

  /**
   * Replaces the whole selection in one intent, with no isSelectable check per item.
   */
  override fun setSelectedMedia(mediaList: List<MediaResource>) {
    viewModel.dispatchIntent(DreaminaAlbumIntent.UpdateMediaSelectList(mediaList))
  }

  /**
   * The list-minus-set difference keeps the order of the current selection and matches by
   * MediaResource equality, unlike isSelectable, which matches by id.
   */
  override fun removeMedia(mediaResources: List<MediaResource>) {
    setSelectedMedia(getSelectedMedia() - mediaResources.toSet())
  }

  override fun addOnSelectionChangedListener(listener: (List<MediaResource>) -> Unit) {
    selectionListeners.add(listener)
  }

  override fun removeOnSelectionChangedListener(listener: (List<MediaResource>) -> Unit) {
    selectionListeners.remove(listener)
  }

  /**
   * Replays the current bottom state to the new listener right away, so a late subscriber does not
   * miss a visibility or height already reported; nothing is replayed while the state is still
   * null.
   */
  override fun addOnCheckedChangeListener(listener: (Boolean, Int) -> Unit) {
    bottomStateListeners.add(listener)
    val state = viewModel.getUiState<DreaminaAlbumState>().bottomContainerState
    if (state != null) {
      listener.invoke(state.first, state.second)
    }
  }

  override fun removeOnCheckedChangeListener(listener: (Boolean, Int) -> Unit) {
    bottomStateListeners.remove(listener)
  }

  /**
   * The sequence is lazy, so providers after the first non-null action are not called; with no
   * providers, or when all return null, the result is null.
   */
  override fun createPreviewAction(mediaList: List<MediaResource>, index: Int): AlbumExternalPreviewAction? {
    return previewProviders
      .asSequence()
      .mapNotNull { provider -> provider(mediaList, index) }
      .firstOrNull()
  }

  /**
   * Clear listeners are stored in destroyListeners and run by dispatchDestroy.
   */
  override fun addOnClearListener(listener: () -> Unit) {
    destroyListeners.add(listener)
  }

  override fun removeOnClearListener(listener: () -> Unit) {
    destroyListeners.remove(listener)
  }

  /**
   * Marks the selection as submitted before notifying, so a later onDestroy does not report a
   * clear; listeners run on a copy and may remove themselves during the call.
   */
  fun onSelectionConfirmed(mediaList: List<MediaResource>) {
    selectionConfirmed = true
    val snapshot = confirmListeners.toList()
    snapshot.forEach { it.invoke(mediaList) }
  }

  override fun addOnSubmitListener(listener: (List<MediaResource>) -> Unit) {
    confirmListeners.add(listener)
  }

  override fun removeOnSubmitListener(listener: (List<MediaResource>) -> Unit) {
    confirmListeners.remove(listener)
  }

  override fun setPreviewActionProvider(provider: (List<MediaResource>, Int) -> AlbumExternalPreviewAction?) {
    previewProviders.add(provider)
  }

  override fun removePreviewActionProvider(provider: (List<MediaResource>, Int) -> AlbumExternalPreviewAction?) {
    previewProviders.remove(provider)
  }

  override fun checkPreviewAction(
    mediaList: List<MediaResource>,
    index: Int,
    action: AlbumExternalPreviewAction?,
  ): Boolean {
    if (mediaList.isEmpty()) {
      return false
    }
    // Clamps the start index to the list: with 5 items, index 9 starts at 4 and index -2 at 0. The
    // empty check above returns false first, which also avoids coerceIn with an upper bound of -1,
    // which throws.
    val startIndex = index.coerceIn(0, mediaList.size - 1)
    viewModel.dispatchIntent(DreaminaAlbumIntent.EnterPreview(mediaList, startIndex, action))
    return true
  }

  /**
   * Reports with the action name and a fixed second argument, replacing missing tab, page and
   * entry values from the config's extra param with empty strings.
   */
  fun reportAssetPage(action: String) {
    val extraParam = albumConfig.extraParam
    MyAssetPageReporter(
      action,
      "all",
      tabName = extraParam.tabName ?: "",
      pageFrom = extraParam.fromPage ?: "",
      enterFrom = extraParam.enterFrom ?: ""
    ).report()
  }

  /**
   * Only notifies clear listeners, at most once; it does not dispatch ClearSelectedMedia itself.
   */
  override fun clearSelection() {
    dispatchDestroy()
  }

  // Unchecked with no items until the bottom bar reports a state.
  override fun getCheckedState(): Pair<Boolean, Int> {
    return viewModel.getUiState<DreaminaAlbumState>().bottomContainerState ?: (false to 0)
  }

  /**
   * Hides the bottom container only while the operation page is current, so another page shown
   * there stays open.
   */
  fun dismissOperationPage() {
    if (bottomPageManager.currentPage == BottomPageManager.PageType.MEDIA_OPERATION) {
      bottomPageManager.hide()
    }
  }

  fun dismissSelectedPage() {
    if (bottomPageManager.currentPage == BottomPageManager.PageType.MEDIA_SELECTED) {
      bottomPageManager.hide()
    }
  }

  /**
   * Runs clear listeners on a copy, so they can unregister themselves while the set is being
   * iterated.
   */
  fun dispatchDestroy() {
    if (destroyNotified) {
      return
    }
    destroyNotified = true
    val snapshot = destroyListeners.toList()
    snapshot.forEach { it.invoke() }
  }

  /**
   * Notifies clear listeners only when nothing was submitted, then detaches any pending layout
   * listener and drops all clear listeners. The isInitialized check covers a fragment destroyed
   * before its view was built.
   */
  override fun onDestroy() {
    if (!selectionConfirmed) {
      dispatchDestroy()
    }
    super.onDestroy()
    if (this::bottomFragmentContainer.isInitialized) {
      val listener = bottomLayoutListener
      if (listener != null) {
        bottomFragmentContainer.viewTreeObserver.removeOnGlobalLayoutListener(listener)
      }
    }
    bottomLayoutListener = null
    destroyListeners.clear()
  }

  /**
   * Removes the posted tab padding runnable so it cannot run against a destroyed view.
   */
  override fun onDestroyView() {
    if (this::tabLayout.isInitialized) {
      tabLayout.removeCallbacks(tabPaddingRunnable)
    }
    super.onDestroyView()
  }

  /**
   * Swiping needs at least two visible tabs with one of them a character source; for example,
   * local plus asset tabs cannot be swiped, while local plus character tabs can.
   */
  private fun canSwipePages(): Boolean {
    if (albumPageManager.getVisibleTabs().size <= 1) {
      return false
    }
    return albumPageManager.getVisibleTabs().any { it.dataSourceType == AlbumDataSource.CHARACTER }
  }

  /**
   * Reads the container height again after the current layout pass and reports it as visible. The
   * checks run both before posting and inside the posted block because the fragment, page or
   * visibility can change in between.
   */
  private fun postBottomHeightRefresh() {
    if (!bottomPageManager.isVisible) {
      return
    }
    if (bottomFragmentContainer.visibility != View.VISIBLE) {
      return
    }
    bottomFragmentContainer.post {
      if (!isAdded) {
        return@post
      }
      if (!bottomPageManager.isVisible) {
        return@post
      }
      if (bottomFragmentContainer.visibility != View.VISIBLE) {
        return@post
      }
      // Fall back to the measured height when the container has not been laid out yet.
      val height = bottomFragmentContainer.height.takeIf { it > 0 }
        ?: bottomFragmentContainer.measuredHeight
      setBottomContainerState(true, height)
    }
  }

  /**
   * Strips TabLayout's own tab padding and minimum width, then spaces tabs with a 12dp start
   * margin on every tab except the first; at density 3, the second tab onward gets 36px. The
   * TabLayout's first child is the strip that holds the tab views.
   */
  private fun adjustTabPadding() {
    val container = tabLayout.getChildAt(0) as? ViewGroup ?: return
    val minPaddingPx = 12.dp2px(context ?: return)
    for (i in 0 until container.childCount) {
      val tabView = container.getChildAt(i)
      tabView.minimumWidth = 0
      tabView.setPadding(0, 0, 0, 0)
      val layoutParams = tabView.layoutParams as? LinearLayout.LayoutParams
      if (layoutParams != null) {
        layoutParams.marginStart = if (i == 0) 0 else minPaddingPx
        layoutParams.marginEnd = 0
        tabView.layoutParams = layoutParams
      }
    }
  }

  /**
   * Truncates toward zero, unlike dpToPx, which rounds: 12dp at density 2.625 gives 31 here but 32
   * through dpToPx.
   */
  private fun Int.dp2px(context: Context): Int {
    return (this * context.resources.displayMetrics.density).toInt()
  }

  companion object {
    private const val TAG = "DreaminaAlbumFragment"
  }

  /**
   * Media already in the selection, matched by id, is always selectable, so the strategy is only
   * asked about new media. Otherwise the first data source config whose sourceType equals the
   * media's source decides through its selectStrategy; with no matching config or no strategy, the
   * media is allowed.
   */
  private fun isSelectable(resource: MediaResource): Boolean {
    val currSelected = getSelectedMedia()
    if (currSelected.any { cur -> cur.id == resource.id }) {
      return true
    }
    val selectConfig =
      albumConfig.enableDataSourceConfigs.firstOrNull {
        it.sourceType == resource.source
      } ?: return true
    return selectConfig.selectStrategy
      ?.selectable(resource, currSelected) ?: true
  }

  /**
   * Returns the local tab's configured title only when a character page request or the agent asset
   * picker is enabled; it returns null otherwise, or when no local tab is visible. The category
   * observer reads null as a cue to show the category name.
   */
  fun getLocalPageTitle(): String? {
    if (albumConfig.characterPageRequest == null && !albumConfig.enableAgentAssetPicker) {
      return null
    }
    val localPage = albumPageManager.getVisibleTabs().find { it.dataSourceType == AlbumDataSource.LOCAL }
    return localPage?.getPageConfig()?.title
  }

  /**
   * True only with three or more visible tabs that include a character tab; two tabs with a
   * character tab give false.
   */
  fun isCharacterTabShown(): Boolean {
    return albumPageManager.getVisibleTabs().size >= 3 &&
      albumPageManager.getVisibleTabs().any { it.dataSourceType == AlbumDataSource.CHARACTER }
  }

  /**
   * These three are created in initView; methods that use them assume initView has run.
   */
  lateinit var albumPageManager: AlbumPageManager
  lateinit var bottomFragmentContainer: FragmentContainerView
  lateinit var bottomPageManager: BottomPageManager
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    BLog.i(TAG, "[onCreate]")
  }

  /**
   * Rounds to the nearest pixel: 52dp at density 2.75 gives 143.
   */
  private fun Int.dpToPx(): Int {
    val density = resources.displayMetrics.density
    return (this * density).roundToInt()
  }

  /**
   * Captures the base padding first, then installs a listener that takes the larger of the system
   * bar top inset and the cutout's safe top, plus the navigation bar bottom inset. For example, a
   * 24px status bar with an 80px cutout gives a top of 80. It returns the insets unconsumed so
   * child views still receive them, and requestApplyInsets asks for a fresh dispatch.
   */
  private fun setupInsets(root: View) {
    bottomPaddingBase = bottomFragmentContainer.paddingBottom
    ViewCompat.setOnApplyWindowInsetsListener(root) { _, insets ->
      val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
      val navigationBottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
      val cutoutTop = insets.displayCutout?.safeInsetTop ?: 0
      val top = max(systemBars.top, cutoutTop)
      insetTop = top
      insetBottom = navigationBottom
      applySystemBarInsets(root, top, navigationBottom)
      insets
    }
    ViewCompat.requestApplyInsets(root)
  }

  /**
   * Applies the top bar color only when hosted by DreaminaAlbumActivityV2; other hosts keep the
   * layout's colors.
   */
  private fun applyTopBarColor(root: View) {
    if (activity !is DreaminaAlbumActivityV2) {
      return
    }
    val color = requireActivity().resources.getColor(R.color.top_bar_color)
    root.findViewById<View>(R.id.fragment_album_top_bar_line).setBackgroundColor(color)
    root.findViewById<View>(R.id.fragment_album_top_bar_container).setBackgroundColor(color)
    root.findViewById<View>(R.id.top_bar).setBackgroundColor(color)
    tabLayout.setBackgroundColor(color)
  }

  /**
   * Last state sent by setBottomContainerState, used to drop repeats.
   */
  private var bottomContainerState: Pair<Boolean, Int>? = null

  /**
   * Negative heights are clamped to 0 before the comparison, so (true, -5) and (true, 0) count as
   * the same state. Reporting (true, 320) twice dispatches and notifies only once.
   */
  fun setBottomContainerState(visible: Boolean, height: Int) {
    val normalizedState = visible to height.coerceAtLeast(0)
    if (bottomContainerState == normalizedState) {
      return
    }
    bottomContainerState = normalizedState
    viewModel.dispatchIntent(
      DreaminaAlbumIntent.SetBottomContainerState(normalizedState.first, normalizedState.second)
    )
    val snapshot = bottomStateListeners.toList()
    snapshot.forEach { it.invoke(normalizedState.first, normalizedState.second) }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Config lookup order: fragment arguments, then the activity intent, then a default
    // AlbumConfig. Init is dispatched before initView, which builds pages from the config and
    // reads view model state for the confirm button.
    albumConfig = (arguments?.getSerializable("key_album_config") as? AlbumConfig)
      ?: (activity?.intent?.getSerializableExtra("key_album_config") as? AlbumConfig)
      ?: AlbumConfig()
    viewModel.dispatchIntent(DreaminaAlbumIntent.Init(albumConfig))

    initView(view)
    initObservers()

    albumListenerId = arguments?.getString("key_album_listener_id")
      ?: activity?.intent?.getStringExtra("key_album_listener_id")
    logId = arguments?.getString("key_album_log_id")
      ?: activity?.intent?.getStringExtra("key_album_log_id")
      ?: ""
    // getLong on non-null arguments returns 0 when the key is missing, so the intent value is only
    // used when the fragment has no arguments at all. The string lookups return null instead and
    // fall through to the intent.
    openTime = arguments?.getLong("key_album_open_time", 0)
      ?: activity?.intent?.getLongExtra("key_album_open_time", 0)
      ?: 0L
  }

  /**
   * Identifies the external listener told about cancellation from the back button; while null,
   * nobody is notified.
   */
  var albumListenerId: String? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.fragment_album_content, container, false)
  }

  /**
   * Sizes one tab to its text: it measures the custom view unconstrained with wrap-content widths,
   * caps that at the TabLayout width, then fixes the tab view's width with zero weight and no
   * padding. Text measuring 180px in a 1080px layout gives a 180px tab, and 1200px text is capped
   * at 1080. A zero measured width leaves the tab untouched.
   */
  private fun adjustTabWidth(index: Int, textContainer: View, tabTextView: TextView) {
    val tabContainer = tabLayout.getChildAt(0) as? ViewGroup ?: return
    val targetTab = tabContainer.getChildAt(index) ?: return
    val textParams = tabTextView.layoutParams
    val containerParams = textContainer.layoutParams
    textParams?.width = ViewGroup.LayoutParams.WRAP_CONTENT
    containerParams?.width = ViewGroup.LayoutParams.WRAP_CONTENT
    val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    textContainer.measure(spec, spec)
    val textWidth = textContainer.measuredWidth
    if (textWidth <= 0) {
      return
    }
    // Takes the larger of laid-out and measured width, since either can be 0 before the first
    // layout; with both at 0, the text width is used uncapped.
    val availableWidth = tabLayout.width.coerceAtLeast(tabLayout.measuredWidth)
    val targetWidth = if (availableWidth > 0) {
      textWidth.coerceAtMost(availableWidth)
    } else {
      textWidth
    }
    val finalContainerParams = textContainer.layoutParams
    finalContainerParams?.width = targetWidth
    targetTab.minimumWidth = 0
    targetTab.setPadding(0, 0, 0, 0)
    val tabLayoutParams = targetTab.layoutParams as? LinearLayout.LayoutParams
    if (tabLayoutParams != null) {
      tabLayoutParams.width = targetWidth
      tabLayoutParams.weight = 0f
      targetTab.layoutParams = tabLayoutParams
    }
    // forceLayout on each view in the chain, plus requestLayout on the TabLayout, makes the new
    // width take effect on the next pass.
    tabTextView.forceLayout()
    textContainer.forceLayout()
    targetTab.forceLayout()
    tabLayout.requestLayout()
  }

  /**
   * Kept as a field so onDestroyView can remove the same instance that initView posts.
   */
  private val tabPaddingRunnable: Runnable = Runnable {
    adjustTabPadding()
  }


  /**
   * Zero insets fall back to the values from getRawSystemBarInsets. Bottom padding is always
   * computed from the captured base, so a base of 16 plus an inset of 48 gives 64 on every call
   * instead of growing. Padding is set and layout requested only when the value changes, so
   * repeated calls from the root layout listener with unchanged insets request nothing.
   */
  private fun applySystemBarInsets(root: View, topInset: Int, bottomInset: Int) {
    val rawInsets = root.getRawSystemBarInsets()
    val fallbackTop = topInset.takeIf { it > 0 } ?: rawInsets.top
    val fallbackBottom = bottomInset.takeIf { it > 0 } ?: rawInsets.bottom
    insetTop = fallbackTop
    insetBottom = fallbackBottom
    val insets = root.calculateSystemBarInsets(fallbackTop, fallbackBottom)
    applyInsetHeights(root, insets.top)
    val newPadding = bottomPaddingBase + insets.bottom
    if (bottomFragmentContainer.paddingBottom != newPadding) {
      bottomFragmentContainer.setPadding(
        bottomFragmentContainer.paddingLeft,
        bottomFragmentContainer.paddingTop,
        bottomFragmentContainer.paddingRight,
        newPadding
      )
      bottomFragmentContainer.requestLayout()
    }
    postBottomHeightRefresh()
  }

  /**
   * Only for configs with showCloneAlbumUIV2: recolors the top area, pager and category list,
   * makes the bottom container transparent and hides the top bar views.
   */
  private fun applyThemeColors(root: View) {
    if (!albumConfig.showCloneAlbumUIV2) {
      return
    }
    val topBarColor = resources.getColor(R.color.topbar_background_color)
    root.findViewById<View>(R.id.fragment_album_top_bar_line).setBackgroundColor(topBarColor)
    root.findViewById<View>(R.id.fragment_album_pager).setBackgroundColor(topBarColor)
    root.findViewById<View>(R.id.category_list_container).setBackgroundColor(topBarColor)
    bottomFragmentContainer.setBackgroundColor(Color.TRANSPARENT)
    tabLayout.setBackgroundColor(topBarColor)
    root.findViewById<View>(R.id.top_bar_surface).gone()
    root.findViewById<View>(R.id.top_bar).gone()
  }

  /**
   * Sizes the tab first, then scrolls the strip to it; the true argument also updates which tab
   * view is shown as selected.
   */
  private fun scrollTabAndSetWidth(pos: Int, textContainer: View, tabTextView: TextView) {
    adjustTabWidth(pos, textContainer, tabTextView)
    tabLayout.setScrollPosition(pos, 0f, true)
  }

  /**
   * Called by TabLayoutMediator for each position; picks the asset-style or default tab layout,
   * sets the title, and shows the down arrow only when the page config allows it.
   */
  private fun configureTab(tab: TabLayout.Tab, position: Int) {
    val pageConfig = albumPageManager.getVisibleTabs()[position].getPageConfig()
    if (albumConfig.isAssetLibraryStyle) {
      tab.setCustomView(R.layout.item_album_tab_asset)
    } else {
      tab.setCustomView(R.layout.item_album_tab)
    }
    val titleView = tab.customView?.findViewById<TextView>(R.id.tab_text)
    val arrowView = tab.customView?.findViewById<ImageView>(R.id.tab_right_drawable)
    titleView?.text = pageConfig.title
    arrowView?.visibility = if (pageConfig.allowArrowDown) View.VISIBLE else View.GONE
  }

  // Shows the selected count on the asset tab, or its plain title when nothing is selected.
  fun updateAssetTabTitle(selectedCount: Int) {
    // Returns early when no asset tab is visible, because indexOfFirst gives -1.
    val assetIndex = albumPageManager.getVisibleTabs().indexOfFirst { it.dataSourceType == AlbumDataSource.ASSET }
    if (assetIndex == -1) {
      return
    }
    val tab = tabLayout.getTabAt(assetIndex) ?: return
    val title = if (selectedCount > 0) {
      stringOf(R.string.album_asset_tab_count, selectedCount)
    } else {
      albumPageManager.getVisibleTabs()[assetIndex].getPageConfig().title
    }
    val customView = tab.customView ?: return
    val titleView = customView.findViewById<TextView>(R.id.tab_text) ?: return
    titleView.text = title
    adjustTabWidth(assetIndex, customView, titleView)
    // With a positive count, the width is applied again after a post, once the strip has laid out,
    // and the strip scrolls to the asset tab.
    if (selectedCount > 0) {
      tabLayout.post { scrollTabAndSetWidth(assetIndex, customView, titleView) }
    }
  }

  /**
   * Sets isSelected on the tab's text and arrow so selector resources can switch, and selecting
   * any tab closes the category list if it is open. Reselecting forwards to the page at the tab's
   * position among the visible tabs.
   */
  private fun bindTabListener() {
    tabLayout.addOnTabSelectedListener(
      object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
          tab?.customView?.let { customView ->
            customView.findViewById<TextView>(R.id.tab_text)?.isSelected = true
            customView.findViewById<ImageView>(R.id.tab_right_drawable)?.isSelected = true
          }
          if (viewModel.getUiState<DreaminaAlbumState>().categoryVisible) {
            viewModel.dispatchIntent(DreaminaAlbumIntent.SetCategoryVisible(false))
          }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
          tab?.customView?.let { customView ->
            customView.findViewById<TextView>(R.id.tab_text)?.isSelected = false
            customView.findViewById<ImageView>(R.id.tab_right_drawable)?.isSelected = false
          }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
          tab ?: return
          albumPageManager.getVisibleTabs()[tab.position].onTabReselected()
        }
      }
    )
  }

  /**
   * Reports a height only when it is positive, differs from the previous layout, and a bottom page
   * is visible; growing from 200 to 260px reports (true, 260), while a relayout at 260 reports
   * nothing.
   */
  private fun addOnLayoutListener() {
    bottomFragmentContainer.addOnLayoutChangeListener { _, _, top, _, bottom, _, oldTop, _, oldBottom ->
      val height = bottom - top
      if (height > 0 && height != oldBottom - oldTop) {
        if (bottomPageManager.isVisible && bottomFragmentContainer.visibility == View.VISIBLE) {
          setBottomContainerState(true, height)
        }
      }
    }
  }

  /**
   * setupInsets runs after the bottom container and BottomPageManager exist, because the inset
   * path reads the container's padding and the page manager's visibility.
   */
  private fun initView(root: View) {
    albumPageManager = AlbumPageManager(albumConfig, viewModel)
    backBtn = root.findViewById(R.id.album_panel_back)
    val refreshBtn = root.findViewById<ComposeView>(R.id.fragment_album_refresh_btn)
    refreshBtn.setContent {
    }
    backBtn.setContent {
      DreaminaTheme {
        AlbumBackButton()
      }
    }
    tabLayout = root.findViewById(R.id.fragment_album_tab)
    viewPager = root.findViewById(R.id.fragment_album_pager)
    multiSelectConfirm = root.findViewById(R.id.album_multi_select_count)
    setupConfirmButton()
    categoryListContainer = root.findViewById(R.id.category_list_container)
    categoryListContainer.setContent {
      DreaminaTheme {
        CategoryListContentView()
      }
    }
    bottomFragmentContainer = root.findViewById(R.id.album_bottom_fragment_container)
    // The callback routes visibility changes through onBottomContainerVisibleChange, which reports
    // the height once it is known.
    bottomPageManager = BottomPageManager(childFragmentManager, bottomFragmentContainer) { it ->
      onBottomContainerVisibleChange(it)
    }
    setupInsets(root)
    addOnLayoutListener()

    // Applies the stored insets again on every root layout, so views resized after the inset pass
    // get their heights and padding back.
    root.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
      applySystemBarInsets(root, insetTop, insetBottom)
    }

    // The recently used page is set only for multi-select configs that ask for it; the latestUsed
    // observer then shows or hides it.
    if (albumConfig.showLatestUsedMedia && albumConfig.isMultiSelect) {
      bottomPageManager.setPage(RecentlyUseFragment())
    }

    with(ViewUtils) {
      // Notifies clear listeners, clears the selection and emits Close. It finishes the activity
      // only when the parent fragment is not a full-screen controller, then tells the registered
      // listener about the cancel with the log id and open time.
      backBtn.setOnDebouncedClickListener {
        dispatchDestroy()
        viewModel.dispatchIntent(DreaminaAlbumIntent.ClearSelectedMedia)
        viewModel.dispatchEvent(DreaminaAlbumEvent.Close)
        if (albumConfig.isAssetLibraryStyle) reportAssetPage("return")
        if (parentFragment !is IAlbumFullScreenController) {
          activity?.finish()
        }
        albumListenerId?.let {
          AlbumListenerManager.getListener(it)?.onSelectCancel(logId, openTime)
        }
      }
    }

    with(ViewUtils) {
      // In multi-select mode, this submits only when there is selected media or a positive
      // selectedProductCount; submit listeners are skipped for the agent asset picker, but Commit
      // is dispatched either way. Otherwise the button toggles choose mode, sending both the event
      // and the intent with the negated enableChoose.
      multiSelectConfirm.setOnDebouncedClickListener {
        if (viewModel.getUiState<DreaminaAlbumState>().albumConfig.isMultiSelect) {
          val selectedMediaList = viewModel.getUiState<DreaminaAlbumState>().selectedMedia
          if (selectedMediaList.isNotEmpty() ||
            viewModel.getUiState<DreaminaAlbumState>().selectedProductCount > 0
          ) {
            if (selectedMediaList.any { it.isAssetMedia }) {
              reportAssetPage("next")
            }
            if (!albumConfig.enableAgentAssetPicker) {
              onSelectionConfirmed(selectedMediaList)
            }
            viewModel.dispatchIntent(DreaminaAlbumIntent.Commit)
          }
        } else {
          viewModel.dispatchEvent(
            DreaminaAlbumEvent.ClickSelectButton(
              !viewModel.getUiState<DreaminaAlbumState>().enableChoose
            )
          )
          viewModel.dispatchIntent(
            DreaminaAlbumIntent.SetMultiChooseEnable(
              !viewModel.getUiState<DreaminaAlbumState>().enableChoose
            )
          )
        }
      }
    }

    // Maps each selected pager position to its visible tab's data source type in the view model.
    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
      override fun onPageSelected(position: Int) {
        BLog.i(TAG, "[initView] onPageSelected:$position")
        viewModel.dispatchIntent(
          DreaminaAlbumIntent.SetCurrentPageType(
            albumPageManager.getVisibleTabs()[position].dataSourceType
          )
        )
      }
    })
    albumAdapter = DreaminaAlbumAdapter(this)
    viewPager.adapter = albumAdapter
    if (albumConfig.enableAgentAssetPicker) {
      // Keeps every other page alive offscreen: 4 tabs give a limit of 3, and a single tab still
      // gets 1, because ViewPager2 rejects a limit of 0.
      viewPager.offscreenPageLimit = (albumPageManager.getVisibleTabs().size - 1).coerceAtLeast(1)
    }
    viewPager.isUserInputEnabled = canSwipePages()

    // The mediator is attached after the adapter is set, since attach requires the pager to
    // already have one.
    TabLayoutMediator(tabLayout, viewPager) { tab, position ->
      configureTab(tab, position)
    }.attach()
    bindTabListener()
    // Tabs are pushed to the adapter before jumping to defaultSelectIndex, as ViewPager2 ignores
    // setCurrentItem on an empty adapter; padding adjustment is posted so it runs after the tab
    // views exist.
    albumAdapter.updateTabsWithRefresh(albumPageManager.getVisibleTabs())
    tabLayout.post(tabPaddingRunnable)
    viewPager.setCurrentItem(albumConfig.defaultSelectIndex, false)
    applyThemeColors(root)
    applyTopBarColor(root)
  }

  /**
   * Skips the layout params write when the height already matches, avoiding extra layout requests
   * from repeated inset passes.
   */
  private fun setViewHeight(target: View, height: Int) {
    val params = target.layoutParams ?: return
    if (params.height == height) {
      return
    }
    params.height = height
    target.layoutParams = params
  }

  /**
   * Sets the top bar and its container to 52dp plus the top inset, and the tab container and
   * refresh button to 100dp plus the inset; the top bar also gets the inset as top padding. At
   * density 3 with a 90px inset, that gives 246px and 390px.
   */
  private fun applyInsetHeights(root: View, topInset: Int) {
    val topBarHeight = 52.dpToPx() + topInset
    root.findViewById<View>(R.id.top_bar)?.let {
      setViewHeight(it, topBarHeight)
      if (it.paddingTop != topInset) {
        it.setPadding(it.paddingLeft, topInset, it.paddingRight, it.paddingBottom)
      }
    }
    root.findViewById<View>(R.id.fragment_album_top_bar_container)?.let {
      setViewHeight(it, topBarHeight)
    }
    val tabBarHeight = 100.dpToPx() + topInset
    root.findViewById<View>(R.id.fragment_album_tab_container)?.let {
      setViewHeight(it, tabBarHeight)
    }
    root.findViewById<View>(R.id.fragment_album_refresh_btn)?.let {
      setViewHeight(it, tabBarHeight)
    }
  }

  private fun initObservers() {
    // Every change to config, selection or current page first forwards the selection to listeners
    // on a copy, then chooses the bottom UI for the current page.
    observe(
      viewModel,
      DreaminaAlbumState::albumConfig,
      DreaminaAlbumState::selectedMedia,
      DreaminaAlbumState::currentPageType
    ) { config, mediaList, currentPage ->
      selectionListeners.toList().forEach { it.invoke(mediaList) }
      val currentPageConfig = config.enableDataSourceConfigs.find { it.sourceType == currentPage }
      val showMultiSelectBottomView = currentPageConfig?.showMultiSelectBottomView ?: false
      // maxSelection falls back to 1 when the current page has no config or no value, so asset
      // library style still shows the operation page in that case.
      val maxSelectionNum = config.enableDataSourceConfigs.find {
        it.sourceType == currentPage
      }?.maxSelection ?: 1
      // Branch order matters. The asset library experience on the asset page, outside the agent
      // picker, hides every bottom page and the button. Asset library style shows the operation
      // page and updates the tab count. Pages that ask for it, or the agent picker, show the
      // selected-media page. Everything else hides the selected page and the button while updating
      // its count text.
      when {
        config.assetLibraryExperience == true
          && !config.enableAgentAssetPicker
          && currentPage == AlbumDataSource.ASSET -> {
          dismissOperationPage()
          dismissSelectedPage()
          multiSelectConfirm.gone()
        }

        config.isAssetLibraryStyle -> {
          if (maxSelectionNum >= 1) {
            updateOperationPage(mediaList.size)
          } else {
            dismissOperationPage()
          }
          updateAssetTabTitle(mediaList.size)
        }

        showMultiSelectBottomView || config.enableAgentAssetPicker -> {
          multiSelectConfirm.gone()
          showMediaSelectedPage()
        }

        else -> {
          dismissSelectedPage()
          multiSelectConfirm.gone()
          multiSelectConfirm.text = stringOf(R.string.album_multi_select_confirm, mediaList.size)
        }
      }
    }

    // Only asset library style uses the button as a choose-mode toggle; its label and look follow
    // enableChoose, and the asset tab count is refreshed.
    observe(
      viewModel,
      DreaminaAlbumState::albumConfig,
      DreaminaAlbumState::enableChoose
    ) { config, enableChoose ->
      if (!config.isAssetLibraryStyle) {
        return@observe
      }
      if (enableChoose) {
        multiSelectConfirm.text = stringOf(R.string.album_cancel_select)
      } else {
        multiSelectConfirm.text = stringOf(R.string.album_select_next_tab)
      }
      setNextButtonStyle(enableChoose)
      updateAssetTabTitle(viewModel.getUiState<DreaminaAlbumState>().selectedMedia.size)
    }

    // Slides the category list in or out, and turns the current tab's arrow 180 degrees only while
    // the list is open and the current page type matches the tab at the pager position.
    observe(
      viewModel,
      DreaminaAlbumState::categoryVisible
    ) { categoryVisible ->
      if (categoryVisible) {
        animateCategoryListIn()
      } else {
        animateCategoryListOut()
      }
      val tab = tabLayout.getTabAt(viewPager.currentItem)
      if (tab != null) {
        val customView = tab.customView
        if (customView != null) {
          val pageConfig = albumPageManager.getVisibleTabs()[viewPager.currentItem]
          val drawable = customView.findViewById<ImageView>(R.id.tab_right_drawable)
          if (categoryVisible && viewModel.getUiState<DreaminaAlbumState>().currentPageType == pageConfig.dataSourceType) {
            drawable.rotation = 180f
          } else {
            drawable.rotation = 0f
          }
        }
      }
    }

    // Only the local tab's title follows the chosen category. When getLocalPageTitle gives a
    // title, the combined image and video category shows that title and other categories show
    // their name; without one, the category name is always shown.
    observe(
      viewModel,
      DreaminaAlbumState::curCategory
    ) { subCategoryConfig ->
      val config = subCategoryConfig[AlbumDataSource.LOCAL]
      if (config != null) {
        val localPageIndex = albumPageManager.getVisibleTabs().indexOfFirst { it.dataSourceType == AlbumDataSource.LOCAL }
        if (localPageIndex != -1) {
          val tab = tabLayout.getTabAt(localPageIndex)
          tab?.let {
            it.customView?.let {
              val textView = it.findViewById<TextView>(R.id.tab_text) ?: return@observe
              val localPageTitle = getLocalPageTitle()
              textView.text = if (localPageTitle != null) {
                if (config.id == "key_image_and_video") localPageTitle else config.categoryName
              } else {
                config.categoryName
              }
            }
          }
        }
      }
    }

    // Acts only while the recent-use page is the current bottom page: the page is shown when
    // visible and non-empty, and hidden otherwise.
    observe(
      viewModel,
      DreaminaAlbumState::latestUsedMedia,
      DreaminaAlbumState::latestUsedVisible
    ) { latestUsedMediaList, latestUsedMediaVisible ->
      if (bottomPageManager.currentPage == BottomPageManager.PageType.RECENT_USE) {
        if (latestUsedMediaVisible && latestUsedMediaList.isNotEmpty()) {
          bottomPageManager.show()
        } else {
          bottomPageManager.hide()
        }
      }
    }

    // Reports a tab click event with the previous page type whenever the current and previous
    // types differ.
    observe(
      viewModel,
      DreaminaAlbumState::currentPageType,
      DreaminaAlbumState::prePageType
    ) { currentPageType, lastPageType ->
      if (currentPageType != lastPageType) {
        DreaminaAlbumReporter.reportEvent("click_tab", lastPageType, albumConfig.extraParam)
      }
    }
  }

  /**
   * Resets the pager to the configured default tab, clamped to the visible range, so
   * defaultSelectIndex 5 with 3 tabs gives 2. It then sets the page type and asks that page to
   * scroll to top, returning early if views are not built or no tabs are visible.
   */
  fun onEnterSelected() {
    if (!this::viewPager.isInitialized) {
      return
    }
    if (albumPageManager.getVisibleTabs().isEmpty()) {
      return
    }
    val targetIndex = albumConfig.defaultSelectIndex.coerceIn(
      0,
      albumPageManager.getVisibleTabs().size - 1
    )
    val targetType = albumPageManager.getVisibleTabs()[targetIndex].dataSourceType
    if (viewPager.currentItem != targetIndex) {
      viewPager.setCurrentItem(targetIndex, false)
    }
    viewModel.dispatchIntent(DreaminaAlbumIntent.SetCurrentPageType(targetType))
    viewModel.dispatchEvent(DreaminaAlbumEvent.ScrollToTop(targetType))
  }

  /**
   * Slides down from one full height of its own above into place over 200ms, then shows the
   * container.
   */
  fun animateCategoryListIn() {
    categoryListContainer.clearAnimation()
    val animation = TranslateAnimation(
      Animation.RELATIVE_TO_SELF, 0f,
      Animation.RELATIVE_TO_SELF, 0f,
      Animation.RELATIVE_TO_SELF, -1f,
      Animation.RELATIVE_TO_SELF, 0f
    ).apply {
      duration = 200L
    }
    categoryListContainer.animation = animation
    categoryListContainer.show()
  }

  /**
   * Slides up by its own height over 200ms and hides the view only when the animation ends, so it
   * stays laid out during the slide.
   */
  fun animateCategoryListOut() {
    categoryListContainer.clearAnimation()
    val animation = TranslateAnimation(
      Animation.RELATIVE_TO_SELF, 0f,
      Animation.RELATIVE_TO_SELF, 0f,
      Animation.RELATIVE_TO_SELF, 0f,
      Animation.RELATIVE_TO_SELF, -1f
    ).apply {
      duration = 200L
      setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {}

        override fun onAnimationEnd(animation: Animation?) {
          categoryListContainer.gone()
        }

        override fun onAnimationRepeat(animation: Animation?) {}
      })
    }
    categoryListContainer.animation = animation
  }

  /**
   * Reuses the operation fragment while it is still added, only showing the container if it is
   * hidden; otherwise it creates and installs a new one. A count of 0 hides the container if the
   * operation page is current.
   */
  fun updateOperationPage(mediaCount: Int) {
    if (mediaCount > 0) {
      val fragment = mediaOperationFragment
      if (fragment?.isAdded == true) {
        if (!bottomPageManager.isVisible) {
          bottomPageManager.show()
        }
        return
      }
      MediaOperationFragment().also {
        bottomPageManager.setPage(it, BottomPageManager.PageType.MEDIA_OPERATION)
        bottomPageManager.show()
        mediaOperationFragment = it
      }
    } else {
      dismissOperationPage()
    }
  }

  /**
   * Reuses the selected-media fragment while it is still added, only showing the container if it
   * is hidden; otherwise it creates and installs a new one.
   */
  fun showMediaSelectedPage() {
    val fragment = mediaSelectedFragment
    if (fragment?.isAdded == true) {
      if (!bottomPageManager.isVisible) {
        bottomPageManager.show()
      }
      return
    }
    MediaSelectedFragment().also {
      bottomPageManager.setPage(it, BottomPageManager.PageType.MEDIA_SELECTED)
      bottomPageManager.show()
      mediaSelectedFragment = it
    }
  }

  /**
   * With a zero height, reporting waits for a global layout that gives a positive height,
   * replacing any earlier pending listener so only the latest visibility is reported; with a known
   * height, it reports right away.
   */
  fun onBottomContainerVisibleChange(visible: Boolean) {
    BLog.i(TAG, "onBottomContainerVisibleChange visible = $visible, height = ${bottomFragmentContainer.height}")
    if (bottomFragmentContainer.height == 0) {
      // Wait for the first layout pass that gives the container a real height.
      bottomLayoutListener?.let { old ->
        bottomFragmentContainer.viewTreeObserver.removeOnGlobalLayoutListener(old)
      }
      bottomLayoutListener = null
      if (bottomLayoutListener == null) {
        bottomLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {

          override fun onGlobalLayout() {
            if (bottomFragmentContainer.height > 0) {
              bottomFragmentContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
              // Clears the field only if this is still the current pending listener, so a newer
              // replacement is not dropped.
              if (bottomLayoutListener === this) {
                bottomLayoutListener = null
              }
              setBottomContainerState(visible, bottomFragmentContainer.height)
              BLog.i(TAG, "onGlobalLayout height = ${bottomFragmentContainer.height}")
            }
          }
        }
      }
      bottomLayoutListener?.let { listener ->
        bottomFragmentContainer.viewTreeObserver.addOnGlobalLayoutListener(listener)
      }
    } else {
      setBottomContainerState(visible, bottomFragmentContainer.height)
    }
  }
  /**
   * Styling applies only to asset library style; label and look start from the current
   * enableChoose, and the enableChoose observer keeps them in sync afterwards.
   */
  private fun setupConfirmButton() {
    if (!albumConfig.isAssetLibraryStyle) {
      return
    }
    multiSelectConfirm.gravity = Gravity.CENTER
    multiSelectConfirm.includeFontPadding = false
    multiSelectConfirm.typeface = createConfirmTypeface()
    multiSelectConfirm.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
    val enableChoose = viewModel.getUiState<DreaminaAlbumState>().enableChoose
    multiSelectConfirm.text = if (enableChoose) stringOf(
      R.string.album_cancel_select
    ) else stringOf(
      R.string.album_select_next_tab
    )
    setNextButtonStyle(enableChoose)
  }

  /**
   * With choosing enabled, the label is solid black with no icon; otherwise it is 40% black (alpha
   * 102 of 255) with a 16dp arrow at the start and a 4dp gap. setBounds is needed because
   * setCompoundDrawables uses the drawable's bounds as given.
   */
  fun setNextButtonStyle(enableChoose: Boolean) {
    if (!albumConfig.isAssetLibraryStyle) {
      return
    }
    val horizontalPadding = 8.dpToPx()
    multiSelectConfirm.setPadding(horizontalPadding, 0, horizontalPadding, 0)
    if (enableChoose) {
      multiSelectConfirm.setTextColor(Color.BLACK)
      multiSelectConfirm.compoundDrawablePadding = 0
      multiSelectConfirm.setCompoundDrawables(null, null, null, null)
    } else {
      multiSelectConfirm.setTextColor(Color.argb(102, 0, 0, 0))
      multiSelectConfirm.compoundDrawablePadding = 4.dpToPx()
      val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.album_black_arrow_24)
      val size = 16.dpToPx()
      drawable?.setBounds(0, 0, size, size)
      multiSelectConfirm.setCompoundDrawables(drawable, null, null, null)
    }
  }

  /**
   * On API 28 and up, asks for weight 500 of a named family; below that, it uses the medium
   * sans-serif family.
   */
  private fun createConfirmTypeface(): Typeface {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      Typeface.create(Typeface.create("PingFang SC", Typeface.NORMAL), 500, false)
    } else {
      Typeface.create("sans-serif-medium", Typeface.NORMAL)
    }
  }

}
