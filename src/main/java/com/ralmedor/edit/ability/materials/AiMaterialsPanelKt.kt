/*
 * Builds the Compose bottom panel for generating AI materials. The panel holds a title bar, a
 * read-only prompt box with attachment markers and a submit button, a points-cost line, a single
 * history tab and a horizontal list of past items. MaterialsPanelUI reads the materials, the
 * selected id, asset info and the points fields from MaterialsViewModel as separate states. It
 * finds the selected item and passes that item's prompt and attachments down to AiEditor. Tapping
 * a history card passes the item to viewModel.selectMaterial, and the effects keyed on
 * selectedMaterialId then replace the shown prompt. The child composables keep no remembered
 * Compose state and report clicks only through the lambdas passed in.
 */
package com.ralmedor.edit.ability.materials

import android.graphics.Color
import android.view.Gravity
import android.widget.EditText
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.businessapi.BusinessApi
import com.bytedance.dreamina.ui.mvi.collectAsState
import com.bytedance.dreamina.ui.theme.DreaminaTheme
import com.ralmedor.edit.ability.materials.icon.AiGenerateSubmitIcon
import com.ralmedor.edit.ability.materials.model.AIMaterialItem
import com.ralmedor.edit.ability.materials.promptinput.inputbox.Attachment
import com.ralmedor.edit.ability.materials.ui.AIMaterialCard
import com.ralmedor.edit.ability.materials.ui.LazyHorizontalLoadMoreContent
import com.ralmedor.edit.ability.materials.util.PromptSpanUtils
import com.ralmedor.edit.ability.materials.util.truncate
import com.ralmedor.edit.ability.materials.viewmodel.MaterialsState
import com.ralmedor.edit.ability.materials.viewmodel.MaterialsViewModel
import com.ralmedor.edit.ability.materials.viewmodel.MaterialsViewModelActions
import com.ralmedor.edit.ui.EditGlobalUI
import com.ralmedor.edit.ui.padBottom
import com.ralmedor.edit.ui.interceptAllGestures
import com.mimenix.compose.icon.IconPack
import com.mimenix.core.ext.isNotNullOrEmpty
import com.mimenix.core.utils.SizeUtil
import com.mimenix.ui.util.setOnClickListenerNoDebounce
import org.koin.androidx.compose.koinViewModel

/**
 * Draws a 48dp header with the panel title centered across the full width and a 36dp close button
 * at the start edge that calls onClose.
 */
@Composable
fun AiPanelTitleBar(onClose: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(ComposeColor(0xFF1C1C1C))
            .height(48.dp),
        contentAlignment = Alignment.Center
    ) {
        // The two empty Rows with weight 1f on either side share the leftover width equally, so
        // the title stays centered. The 46dp horizontal padding keeps the title clear of the close
        // button, which ends at 8 + 36 = 44dp from the start.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .padding(horizontal = 46.dp)
                .align(Alignment.Center),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(modifier = Modifier.weight(1f)) {}
            Text(
                "AI 生成素材",
                modifier = Modifier.padding(horizontal = 4.5.dp),
                color = ComposeColor.White,
                fontSize = 14.sp,
                style = MaterialTheme.typography.titleMedium
            )
            Row(modifier = Modifier.weight(1f)) {}
        }
        // The close button sits in its own Row aligned CenterStart inside the Box. It is drawn
        // over the title row instead of taking width from it, so it does not shift the centered
        // title.
        Row(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(start = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(onClick = { onClose() }, modifier = Modifier.size(36.dp)) {
                Icon(imageVector = IconPack.Close, contentDescription = null)
            }
        }
    }
}

/**
 * Renders a single tab labelled for history. Clicking it always reports AIMaterialTAB.HISTORY. The
 * label is full white when HISTORY is the selected tab and white at 0.5 alpha otherwise.
 */
@Composable
fun AiTabLayout(
    selectedTab: AIMaterialTAB,
    onTabSelected: (AIMaterialTAB) -> Unit
) {
    Row(modifier = Modifier.height(48.dp).fillMaxWidth()) {
        Spacer(Modifier.width(8.dp))
        // The Box fills the full row height so the underline aligned BottomCenter lands on the
        // 48dp bottom edge of the tab.
        Box(
            modifier = Modifier
                .clickable { onTabSelected(AIMaterialTAB.HISTORY) }
                .fillMaxHeight(),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                "历史记录",
                modifier = Modifier.align(Alignment.Center).padding(horizontal = 12.dp),
                color = if (selectedTab == AIMaterialTAB.HISTORY) ComposeColor.White else ComposeColor.White.copy(alpha = 0.5f),
                fontSize = 14.sp
            )
            // The 30dp by 2dp underline in the primary color is emitted only while HISTORY is
            // selected, so no space is reserved for it otherwise.
            if (selectedTab == AIMaterialTAB.HISTORY) Box(
                modifier = Modifier
                    .width(30.dp)
                    .height(2.dp)
                    .background(EditGlobalUI.primaryColor)
                    .align(Alignment.BottomCenter)
            )
        }
    }
}

/**
 * Top-level panel composable. It derives the selected item from view-model state, keeps the prompt
 * and attachments in local Compose state, starts the points initialization, and lays out the
 * title, editor, cost line, tab and history list from top to bottom.
 */
@Composable
fun MaterialsPanelUI(
    onClose: () -> Unit = {},
    viewModel: MaterialsViewModel = koinViewModel()
) {

    // Each state field is read on its own through the view model's collectAsState selector, and
    // each result is used as a separate delegated value.
    val materials by viewModel.collectAsState(MaterialsState::materials)
    val selectedMaterialId by viewModel.collectAsState(MaterialsState::selectedMaterialId)
    val assetInfoMap by viewModel.collectAsState(MaterialsState::assetInfoMap)

    // The lookup is keyed on both the id and the list, so it reruns when either changes. It yields
    // null when nothing matches the id.
    val selected = remember(
        selectedMaterialId,
        materials
    ) { materials.firstOrNull { it.id == selectedMaterialId } }
    // Attachments start empty on first composition and are filled in by the effect below.
    var attachments: List<Attachment> by remember { mutableStateOf<List<Attachment>>(emptyList()) }
    // Relaunches whenever the selected item's extraInfo or the asset map changes, and rebuilds the
    // attachment list from both. With no selection, getAttachments receives a null extraInfo.
    LaunchedEffect(selected?.extraInfo, assetInfoMap) {
        attachments = PromptSpanUtils.getAttachments(selected?.extraInfo, assetInfoMap)
    }

    // The remember has no keys, so this initial value is built only once, from whatever item is
    // selected at first composition. The whole prompt is selected and then passed through truncate
    // with a limit of 1000. Later prompt changes arrive only through the effects.
    var promptState by remember {
        val prompt = selected?.prompt ?: ""
        mutableStateOf(
            truncate(
                TextFieldValue(prompt, selection = TextRange(0, prompt.length)),
                1000
            )
        )
    }

    // Keyed on the selected id and its prompt. It replaces the text only when it differs from the
    // current text, and it puts the caret at the end. For example, a new prompt "cat" gives
    // TextRange(3).
    LaunchedEffect(
        selected?.id,
        selected?.prompt
    ) {
        val newPrompt = selected?.prompt ?: ""
        if (promptState.text != newPrompt) promptState =
            promptState.copy(text = newPrompt, selection = TextRange(newPrompt.length))
    }

    // 监听积分相关状态
    val currentPoints by viewModel.collectAsState(MaterialsState::currentPoints)
    val expectedCost by viewModel.collectAsState(MaterialsState::expectedCost)
    val isVip by viewModel.collectAsState(MaterialsState::isVip)
    val isPointsInitialized by viewModel.collectAsState(MaterialsState::isPointsInitialized)
    val isShowPointCost by viewModel.collectAsState(MaterialsState::isShowPointCost)

    // The BusinessApi instance is looked up through Broker once and remembered, so recomposition
    // does not repeat the lookup.
    val businessApi by remember {
        mutableStateOf(Broker.get().with(BusinessApi::class.java).first() as BusinessApi)
    }
    val context = LocalContext.current
    val owner = LocalLifecycleOwner.current
    EditGlobalUI.Bind()

    rememberCoroutineScope()

    // Keyed on the lifecycle owner, so points initialization runs again if a different owner
    // instance is provided.
    LaunchedEffect(key1 = owner) {
        viewModel.initializePoints(owner)
    }

    LaunchedEffect(key1 = Unit) {
        viewModel.events.collect { }
    }


    // Keyed on Unit, so this runs once when the panel enters composition and is not relaunched on
    // recomposition.
    LaunchedEffect(key1 = Unit) {
        MaterialsViewModelActions.initializePoints(viewModel)
    }

    DreaminaTheme {
        // The clip is applied before the background, so the background is painted inside the 24dp
        // rounded top corners.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .interceptAllGestures()
                .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
                .background(ComposeColor(0xFF1C1C1C))
                .padBottom()
        ) {
            Column(modifier = Modifier.fillMaxWidth()) {
                Spacer(Modifier.height(4.dp))
                AiPanelTitleBar(onClose = onClose)

                AiEditor(
                    inputText = promptState,
                    allAttachments = attachments,
                    onSubmitClick = {},
                    onInputBoxClick = {}
                )

                Spacer(Modifier.height(8.dp))

                // The cost line appears only after the points state reports that it is initialized
                // and the view model allows the cost to be shown. Until then the tab row moves up
                // into that space.
                if (isPointsInitialized && isShowPointCost) {
                    PointsStatusDisplay(
                        currentPoints = currentPoints,
                        expectedCost = expectedCost,
                        isVip = isVip,
                        onSubscribeClick = {},
                        onRechargeClick = {}
                    )
                }

                // The tab is fixed to HISTORY here, so the underline and the history list are
                // always shown.
                AiTabLayout(
                    selectedTab = AIMaterialTAB.HISTORY,
                    onTabSelected = {}
                )

                // A 0.5dp divider in white at 0.16 alpha separates the header area from the list.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(0.5.dp)
                        .background(ComposeColor.White.copy(alpha = 0.16f))
                )
            }

            // The list is placed outside the inner Column, below the divider. The highlighted card
            // follows selectedMaterialId from state, not the tap itself.
            AiMaterialHistoryList(
                selectedTab = AIMaterialTAB.HISTORY,
                selectedId = selectedMaterialId,
                materials = materials,
                onItemSelected = { viewModel.selectMaterial(it) }
            )
        }
    }



    // The id is copied into a local value that keys the effect below.
    val selectedId = selectedMaterialId
    // Relaunches only when the selected id changes. It resets the prompt to the newly selected
    // item's prompt with the caret at the end. This path does not call truncate. A change to
    // materials alone does not relaunch it, and prompt edits on the same id are handled by the
    // effect keyed on id and prompt above.
    LaunchedEffect(selectedId) {
        val item = materials.firstOrNull { it.id == selectedMaterialId }
        val prompt = item?.prompt ?: ""
        promptState = TextFieldValue(prompt, selection = TextRange(prompt.length))
    }
}

/**
 * Emits nothing unless the HISTORY tab is passed in. Otherwise it shows a 16dp gap and a
 * horizontal list of cards built from materials.
 */
@Composable
fun AiMaterialHistoryList(
    selectedTab: AIMaterialTAB,
    selectedId: String?,
    materials: List<AIMaterialItem>,
    onItemSelected: (AIMaterialItem) -> Unit
) {
    if (selectedTab == AIMaterialTAB.HISTORY) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Spacer(Modifier.height(16.dp))
            LazyHorizontalLoadMoreContent(
                materials = materials,
                loadMoreContent = {},
                itemContent = { index ->
                    val item = materials[index]
                    AIMaterialCard(
                        item = item,
                        selected = selectedId == item.id,
                        onClick = { onItemSelected(item) },
                        modifier = Modifier
                    )
                }
            )
        }
    }
}


/**
 * Shows the prompt in a platform EditText through AndroidView, so the spans built by
 * PromptSpanUtils can mark the attachments. The text cannot be edited here, and taps are reported
 * through onInputBoxClick.
 */
@Composable
fun AiEditor(
    inputText: TextFieldValue,
    allAttachments: List<Attachment>,
    onSubmitClick: () -> Unit,
    onInputBoxClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .background(ComposeColor.White.copy(alpha = 0.1f), RoundedCornerShape(12.dp))
                .size(width = 80.dp, height = 100.dp)
                .weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            // EditText 显示带附件标记的提示词
            AndroidView(
                factory = { ctx ->
                    EditText(ctx).apply {
                        background = null
                        setTextColor(Color.WHITE)
                        textSize = 14f
                        setPadding(
                            SizeUtil.dpToPx(12f), SizeUtil.dpToPx(8f),
                            SizeUtil.dpToPx(12f), SizeUtil.dpToPx(8f)
                        )
                        gravity = Gravity.TOP
                        minLines = 3
                        maxLines = 4
                        isFocusable = false
                        setSingleLine(false)
                        setHorizontallyScrolling(false)
                        setText(PromptSpanUtils.buildAttachmentSpans(this, inputText.text, allAttachments))
                        setOnClickListenerNoDebounce { onInputBoxClick() }
                    }
                },
                update = { editText ->
                    val spannedText = PromptSpanUtils.buildAttachmentSpans(editText, inputText.text, allAttachments)
                    if (editText.text.toString() != inputText.text) {
                        editText.setText(spannedText)
                    }
                },
                modifier = Modifier.fillMaxWidth()
            )

            // 显示占位符
            if (inputText.text.isEmpty()) {
                Text(
                    text = "描述你想生成的画面",
                    color = ComposeColor.White.copy(alpha = 0.6f),
                    fontSize = 14.sp,
                    modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp)
                )
            }
        }

        Spacer(Modifier.width(8.dp))

        // 提交按钮
        IconButton(
            onClick = { if (inputText.text.isNotNullOrEmpty()) onSubmitClick() },
            modifier = Modifier.size(40.dp),
            enabled = true,
            colors = IconButtonDefaults.iconButtonColors(
                containerColor = if (inputText.text.isNotEmpty()) {
                    ComposeColor.White
                } else {
                    ComposeColor(0x1AE5ECFF)
                },
                contentColor = if (inputText.text.isNotEmpty()) {
                    ComposeColor.White
                } else {
                    ComposeColor(0x1AE5ECFF)
                }
            ),
            shape = CircleShape
        ) {
            // The icon tint is black when there is text and white when the prompt is empty.
            Icon(
                imageVector = IconPack.AiGenerateSubmitIcon,
                contentDescription = "生成素材",
                modifier = Modifier.size(20.dp),
                tint = if (inputText.text.isNotEmpty()) {
                    ComposeColor.Black
                } else {
                    ComposeColor.White
                }
            )
        }
    }
}


/**
 * Shows one 11sp status line about the point cost. When the balance covers the cost, the line
 * shows the cost and the balance. Otherwise it shows the cost, says the balance is insufficient
 * and adds a purple action link. For example, currentPoints 30 and expectedCost 50 take the
 * shortfall branch, while 50 and 50 count as enough.
 */
@Composable
fun PointsStatusDisplay(
    currentPoints: Long,
    expectedCost: Long,
    isVip: Boolean,
    onSubscribeClick: () -> Unit,
    onRechargeClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The row is 20dp high in total, and that height includes its 4dp bottom padding.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(20.dp)
            .padding(start = 20.dp, end = 16.dp, bottom = 4.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        //提示信息
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = if (currentPoints >= expectedCost) {
                    "根据素材时长，本次需消耗${expectedCost}积分，余额${currentPoints}"
                } else {
                    "根据素材时长，本次需消耗${expectedCost}积分，余额不足。"
                },
                color = ComposeColor.White.copy(alpha = 0.4f),
                fontSize = 11.sp,
                style = MaterialTheme.typography.bodySmall,
            )

            if (currentPoints < expectedCost) {
                // Destructuring the pair picks the label and its callback together. A VIP user
                // gets the recharge link wired to onRechargeClick, and a non-VIP user gets the
                // subscribe link wired to onSubscribeClick.
                val (label, onClick) = if (isVip) {
                    "去充值" to onRechargeClick
                } else {
                    "开通会员" to onSubscribeClick
                }
                Text(
                    text = label,
                    color = ComposeColor(0xFF8C66FF),
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Light,
                    style = MaterialTheme.typography.bodySmall,
                    modifier = Modifier.clickable { onClick() }
                )
            }
        }
    }
}
