/*
 * A tabbed picker screen that puts a row of up to three tabs (characters, products, files) above a
 * content frame and swaps child fragments inside that frame. The characters tab exists only when
 * the shared view model's album config has a character page request, and the products tab only
 * when Broker returns a product page API. The files tab is always built. selectTab creates a child
 * page or reuses it by tag, caps every other page at STARTED, resumes the chosen one, wires its
 * listeners back to the view model and restyles the tabs. The selected tab and the content frame
 * id survive recreation through the saved state.
 */
package com.bytedance.dreamina.albumimpl.library

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.albumapi.AlbumExternalCharacterFilterPage
import com.bytedance.dreamina.albumapi.AlbumExternalPageApi
import com.bytedance.dreamina.albumapi.AlbumProductPageApi
import com.bytedance.dreamina.albumapi.AlbumProductSelectionPage
import com.bytedance.dreamina.albumapi.model.AlbumDataSource
import com.bytedance.dreamina.albumimpl.R
import com.bytedance.dreamina.albumimpl.viewmodel.DreaminaAlbumEvent
import com.bytedance.dreamina.albumimpl.viewmodel.DreaminaAlbumIntent
import com.bytedance.dreamina.albumimpl.viewmodel.DreaminaAlbumState
import com.bytedance.dreamina.albumimpl.viewmodel.DreaminaAlbumViewModel
import com.mimenix.core.utils.getString as getCoreString
import com.mimenix.ui.mvi.MviView
import org.koin.androidx.viewmodel.ext.android.activityViewModel

internal class AgentAssetPickerFragment : Fragment(), MviView {

    /**
     * Scoped to the activity, so albumConfig, productSelectionReset and the events seen here are
     * shared with other screens of that activity.
     */
    private val viewModel: DreaminaAlbumViewModel by activityViewModel()

    /**
     * Holds one of the PAGE_TYPE constants, which also serve as the child fragment tags.
     */
    private var selectedTab: String = PAGE_TYPE_FILES
    /**
     * A value of -1 means no id has been assigned yet. The id is kept across recreation so that
     * child fragments restored by the fragment manager find a container with the same id.
     */
    private var contentId = -1
    private var charactersTab: TextView? = null
    private var filesTab: TextView? = null
    private var productsTab: TextView? = null
    /**
     * Stays null until the first productSelectionReset value arrives, so that first value is only
     * recorded.
     */
    private var lastProductSelectionReset: Int? = null

    /**
     * A null result hides the products tab in onCreateView and makes onCreate fall back to the
     * files tab.
     */
    private fun getProductPageApi(): AlbumProductPageApi? {
        return Broker.get().with(AlbumProductPageApi::class.java).first() as AlbumProductPageApi?
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A saved tab takes precedence over the config's initial tab, so recreation keeps the
        // user's last choice.
        selectedTab = savedInstanceState?.getString("selected_tab")
            ?: viewModel.currentState().albumConfig.agentAssetPickerInitialTab
        // These conditions mirror the ones onCreateView uses to build each tab. A tab that will
        // not exist is replaced by the files tab, which is always built.
        if ((selectedTab == PAGE_TYPE_CHARACTERS && viewModel.currentState().albumConfig.characterPageRequest == null) ||
            (selectedTab == PAGE_TYPE_PRODUCTS && getProductPageApi() == null)
        ) {
            selectedTab = PAGE_TYPE_FILES
        }
        // getInt already defaults to -1 when the key is missing, and the elvis operator covers a
        // null bundle on first creation.
        contentId = savedInstanceState?.getInt("content_id", -1) ?: -1
        if (contentId == -1) {
            contentId = View.generateViewId()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onCreateView has already added the frame with contentId, so the transaction inside
        // selectTab has a container to add into.
        selectTab(selectedTab)

        // Clears the product selection whenever the reset counter changes after its first value.
        subscribeToModelProperty(viewModel, DreaminaAlbumState::productSelectionReset) { resetCount ->
            val previousCount = lastProductSelectionReset
            // With values 0 then 1, the first call stores 0 and the second clears the selection
            // and stores 1. A repeated 1 clears nothing.
            if (previousCount != null && previousCount != resetCount) {
                (childFragmentManager.findFragmentByTag(PAGE_TYPE_PRODUCTS) as? AlbumProductSelectionPage)
                    ?.clearSelection()
            }
            lastProductSelectionReset = resetCount
        }

        subscribeToModel(viewModel) { event ->
            if (event is DreaminaAlbumEvent.RemoveSelectedProduct) {
                // While a product confirmation is pending, the event is dropped and the product
                // page selection stays as it is.
                if (viewModel.currentState().productConfirmationPending) return@subscribeToModel
                (childFragmentManager.findFragmentByTag(PAGE_TYPE_PRODUCTS) as? AlbumProductSelectionPage)
                    ?.setSelectedProductId(event.id)
            }
        }
    }

    /**
     * Child fragments outlive this view, so the listeners set in selectTab, which write to the tab
     * views, are detached before those views go away.
     */
    override fun onDestroyView() {
        (childFragmentManager.findFragmentByTag(PAGE_TYPE_PRODUCTS) as? AlbumProductSelectionPage)
            ?.setSelectionListener(null)
        (childFragmentManager.findFragmentByTag(PAGE_TYPE_CHARACTERS) as? AlbumExternalCharacterFilterPage)
            ?.setOnFilterSelectedListener(null)
        // After this, selectTab's safe calls on the tabs do nothing until onCreateView builds new
        // tabs.
        charactersTab = null
        filesTab = null
        productsTab = null
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Both keys are read back in onCreate.
        outState.putString("selected_tab", selectedTab)
        outState.putInt("content_id", contentId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val ctx = requireContext()
        // The root is built in code: a vertical layout with a 44dp tab row above a content frame
        // that takes the remaining height through weight 1.
        val root = LinearLayout(ctx).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(ContextCompat.getColor(ctx, R.color.white))
        }
        val tabRow = LinearLayout(ctx).apply {
            orientation = LinearLayout.HORIZONTAL
        }
        // This is the same condition onCreate uses to allow the characters tab.
        if (viewModel.currentState().albumConfig.characterPageRequest != null) {
            val charTab = createTabTitle(
                getCoreString(com.bytedance.dreamina.albumimpl.R.string.character_filter_title),
            )
            charTab.run {
                // 12dp is converted to pixels here, for example 36px at density 3.0.
                val icSize = (12 * resources.displayMetrics.density).toInt()
                // mutate gives this view its own drawable state, so the tint set here and again in
                // selectTab does not change other uses of the icon.
                val icon = ContextCompat.getDrawable(context, sdk.android.corekit.R.drawable.ic_core_arrow_right)
                    ?.mutate()
                    ?.apply {
                        setTint(ContextCompat.getColor(context, R.color.black))
                        setBounds(0, 0, icSize, icSize)
                    }
                compoundDrawablePadding = (4 * resources.displayMetrics.density).toInt()
                setCompoundDrawablesRelative(null, null, icon, null)
            }
            // The tab view is passed along so that a second tap can bind the character page to it.
            charTab.setOnClickListener { onCharactersTabClick(charTab) }
            tabRow.addView(
                FrameLayout(ctx).apply {
                    addView(charTab, FrameLayout.LayoutParams(
                        WRAP_CONTENT, MATCH_PARENT, Gravity.CENTER,
                    ))
                    // Forwarding through performClick keeps a single click handler for both the
                    // cell and the text.
                    setOnClickListener { charTab.performClick() }
                },
                LinearLayout.LayoutParams(0, MATCH_PARENT, 1f),
            )
            charactersTab = charTab
        }
        // The tabs are added in the order characters, products, files.
        if (getProductPageApi() != null) {
            val productsTabView = createTabTitle(getCoreString(com.bytedance.dreamina.albumimpl.R.string.product_selection_title))
            productsTabView.setOnClickListener { onProductsTabClick() }
            tabRow.addView(
                FrameLayout(ctx).apply {
                    addView(productsTabView, FrameLayout.LayoutParams(
                        WRAP_CONTENT, MATCH_PARENT, Gravity.CENTER,
                    ))
                    setOnClickListener { productsTabView.performClick() }
                },
                LinearLayout.LayoutParams(0, MATCH_PARENT, 1f),
            )
            productsTab = productsTabView
        }
        val filesTabView = createTabTitle(getCoreString(com.bytedance.dreamina.imagegeneratepage.R.string.file))
        filesTabView.setOnClickListener { onFilesTabClick() }
        tabRow.addView(
            FrameLayout(ctx).apply {
                addView(filesTabView, FrameLayout.LayoutParams(
                    WRAP_CONTENT, MATCH_PARENT, Gravity.CENTER,
                ))
                setOnClickListener { filesTabView.performClick() }
            },
            LinearLayout.LayoutParams(0, MATCH_PARENT, 1f),
        )
        // The files tab is always present, which is why it is the fallback in onCreate.
        filesTab = filesTabView
        root.addView(
            tabRow,
            LinearLayout.LayoutParams(
                MATCH_PARENT,
                (44 * root.resources.displayMetrics.density).toInt(),
            ),
        )
        root.addView(
            FrameLayout(ctx).apply { id = contentId },
            LinearLayout.LayoutParams(MATCH_PARENT, 0, 1f),
        )
        return root
    }

    /**
     * Returning a TabTitleView means the underline follows the isSelected value set in selectTab.
     */
    private fun createTabTitle(title: String): TabTitleView {
        return TabTitleView(requireContext()).apply {
            text = title
            textSize = 15f
            typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
            letterSpacing = 0.0067f
            includeFontPadding = false
            this.setLineSpacing(0f, 1.3f)
            gravity = Gravity.CENTER
        }
    }

    private fun onFilesTabClick() {
        selectTab(PAGE_TYPE_FILES)
    }

    private fun onProductsTabClick() {
        selectTab(PAGE_TYPE_PRODUCTS)
    }

    /**
     * The first tap switches to the characters tab. A tap while it is already shown hands the tab
     * view to the character page through bindView instead.
     */
    private fun onCharactersTabClick(charactersTabView: TextView) {
        if (selectedTab != PAGE_TYPE_CHARACTERS) {
            selectTab(PAGE_TYPE_CHARACTERS)
        } else {
            val charPage = childFragmentManager.findFragmentByTag(PAGE_TYPE_CHARACTERS)
                as? AlbumExternalCharacterFilterPage
            charPage?.bindView(charactersTabView)
        }
    }

    private fun selectTab(tab: String) {
        // Committing after the state is saved would throw, so the method returns before anything
        // changes, including selectedTab.
        if (childFragmentManager.isStateSaved) return

        selectedTab = tab

        // A page already added under this tag is reused, which keeps its state when switching
        // back. Otherwise a new page is created.
        val targetFragment = childFragmentManager.findFragmentByTag(tab) ?: when (tab) {
            PAGE_TYPE_FILES -> MaterialLibraryFragment.newInstance("folders")
            // An empty Fragment is shown when no product page can be created.
            PAGE_TYPE_PRODUCTS -> getProductPageApi()?.createProductPage() ?: Fragment()
            else -> {
                val api = Broker.get().with(AlbumExternalPageApi::class.java).first() as AlbumExternalPageApi?
                val external = api?.createPage(
                    AlbumDataSource.CHARACTER,
                    viewModel.currentState().albumConfig.characterPageRequest,
                )
                if (external != null) {
                    val bundle = external.arguments ?: Bundle()
                    // Existing arguments are kept, and the agent_asset_picker flag is added to
                    // them.
                    bundle.putBoolean("agent_asset_picker", true)
                    external.arguments = bundle
                    external
                } else {
                    Fragment()
                }
            }
        }

        // One transaction detaches every other child and caps it at STARTED, then adds or
        // reattaches the target and lets it reach RESUMED.
        childFragmentManager.beginTransaction().apply {
            childFragmentManager.fragments
                .filter { it != targetFragment }
                .forEach {
                    detach(it)
                    setMaxLifecycle(it, Lifecycle.State.STARTED)
                }
            // isAdded is false for a freshly created page and true for one found by its tag.
            if (!targetFragment.isAdded) {
                add(contentId, targetFragment, tab)
            } else {
                attach(targetFragment)
            }
            setMaxLifecycle(targetFragment, Lifecycle.State.RESUMED)
            // commit runs later, not at once, so the wiring below uses targetFragment directly for
            // the tab being shown instead of a tag lookup.
            commit()
        }

        ((if (tab == PAGE_TYPE_PRODUCTS) targetFragment else childFragmentManager.findFragmentByTag(PAGE_TYPE_PRODUCTS)) as? AlbumProductSelectionPage)
            ?.setSelectionListener { products ->
                viewModel.sendIntent(DreaminaAlbumIntent.SetSelectedProducts(products))
            }

        ((if (tab == PAGE_TYPE_CHARACTERS) targetFragment else childFragmentManager.findFragmentByTag(PAGE_TYPE_CHARACTERS)) as? AlbumExternalCharacterFilterPage)?.let { charPage ->
            charactersTab?.text = charPage.getFilterTitle()
            // This keeps the characters tab label in step with the filter chosen in the character
            // page.
            charPage.setOnFilterSelectedListener { title ->
                charactersTab?.text = title
            }
        }

        // Selected tabs use alpha 230 and others use 102 on black, about 90% and 40% opacity.
        charactersTab?.setTextColor(Color.argb(if (tab == PAGE_TYPE_CHARACTERS) 230 else 102, 0, 0, 0))
        charactersTab?.isSelected = tab == PAGE_TYPE_CHARACTERS
        filesTab?.isSelected = tab == PAGE_TYPE_FILES
        productsTab?.isSelected = tab == PAGE_TYPE_PRODUCTS
        productsTab?.setTextColor(Color.argb(if (tab == PAGE_TYPE_PRODUCTS) 230 else 102, 0, 0, 0))
        // Index 2 of the relative drawables is the end slot, which holds the arrow set in
        // onCreateView, so the arrow is dimmed together with the label.
        charactersTab?.compoundDrawablesRelative?.get(2)?.setTint(
            Color.argb(if (tab == PAGE_TYPE_CHARACTERS) 230 else 102, 0, 0, 0),
        )
        filesTab?.setTextColor(Color.argb(if (tab == PAGE_TYPE_FILES) 230 else 102, 0, 0, 0))
    }

    /**
     * A TextView that draws an underline bar while it is selected.
     */
    private class TabTitleView(context: Context) : TextView(context) {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            if (isSelected) {
                paint.color = Color.argb(230, 0, 0, 0)
                val lw = 2 * resources.displayMetrics.density
                // The bar is 2dp thick along the bottom edge, for example from height-4 to height
                // at density 2.0.
                canvas.drawRect(0f, height - lw, width.toFloat(), height.toFloat(), paint)
            }
        }
    }

    private companion object {
        /**
         * These strings serve as fragment tags and as saved tab values, and they are compared with
         * the config's initial tab.
         */
        const val PAGE_TYPE_FILES = "files"
        const val PAGE_TYPE_CHARACTERS = "characters"
        const val PAGE_TYPE_PRODUCTS = "products"
    }
}
