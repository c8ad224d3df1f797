/*
 * Provides a floating input panel pinned to the bottom of its parent above the keyboard. It builds
 * an EditText and a toolbar (material, character and send buttons, a commercial tip and a model
 * selector), plus a suggestion strip, a remix display and a character selection panel, and wires
 * all of them to a FloatingViewModel. User edits and clicks travel out as intents and events on
 * the view model. State slices, one-shot events and outside flows come back through
 * selectSubscribe and coroutine collectors, which rewrite the text, its spans, visibility and
 * sizes. Character mentions are UrlIconTextSpan spans over "@name", and materials are MaterialSpan
 * spans over "素材N". The shared flag updatingText marks edits made by code so the watcher does not
 * report them as user deletions, and removedImageIds keeps the state sync from deleting twice what
 * the user already deleted.
 */
package com.bytedance.dreamina.storyimpl.widget.input

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.bytedance.dreamina.businessapi.BusinessApi
import com.bytedance.dreamina.storyimpl.R
import com.bytedance.dreamina.storyimpl.creation.CreateCharacterResult
import com.bytedance.dreamina.storyimpl.util.RemixCharacterDeleteNotifier
import com.bytedance.dreamina.storyimpl.util.setCursorDrawable
import com.bytedance.dreamina.storyimpl.util.storyLog
import com.bytedance.dreamina.storyimpl.widget.input.mvi.CharacterCreateEntrySource
import com.bytedance.dreamina.storyimpl.widget.input.mvi.FloatingEvent
import com.bytedance.dreamina.storyimpl.widget.input.mvi.FloatingIntent
import com.bytedance.dreamina.storyimpl.widget.input.mvi.FloatingState
import com.bytedance.dreamina.storyimpl.widget.input.mvi.FloatingSubmitRoute
import com.bytedance.dreamina.storyimpl.widget.input.mvi.FloatingViewModel
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.storyimpl.widget.input.mvi.setupCardBackground
import com.bytedance.dreamina.ui.utils.ViewUtils
import com.bytedance.dreamina.utils.storage.sp.ReleaseSP
import com.tordetix.settings.RemixConfig
import com.tordetix.settings.RemixConfigSettings
import com.mimenix.config.getSettings
import com.mimenix.core.ext.dp
import com.mimenix.ui.mvi.MviView
import com.mimenix.ui.tooltip.BaseTooltipParams
import com.mimenix.ui.tooltip.TooltipUtil
import com.mimenix.ui.util.DisplayUtils
import com.mimenix.ui.util.setMarginBottom
import kotlinx.coroutines.launch
import kotlin.random.Random

/**
 * 键盘弹窗内的浮窗组件
 */
class KeyboardFloatingComponent(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    viewModel: FloatingViewModel, // 接受外部传入的 ViewModel 参数
    navigator: CharacterCreateNavigator? = null, // 角色创建跳转接口
) : LifecycleOwner, MviView, FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Host owner whose lifecycle this view reports as its own and whose lifecycleScope runs every
     * collector started here, so those collectors end when the host is destroyed.
     */
    private var lifecycleOwnerRef: LifecycleOwner = lifecycleOwner

    /**
     * Listeners and Compose lambdas read this property at call time. The subscriptions and
     * collectors started in init captured the instance held then, so assigning a new view model
     * later does not move them.
     */
    var viewModelRef = viewModel

    /** [viewModelRef] under the name the list callbacks read. */
    val viewModel: FloatingViewModel
        get() = viewModelRef

    /**
     * Nullable, so the navigation methods below silently do nothing when no navigator was
     * supplied.
     */
    private var navigatorRef: CharacterCreateNavigator? = navigator

    /**
     * Delegates to the host owner instead of keeping a lifecycle of its own, so anything observing
     * this component follows the host screen.
     */
    override val lifecycle: Lifecycle get() {
        return lifecycleOwnerRef.lifecycle
    }

    /**
     * Always valid after construction, because init assigns inputEditText in initViews.
     */
    fun getInputComponent(): EditText =inputEditText

    // BusinessApi 实例（延迟初始化）
    private val businessApi by lazy(LazyThreadSafetyMode.NONE) { Broker.get().with(BusinessApi::class.java).first() as BusinessApi }

    // ActionFloatButton 组件
    lateinit var sendButton: ActionFloatButton

    // 相关工具类
    private lateinit var modelSelector: ShortDramaFloatingModelSelector

    /**
     * Assigned in initViews and set up in init after layoutViews. The global layout listener on
     * contentContainer refers to it, but that listener only fires after init has finished.
     */
    lateinit var toolbarFitController: FloatingInputToolbarFitController

    /**
     * Compose state read by the material and character buttons, which pass its negation as their
     * enabled flag; it is also shared with the toolbar controller. Nothing in this class writes
     * it.
     */
    val loadingState: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Starts true to match the TOOLBAR placement that layoutViews applies, so the first
     * updateCommercialTipPlacement(true) returns without changes.
     */
    private var isToolbarPlacement: Boolean = true

    // UI 组件
    lateinit var inputEditText: EditText
    private lateinit var quickCharacterListView: ComposeView
    lateinit var suggestionView: ComposeView
    lateinit var contentContainer: ConstraintLayout
    lateinit var remixDisplayView: ComposeView
    lateinit var characterListView: ComposeView
    private lateinit var materialButton: View
    lateinit var characterButton: View
    /**
     * Last media list this view has rendered. syncImagePreviews diffs the next state against it,
     * and renderInputContent replaces it wholesale.
     */
    private var imagePreviewItems: List<ImagePreviewItem> = emptyList()
    /**
     * Media ids whose MaterialSpan text the user deleted in the box. syncImagePreviews consumes
     * each id once, so the removal that comes back from the view model is not applied a second
     * time.
     */
    var removedImageIds = mutableSetOf<String>()
    private lateinit var commercialTipView: TextView

    // 状态
    var updatingText = false


    /**
     * Step order matters: toolbarFitController.setup needs the views already added by layoutViews,
     * and listeners and observers need every view created. The component starts INVISIBLE, so it
     * is measured and laid out but not drawn until another caller shows it.
     */
    init {
        // 1. 创建视图
        initViews()

        // 2. 布局 - 直接添加到 KeyboardFloatingComponent (继承自 FrameLayout)
        layoutViews()

        // 3. 初始化工具栏适配（布局完成后）
        toolbarFitController.setup()

        // 4. 绑定点击
        bindClickListeners()

        // 5. 绑定输入
        bindTextWatcher()

        // 6. 观察
        observeViewModel()
        observeEvents()
        observeCharacterDeleteEvents()

        // 7. 观察权益变化
        observeBenefitChanges()

        // Lets the FrameLayout's own drawing run. Clipping is turned off so children such as
        // tooltips anchored here can draw outside their bounds.
        setWillNotDraw(false)
        clipChildren = false
        clipToPadding = false

        // 初始状态为隐藏
        visibility = View.INVISIBLE
    }

    /**
     * createInstance is the configured entry point: besides constructing the view, it gives it the
     * contentFrame id and ConstraintLayout parameters.
     */
    companion object {
        /**
         * 静态工厂方法
         */
        fun createInstance(
            context: Context,
            lifecycleOwner: LifecycleOwner,
            viewModel: FloatingViewModel,
            navigator: CharacterCreateNavigator?,
        ): KeyboardFloatingComponent {
            // 直接创建实例并传入 lifecycleOwner 和 ViewModel
            val component = KeyboardFloatingComponent(context, lifecycleOwner, null,
                0, viewModel, navigator)

            // 设置 ID 为 contentFrame
            component.id = R.id.contentFrame

            // These are ConstraintLayout parameters, so the parent is expected to be a
            // ConstraintLayout. The panel spans the parent's width, is bottom-aligned and takes
            // its content height.
            component.layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // The 12dp top margin keeps a gap above the panel.
                setMargins(0, DisplayUtils.dp2px(12), 0, 0)
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            }
            component.clipToPadding = false
            component.clipChildren = false
            return component

        }
    }

    /**
     * 角色创建页面跳转接口
     */
    interface CharacterCreateNavigator {
        /**
         * 从指定来源跳转到角色创建页面
         */
        fun navigateToCharacterCreate(entrySource: CharacterCreateEntrySource)

        /**
         * 跳转到角色创建页面，并返回创建结果
         */
        fun navigateToCharacterCreate(
            onResult: (com.bytedance.dreamina.storyimpl.creation.CreateCharacterResult?) -> Unit,
        )

        /**
         * 跳转到角色编辑页面
         */
        fun navigateToCharacterEdit(
            characterItem: CharacterItem,
            onResult: (com.bytedance.dreamina.storyimpl.creation.CreateCharacterResult?) -> Unit,
        )
    }

    /**
     * 建议点击
     */

    fun onSuggestionClick(suggestion: SuggestionItem) {
        // Logs the prompt before anything changes; the value may be null.
        storyLog(
            "[onSuggestionClick] insert tag to prompt: ${suggestion.suggestion.defaultPrompt}",
            "FloatingComponent"
        )
        // An empty or null prompt leaves the box untouched, but the view model is still told about
        // the click, with the random flag false.
        val prompt = suggestion.suggestion.defaultPrompt ?: ""
        if (prompt.isNotEmpty()) {
            // Replaces the whole text rather than inserting at the cursor. The watcher runs
            // normally here, so any material tag that was in the box is reported to the view model
            // as removed.
            replaceEditText(inputEditText, prompt.orEmpty())
        }
        viewModelRef.handleSuggestionClick(
            FloatingIntent.OnSuggestionClick(
                suggestion.suggestion, false
            )
        )
    }
    /**
     * 插入文本到指定输入框的光标位置
     */
    fun insertTextAtSelection(editText: EditText, textToInsert: String) {
        // Equal start and end make this a plain insert at the cursor; otherwise the selected range
        // is overwritten.
        val startSelection = editText.selectionStart
        val endSelection = editText.selectionEnd

        // 将需要插入的文本替换当前选中的文本
        editText.text.replace(startSelection, endSelection, textToInsert)
    }

    /**
     * 显示气泡tooltip
     */
    fun showTooltip(tooltipText: String) {
        // Builds a plain text bubble anchored to the commercial tip and shown above it.
        val context = commercialTipView.context
        val tooltipTextView = TextView(context).apply {
            textSize = 13f
            setLineSpacing(6.5f, 1f)
            setTextColor(Color.BLACK)
            typeface = Typeface.create("PingFang SC", Typeface.NORMAL)
            text = tooltipText
        }

        val tooltipParams =
            BaseTooltipParams.Builder(commercialTipView).setBackgroundColor(Color.WHITE).setContentView(tooltipTextView)
                .setGravity(Gravity.TOP).setCancelable(true).build()

        // 延迟一帧显示，确保布局已完成
        commercialTipView.post {
            // Showing is posted to the next frame and wrapped in runCatching, so an exception
            // during display is swallowed and no bubble appears.
            runCatching {
                val tooltipInfo = com.mimenix.ui.tooltip.TooltipInfo()
                tooltipInfo.params = tooltipParams
                TooltipUtil.show(tooltipInfo)
            }
        }
    }

    /**
     * 更新商业标签显示
     */
    fun updateCommercialTip(tip: String?, isSelectable: Boolean, isEnabled: Boolean) {
        // A null or empty tip hides the view entirely, whatever the other flags are.
        val hasTip = !tip.isNullOrEmpty()

        // Placement is updated first, so the view is moved before its new text and visibility are
        // applied.
        updateCommercialTipPlacement(isEnabled)
        commercialTipView.text = tip ?: ""
        commercialTipView.visibility = if (hasTip) View.VISIBLE else View.GONE
        // Enabled, clickable and underlined only when there is text and isSelectable is true; the
        // caller derives isSelectable from a non-empty link.
        commercialTipView.isEnabled = hasTip && isSelectable
        commercialTipView.isClickable = hasTip && isSelectable

        val hasUnderline = hasTip && isSelectable
        // Only the underline bit is set or cleared; every other paint flag is kept.
        commercialTipView.paintFlags = if (hasUnderline) {
            commercialTipView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        } else {
            commercialTipView.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
        }

        // The toolbar controller counts the tip as a toolbar item only when it has text and
        // isEnabled is true.
        toolbarFitController.setCommercialTipInToolbar(hasTip && isEnabled)
    }

    /**
     * 渲染输入内容（文本、角色标签和素材标签）
     */
    fun renderInputContent(
        text: String,
        characters: List<CharacterItem>,
        images: List<ImagePreviewItem>,
    ) {
        // All-empty input clears the box without setting updatingText, so the watcher reports any
        // material tags that were present as removed and records their ids.
        if (text.isEmpty() && characters.isEmpty() && images.isEmpty()) {
            inputEditText.setText("")
            imagePreviewItems = emptyList()
            return
        }

        // Guards the setText below so that rebuilt material spans are not reported as deletions.
        // afterTextChanged ignores the flag, so search and selected-character intents are still
        // sent.
        updatingText = true
        imagePreviewItems = images

        try {
            val spannableBuilder = SpannableStringBuilder(text)

            // Every occurrence of "@name" gets its own span. For character Ann and the text "@Ann
            // meets @Ann", spans cover 0..4 and 11..15. The span covers "@Ann" only, not a
            // following space.
            characters.forEach { character ->
                val characterName = character.name ?: ""
                val characterTag = "@${characterName}"

                var searchIndex = 0
                // The search resumes after each match, so matches never overlap. The loop ends
                // when indexOf returns -1.
                while (searchIndex < spannableBuilder.length) {
                    val startIndex =
                        spannableBuilder.toString().indexOf(characterTag, searchIndex)
                    if (startIndex == -1) break

                    val endIndex = startIndex + characterTag.length

                    // Uses the same chip sizes as insertCharacterMention and
                    // refreshCharacterSpans, so restored tags look the same as typed ones.
                    val urlIconSpan = UrlIconTextSpan(
                        characterItem = character,
                        editText = inputEditText,
                        imageUrl = character.avatarUrl ?: "",
                        text = characterName,
                        textSizePx = 14.dp.toFloat(),
                        iconSizePx = 18.dp.toFloat(),
                        gapPx = 2.dp.toFloat(),
                        verticalPaddingPx = 3.dp.toFloat(),
                        paddingLeftPx = 3.dp.toFloat(),
                        paddingRightPx = 5.dp.toFloat()
                    )

                    spannableBuilder.setSpan(
                        urlIconSpan,
                        startIndex,
                        endIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    // Moving past the end of the match is what stops the loop from tagging the
                    // same occurrence forever.
                    searchIndex = endIndex
                }
            }

            // Materials are matched by position: the n-th image, counting from 1, owns the tag
            // "素材n". With images [a, b], every "素材1" gets mediaId a and every "素材2" gets mediaId
            // b.
            images.forEachIndexed { index, imageItem ->
                val materialTag = "素材${index + 1}"
                var searchIndex = 0

                while (searchIndex < spannableBuilder.length) {
                    val startIndex =
                        spannableBuilder.toString().indexOf(materialTag, searchIndex)
                    if (startIndex == -1) break

                    // A MaterialSpan carries the media id that the watcher reads when the tag text
                    // is deleted.
                    spannableBuilder.setSpan(
                        MaterialSpan(
                            text = materialTag,
                            mediaId = imageItem.id
                        ),
                        startIndex,
                        startIndex + materialTag.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    searchIndex = startIndex + materialTag.length
                }
            }

            // The cursor is moved to the end after the rebuilt text is set.
            inputEditText.setText(spannableBuilder)
            inputEditText.setSelection(spannableBuilder.length)
        } finally {
            updatingText = false
        }
    }

    /**
     * 根据角色ID删除输入框中的角色标签
     */
    fun removeCharacterSpanById(characterId: Long) {
        // Removes only the "@name" text covered by each matching span; a space that follows it
        // stays.
        val text = inputEditText.text
        val spans = text.getSpans(0, text.length, UrlIconTextSpan::class.java)
        val targetSpans = spans.filter { it.characterItem.id == characterId }
        if (targetSpans.isEmpty()) return

        // Guarded so the deletion does not reach the material-removal check in the watcher.
        updatingText = true
        try {
            // Offsets are collected first and then deleted from the highest start down, so earlier
            // deletions do not shift ranges still pending. For spans at 0..4 and 10..14, 10..14
            // goes first, then 0..4.
            targetSpans
                .mapNotNull { span ->
                    val start = text.getSpanStart(span)
                    val end = text.getSpanEnd(span)
                    // Skips spans that are detached, empty or past the end of the text.
                    if (start == -1 || end == -1 || start >= end || end > text.length) {
                        null
                    } else {
                        start to end
                    }
                }
                .sortedByDescending { it.first }
                .forEach { (start, end) ->
                    text.delete(start, end)
                }
        } finally {
            updatingText = false
        }
    }

    /**
     * 插入角色标签
     */
    fun insertCharacterMention(
        characterItem: CharacterItem,
        query: CharacterSearchQuery?,
    ) {
        val inputEditText = this.inputEditText
        val text = inputEditText.text
        // The insertion point is the selection start adjusted by
        // CharacterSearchQuery.getLastSpanEnd.
        val cursorPosition = CharacterSearchQuery.getLastSpanEnd(text, inputEditText.selectionStart)

        // 已插入的不同角色数量达到上限时，不再插入新角色
        val existingSpans = text.getSpans(0, text.length, UrlIconTextSpan::class.java)
        // Collected into a set, so a character mentioned several times counts once toward the
        // limit.
        val existingCharacterKeys = existingSpans.map { span ->
            buildCharacterKey(span.characterItem)
        }.toMutableSet()
        val newCharacterKey = buildCharacterKey(characterItem)
        // Limit on distinct characters, read from the remix character settings.
        val maxCharacterCount =
            (getSettings(RemixConfigSettings::class) as RemixConfig).characterSettings.maxCount

        // Only a new distinct character is refused. With a limit of 3 and three different
        // characters present, a fourth returns here, while mentioning one of the three again goes
        // ahead.
        if (!existingCharacterKeys.contains(newCharacterKey) &&
            existingCharacterKeys.size >= maxCharacterCount) {
            return
        }

        val characterName = characterItem.name ?: ""
        // The tag is "@name " with a trailing space. The span covers everything except that space,
        // so the cursor lands after the chip.
        val mentionTag = buildString {
            append("@")
            append(characterName)
            append(" ")
        }
        val spannableString = SpannableStringBuilder(mentionTag).apply {
            setSpan(
                UrlIconTextSpan(
                    characterItem = characterItem,
                    editText = inputEditText,
                    imageUrl = characterItem.avatarUrl ?: "",
                    text = characterName,
                    textSizePx = 14.dp.toFloat(),
                    iconSizePx = 18.dp.toFloat(),
                    gapPx = 2.dp.toFloat(),
                    verticalPaddingPx = 3.dp.toFloat(),
                    paddingLeftPx = 3.dp.toFloat(),
                    paddingRightPx = 5.dp.toFloat()
                ),
                0, mentionTag.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // If the search query is still active, its typed text from query.start to the cursor is
        // replaced by the tag; otherwise the tag is inserted at the cursor. For "hi @an" with the
        // cursor at 6 and the query starting at 3, range 3..6 becomes "@Anna ", giving "hi @Anna
        // ".
        val replaceStart = query?.takeIf {
            it.isActive(text, cursorPosition, inputEditText.selectionEnd)
        }?.start ?: cursorPosition
        val replaceEnd = cursorPosition
        // 光标之后的文本长度，替换后光标保持在这段文本之前
        val tailLength = text.length - cursorPosition
        // Not guarded by updatingText, so the watcher runs. Material tags inside the replaced
        // query range would be reported removed, and the new chip reaches the view model through
        // UpdateSelectedCharacters.
        text.replace(replaceStart, replaceEnd, spannableString)
        // The cursor is placed the same distance from the end as before. For text of length 10
        // with the cursor at 6, the tail is 4, so after the replace the cursor sits 4 before the
        // new end, right after the inserted tag.
        val targetCursorPosition = (text.length - tailLength).coerceIn(0, text.length)
        inputEditText.setSelection(targetCursorPosition)
    }

    /**
     * 刷新输入框中的角色标签
     */
    fun refreshCharacterSpans(characterItem: CharacterItem) {
        // The span list is read once. Start and end are then looked up per span, so positions
        // already shifted by earlier replacements are read fresh.
        val text = inputEditText.text
        val spans = text.getSpans(0, text.length, UrlIconTextSpan::class.java)

        // Every span for this id is rebuilt with the new name and avatar, in case the character
        // was edited.
        spans.forEach { span ->
            val characterItemInSpan = span.characterItem
            if (characterItemInSpan.id == characterItem.id) {
                val start = text.getSpanStart(span)
                val end = text.getSpanEnd(span)

                if (start != -1 && end != -1) {
                    val characterName = characterItem.name ?: ""
                    val mentionTag = buildString {
                        append("@")
                        append(characterName)
                        append(" ")
                    }
                    val spannableString = SpannableStringBuilder(mentionTag).apply {
                        setSpan(
                            UrlIconTextSpan(
                                characterItem = characterItem,
                                editText = inputEditText,
                                imageUrl = characterItem.avatarUrl ?: "",
                                text = characterName,
                                textSizePx = 14.dp.toFloat(),
                                iconSizePx = 18.dp.toFloat(),
                                gapPx = 2.dp.toFloat(),
                                verticalPaddingPx = 3.dp.toFloat(),
                                paddingLeftPx = 3.dp.toFloat(),
                                paddingRightPx = 5.dp.toFloat()
                            ),
                            0, mentionTag.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }

                    // One following space is absorbed, because the new tag brings its own;
                    // otherwise each refresh would add a space. "@Old rest" with span 0..4
                    // replaces 0..5 with "@New ", giving "@New rest".
                    var targetEnd = end
                    if (targetEnd < text.length && text[targetEnd] == ' ') {
                        targetEnd += 1
                    }

                    text.replace(start, targetEnd, spannableString)
                }
            }
        }
    }

    /**
     * 同步图片预览与输入框MaterialTag的同步
     */
    fun syncImagePreviews(newImages: List<ImagePreviewItem>) {
        // Skipped while code is rewriting the text. imagePreviewItems is then left unchanged too,
        // so the next call diffs against the older list.
        if (updatingText) return

        // Images are matched by id only. Items with the same id are treated as unchanged even
        // if other fields differ.
        val itemsToAdd = newImages.filter { newItem ->
            imagePreviewItems.none { it.id == newItem.id }
        }

        // Both diffs are computed against the previous list before it is replaced on the next
        // line.
        val itemsToRemove = imagePreviewItems.filter { oldItem ->
            newImages.none { it.id == oldItem.id }
        }

        imagePreviewItems = newImages

        // Same ids in both lists, including a pure reordering, means no text change.
        if (itemsToAdd.isEmpty() && itemsToRemove.isEmpty()) return

        updatingText = true
        try {
            val text = inputEditText.text

            if (itemsToAdd.isNotEmpty()) {
                // A missing selection (-1) is clamped to 0, so new tags are then inserted at the
                // start.
                val cursorPosition = inputEditText.selectionStart.coerceAtLeast(0)
                val materialTagsText = itemsToAdd.fold(SpannableStringBuilder()) { acc, item ->
                    val materialIndex = newImages.indexOf(item) + 1
                    val materialTag = "素材$materialIndex"
                    val materialText = SpannableStringBuilder("$materialTag ").apply {
                        setSpan(
                            MaterialSpan(
                                text = materialTag,
                                mediaId = item.id
                            ),
                            0, materialTag.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    acc.apply { append(materialText) }
                }
                text.insert(cursorPosition, materialTagsText)
            }

            // Spans are read after the insertion above, so they include any tags just added.
            if (itemsToRemove.isNotEmpty()) {
                val spans = text.getSpans(0, text.length, MaterialSpan::class.java)
                itemsToRemove.forEach { item ->
                    // 用户已在输入框中手动删除的素材不再重复删除
                    if (removedImageIds.remove(item.id)) return@forEach

                    // Only the first span with this id is deleted, and only its tag text; the
                    // space after it stays.
                    val span = spans.find { it.mediaId == item.id }
                    span?.let {
                        val start = text.getSpanStart(it)
                        val end = text.getSpanEnd(it)
                        // Guards against spans that are detached, empty or past the end.
                        if (start != -1 && end != -1 && start < end && end <= text.length) {
                            text.delete(start, end)
                        }
                    }
                }
            }
        } finally {
            updatingText = false
        }
    }

    /**
     * 打开创建角色页面
     */
    fun navigateCharacterCreate(entrySource: CharacterCreateEntrySource) {
        navigatorRef?.navigateToCharacterCreate(entrySource)
    }

    /**
     * Connects user edits to the view model: materials deleted by the user, search text changes
     * and the list of character chips currently present.
     */
    private fun bindTextWatcher() {
        inputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Code-driven edits are ignored here, so only user deletions count as material
                // removals.
                if (updatingText) return

                // Runs only when existing characters are about to be replaced or deleted. Any
                // MaterialSpan overlapping that range is reported; for example, deleting one
                // character of "素材1" removes that media.
                if (count > 0 && s is Spannable) {
                    val removedMaterialSpans =
                        s.getSpans(start, start + count, MaterialSpan::class.java)
                    removedMaterialSpans.forEach { span ->
                        removedImageIds.add(span.mediaId)
                        viewModelRef.sendIntent(FloatingIntent.OnImageRemove(span.mediaId))
                    }
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Runs after every change, including code-driven ones, because it does not check
            // updatingText.
            override fun afterTextChanged(s: android.text.Editable?) {
                val query = s?.toString() ?: ""
                val cursorPosition = inputEditText.selectionStart
                viewModelRef.sendIntent(
                    FloatingIntent.OnCharacterSearchTextChanged(
                        text = query,
                        cursorIndex = cursorPosition,
                        editable = s
                    )
                )

                // 同步输入框中的UrlIconTextSpan到ViewModel
                if (s != null) {
                    // The character list is rebuilt from the spans on each change. A character
                    // mentioned twice appears twice.
                    val spans = s.getSpans(0, s.length, UrlIconTextSpan::class.java)
                    val characterItems = spans.map { it.characterItem }
                    viewModelRef.sendIntent(
                        FloatingIntent.UpdateSelectedCharacters(
                            items = characterItems
                        )
                    )
                }
            }
        })
    }

    /**
     * 打开创建角色页面，创建成功后通知 ViewModel
     */
    fun openCreateCharacterPage() {
        // A null result, as when creation is left without a character, sends nothing.
        navigatorRef?.navigateToCharacterCreate { result ->
            result?.let {
                viewModelRef.sendIntent(
                    FloatingIntent.OnNewCharacterCreated(
                        item = it.toCharacterItem()
                    )
                )
            }
        }
    }

    // ==================== 事件处理 ====================

    /**
     * 发送输入
     */
    private fun submitInput() {
        // Trimmed, so text made only of spaces is sent as an empty prompt when characters or
        // images allow submitting.
        if (!canSubmit()) return
        val text = inputEditText.text.toString().trim()
        viewModelRef.sendEvent(
            FloatingEvent.OnSendClick(
                prompt = text
            )
        )
    }

    /**
     * Collects one-shot events for as long as the host's lifecycleScope lives; event types not
     * listed here are ignored.
     */
    private fun observeEvents() {
        lifecycleOwnerRef.lifecycleScope.launch {
            viewModelRef.getEvents().collect { event ->
                when (event) {
                    is FloatingEvent.RestoreInputState ->
                        renderInputContent(event.prompt, event.characters, event.mediaList)
                    is FloatingEvent.InsertText -> insertTextAtSelection(inputEditText, event.text)
                    is FloatingEvent.UpdateCharacter -> refreshCharacterSpans(event.character)
                    is FloatingEvent.ShowCommercialBubble -> showTooltip(event.text)
                    is FloatingEvent.ShowReselectTooltip -> showReselectTooltip()
                    is FloatingEvent.OpenCreateCharacterSelectionPage -> navigateCharacterCreate(event.source)
                    else -> Unit
                }
            }
        }
    }

    /**
     * 监听角色删除事件
     */
    private fun observeCharacterDeleteEvents() {
        // Each id deleted elsewhere removes that character's chips from the box.
        lifecycleOwnerRef.lifecycleScope.launch {
            RemixCharacterDeleteNotifier.deletedCharacterIds.collect { characterId ->
                removeCharacterSpanById(characterId)
            }
        }
    }

    /**
     * Each change of resource keys asks the view model to recompute commercial info. LiveData also
     * delivers its current value when the owner becomes active, if one is set.
     */
    private fun observeBenefitChanges() {
        (businessApi.getResourceKeysLiveData().observe(lifecycleOwnerRef, Observer {
            viewModelRef.updateCommercialInfo()
        }))
    }

    /**
     * Each selectSubscribe watches only the listed state fields and pushes them into views.
     */
    private fun observeViewModel() {
        selectSubscribe(viewModelRef, FloatingState::showRemixDisplay) { show ->
            remixDisplayView.visibility = if (show) View.VISIBLE else View.GONE
        }

        selectSubscribe(viewModelRef, FloatingState::mediaList) { images ->
            syncImagePreviews(images)
        }

        // The text is replaced only when it differs from the box. That keeps the cursor and spans
        // in place and avoids a loop with the watcher, which sends the text back. setText with a
        // String drops all spans.
        selectSubscribe(
            viewModelRef,
            FloatingState::inputText,
            FloatingState::textColor,
            FloatingState::inputHint,
            FloatingState::submitRoute
        ) { text, textColor, hint, submitRoute ->
            if (inputEditText.text.toString() != text) {
                inputEditText.setText(text)
                // 重新编辑时把光标移到末尾并滚动到可见位置
                if (submitRoute == FloatingSubmitRoute.REMAKE_CUSTOM && text.isNotEmpty()) {
                    val length = inputEditText.text.length
                    inputEditText.setSelection(length)
                    inputEditText.bringPointIntoView(length)
                }
            }
            inputEditText.hint = hint
            inputEditText.setTextColor(textColor)
        }

        selectSubscribe(
            viewModelRef,
            FloatingState::inputTranslationX,
            FloatingState::inputTranslationY
        ) { translationX, translationY ->
            inputEditText.translationX = translationX
            inputEditText.translationY = translationY
        }

        // Send is enabled only when there is content and no request is loading.
        selectSubscribe(
            viewModelRef,
            FloatingState::isActionButtonLoading,
            FloatingState::actionButtonIcon,
            FloatingState::actionButtonText,
            FloatingState::hasInputContent
        ) { isSubmitting, sendIconRes, sendText, canSend ->
            sendButton.setLoading(isSubmitting)
            sendButton.text = sendText
            sendButton.setImageResource(sendIconRes)
            sendButton.isEnabled = canSend && !isSubmitting
        }

        // isKeyboardVisible and suggestionsRequested are listed only so that changes to them rerun
        // the layout. updateLayoutForHeight reads the suggestion flag from currentState itself.
        selectSubscribe(
            viewModelRef,
            FloatingState::containerHeight,
            FloatingState::keyboardHeight,
            FloatingState::isKeyboardVisible,
            FloatingState::suggestionsRequested
        ) { containerHeight, keyboardHeight, _, _ ->
            updateLayoutForHeight(containerHeight, keyboardHeight)
        }

        selectSubscribe(viewModelRef, FloatingState::showCharacterList) { show ->
            characterListView.visibility = if (show) View.VISIBLE else View.GONE
        }

        selectSubscribe(viewModelRef, FloatingState::suggestionsRequested) { show ->
            suggestionView.visibility = if (show) View.VISIBLE else View.GONE
            storyLog(
                "[Sug] showSuggestions changed to: $show, visibility set to: ${suggestionView.visibility}",
                "FloatingComponent"
            )
        }

        // Only logs the suggestion count; the suggestion view collects the flow on its own.
        lifecycleOwnerRef.lifecycleScope.launch {
            viewModelRef.suggestionTagsFlow.collect { items ->
                storyLog("[Sug] suggestion items updated, size: ${items.size}", "FloatingComponent")
            }
        }

        // Toolbar fit is recomputed because the set of visible toolbar buttons changed.
        selectSubscribe(viewModelRef, FloatingState::characterButtonVisible) { show ->
            characterButton.visibility = if (show) View.VISIBLE else View.GONE
            toolbarFitController.refresh()
        }

        // Clickability comes from a non-empty link. The in-toolbar flag is passed as isEnabled,
        // which also chooses TOOLBAR or OVERLAY placement.
        selectSubscribe(
            viewModelRef,
            FloatingState::commercialText,
            FloatingState::commercialTipLink,
            FloatingState::commercialTipInToolbar
        ) { tipText, tipLink, inToolbar ->
            updateCommercialTip(tipText, !tipLink.isNullOrEmpty(), inToolbar)
        }

        // Works only if the container background is a GradientDrawable, which
        // createContentContainer sets; any other background is left alone.
        selectSubscribe(
            viewModelRef,
            FloatingState::backgroundColor,
            FloatingState::backgroundCornerRadius,
            FloatingState::strokeColor
        ) { backgroundColor, cornerRadius, strokeColor ->
            (contentContainer.background as? GradientDrawable)?.let { drawable ->
                drawable.setColor(backgroundColor)
                // 仅顶部两个角为圆角
                drawable.cornerRadii = floatArrayOf(
                    cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0f, 0f, 0f, 0f
                )
                // The radii are x,y pairs for top-left, top-right, bottom-right and bottom-left.
                // The stroke is 1dp wide.
                drawable.setStroke(DisplayUtils.dp2px(1), strokeColor)
            }
        }
    }

    /**
     * Order matters: modelSelector needs contentContainer and characterButton, and the toolbar
     * controller needs every toolbar view plus the model selector's button, so both come last.
     */
    private fun initViews() {
        quickCharacterListView = createQuickCharacterListComposeView()
        suggestionView = createSuggestionView()
        remixDisplayView = createRemixDisplayView()
        characterListView = createCharacterListView()
        contentContainer = createContentContainer()
        inputEditText = createInputEditText()
        sendButton = createSendButton()
        materialButton = createMaterialButton()
        characterButton = createCharacterButton()
        commercialTipView = createCommercialTipView()

        modelSelector = ShortDramaFloatingModelSelector(context, viewModelRef,this, contentContainer, characterButton)

        toolbarFitController = FloatingInputToolbarFitController(
            container = contentContainer,
            commercialTipView = commercialTipView,
            materialButton = materialButton,
            characterButton = characterButton,
            sendButton = sendButton,
            modelSelectorView = modelSelector.getModelButtonView(),
            loadingState = loadingState,
        )
    }

    /**
     * Starts GONE. Its Compose content receives both this component and the ComposeView itself.
     */
    private fun createQuickCharacterListComposeView(): ComposeView {
        return ComposeView(context).apply {
            id = View.generateViewId()
            layoutParams = LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
            ).apply {
                bottomMargin = DisplayUtils.dp2px(20)
                marginStart = DisplayUtils.dp2px(0)
                marginEnd = DisplayUtils.dp2px(0)
            }
            visibility = View.GONE
            setContent {
                QuickCharacterListContent(this@KeyboardFloatingComponent, this@apply)
            }
        }
    }

    /**
     * Shown or hidden by the showRemixDisplay state, with 24dp side and bottom margins.
     */
    private fun createRemixDisplayView(): ComposeView {
        return ComposeView(context).apply {
            id = View.generateViewId()
            layoutParams = LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
            ).apply {
                bottomMargin = DisplayUtils.dp2px(24)
                marginStart = DisplayUtils.dp2px(24)
                marginEnd = DisplayUtils.dp2px(24)
            }
            visibility = View.GONE
            setContent {
                RemixDisplayContent(this@KeyboardFloatingComponent)
            }
        }
    }

    /**
     * The content renders only when there are tags and suggestions were requested; otherwise it
     * draws nothing. Its slot height is also set to 0 in updateLayoutForHeight.
     */
    private fun createSuggestionView(): ComposeView {
        return ComposeView(context).apply {
            id = View.generateViewId()
            layoutParams = LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
            ).apply {
                // LayoutParams has no minimumHeight, so this sets the ComposeView's own minimum
                // height.
                minimumHeight = DisplayUtils.dp2px(32)
                marginStart = DisplayUtils.dp2px(12)
            }
            // Called after layoutParams are assigned so that the bottom margin applies to them.
            setMarginBottom(DisplayUtils.dp2px(14))
            setContent {
                val suggestions by viewModelRef.suggestionTagsFlow.collectAsStateWithLifecycle()
                val state by viewModelRef.state.collectAsState(viewModelRef.currentState)
                storyLog(
                    "[ComposeSug] tags size: ${suggestions.size}, showSuggestions: ${state.suggestionsRequested}",
                    "FloatingComponent"
                )
                if (suggestions.isNotEmpty() && state.suggestionsRequested) {
                    Box(modifier = Modifier.fillMaxWidth()) {
                        FloatingSugComponent(
                            suggestions,
                            Modifier,
                            true,
                            { insertRandomSuggestion() },
                            { suggestion -> onSuggestionClick(suggestion) }
                        )
                    }
                }
            }
        }
    }

    /**
     * Added directly to the FrameLayout after the vertical stack, so it is drawn over the panel.
     * Its fixed 301dp height sits at the bottom, lifted by the bottomMargin that
     * updateLayoutForHeight sets.
     */
    private fun createCharacterListView(): ComposeView {
        return ComposeView(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, DisplayUtils.dp2px(301)
            ).apply {
                gravity = Gravity.BOTTOM
                bottomMargin = 0
            }
            visibility = View.VISIBLE
            setContent {
                // Panel callbacks map to view-model intents and to the create and edit navigation
                // methods of this class.
                val characters by viewModelRef.characterItemsFlow.collectAsState()
                CharacterSelectionPanel(
                    characters,
                    { item -> viewModelRef.sendIntent(FloatingIntent.OnCharacterClick(item)) },
                    { item, position -> viewModelRef.reportCharacterShow(item, position) },
                    { openCreateCharacterPage() },
                    { item -> openEditCharacterPage(item) },
                    { viewModelRef.sendIntent(FloatingIntent.OnAtButtonClick) }
                )
            }
        }
    }

    /**
     * Holds the input box and toolbar. Its height is later set to the keyboard height by
     * updateLayoutForHeight.
     */
    private fun createContentContainer(): ConstraintLayout {
        return ConstraintLayout(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.BOTTOM
            }
            setPadding(
                DisplayUtils.dp2px(12), DisplayUtils.dp2px(12), DisplayUtils.dp2px(12), DisplayUtils.dp2px(12)
            )
            background = GradientDrawable().setupCardBackground()
            // 布局变化后重新适配工具栏
            viewTreeObserver.addOnGlobalLayoutListener {
                toolbarFitController.refresh()
            }
        }
    }

    /**
     * The box is capped at 1000 characters by a LengthFilter. The IME action is SEND, which the
     * editor action listener turns into a submit.
     */
    private fun createInputEditText(): EditText {
        return EditText(context).apply {
            id = View.generateViewId()
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            hint = "试试续写剧情，或者 @你的角色 来做主演"
            setHintTextColor(0x66FFFFFF)
            setTextColor(Color.WHITE)
            textSize = 15f
            typeface = Typeface.create("sans-serif", Typeface.NORMAL)
            setLineSpacing(9f, 1f)
            background = null
            setPadding(0, 0, 0, 0)
            gravity = Gravity.TOP
            imeOptions = EditorInfo.IME_ACTION_SEND
            setCursorDrawable(2130838644)
            filters = arrayOf(InputFilter.LengthFilter(1000))
        }
    }

    /**
     * The enabled flag is the negation of loadingState, so the button is recomposed whenever
     * loading changes.
     */
    private fun createMaterialButton(): View {
        return ComposeView(context).apply {
            id = View.generateViewId()
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT, DisplayUtils.dp2px(36)
            )
            setContent {
                FloatingInputButton(2130841661, "素材", !loadingState.value)
            }
        }
    }

    private fun createCharacterButton(): View {
        return ComposeView(context).apply {
            id = View.generateViewId()
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT, DisplayUtils.dp2px(36)
            )
            setContent {
                FloatingInputButton(2130841456, "角色", !loadingState.value)
            }
        }
    }

    private fun createCommercialTipView(): TextView {
        return TextView(context).apply {
            id = View.generateViewId()
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            textSize = 11f
            setTextColor(0x99FFFFFF.toInt())
            typeface = Typeface.create("sans-serif", Typeface.NORMAL)
            gravity = Gravity.CENTER
            includeFontPadding = false
            maxLines = 1
            visibility = View.GONE
        }
    }

    /**
     * Starts disabled. The hasInputContent and loading state enables it later.
     */
    private fun createSendButton(): ActionFloatButton {
        return ActionFloatButton(context).apply {
            id = View.generateViewId()
            layoutParams = ConstraintLayout.LayoutParams(
                DisplayUtils.dp2px(36), DisplayUtils.dp2px(36)
            )
            gravity = Gravity.CENTER
            textSize = 15f
            setLineHeight(20)
            text = FloatingState.placeholderText
            setTextColor(Color.BLACK)
            setImageResource(2130841647)
            setPadding(0, 0, 0, 0)
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            isEnabled = false // 默认为禁用状态
        }
    }

    /**
     * Tapping the container or the box asks the view model to show the input box.
     */
    private fun bindClickListeners() {
        contentContainer.setOnClickListener {
            viewModelRef.sendEvent(FloatingEvent.ShowInputBox())
        }

        inputEditText.setOnClickListener {
            viewModelRef.sendEvent(FloatingEvent.ShowInputBox())
        }

        materialButton.setOnClickListener {
            viewModelRef.sendIntent(FloatingIntent.OnMaterialButtonClick)
        }

        characterButton.setOnClickListener {
            viewModelRef.sendIntent(FloatingIntent.OnAtButtonClick)
        }

        // 商业化标签点击事件
        commercialTipView.setOnClickListener {
            viewModelRef.sendIntent(FloatingIntent.OnCommercialClick)
        }

        // Both the IME SEND action and the key-up of a hardware Enter submit. Returning true
        // consumes them; every other action falls through to default handling.
        inputEditText.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND ||
                (event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP)
            ) {
                submitInput()
                true
            } else false
        }

        // 绑定发送按钮点击事件
        sendButton.setOnClickListener {
            if (sendButton.isEnabled) {
                submitInput()
            }
        }
    }


    /**
     * Submitting needs an enabled send button and at least one of: non-blank text, selected
     * characters or media. Text of "   " with one image passes, and the prompt is sent as "".
     */
    private fun canSubmit(): Boolean {
        // 如果发送按钮被禁用，则不允许提交
        if (!sendButton.isEnabled) return false
        
        val hasText = inputEditText.text.toString().trim().isNotEmpty()
        // The cast assumes the view model's currentState is a FloatingState.
        val state = viewModelRef.currentState as FloatingState
        val hasCharacters = state.selectedCharacters.isNotEmpty()
        val hasImages = state.mediaList.isNotEmpty()

        return hasText || hasCharacters || hasImages
    }

    /**
     * Builds a bottom-aligned vertical stack of remix display, suggestion area and input
     * container, and places the character list over it. It then constrains the input box and
     * toolbar inside contentContainer.
     */
    private fun layoutViews() {
        // 简化布局结构，直接添加到当前 FrameLayout
        val linearLayout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                gravity=Gravity.BOTTOM
            }
            clipChildren = false
            clipToPadding = false
        }
        // The stack is the first child, so the character list added later draws above it.
        addView(linearLayout)

        linearLayout.addView(remixDisplayView)

        val suggestionListContainer = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
            )
            clipChildren = false
            clipToPadding = false
        }
        suggestionListContainer.addView(quickCharacterListView)
        suggestionListContainer.addView(suggestionView)

        linearLayout.addView(suggestionListContainer)

        linearLayout.addView(contentContainer)
        // The LinearLayout converted the container's FrameLayout parameters into
        // LinearLayout.LayoutParams when it was added, which is what updateLayoutForHeight casts
        // to. Width is forced back to MATCH_PARENT here.
        val containerLayoutParams = contentContainer.layoutParams
        containerLayoutParams.width = LayoutParams.MATCH_PARENT
        contentContainer.layoutParams = containerLayoutParams

        addView(characterListView)
        contentContainer.addView(inputEditText)
        contentContainer.addView(sendButton)
        contentContainer.addView(materialButton)
        contentContainer.addView(characterButton)
        contentContainer.addView(commercialTipView)

        // 输入框：位于工具栏上方
        (inputEditText.layoutParams as ConstraintLayout.LayoutParams).apply {
            width = ConstraintLayout.LayoutParams.MATCH_PARENT
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            // The box runs from the top of the container down to the toolbar anchor.
            // constrainedHeight makes it shrink and scroll instead of overlapping the toolbar when
            // the container height is fixed.
            bottomToTop = toolbarFitController.toolbarAnchorId
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            bottomMargin = DisplayUtils.dp2px(12)
            horizontalBias = 0f
            verticalBias = 0f
            constrainedHeight = true
        }
        // Keeps the box at least as tall as the 36dp toolbar buttons.
        inputEditText.minimumHeight = DisplayUtils.dp2px(36)

        // 发送按钮：带 Loading 功能的按钮
        (sendButton.layoutParams as ConstraintLayout.LayoutParams).apply {
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            horizontalBias = 1f
            verticalBias = 1f
        }
        sendButton.minimumHeight = DisplayUtils.dp2px(36)

        (commercialTipView.layoutParams as ConstraintLayout.LayoutParams).apply {
            // Starts in TOOLBAR placement, matching the initial isToolbarPlacement value.
            CommercialTipPlacementHelper.applyPlacement(
                this,
                CommercialTipPlacement.TOOLBAR,
                toolbarFitController.toolbarAnchorId,
                sendButton.id
            )
        }

        (materialButton.layoutParams as ConstraintLayout.LayoutParams).apply {
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            horizontalBias = 0f
            verticalBias = 1f
        }
        (characterButton.layoutParams as ConstraintLayout.LayoutParams).apply {
            // The character button sits 8dp after the material button along the bottom edge.
            startToEnd = materialButton.id  // 约束到 materialButton 之后
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            marginStart = DisplayUtils.dp2px(8)
            horizontalBias = 0f
            verticalBias = 1f
        }
        // The model selector attaches only after the other toolbar views are in the container.
        modelSelector.attachViews()
    }

    /**
     * 显示再次选择角色引导气泡
     */
    fun showReselectTooltip() {
        // Anchored to the character button and shown above it.
        val context = characterButton.context
        val tooltipTextView = TextView(context).apply {
            textSize = 13f
            setLineSpacing(6.5f, 1f)
            setTextColor(Color.BLACK)
            typeface = Typeface.create("PingFang SC", Typeface.NORMAL)
            text = "从这里再次选择角色"
        }

        val tooltipParams =
            BaseTooltipParams.Builder(characterButton).setBackgroundColor(Color.WHITE).setContentView(tooltipTextView)
                .setGravity(Gravity.TOP).setCancelable(true).build()

        // 延迟一帧显示，确保布局已完成
        characterButton.post {
            // The shown flag is stored only if displaying the bubble did not throw.
            runCatching {
                val tooltipInfo = com.mimenix.ui.tooltip.TooltipInfo()
                tooltipInfo.params = tooltipParams
                TooltipUtil.show(tooltipInfo)
            }.onSuccess {
                // 标记引导已显示
                ReleaseSP.reselectCharacterTipShown.setValue(true)
            }
        }
    }

    /**
     * Replaces the whole text. The watcher runs without the updatingText guard, so removed
     * material tags are reported.
     */
    private fun replaceEditText(editText: EditText, replacementText: String) {
        val editable = editText.text
        editable.replace(0, editable.length, replacementText)
    }


    /**
     * 插入一条随机建议到输入框和ViewModel
     */
    fun insertRandomSuggestion() {
        // Draws only from tags marked isRandom, reading the flow's current value once.
        val suggestions = viewModelRef.suggestionTagsFlow.value.filter { it.isRandom }

        // random() throws on an empty list, so with no random suggestions nothing is inserted.
        if (suggestions.isEmpty()) return
        val selectedSuggestion = suggestions.random(Random)
        
        // 插入到输入框
        storyLog(
            "[onRandomSuggestionClick] insert Random tag to prompt: ${selectedSuggestion.suggestion.defaultPrompt}",
            "FloatingComponent"
        )
        val prompt = selectedSuggestion.suggestion.defaultPrompt ?: ""
        if (prompt.isNotEmpty()) {
            replaceEditText(inputEditText, prompt.orEmpty())
        }
        
        // Notifies the view model with the random flag true, even when the prompt was empty and
        // the text was left unchanged.
        viewModelRef.handleSuggestionClick(FloatingIntent.OnSuggestionClick(selectedSuggestion.suggestion, true))
    }
    /**
     * The input container's height is set to keyboardHeight.
     */
    fun updateLayoutForHeight(containerHeight: Int, keyboardHeight: Int) {
        contentContainer.layoutParams =
            (contentContainer.layoutParams as LinearLayout.LayoutParams).apply {
                height = keyboardHeight
            }

        val state = viewModelRef.currentState as FloatingState
        val suggestionTagItems = viewModelRef.suggestionTagsFlow.value
        // Suggestions count as visible only when requested and the tag list is non-empty, the same
        // rule the suggestion Compose content uses.
        val isSuggestionVisible  = state.suggestionsRequested && suggestionTagItems.isNotEmpty()

        // 更新角色列表 View 的布局参数
        val characterLayoutParams = characterListView.layoutParams as? LayoutParams
        characterLayoutParams?.let { lp ->
            val heightViewSpaceProduct = DisplayUtils.dp2px(12)
            val heightViewHeight = if(isSuggestionVisible){
                 DisplayUtils.dp2px(32)
            }else{
                DisplayUtils.dp2px(0)
            }


            // The character list is lifted above the keyboard, plus the suggestion strip when
            // visible, plus 12dp. At a density of 3 with a 300px keyboard and visible suggestions,
            // the margin is 300 + 96 + 36 = 432px; without suggestions it is 336px.
            if(isSuggestionVisible){
                lp.bottomMargin = heightViewHeight + keyboardHeight + heightViewSpaceProduct
            }else{
                lp.bottomMargin = keyboardHeight + heightViewSpaceProduct
            }
            characterListView.layoutParams = lp
        }

        // 更新模型选择器（使用键盘高度作为参数）
        modelSelector.updateLayoutForHeight(keyboardHeight, isSuggestionVisible)

        // 更新推荐列表 View 的高度
        val suggestionLayoutParams = suggestionView.layoutParams as LinearLayout.LayoutParams
        // The suggestion slot collapses to 0 when hidden and wraps its content when shown.
        suggestionLayoutParams.height = if(isSuggestionVisible){
            ViewGroup.LayoutParams.WRAP_CONTENT
        }else{
            0
        }
        suggestionView.layoutParams = suggestionLayoutParams

        // 请求重新布局以应用高度变化
        contentContainer.requestLayout()
    }



    /**
     * 打开编辑角色页面
     */
    fun openEditCharacterPage(characterItem: CharacterItem) {
        // The returned character updates every chip with the same id; a null result changes
        // nothing.
        navigatorRef?.navigateToCharacterEdit(characterItem) { result ->
            result?.let {
                refreshCharacterSpans(it.toCharacterItem())
            }
        }
    }

    /**
     * 构建角色标识的键
     * 优先使用ID，如果ID为null则使用name+avatarUrl组合
     */
    private fun buildCharacterKey(characterItem: CharacterItem): String {
        // An id of 42 gives "42". With no id, name "Ann" and no avatar, the key is "Ann_", so
        // characters without ids are kept apart by name and avatar.
        return characterItem.id?.toString() ?: "${characterItem.name ?: ""}_${characterItem.avatarUrl ?: ""}"
    }

    /**
     * 更新商业化提示的位置
     */
    private fun updateCommercialTipPlacement(isSelectable: Boolean) {
        // A true argument selects TOOLBAR placement and false selects OVERLAY. Constraints are
        // reapplied only when the placement actually changes.
        val willUseToolbar = isSelectable
        if (isToolbarPlacement == willUseToolbar) return

        isToolbarPlacement = willUseToolbar

        val targetPlacement = if (willUseToolbar) CommercialTipPlacement.TOOLBAR else CommercialTipPlacement.OVERLAY

        val layoutParams = commercialTipView.layoutParams as ConstraintLayout.LayoutParams
        CommercialTipPlacementHelper.applyPlacement(
            layoutParams,
            targetPlacement,
            toolbarFitController.toolbarAnchorId,
            sendButton.id
        )

        // Assigning the parameters again requests a layout so the new constraints take effect.
        commercialTipView.layoutParams = layoutParams
    }
}
