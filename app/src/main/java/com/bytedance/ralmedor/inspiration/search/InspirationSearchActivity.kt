package com.bytedance.ralmedor.inspiration.search

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.ralmedor.inspiration.InspirationDetailLauncher
import com.bytedance.ralmedor.inspiration.entity.InspirationDetailItem
import com.bytedance.ralmedor.inspiration.entity.InspirationLynReportParams
import com.bytedance.ralmedor.inspiration.entity.InspirationLynxModel
import com.bytedance.ralmedor.inspiration.entity.InspirationModelConfig
import com.bytedance.ralmedor.inspiration.model.InspirationSearchScene
import com.bytedance.ralmedor.inspiration.report.InspirationExploreTabTrackingData
import com.bytedance.ralmedor.inspiration.report.InspirationExploreTrackingContext
import com.bytedance.ralmedor.inspiration.report.InspirationExploreTrackingContract
import com.mimenix.media.IMediaPickerService
import com.mimenix.ui.mvi.MviView
import com.mimenix.util.showToast
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Search page of the inspiration tab: a keyword bar with suggestions and guess words above, and the
 * result pages (origin scene and skills) below once a search runs.
 */
class InspirationSearchActivity : AppCompatActivity(), MviView {
    private val viewModel: InspirationSearchViewModel by viewModel()
    private val mediaPickerService: IMediaPickerService by inject()

    private val pageToken = "search_" + System.currentTimeMillis()
    private lateinit var quickCreateController: InspirationSearchQuickCreateController
    private lateinit var resultsPager: InspirationSearchResultsPager
    private lateinit var keywordInput: EditText
    private lateinit var sugList: RecyclerView
    private lateinit var sugAdapter: InspirationSearchSugAdapter
    private val trackingContext = InspirationExploreTrackingContext("search", "search_page", "search")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val entryScene = InspirationSearchEntrySceneResolver.resolveScene(
            intent.getStringExtra("scene"),
            intent.getStringExtra("source")
        )
        quickCreateController = InspirationSearchQuickCreateController(this, mediaPickerService, pageToken, "search_page")
        setContentView(buildContentView())
        viewModel.setIntent(
            InspirationSearchIntent.InitializeScene(
                if (entryScene == InspirationSearchEntryScene.DRAMA) InspirationSearchScene.DRAMA else InspirationSearchScene.INSPIRATION
            )
        )
        viewModel.setIntent(InspirationSearchIntent.RefreshGuess)
        lifecycleScope.launch { viewModel.state.collect { render(it) } }
        lifecycleScope.launch { viewModel.events.collect { handleEvent(it) } }
    }

    private fun buildContentView(): View {
        val density = resources.displayMetrics.density
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        val bar = LinearLayout(this).apply { orientation = LinearLayout.HORIZONTAL }
        val back = ImageView(this).apply {
            setImageResource(android.R.drawable.ic_menu_revert)
            setOnClickListener {
                if (viewModel.currentState().pageState == SearchPageState.RESULT) {
                    viewModel.setIntent(InspirationSearchIntent.BackToInput)
                } else {
                    onBackPressedDispatcher.onBackPressed()
                }
            }
        }
        keywordInput = EditText(this).apply {
            isSingleLine = true
            imeOptions = EditorInfo.IME_ACTION_SEARCH
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) {
                    // Text set by render equals the state's keyword and sends nothing.
                    val keyword = s?.toString().orEmpty()
                    if (keyword != viewModel.currentState().keyword) {
                        viewModel.setIntent(InspirationSearchIntent.KeywordChanged(keyword))
                    }
                }
            })
            setOnEditorActionListener { view, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    viewModel.setIntent(InspirationSearchIntent.Search(view.text.toString(), SearchTriggerFrom.KEYBOARD))
                    true
                } else {
                    false
                }
            }
            setOnClickListener {
                if (viewModel.currentState().pageState == SearchPageState.RESULT) {
                    viewModel.setIntent(InspirationSearchIntent.EditKeyword)
                }
            }
        }
        val searchButton = TextView(this).apply {
            text = "\uD83D\uDD0D"
            setPadding((12 * density).toInt(), 0, (12 * density).toInt(), 0)
            setOnClickListener {
                viewModel.setIntent(InspirationSearchIntent.Search(keywordInput.text.toString(), SearchTriggerFrom.SEARCH_BUTTON))
            }
        }
        bar.addView(back, LinearLayout.LayoutParams((48 * density).toInt(), (48 * density).toInt()))
        bar.addView(keywordInput, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        bar.addView(searchButton, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (48 * density).toInt()))
        root.addView(bar)

        sugAdapter = InspirationSearchSugAdapter(::onHomeWordClick)
        sugList = RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(this@InspirationSearchActivity)
            adapter = sugAdapter
        }
        sugList.observeChildAttach(sugAdapter, ::reportWordShow)
        root.addView(sugList, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))

        val resultContainer = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        root.addView(resultContainer, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        resultsPager = InspirationSearchResultsPager(this, resultContainer, viewModel::setIntent) {
            InspirationSearchResultPage(
                this,
                viewModel::setIntent,
                { i -> getDetailItem(i)?.let { openDetail(i, it) } },
                { i -> getDetailItem(i)?.let { onLikeClicked(i, it) } },
                { i -> getDetailItem(i)?.let { onCreateClicked(i, it) } },
                { i -> getDetailItem(i)?.let { onItemExposed(i, it) } }
            )
        }
        return root
    }

    private fun render(state: InspirationSearchUiState) {
        if (keywordInput.text.toString() != state.keyword) {
            keywordInput.setText(state.keyword)
            keywordInput.setSelection(state.keyword.length)
        }
        val inputShown = state.pageState == SearchPageState.INPUT
        sugList.visibility = if (inputShown) View.VISIBLE else View.GONE
        if (inputShown) {
            // An empty keyword shows the guess words as chips; otherwise the suggestions for it.
            val words = if (state.keyword.isEmpty()) {
                state.guessWords.map { it.toSugWord() }
            } else {
                state.sugWords
            }
            sugAdapter.submit(words, state.keyword)
            sugList.reportVisibleWords(sugAdapter, ::reportWordShow)
        }
        resultsPager.submitState(state)
    }

    private fun handleEvent(event: InspirationSearchEvent) {
        when (event) {
            is InspirationSearchEvent.HideKeyboard -> {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(keywordInput.windowToken, 0)
                keywordInput.clearFocus()
            }
            is InspirationSearchEvent.ShowToast -> showToast(event.message)
            is InspirationSearchEvent.FinishPullLoadMore -> resultsPager.finishLoadMoreFor(event.scene, event.success)
            is InspirationSearchEvent.ReportResultShow -> Unit
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back from the results returns to the input first; back from the input closes the page.
        if (keyCode == KeyEvent.KEYCODE_BACK && viewModel.currentState().pageState == SearchPageState.RESULT) {
            viewModel.setIntent(InspirationSearchIntent.BackToInput)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        resultsPager.deactivatePages()
    }

    override fun onResume() {
        super.onResume()
        resultsPager.render(viewModel.currentState())
    }

    override fun onDestroy() {
        resultsPager.releasePages()
        super.onDestroy()
    }

    fun getDetailItem(index: Int): InspirationDetailItem? = viewModel.currentState().currentItems.getOrNull(index)

    /**
     * Drama results open the drama detail, skill results the skill detail page, other results the
     * inspiration detail pages over the current result list.
     */
    fun openDetail(index: Int, item: InspirationDetailItem) {
        val state = viewModel.currentState()
        when (state.currentScene) {
            InspirationSearchScene.DRAMA -> InspirationSearchDramaDetailRoute.openDramaDetail(this, item, state)
            InspirationSearchScene.SKILL -> quickCreateController.openSkillDetail(item, state)
            InspirationSearchScene.INSPIRATION -> {
                val items = state.currentItems
                InspirationDetailLauncher.launch(
                    this,
                    InspirationLynxModel(
                        pageToken = pageToken,
                        itemIds = items.map { it.inspirationId },
                        position = index,
                        initInspirationId = item.inspirationId,
                        tabType = 2,
                        config = InspirationModelConfig(),
                        inspirationPoolId = null,
                        cursor = state.currentCursor,
                        pageNum = items.size,
                        reportParams = InspirationLynReportParams(pageFrom = "search_page"),
                    ),
                    list = items,
                )
            }
        }
    }

    fun onLikeClicked(index: Int, item: InspirationDetailItem) {
        viewModel.setIntent(InspirationSearchIntent.ToggleLike(item))
    }

    fun onCreateClicked(index: Int, item: InspirationDetailItem) {
        quickCreateController.open(item, viewModel.currentState())
    }

    fun onItemExposed(index: Int, item: InspirationDetailItem) {
        InspirationExploreTrackingContract.reportTemplateAction(
            "show",
            item,
            InspirationExploreTabTrackingData(2),
            trackingContext,
            currentPage = "search_page",
        )
    }

    fun reportWordShow(word: SearchSugWord) {
        word.toSnapshot().reportWordShow()
    }

    /** A tapped guess or suggestion word is reported and searched at once. */
    fun onHomeWordClick(word: SearchSugWord) {
        val snapshot = word.toSnapshot()
        snapshot.reportWordClick()
        viewModel.setIntent(InspirationSearchIntent.SearchWord(snapshot))
    }

    private fun InspirationSearchWordSnapshot.toSugWord(): SearchSugWord = SearchSugWord(
        word = word,
        groupId = groupId,
        imprId = imprId,
        wordsSource = wordsSource,
        scene = scene,
        targetScene = targetScene,
        isFallback = isFallback,
        position = position,
        rawQuery = rawQuery,
        badge = badge,
    )
}
