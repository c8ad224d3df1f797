/*
 * Shows a full-screen floating input box over an activity: the companion show() packs every input
 * into the fragment's argument bundle, onViewCreated unpacks them and wires the close, background
 * and album clicks, and after layout it hands them to FloatingViewModel as a ShowInputBox event.
 * Three view models are linked here. GenInputsViewModel's input mode and keyboard height drive
 * FloatingViewModel's keyboard flag. When caching is on, FloatingViewModel's text, characters and
 * media are copied into the activity-scoped StoryViewModel so a later instance can restore them. A
 * Compose remix panel is inserted behind the other children and shown only while multi-select mode
 * is on and at least one character is displayed.
 */
package com.bytedance.dreamina.storyimpl.fragment

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.bytedance.dreamina.storyimpl.FirstLaunchParams
import com.bytedance.dreamina.storyimpl.R
import com.bytedance.dreamina.storyimpl.StoryEvent
import com.bytedance.dreamina.storyimpl.StoryIntent
import com.bytedance.dreamina.storyimpl.StoryViewModel
import com.bytedance.dreamina.storyimpl.delegate.KeyboardDelegate
import com.bytedance.dreamina.storyimpl.delegate.PublishManager
import com.bytedance.dreamina.storyimpl.delegate.widget.InputMode
import com.bytedance.dreamina.storyimpl.model.GenInputsIntent
import com.bytedance.dreamina.storyimpl.model.GenUIState
import com.bytedance.dreamina.storyimpl.model.GenInputsViewModel
import com.bytedance.dreamina.storyimpl.widget.input.CharacterItem
import com.bytedance.dreamina.storyimpl.widget.input.mvi.FloatingEvent
import com.bytedance.dreamina.storyimpl.widget.input.mvi.FloatingIntent
import com.bytedance.dreamina.storyimpl.widget.input.mvi.FloatingState
import com.bytedance.dreamina.storyimpl.widget.input.mvi.FloatingSubmitRoute
import com.bytedance.dreamina.storyimpl.widget.input.mvi.FloatingViewModel
import com.bytedance.dreamina.storyimpl.widget.input.mvi.InputBoxType
import com.bytedance.dreamina.ui.delegate.fragment.DelegateFragment
import com.tordetix.settings.RemixConfigSettings
import com.mimenix.config.obtainConfig
import com.mimenix.core.ext.getExtra
import com.mimenix.core.ext.putExtra
import com.mimenix.media.IMediaPickerService
import com.mimenix.ui.activity.getStatusBarHeight
import com.mimenix.ui.activity.updateSystemBars
import com.mimenix.ui.mvi.MviView
import com.mimenix.ui.state.pressed.PressedStateImageButton
import com.mimenix.ui.util.DisplayUtils
import com.mimenix.ui.util.updateHeight
import java.util.ArrayList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/** 悬浮输入框Fragment */
class FloatingInputBoxFragment : DelegateFragment(), MviView, KoinComponent {

    // 注入媒体选择服务
    private val mediaPickerService: IMediaPickerService by inject()

    /**
     * floatingViewModel and genInputsViewModel are scoped to this fragment, so each new instance
     * starts with fresh state. storyViewModel is shared with the host activity and outlives the
     * fragment, which is why it holds the input cache and receives the scroll and playback
     * updates.
     */
    internal val floatingViewModel: FloatingViewModel by viewModels()
    internal val genInputsViewModel: GenInputsViewModel by viewModels()
    private val storyViewModel: StoryViewModel by activityViewModels()

    init {
        // The keyboard delegate is registered in the initializer, at construction time, so it is
        // in place before any lifecycle callback of this fragment runs.
        registerDelegate(KeyboardDelegate(this))
    }

    /**
     * 创建绘制背景
     */
    private fun createBackgroundDrawable(): GradientDrawable {
        // A vertical gradient running from the first color at the top to the second at the bottom.
        // A new drawable is built on each call and is used as the root background in
        // onViewCreated.
        return GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(
                Color.parseColor("#0D0D0D"),
                Color.parseColor("#333333")
            )
        ).apply {
            shape = GradientDrawable.RECTANGLE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reverses the setScrollableVertical(true) call from onViewCreated, then sends
        // PlaybackEvent(true) to the story view model.
        storyViewModel.setScrollableVertical(false)
        storyViewModel.sendEvent(StoryEvent.PlaybackEvent(true))
    }

    private fun initObserver() {
        // The keyboard counts as shown only when both conditions hold. For example, mode
        // KeyBoardPlaceholder with height 300 gives false, and any other mode with height 0 also
        // gives false.
        collectTwoProperties(
            genInputsViewModel,
            GenUIState::inputMode,
            GenUIState::keyboardHeight
        ) { inputMode, keyboardHeight ->
            floatingViewModel.sendEvent(
                FloatingEvent.UpdateKeyboardState(
                    inputMode != InputMode.KeyBoardPlaceholder && keyboardHeight > 0
                )
            )
        }
        // While needCacheInput is true, each change to the text, characters or media writes a
        // complete FirstLaunchParams snapshot into StoryViewModel. onViewCreated reads that
        // snapshot back on a later open. While it is false, nothing is written.
        collectFourProperties(
            floatingViewModel,
            FloatingState::needCacheInput,
            FloatingState::inputText,
            FloatingState::displayCharacters,
            FloatingState::mediaList
        ) { shouldCache, inputText, displayCharacters, attachments ->
            if (shouldCache) {
                storyViewModel.sendIntent(
                    StoryIntent.SetFirstLaunchParamCache(
                        FirstLaunchParams(
                            inputText,
                            attachments,
                            displayCharacters
                        )
                    )
                )
            }
        }
    }


    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with the reset in onDestroy.
        storyViewModel.setScrollableVertical(true)

        //适配状态栏高度和系统栏内边距
        val statusBarView = view.findViewById<View>(R.id.floating_status_bar)
        val activity = requireActivity()
        // The top inset is handled by sizing the floating_status_bar view to the status bar
        // height. For that reason applyWindowInsets pads only the left, right and bottom, so the
        // top is not counted twice.
        val statusBarHeight = activity.getStatusBarHeight()
        statusBarView?.updateHeight(statusBarHeight)
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            applyWindowInsets(view, insets)
        }
        // Asks for a fresh insets dispatch so the listener just attached runs at least once.
        view.requestApplyInsets()
        activity.updateSystemBars()

        // These keys match the ones written in show(). A missing value, or one of the wrong type,
        // becomes null through the safe casts.
        val inspirationItem = arguments?.getExtra("KEY_InspirationItem") as? InspirationItem
        val clickEntrance = arguments?.getString("KEY_clickEntrance")
        val reportParams = arguments?.getExtra("KEY_reportJSONObject") as? JSONObject
        val pageFrom = arguments?.getString("KEY_pageFrom")
        val sourceTag = arguments?.getString("KEY_SOURCE_TAG")
        val initialPrompt = arguments?.getString("KEY_INITIAL_PROMPT")
        // valueOf throws for an unknown name, and runCatching turns that into null. A missing or
        // unknown route therefore falls back to DEFAULT; for example, "FOO" gives DEFAULT.
        val submitRoute = arguments?.getString("KEY_SUBMIT_ROUTE")
            ?.let { runCatching { FloatingSubmitRoute.valueOf(it) }.getOrNull() }
            ?: FloatingSubmitRoute.DEFAULT
        val remakeSourceInspirationId = arguments?.getString("KEY_REMAKE_SOURCE_INSPIRATION_ID")
        val selectedDramaSugLinkId = arguments?.getString("KEY_FROM_DRAMA_SUG_LINK_ID")
        val selectedDramaSugText = arguments?.getString("KEY_FROM_DRAMA_SUG_TEXT")
        val character = arguments?.getSerializable("KEY_CHARACTER") as? CharacterItem
        val displayCharacters =
            arguments?.getSerializable("KEY_DISPLAY_CHARACTERS") as? ArrayList<CharacterItem>
        val needCacheInput = arguments?.getBoolean("KEY_NEED_CACHE_INPUT", false) ?: false

        // The cache flag is sent before the observers are set up and before any cached data is
        // restored below.
        floatingViewModel.sendIntent(
            FloatingIntent.SetNeedCacheInput(
                needCacheInput
            )
        )

        view.findViewById<PressedStateImageButton>(R.id.btn_floating_close)
            .setOnClickListener { handleCloseClick(it) }
        //设置背景和点击事件
        view.findViewById<ConstraintLayout>(R.id.floating_input_root).apply {
            background = createBackgroundDrawable()
            setOnClickListener { handleLayoutClick(it) }
        }
        view.findViewById<View>(R.id.btn_album).setOnClickListener {
            handleAlbumClick(
                activity,
                reportParams,
                pageFrom,
                it
            )
        }

        initObserver()

        floatingViewModel.sendIntent(FloatingIntent.SetInputBoxType(InputBoxType.IndividualFloatBox))

        // The previous snapshot is restored only when caching is on and StoryViewModel holds one.
        // With no cache, the box starts from the arguments alone.
        if (needCacheInput) {
            val initParams = storyViewModel.currentState().firstLaunchParamCache
            if (initParams != null) {
                floatingViewModel.sendIntent(
                    FloatingIntent.SetCacheData(
                        initParams
                    )
                )
            }
        }


        // Posting defers showInputBox to a later main-thread turn. It therefore runs after the
        // observers, the box type and the restored cache above have all been sent.
        view.post {
            showInputBox(
                inspirationItem,
                clickEntrance,
                sourceTag,
                initialPrompt,
                submitRoute,
                remakeSourceInspirationId,
                selectedDramaSugLinkId,
                selectedDramaSugText,
                character,
                displayCharacters
            )
        }

        // Setup a Remix component in the background
        // Cast view to ConstraintLayout to add Compose view
        val constraintLayout = view as? ConstraintLayout
        // A panel is added only when the inflated root is a ConstraintLayout; otherwise no remix
        // panel exists.
        constraintLayout?.let { setupRemixDisplayComponent(it) }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_floating_input_box, container, false)
    }

    /**
     * 设置 Remix 显示组件
     */
    private fun setupRemixDisplayComponent(constraintLayout: ConstraintLayout) {
        // The panel spans the width with 32dp side margins and sits in the gap between the status
        // bar and the input container. verticalBias 1 pins it to the bottom of that gap, just
        // above the input, and constrainedHeight keeps WRAP_CONTENT from growing past those
        // constraints.
        val layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToTop = R.id.floating_input_container
            topToBottom = R.id.floating_status_bar
            marginStart = DisplayUtils.dpToPxRounded(32f)
            marginEnd = DisplayUtils.dpToPxRounded(32f)
            topMargin = DisplayUtils.dpToPxRounded(8f)
            verticalBias = 1f
            constrainedHeight = true
        }

        val tempComposeView = ComposeView(requireContext()).apply {
            // A generated id gives the view an identity inside the ConstraintLayout. Its
            // composition is disposed when the view tree's lifecycle is destroyed, which matches
            // the fragment view's lifetime.
            id = View.generateViewId()
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        }
        tempComposeView.layoutParams = layoutParams

        tempComposeView.setContent {
            RemixDisplayContent(this@FloatingInputBoxFragment)
        }

        // Index 0 places the panel first in child order, so it is drawn beneath the layout's other
        // children.
        constraintLayout.addView(tempComposeView, 0)

        // Both flows hold Int values: multi-select is stored as 1 or 0, and characters as their
        // count. For example, (1, 2) shows the panel, while (1, 0) or (0, 3) hides it.
        val isInMultiSelectModeState = MutableStateFlow(0)
        val currentCharactersState = MutableStateFlow(0)

        collectProperty(genInputsViewModel, GenUIState::isInMultiSelectMode) {
            isInMultiSelectModeState.value = if (it) 1 else 0
        }

        collectProperty(floatingViewModel, FloatingState::displayCharacters) {
            currentCharactersState.value = it.size
        }

        // The coroutine runs in the view lifecycle scope, so collection stops with the view. The
        // starting pair (0, 0) keeps the panel gone until the collectors report real values.
        viewLifecycleOwner.lifecycleScope.launch {
            combine(
                isInMultiSelectModeState,
                currentCharactersState
            ) { isInMultiSelectMode, charactersCount ->
                isInMultiSelectMode == 1 && charactersCount != 0
            }.collect { shouldShow ->
                tempComposeView.visibility = if (shouldShow) View.VISIBLE else View.GONE
            }
        }
    }

    private fun applyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBarsInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        // The top padding is forced to 0 because the status bar spacer already covers that space.
        view.setPadding(
            systemBarsInsets.left,
            0,
            systemBarsInsets.right,
            systemBarsInsets.bottom
        )
        // The insets are returned unconsumed so child views still receive them.
        return windowInsets
    }

    private fun handleLayoutClick(view: View) {
        // Tapping the background marks the keyboard as shown in the floating state.
        floatingViewModel.sendEvent(FloatingEvent.UpdateKeyboardState(true))
    }

    private fun handleCloseClick(view: View) {
        // Pops the top back-stack entry. When this fragment is the latest one, that entry is the
        // one show() added, so the fragment is removed and onDestroy's cleanup follows.
        parentFragmentManager.popBackStack()
    }

    private fun handleAlbumClick(
        requireActivity: FragmentActivity,
        reportParams: JSONObject?,
        pageFrom: String?,
        view: View
    ) {
        floatingViewModel.sendIntent(FloatingIntent.OnAlbumClick)
        // Switching to KeyBoardPlaceholder makes the keyboard observer report false while the
        // picker is open. The picker callback then sets the flag back to true, whatever result it
        // receives.
        genInputsViewModel.sendIntent(GenInputsIntent.SetInputMode(InputMode.KeyBoardPlaceholder))

        PublishManager(mediaPickerService).pickMedia(
            requireActivity,
            reportParams,
            pageFrom
        ) { _ ->
            floatingViewModel.sendEvent(FloatingEvent.UpdateKeyboardState(true))
        }
    }

    /**
     * 显示输入框
     */
    private fun showInputBox(
        inspirationItem: InspirationItem?,
        clickEntrance: String?,
        sourceTag: String?,
        initialPrompt: String?,
        submitRoute: FloatingSubmitRoute,
        remakeSourceInspirationId: String?,
        selectedDramaSugLinkId: String?,
        selectedDramaSugText: String?,
        characterItem: CharacterItem?,
        displayCharacters: ArrayList<CharacterItem>?
    ) {
        // searchAttributionParams comes from StoryViewModel's current state at call time, not from
        // the fragment's arguments.
        floatingViewModel.sendEvent(
            FloatingEvent.ShowInputBox(
                data = inspirationItem,
                clickEntrance = clickEntrance,
                sourceTag = sourceTag,
                initialPrompt = initialPrompt,
                submitRoute = submitRoute,
                remakeSourceInspirationId = remakeSourceInspirationId,
                fromDramaSugLinkId = selectedDramaSugLinkId,
                fromDramaSugText = selectedDramaSugText,
                searchAttributionParams = storyViewModel.currentState().initParams.reportParams,
            )
        )

        // The single character is inserted only when the remote character setting is enabled. The
        // display character list below is applied regardless of that setting.
        if (RemixConfigSettings::class.obtainConfig().characterSettings.characterEnable) {
            characterItem?.let {
                floatingViewModel.sendEvent(
                    FloatingEvent.InsertCharacter(it)
                )
            }
        }

        displayCharacters?.let {
            floatingViewModel.sendIntent(FloatingIntent.UpdateDisplayCharacters(it))
        }
    }

    companion object {

        // 静态方法
        fun show(
            activity: FragmentActivity,
            needCacheInput: Boolean = false,
            inspirationItem: InspirationItem? = null,
            characterItem: CharacterItem? = null,
            displayCharacters: ArrayList<CharacterItem>? = null,
            clickEntrance: String? = null,
            reportParams: JSONObject? = null,
            pageFrom: String? = null,
            containerId: Int? = null,
            themeColor: Int = Color.BLACK,
            sourceTag: String? = null,
            initialPrompt: String? = null,
            submitRoute: FloatingSubmitRoute = FloatingSubmitRoute.DEFAULT,
            remakeSourceInspirationId: String? = null,
            selectedDramaSugLinkId: String? = null,
            selectedDramaSugText: String? = null
        ) {
            // Each call builds a new fragment and puts all of its inputs into the argument bundle.
            // submitRoute is stored by its name and parsed back, with a fallback, in
            // onViewCreated.
            val fragment = FloatingInputBoxFragment().apply {
                arguments = Bundle().apply {
                    putExtra("KEY_InspirationItem", inspirationItem)
                    putBoolean("KEY_NEED_CACHE_INPUT", needCacheInput)
                    putSerializable("KEY_CHARACTER", characterItem)
                    putSerializable("KEY_DISPLAY_CHARACTERS", displayCharacters)
                    putExtra("KEY_reportJSONObject", reportParams)
                    putString("KEY_clickEntrance", clickEntrance)
                    putString("KEY_pageFrom", pageFrom)
                    putInt("KEY_THEME_COLOR", themeColor)
                    putString("KEY_SOURCE_TAG", sourceTag)
                    putString("KEY_INITIAL_PROMPT", initialPrompt)
                    putString("KEY_SUBMIT_ROUTE", submitRoute.name)
                    putString("KEY_REMAKE_SOURCE_INSPIRATION_ID", remakeSourceInspirationId)
                    putString("KEY_FROM_DRAMA_SUG_LINK_ID", selectedDramaSugLinkId)
                    putString("KEY_FROM_DRAMA_SUG_TEXT", selectedDramaSugText)
                }
            }

            // add keeps the underlying content in place and places the box on top. When
            // containerId is null, it fills android.R.id.content. addToBackStack lets the back key
            // or the close button remove the box. commit runs asynchronously, so the fragment is
            // not yet attached when show() returns.
            activity.supportFragmentManager
                .beginTransaction()
                .add(containerId ?: android.R.id.content, fragment)
                .addToBackStack(null)
                .commit()
        }
    }
}
