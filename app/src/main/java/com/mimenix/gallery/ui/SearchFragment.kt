/*
 * Runs a material search screen made of a text input, a suggestion list, search history, trending
 * topic chips and a tab pager of results. Searches start from typing, the IME search key, a
 * suggestion, a history entry, a trending chip, an initial argument or the retry area. Each of
 * these reaches performSearch or the same calls, and all of them end in materialViewModel.search.
 * The searchAllState observer then switches views according to the RepoResult. searcSearchState
 * chooses between the suggestion overlay, the gray-word and history overlay, and the result view,
 * and the observers read it to decide whether to react. onViewCreated must build both adapters
 * before initObservers, and searchHistory stays null until initSearchHistory runs.
 */
package com.mimenix.gallery.ui

import com.mimenix.infrastructure.vm.activityFactoryViewModel
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.doOnAttach
import androidx.core.widget.NestedScrollView
import androidx.core.widget.addTextChangedListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.tabs.TabLayout
import com.mimenix.config.isLibTrace
import com.mimenix.core.ext.setValueOnMain
import com.mimenix.core.utils.SizeUtil
import com.mimenix.effectplatform.artist.Constants
import com.mimenix.effectplatform.grayword.GrayWordViewModel
import com.mimenix.gallery.R
import com.mimenix.gallery.materiallib.viewmodel.KeywordSource
import com.mimenix.gallery.materiallib.viewmodel.MaterialLayoutViewModel
import com.mimenix.gallery.materiallib.viewmodel.RepoResult
import com.mimenix.gallery.materiallib.viewmodel.SugViewModel
import com.mimenix.gallery.utils.ReportUtils
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.postOnMainThread
import com.mimenix.infrastructure.extensions.visible
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.search.history.SearchHistory
import com.mimenix.search.history.SearchHistoryScene
import com.mimenix.search.history.SearchHistoryStyle
import com.mimenix.theme.VegaEditText
import com.mimenix.theme.text.VegaTextView
import com.mimenix.ui.BaseFragment2
import com.mimenix.ui.TintTextView
import com.mimenix.ui.util.hasSeparateSearchButton
import com.mimenix.ui.util.setMarginTop
import com.mimenix.ui.widget.HasAdapterChipGroup
import com.mimenix.util.showToast
import org.greenrobot.eventbus.EventBus

/**
 * Almost every method looks up views through requireView(), which throws when no view exists, so
 * these methods must only run between onViewCreated and onDestroyView.
 */
class SearchFragment : BaseFragment2(){
    val materialViewModel by activityFactoryViewModel<MaterialLayoutViewModel>();
    val grayWordViewModel by activityFactoryViewModel<GrayWordViewModel>();
    val sugViewModel by activityFactoryViewModel<SugViewModel>();
    private var isPreloaded = false;

    companion object {
        /**
         * Values for searcSearchState: GRAY_WORD shows history and trending topics, HOT_WORD shows
         * the suggestion list, and NULL means no overlay is up, so search results may be shown.
         */
        private const val SEARCH_STATE_GRAY_WORD = 0;
        private const val SEARCH_STATE_HOT_WORD = 1;
        private const val SEARCH_STATE_NULL = 2;
        /**
         * Converted from 21dp once when the class loads. It is used as the pager's top margin when
         * a successful result has a single type and the tabs are hidden.
         */
        var pagerOffset = SizeUtil.dp2px(21f)
            private set
        fun newInstance(): SearchFragment {
            return SearchFragment()
        }

        /**
         * Same as newInstance.
         */
        fun create(): SearchFragment = newInstance()
    }

    /**
     * Assigned in onViewCreated before initObservers, because the observers call it; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var searchTabAdapter: SearchMaterialTabAdapter;
    /**
     * Set back to true before each new search or tab rebuild, so the next onTabSelected, which is
     * caused by code and not by the user, is not reported as a tab click.
     */
    var isFirstSelectTab = true;
    /**
     * Set from outside through setKeyword. While it is non-null, restoreKeyword puts it into the
     * input, and text edits replace the hint with search_hint.
     */
    private var keyword: String? = null;
    lateinit var sugAdapter: SugListAdapter;
    /**
     * Wall-clock milliseconds at the moment a search starts; the searchAllState observer subtracts
     * it to report how long the search took.
     */
    var searchStartTime = 0L;
    /**
     * The last page the user selected in the ViewPager. On success it takes priority over the tab
     * index from updateTabs, so with page 2 selected and a returned index of 0, the pager stays on
     * page 2.
     */
    var selectedPage: Int? = null;
    var searcSearchState: Int = SEARCH_STATE_NULL;
    /**
     * Created in initSearchHistory, which runs after initObservers, so every use goes through ?.
     * and does nothing while this is null.
     */
    var searchHistory: SearchHistory? = null;

    override fun shouldRestoreHidden(): Boolean {
        return isPreloaded;
    }

    fun getKeyword(): String? {
        return keyword;
    }

    /**
     * Registers three observers on viewLifecycleOwner, so they stop when the view is destroyed.
     * They use searchTabAdapter and sugAdapter, which must already exist.
     */
    private fun initObservers() {
        bindSearchFragment();

        // Trending suggestions show the trending group and fill the chip group, and the history is
        // told that trending is shown.
        materialViewModel.searchSuggestions.observe(viewLifecycleOwner) {
            requireView().findViewById<Group>(R.id.trendingTag).visibility = View.VISIBLE;
            searchHistory?.setTrendingShown(true);

            // Caps the chips at 12: 20 suggestions give the first 12, and 5 give all 5.
            val suggestions = if (it.size > 12) it.take(12) else it;
            // Impressions are reported for one batch only. The flag is cleared afterwards, so
            // later emissions skip reporting until something sets the flag again.
            if (ReportUtils.enabled) {
                suggestions.forEachIndexed { index, suggestion ->
                    ReportUtils.reportKeywordShow(
                        materialViewModel.effectInfo?.id.orEmpty(),
                        suggestion, KeywordSource.HOT_SEARCH, index
                    );
                }
                ReportUtils.enabled = false;
            }
            requireView().findViewById<HasAdapterChipGroup>(R.id.trendingTopicChipGroup).setAdapter(
                TrendingTopicAdapter(
                    suggestions,
                    materialViewModel.effectInfo?.id ?: ""
                ) { topic: String, _: Int ->
                    requireView().findViewById<VegaEditText>(R.id.searchInput)?.run {
                        // NULL is set before setText. The text change fetches suggestions, and
                        // with the state at NULL the sugWords observer returns early, so the
                        // suggestion list does not cover the results.
                        setSearchState(SEARCH_STATE_NULL);
                        setText(topic);
                        performSearch(this);
                    }
                }
            );
        };

        // Emissions whose result is null are ignored. The other results drive the tips area, the
        // tabs and the pager, and each of them except LOADING reports a status with the measured
        // duration.
        materialViewModel.searchAllState.observe(viewLifecycleOwner) { state ->
            state.result ?: return@observe;

            // The tips area is disabled by default, and only FAILED turns it back on, so a tap on
            // it retries only after a failure.
            requireView().findViewById<LinearLayout>(R.id.searchResultTipsRoot).isEnabled = false;
            BLog.debug(
                "Search.SearchFragment",
                "searchAllState notify, result = ${state.result}, size = ${state.uiItemTypes.size}"
            );
            // For any result except TRENDING_TOPIC, updates are dropped while an overlay is up.
            // Otherwise the suggestions and history are hidden before the results are shown.
            if (state.result != RepoResult.TRENDING_TOPIC) {
                if (searcSearchState != SEARCH_STATE_NULL) return@observe;
                hideSugList();
                searchHistory?.hide();
            }
            // Time since the last performSearch or retry tap, in milliseconds, sent with the
            // success, fail and no_result reports.
            val duration = System.currentTimeMillis() - searchStartTime;
            when (state.result) {
                // Shows only the progress animation inside the tips area; the icon, the text and
                // the empty-filter tips are hidden.
                RepoResult.LOADING -> {
                    requireView().findViewById<LinearLayout>(R.id.searchResultTipsRoot).visible();
                    updateTabLayout()
                    requireView().findViewById<ImageView>(R.id.searchResultIcon).gone();
                    requireView().findViewById<VegaTextView>(R.id.searchResultTips).gone();
                    requireView().findViewById<LinearLayout>(R.id.filterEmptyTipsRoot).gone();
                    requireView().findViewById<LottieAnimationView>(R.id.searchResultProgress)
                        .visible();
                    requireView().findViewById<Group>(R.id.trendingTag).visibility = View.GONE;
                }

                RepoResult.SUCCEED -> {
                    ReportUtils.reportSearchStatus(
                        materialViewModel.effectInfo?.id.orEmpty(),
                        state.query,
                        state.keywordSource,
                        if (materialViewModel.useAllState) materialViewModel.searchAllRecordLiveData.value?.searchId.orEmpty() else materialViewModel.searchEffectRecordLiveData.value?.searchId.orEmpty(),
                        "success",
                        duration
                    );
                    requireView().findViewById<LinearLayout>(R.id.searchResultTipsRoot).gone();
                    requireView().findViewById<View>(R.id.searchMaterialBackground).gone();
                    // Clears ReportUtils.keys once a search succeeds.
                    ReportUtils.keys.clear();
                    requireView().findViewById<Group>(R.id.contentGroup).visibility = View.VISIBLE;
                    requireView().findViewById<Group>(R.id.trendingTag).visibility = View.GONE;
                    // Three layouts: in all-state mode the tabs are hidden with no margin, several
                    // item types show the tabs, and a single type hides them and moves the pager
                    // down by pagerOffset.
                    if (materialViewModel.useAllState) {
                        requireView().findViewById<TabLayout>(R.id.searchMaterialTabs).gone();
                        requireView().findViewById<ViewPager>(R.id.searchMaterialViewPager)
                            .setMarginTop(0);
                    } else if (state.uiItemTypes.size > 1) {
                        requireView().findViewById<TabLayout>(R.id.searchMaterialTabs).visible();
                        requireView().findViewById<ViewPager>(R.id.searchMaterialViewPager)
                            .setMarginTop(0);
                    } else {
                        requireView().findViewById<TabLayout>(R.id.searchMaterialTabs).gone();
                        requireView().findViewById<ViewPager>(R.id.searchMaterialViewPager)
                            .setMarginTop(pagerOffset);
                    }

                    // Only a non-negative index returned here moves the pager.
                    val curTab = searchTabAdapter.updateTabs(
                        state.uiItemTypes,
                        state.refreshTabs
                    )
                    if (curTab >= 0) {
                        // Set again because setting currentItem can select a tab, and that
                        // selection should not be reported.
                        isFirstSelectTab = true;
                        requireView().findViewById<ViewPager>(R.id.searchMaterialViewPager).currentItem =
                            selectedPage ?: curTab;
                    }
                }

                // Shows the icon with the no_network text and enables the tips area, whose click
                // handler runs the search again.
                RepoResult.FAILED -> {
                    ReportUtils.reportSearchStatus(
                        materialViewModel.effectInfo?.id.orEmpty(),
                        state.query,
                        state.keywordSource,
                        if (materialViewModel.useAllState) materialViewModel.searchAllRecordLiveData.value?.searchId.orEmpty() else materialViewModel.searchEffectRecordLiveData.value?.searchId.orEmpty(),
                        "fail",
                        duration
                    );
                    requireView().findViewById<LinearLayout>(R.id.searchResultTipsRoot).visible();
                    updateTabLayout()
                    requireView().findViewById<ImageView>(R.id.searchResultIcon).visible();
                    requireView().findViewById<VegaTextView>(R.id.searchResultTips).visible();
                    requireView().findViewById<LinearLayout>(R.id.filterEmptyTipsRoot).gone();
                    requireView().findViewById<LottieAnimationView>(R.id.searchResultProgress).gone();
                    requireView().findViewById<LinearLayout>(R.id.searchResultTipsRoot).isEnabled = true;
                    requireView().findViewById<Group>(R.id.trendingTag).visibility = View.GONE;
                    requireView().findViewById<VegaTextView>(R.id.searchResultTips)
                        .setText(R.string.no_network);
                    // Only in all-state mode are the tabs rebuilt from the failed state's item
                    // types.
                    if (materialViewModel.useAllState) {
                        searchTabAdapter.updateTabs(
                            state.uiItemTypes,
                            state.refreshTabs
                        )
                    }
                }

                RepoResult.EMPTY -> {
                    ReportUtils.reportSearchStatus(
                        materialViewModel.effectInfo?.id.orEmpty(),
                        state.query,
                        state.keywordSource,
                        if (materialViewModel.useAllState) materialViewModel.searchAllRecordLiveData.value?.searchId.orEmpty() else materialViewModel.searchEffectRecordLiveData.value?.searchId.orEmpty(),
                        "no_result",
                        duration
                    );
                    requireView().findViewById<LinearLayout>(R.id.searchResultTipsRoot).visible();
                    updateTabLayout()
                    requireView().findViewById<Group>(R.id.trendingTag).visibility = View.GONE;
                    requireView().findViewById<ImageView>(R.id.searchResultIcon).gone();

                    // Pages are refreshed before the empty tips are chosen, and in all-state mode
                    // the tabs are updated afterwards.
                    searchTabAdapter.refreshFragments();
                    if (materialViewModel.useAllState) {
                        requireView().findViewById<VegaTextView>(R.id.searchResultTips).gone();
                        requireView().findViewById<LinearLayout>(R.id.filterEmptyTipsRoot).visible();
                        // The bottom tip uses the "with common" string only when
                        // galleryParams.showAlbumTab is true; when it is false or null, the plain
                        // string is used.
                        requireView().findViewById<VegaTextView>(R.id.tvBottomTip)
                            .setText(if (materialViewModel.galleryParams?.showAlbumTab == true) R.string.search_result_empty_tip_with_common else R.string.search_result_empty_tip);
                    } else {
                        requireView().findViewById<LinearLayout>(R.id.filterEmptyTipsRoot).gone();
                        requireView().findViewById<VegaTextView>(R.id.searchResultTips).visible();
                        requireView().findViewById<VegaTextView>(R.id.searchResultTips)
                            .setText(R.string.search_result_empty_tip);
                    }
                    requireView().findViewById<LottieAnimationView>(R.id.searchResultProgress).gone();
                    if (materialViewModel.useAllState) {
                        searchTabAdapter.updateTabs(
                            state.uiItemTypes,
                            state.refreshTabs
                        )
                    }
                }

                RepoResult.TRENDING_TOPIC -> {
                    // While an overlay is up, the choice between overlays is made again:
                    // suggestions present give HOT_WORD, and none give GRAY_WORD. With state NULL,
                    // nothing happens.
                    if (searcSearchState != SEARCH_STATE_NULL) {
                        setSearchState(
                            if (sugViewModel.sugWords.value.isNullOrEmpty().not()) SEARCH_STATE_HOT_WORD else SEARCH_STATE_GRAY_WORD)
                    }
                }

                else -> {
                }
            }
        }
        materialViewModel.reportSearchWords();


        // The adapter gets every list together with the current query words. The overlay choice
        // and the impression reports happen only while an overlay is up. For example, an empty
        // list during HOT_WORD switches to GRAY_WORD, which hides the list and shows history.
        sugViewModel.sugWords.observe(viewLifecycleOwner) { it ->
            sugAdapter.setData(it, sugViewModel.words.value.toString())
            if (searcSearchState == SEARCH_STATE_NULL) return@observe;
            setSearchState(
                if (it.isNotEmpty()) {
                    SEARCH_STATE_HOT_WORD
                } else {
                    SEARCH_STATE_GRAY_WORD
                }
            )
            it.forEachIndexed { index, sugInfo ->
                sugViewModel.reportSugWordImpression(
                    sugInfo.words,
                    sugInfo.groupId,
                    index,
                    Constants.EffectType.VisualMedia
                );
            }
        }

    }

    /**
     * doOnAttach runs the block at once if the input is already attached, and otherwise when it
     * attaches, because requestFocus and showSoftInput need an attached view. The keyboarkBack
     * overlay is shown right away.
     */
    fun forceOpenSoftKeyboard() {
        requireView().findViewById<VegaEditText>(R.id.searchInput).doOnAttach {
            requireView().findViewById<VegaEditText>(R.id.searchInput).requestFocus()
            val imm =
                requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.showSoftInput(requireView().findViewById<VegaEditText>(R.id.searchInput), 0)
            requireView().findViewById<VegaEditText>(R.id.searchInput).isCursorVisible = true;
        }
        requireView().findViewById<FrameLayout>(R.id.keyboarkBack).visible();
    }

    /**
     * Clears focus first, then hides the soft input through the input's window token, but only
     * when the input method manager reports it is active.
     */
    fun hideKeyboard() {
        requireView().findViewById<VegaEditText>(R.id.searchInput).clearFocus()
        val imm: InputMethodManager =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (imm.isActive) {
            imm.hideSoftInputFromWindow(
                requireView().findViewById<VegaEditText>(R.id.searchInput).applicationWindowToken,
                0
            );
        }
        requireView().findViewById<VegaEditText>(R.id.searchInput).isCursorVisible = false;
    }

    /**
     * Used by LOADING, FAILED and EMPTY. In all-state mode the background sits below the pager's
     * top margin plus search_tab_height: a margin of 0 and a height of 40px give a top margin of
     * 40px. getDimension returns pixels, and toInt drops the fraction.
     */
    fun updateTabLayout() {
        if (materialViewModel.useAllState) {
            requireView().findViewById<Group>(R.id.contentGroup).visibility = View.VISIBLE;
            requireView().findViewById<TabLayout>(R.id.searchMaterialTabs).gone();
            requireView().findViewById<View>(R.id.searchMaterialBackground).visible();
            requireView().findViewById<View>(R.id.searchMaterialBackground)
                .setMarginTop(
                    ((requireView().findViewById<ViewPager>(R.id.searchMaterialViewPager).layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin
                        ?: 0) + ModuleCommon.application.resources.getDimension(R.dimen.search_tab_height)
                        .toInt()
                )
        } else {
            // Outside all-state mode the tabs stay visible while the content group and background
            // are hidden.
            requireView().findViewById<TabLayout>(R.id.searchMaterialTabs).visible();
            requireView().findViewById<Group>(R.id.contentGroup).visibility = View.GONE;
            requireView().findViewById<View>(R.id.searchMaterialBackground).gone();
        }
    }

    /**
     * Returns false when the fragment is not added, so the caller handles back. It resets the
     * results, clears the input, reports the exit with the query and searchId from the record that
     * matches useAllState, and starts or stops the gray-word loop depending on whether
     * grayWordConfig exists.
     */
    override fun handleBackPressed(): Boolean {
        if (!isAdded) return false;
        isFirstSelectTab = true;
        materialViewModel.clearAllState();
        hideKeyboard()
        // Clearing the text runs afterTextChanged, which fetches suggestions for the empty string.
        requireView().findViewById<VegaEditText>(R.id.searchInput).setText("")
        searchTabAdapter.refreshFragments();
        materialViewModel.keywordLiveData.setValueOnMain(materialViewModel.getLastSearchKeyword().orEmpty());
        materialViewModel.setSearchKeyword(null)
        val effectId = materialViewModel.effectInfo?.id ?: ""
        val keywordSource =
            materialViewModel.searchAllState.value?.keywordSource ?: KeywordSource.NORMAL_SEARCH;
        val query = if (materialViewModel.useAllState) {
            materialViewModel.searchAllRecordLiveData.value?.query.orEmpty()
        } else {
            materialViewModel.searchEffectRecordLiveData.value?.query.orEmpty()
        };
        val resultId = if (materialViewModel.useAllState) {
            materialViewModel.searchAllRecordLiveData.value?.searchId.orEmpty()
        } else {
            materialViewModel.searchEffectRecordLiveData.value?.searchId.orEmpty()
        };
        ReportUtils.reportSearchExit(effectId, keywordSource, query, resultId);
        val extra = materialViewModel.effectInfo?.grayWordConfig
        if (extra == null) {
            grayWordViewModel.stopLoopGrayWord();
        } else {
            grayWordViewModel.startLoopGrayWord();
        }
        // With arguments gone, initialKeyword becomes "", so a view created again opens the
        // keyboard instead of searching automatically.
        arguments = null;

        return super.handleBackPressed();
    }

    /**
     * The event is posted only when the list goes from shown to hidden. Repeated calls post it
     * once, which matches the single requestFullWindow posted in setSearchState.
     */
    fun hideSugList() {
        if (requireView().findViewById<RecyclerView>(R.id.rvSugHots).visibility != View.GONE) {
            requireView().findViewById<RecyclerView>(R.id.rvSugHots).visibility = View.GONE;
            EventBus.getDefault().post("resetFullWindow");
        }
    }

    private fun initSearchHistory(view: View) {
        // Uses a LIST style when isLibTrace() is true and CHIP otherwise. Clicking an entry clears
        // the overlay state, fills the input and searches with the history source.
        val history =
            SearchHistory.create(
                this,
                view.findViewById(R.id.layoutSearchHistory),
                if (isLibTrace()) SearchHistoryStyle.LIST else SearchHistoryStyle.CHIP,
                SearchHistoryScene.MATERIALS
            ) { keyword: String ->
                view.findViewById<VegaEditText>(R.id.searchInput)?.run {
                    setSearchState(SEARCH_STATE_NULL);
                    setText(keyword)
                    performSearch(this, completeWordStr = false, historyWordStr = true)
                }
            }
        searchHistory = history;
        // Hides the keyboard when the user drags or scrolls the container. Returning false lets
        // the scroll view still handle the event.
        view.findViewById<NestedScrollView>(R.id.layoutContainer).setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_MOVE, MotionEvent.ACTION_SCROLL -> hideKeyboard();
            }
            false
        };
    }

    /**
     * Returns at once if the state does not change. NULL has no branch: it only records the state
     * and leaves the views as they are. HOT_WORD also clears the current results and pages.
     */
    fun setSearchState(state: Int) {
        if (searcSearchState == state) return;
        searcSearchState = state;
        when (state) {
            SEARCH_STATE_HOT_WORD -> {
                // requestFullWindow is posted only when the list turns visible, so each of these
                // posts pairs with one resetFullWindow from hideSugList.
                if (requireView().findViewById<RecyclerView>(R.id.rvSugHots).visibility != View.VISIBLE) {
                    requireView().findViewById<RecyclerView>(R.id.rvSugHots).visibility =
                        View.VISIBLE;
                    EventBus.getDefault().post("requestFullWindow");
                }
                requireView().findViewById<VegaTextView>(R.id.trendingTopic).gone();
                requireView().findViewById<HasAdapterChipGroup>(R.id.trendingTopicChipGroup).gone();
                requireView().findViewById<Group>(R.id.contentGroup).visibility = View.GONE;
                materialViewModel.clearAllState();
                searchTabAdapter.refreshFragments();
            }

            SEARCH_STATE_GRAY_WORD -> {
                hideSugList();
                searchHistory?.show(false);
                requireView().findViewById<Group>(R.id.trendingTag).visibility = View.VISIBLE;
                requireView().findViewById<Group>(R.id.contentGroup).visibility = View.GONE;

                requireView().findViewById<LinearLayout>(R.id.searchResultTipsRoot).gone();
                requireView().findViewById<View>(R.id.searchMaterialBackground).gone();
            }
        }
    }

    /**
     * The order matters: listeners first, then the tab adapter and the suggestion adapter, then
     * initObservers, which needs both adapters, then the initial keyword, and then search history.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState);
        requireView().findViewById<ConstraintLayout>(R.id.layoutSearch).setOnClickListener {
            // Consumes clicks on the search area
        };
        requireView().findViewById<TintTextView>(R.id.ttvCancelSearch).setOnClickListener {
            handleBackPressed()
        }

        requireView().findViewById<FrameLayout>(R.id.keyboarkBack).setOnClickListener {
            requireView().findViewById<FrameLayout>(R.id.keyboarkBack).gone();
            hideKeyboard()
        }

        requireView().findViewById<VegaEditText>(R.id.searchInput)?.run {
            if (hasSeparateSearchButton()) {
                setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_editor_search_regist,
                    0
                )
            }
            addTextChangedListener()
            // Only the IME search action is consumed, and it searches with the normal source;
            // other actions return false so the default handling applies.
            setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    setSearchState(SEARCH_STATE_NULL);
                    performSearch(this, completeWordStr = false, historyWordStr = false)
                    return@setOnEditorActionListener true;
                }
                return@setOnEditorActionListener false;
            }
        }

        // A tap opens the keyboard and picks the overlay: suggestions present give HOT_WORD, and
        // none give GRAY_WORD.
        requireView().findViewById<VegaEditText>(R.id.searchInput).setOnClickListener {
            forceOpenSoftKeyboard();
            val hotWords = sugViewModel.sugWords.value;
            if (hotWords.isNullOrEmpty()) {
                setSearchState(SEARCH_STATE_GRAY_WORD)
            } else {
                setSearchState(SEARCH_STATE_HOT_WORD)
            }
        }

        requireView().findViewById<VegaEditText>(R.id.searchInput).setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                // On focus, setHasMore(true) is called, then the overlay is chosen and history is
                // shown.
                materialViewModel.setHasMore(true);
                requireView().findViewById<VegaEditText>(R.id.searchInput).isCursorVisible =
                    true;
                val hotWords = sugViewModel.sugWords.value;
                if (hotWords.isNullOrEmpty()) { //如果没有sug热词，置灰搜索
                    setSearchState(SEARCH_STATE_GRAY_WORD);
                } else {
                    setSearchState(SEARCH_STATE_HOT_WORD);
                }
                // Suggestions are fetched again only when the input differs from the words of the
                // last fetch. For example, input "cat" with words "cat" skips the fetch.
                if (requireView().findViewById<VegaEditText>(R.id.searchInput).text.toString() != sugViewModel.words.value) {
                    sugViewModel.fetchSugWords(
                        requireView().findViewById<VegaEditText>(R.id.searchInput).text.toString(),
                        getMaterialSearchEffectType()
                    )
                }
                searchHistory?.show(true);
            }
        }

        requireView().findViewById<VegaEditText>(R.id.searchInput)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                }

                // Runs for programmatic setText too, such as chip, history, suggestion and
                // restore. The clear button is only shown here and is hidden by its own click
                // handler.
                override fun afterTextChanged(s: Editable?) {
                    if (s.toString().isNotBlank()) {
                        requireView().findViewById<ImageView>(R.id.clearInput).visible();
                    }
                    // While a keyword is set, any edit replaces the hint with search_hint.
                    if (getKeyword() != null) {
                        requireView().findViewById<VegaEditText>(R.id.searchInput)
                            .setHint(com.mimenix.core.utils.getString(R.string.search_hint));
                    }
                    sugViewModel.fetchSugWords(s.toString(), getMaterialSearchEffectType())

                }
            })

        // Resets the results and pages, clears the text, which fetches suggestions for "", and
        // reopens the keyboard for new input.
        requireView().findViewById<ImageView>(R.id.clearInput)
            .setOnClickListener {
                isFirstSelectTab = true;
                materialViewModel.clearAllState();
                searchTabAdapter.refreshFragments();
                requireView().findViewById<ImageView>(R.id.clearInput).gone();
                requireView().findViewById<VegaEditText>(R.id.searchInput).setText("");
                if (keyword != null) {
                    requireView().findViewById<VegaEditText>(R.id.searchInput)
                        .setHint(com.mimenix.core.utils.getString(R.string.search_hint));
                }
                forceOpenSoftKeyboard();
            }

        // Retry after a failure. Blank input falls back to the hint: input "  " with hint "sunset"
        // puts "sunset" into the input, searches for "sunset" and uses GREY_SEARCH as the source.
        requireView().findViewById<LinearLayout>(R.id.searchResultTipsRoot).setOnClickListener {
            var keywordSource = KeywordSource.NORMAL_SEARCH
            val completeWordStr: String? = requireView().findViewById<VegaEditText>(R.id.searchInput)
                .text
                .toString()
                .ifBlank { null }
            val query = (completeWordStr ?: kotlin.run {
                requireView().findViewById<VegaEditText>(R.id.searchInput).run {
                    setText(hint)

                }
                keywordSource = KeywordSource.GREY_SEARCH
                // The hint is read after it has been copied into the input; toString turns a null
                // hint into "null".
                requireView().findViewById<VegaEditText>(R.id.searchInput).hint
            }).toString()

            materialViewModel.effectInfo?.onSearchConfirm?.invoke()
            ReportUtils.reportSearchConfirm(
                materialViewModel.effectInfo?.id ?: "",
                query,
                keywordSource
            )

            materialViewModel.effectType = Constants.EffectType.VisualMedia
            materialViewModel.reportIndex = 0
            materialViewModel.setSearchIndex(0);
            searchStartTime = System.currentTimeMillis()
            materialViewModel.search(query, keywordSource, true)
            searchHistory?.addSearchRecord(query);
        }
        // Trending stays hidden until suggestions arrive through the searchSuggestions observer.
        requireView().findViewById<Group>(R.id.trendingTag).visibility = View.GONE;
        searchTabAdapter = SearchMaterialTabAdapter(
            this,
            childFragmentManager,
            requireView().findViewById<ViewPager>(R.id.searchMaterialViewPager)
        )
        requireView().findViewById<ViewPager>(R.id.searchMaterialViewPager).adapter = searchTabAdapter;
        // setupWithViewPager builds the tabs from the adapter's page titles and keeps the
        // selection of tabs and pages in sync.
        requireView().findViewById<TabLayout>(R.id.searchMaterialTabs)
            .setupWithViewPager(requireView().findViewById<ViewPager>(R.id.searchMaterialViewPager))
        requireView().findViewById<ViewPager>(R.id.searchMaterialViewPager).addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // Kept so that a later successful result reopens this page instead of the
                // adapter's tab.
                selectedPage = position
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
        requireView().findViewById<TabLayout>(R.id.searchMaterialTabs).addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    BLog.debug(
                        "Search.SearchFragment",
                        "tab ${tab?.text ?: "null"} has been selected, isFirstSelectTab = $isFirstSelectTab"
                    )
                    // The first selection after a reset is swallowed. Later ones report the type
                    // name at the tab's position.
                    if (isFirstSelectTab) {
                        isFirstSelectTab = false;
                    } else {
                        tab?.let {
                            ReportUtils.reportSearchResultTab(
                                searchTabAdapter.getTypeName(
                                    it.position
                                )
                            )
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {

                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }

            }
        )
        // A submitted word searches with the SUG_SEARCH source and reports the click. A selected
        // word only fills the input, puts the cursor at the end and keeps the keyboard open for
        // more typing.
        sugAdapter = SugListAdapter(
            onSubmittedText = { sugWord: String, groupId: String, v: View ->
                requireView().findViewById<VegaEditText>(R.id.searchInput)?.run {
                    // NULL first, so the suggestion fetch started by setText does not bring the
                    // overlay back.
                    setSearchState(SEARCH_STATE_NULL);
                    setText(sugWord);
                    performSearch(this, completeWordStr = true, historyWordStr = false)
                    sugViewModel.reportSugWordClick(
                        sugWord,
                        groupId,
                        Constants.EffectType.VisualMedia
                    );
                }
            }, onSelectedText = { sugWord: String, groupId: String, v ->
                requireView().findViewById<VegaEditText>(R.id.searchInput)?.run {
                    setText(sugWord);
                    setSelection(sugWord.length);
                    forceOpenSoftKeyboard();
                }
            }
        )
        requireView().findViewById<RecyclerView>(R.id.rvSugHots).run {
            adapter = sugAdapter;
            layoutManager = LinearLayoutManager(this@SearchFragment.context, LinearLayoutManager.VERTICAL, false);
        }
        requireView().findViewById<RecyclerView>(R.id.rvSugHots).addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            // Any change of scroll state, including the start of a drag, hides the keyboard.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                hideKeyboard();
            }
        });
        initObservers();

        // With a search_key_word argument, the word becomes the hint and a search runs 150 ms
        // later. The input is empty, so performSearch copies the hint in and uses GREY_SEARCH:
        // argument "sunset" searches "sunset".
        if (initialKeyword.isNotEmpty()) {
            if (PerformanceManagerHelper.isDebugFlag()) {
                BLog.info("Search.SearchFragment", "default word $initialKeyword")
            }
            requireView().findViewById<VegaEditText>(R.id.searchInput).setHint(initialKeyword);
            postOnMainThread(150L) {
                requireView().findViewById<VegaEditText>(R.id.searchInput).clearFocus();
                // NULL is set before searching so the searchAllState observer does not drop the
                // results.
                setSearchState(SEARCH_STATE_NULL);
                performSearch(requireView().findViewById<VegaEditText>(R.id.searchInput), false, false);
            }
        } else {
            forceOpenSoftKeyboard()
        }

        initSearchHistory(view)//设置搜索历史
        // post queues restoreKeyword after the current work on the main thread. Its setText then
        // starts a suggestion fetch through the text watcher.
        requireView().findViewById<VegaEditText>(R.id.searchInput).post(this::restoreKeyword);
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_search, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView();
        // The next view starts with state NULL. The NULL branch touches no views, so this call
        // does not look up any view.
        setSearchState(SEARCH_STATE_NULL);
    }

    /**
     * The "search_key_word" argument, or "" when the arguments or the key are missing.
     */
    private val initialKeyword: String
        get() = arguments?.getString("search_key_word", "")
            ?: ""


    /**
     * Fills the input with keyword, puts the cursor at the end and switches the hint. It does
     * nothing while keyword is null.
     */
    private fun restoreKeyword() {
        val currentKeyword = keyword
        if (currentKeyword != null) {
            requireView().findViewById<VegaEditText>(R.id.searchInput).run {
                setText(currentKeyword);
                setSelection(currentKeyword.length);
                setHint(com.mimenix.core.utils.getString(R.string.search_hint));
            }
        }
    }

    /**
     * Only stores the value. restoreKeyword applies it when onViewCreated posts that call.
     */
    fun setKeyword(value: String?) {
        keyword = value;
    }


    /**
     * Source rules: completeWordStr gives SUG_SEARCH, otherwise NORMAL_SEARCH. Blank text copies
     * the hint in and gives GREY_SEARCH, and historyWordStr overrides everything with
     * HISTORY_SEARCH. A blank final query, such as empty text and a null hint, shows a toast and
     * starts no search.
     */
    fun performSearch(searchView: EditText, completeWordStr: Boolean = false, historyWordStr: Boolean = false){
        requireView().findViewById<FrameLayout>(R.id.keyboarkBack).gone()
        hideKeyboard()
        var keywordSource: KeywordSource =
            if (completeWordStr) KeywordSource.SUG_SEARCH else KeywordSource.NORMAL_SEARCH
        var query: String? =
            searchView.text.toString().ifBlank { null }
        val queryStr =
            (query ?: kotlin.run {
                searchView.run {
                    // Copying the hint into the input runs afterTextChanged, which fetches
                    // suggestions for the hint.
                    setText(hint)

                }
                keywordSource = KeywordSource.GREY_SEARCH
                searchView.hint ?: ""
            }).toString();
        if (historyWordStr) {
            keywordSource = KeywordSource.HISTORY_SEARCH
        }
        if (queryStr.isBlank()) {
            showToast(R.string.prompt_content_null);
            return
        }
        // Reset before searching so the tab selection caused by the new results is not reported.
        isFirstSelectTab = true;
        materialViewModel.effectType = Constants.EffectType.VisualMedia
        materialViewModel.reportIndex = 0
        materialViewModel.setSearchIndex(0);

        searchStartTime = System.currentTimeMillis()
        materialViewModel.search(queryStr, keywordSource, true)

        searchHistory?.addSearchRecord(queryStr)

        // The confirm callback and report run after the search request and the history record.
        materialViewModel.effectInfo?.onSearchConfirm?.invoke()
        ReportUtils.reportSearchConfirm(
            materialViewModel.effectInfo?.id ?: "",
            queryStr,
            keywordSource
        )
    }

}
