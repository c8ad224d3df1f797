/*
 * Shows a bottom-sheet dialog whose content is drawn by Compose: a drag handle, a titled character
 * count, an optional create-character entry and a scrolling list of characters. The list lives in
 * one Compose state, so each call to setCharacters redraws the header count and the rows.
 * newInstance seeds that list and the callbacks. A tap on an avatar or name goes to onApplyClick,
 * while the row's action button reports an event and opens the profile launcher. The launcher's
 * result comes back through handleProfileResult, which rewrites the list and may broadcast a
 * deletion that the open panel's collector then filters out.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.widget

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.report.pippit.CreateCharacterGuideReporter
import com.bytedance.dreamina.storyimpl.R
import com.bytedance.dreamina.storyimpl.creation.CreateCharacterSelectionActivity
import com.bytedance.dreamina.storyimpl.recorder.repo.RealPersonCharacterDataFetchService
import com.bytedance.dreamina.storyimpl.shortdrama.report.ShortDramaTrackingHelper
import com.bytedance.dreamina.storyimpl.util.RemixCharacterDeleteNotifier
import com.bytedance.dreamina.storyimpl.widget.input.CharacterItem
import com.bytedance.dreamina.storyimpl.widget.input.mvi.CharacterCreateEntrySource
import com.bytedance.dreamina.storyimpl.widget.input.roundedBorder
import com.bytedance.dreamina.ui.compose.fresco.FrescoDraweeViewImage
import com.bytedance.dreamina.ui.fragment.CompatBottomSheetDialogFragment
import com.bytedance.dreamina.ui.theme.DreaminaTheme
import com.bytedance.dreamina.ui.utils.throttledClickable
import com.bytedance.pippit.profileapi.model.ProfileCharacterDetailResult
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.mimenix.report.ReportManagerWrapper
import kotlinx.coroutines.launch

class RoleDetailBottomPanel : CompatBottomSheetDialogFragment() {

    /**
     * Held as Compose state rather than a plain field, so any composable that read getCharacters()
     * recomposes when the list is replaced.
     */
    private val characterState = mutableStateOf<List<CharacterItem>>(emptyList())

    fun getCharacters(): List<CharacterItem> = characterState.value

    fun setCharacters(list: List<CharacterItem>) {
        characterState.value = list
    }

    /**
     * Must be assigned before any row is tapped, or reading it throws; newInstance sets it.
     */
    lateinit var onApplyClick: (CharacterItem) -> Unit

    /**
     * Cleared after its first call in onDismiss, so it runs at most once per assignment.
     */
    var onPanelDismiss: (() -> Unit)? = null

    /**
     * Flipped to true on the first onDismiss and never reset.
     */
    var dismissed = false

    /**
     * Set by newInstance; defaults to "remix" otherwise.
     */
    var reportEditType = "remix"

    /**
     * Resolved once when the fragment object is built; the cast fails at construction if the
     * returned object is not an IAccountService.
     */
    private val accountService: IAccountService =
        Broker.b.a().a(IAccountService::class.java).e() as IAccountService

    /**
     * Captured once at construction, so a later account switch is not reflected in reports or in
     * the ownership check in RoleItem.
     */
    val userId = accountService.userId.toString()

    /**
     * Built as a field initializer with a supplier for the current userId and a callback that
     * routes every profile result into handleProfileResult.
     */
    val profileDetailLauncher = RoleDetailProfileLauncher(
        this,
        { userId },
        { result, id -> handleProfileResult(result, id) }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is a ComposeView, so the whole panel UI is the Compose tree below and there is
        // no XML layout.
        return ComposeView(requireContext()).apply {
            setContent {
                DreaminaTheme() {
                    RoleDetailContent(
                        onDismiss = {
                            dismissAllowingStateLoss()
                        },
                        onApply = { item ->
                            onApplyClick(item)
                        },
                        onCharacterAction = { item, index ->
                            reportCharacterActionFromRoleList("edit", item, index)
                            profileDetailLauncher.launch(
                                characterId = item.id,
                                targetUserId = item.creatorUid,
                                nickname = item.name.orEmpty(),
                                creatorProfileIconUri = item.avatarUrl
                            )
                        }
                    )
                }
            }
        }
    }

    @Composable
    fun RoleDetailContent(
        onDismiss: () -> Unit,
        onApply: (CharacterItem) -> Unit,
        onCharacterAction: (CharacterItem, Int) -> Unit
    ) {
        val configuration = LocalConfiguration.current
        val statusBarHeight = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
        // Leaves room for the status bar plus 88dp, floored at 160dp; e.g. an 800dp screen with a
        // 24dp status bar gives 688dp, while a 200dp screen gives 88dp, which is raised to 160dp.
        val maxHeight = (configuration.screenHeightDp.dp - statusBarHeight - 48.dp - 40.dp).coerceAtLeast(160.dp)
        val scope = rememberCoroutineScope()

        // Vertical offset of the whole panel in pixels while dragging; 0 means resting position.
        val dragOffset = remember { Animatable(0f) }

        val density = LocalDensity.current
        // Dismiss threshold in pixels; at density 3 this is 360px.
        val dragHeightPx = with(density) { 120.dp.toPx() }

        val hasRealPersonState by RealPersonCharacterDataFetchService.hasRealPersonCharacterState.collectAsState()
        // The entry appears only when the state is exactly false and the user is logged in; a true
        // value hides it.
        val shouldShowCreateEntry = hasRealPersonState == false && accountService.isLoggedIn

        // Collects deletions for as long as this content stays composed, so deletions broadcast by
        // any sender, including handleProfileResult here, drop the row; filtering an id already
        // gone leaves the list unchanged.
        LaunchedEffect(Unit) {
            RemixCharacterDeleteNotifier.deleteFlow.collect { deletedId ->
                setCharacters(getCharacters().filterNot { it.id == deletedId })
            }
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = maxHeight)
                .graphicsLayer { translationY = dragOffset.value }
                .background(Color.Transparent, RoundedCornerShape(topStart = 36.dp, topEnd = 36.dp))
                .navigationBarsPadding()
        ) {

            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                RoleDetailDragHandle(
                    onDragChange = { drag ->
                        scope.launch {
                            // Drag amounts are added cumulatively and clamped at zero, so an
                            // upward drag can return the panel to rest but never lift it above it.
                            dragOffset.snapTo((dragOffset.value + drag).coerceAtLeast(0f))
                        }
                    },
                    onDragEnd = {
                        scope.launch {
                            // At release, an offset under the threshold springs back to 0,
                            // otherwise the dialog closes; with a 360px threshold a 300px drag
                            // returns and a 400px drag dismisses.
                            if (dragOffset.value < dragHeightPx) dragOffset.animateTo(0f)
                            else onDismiss()
                        }
                    }
                )

                Text(
                    text = "出演角色 (${getCharacters().size})",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 10.dp, bottom = 6.dp),
                    color = Color(0xFF000000).copy(alpha = 0.9f),
                    fontWeight = FontWeight.Bold,
                    fontSize = 15.sp
                )
            }

            if (shouldShowCreateEntry) {
                // Keyed on Unit inside the if, so "show" is reported each time the entry enters
                // composition, not on every recomposition.
                LaunchedEffect(Unit) {
                    reportGuideAction("show")
                }
                CreateMyRealCharacter(
                    onClick = {
                        reportGuideAction("go_create")
                        val activity = activity ?: return@CreateMyRealCharacter
                        val intent = CreateCharacterSelectionActivity.createIntent(
                            activity,
                            CharacterCreateEntrySource.REMIX_DETAIL_GUIDE_CLICK
                        )
                        startActivity(intent)
                        dismissAllowingStateLoss()
                    },
                )
            }

            // 列表部分使用 weight 占用剩余空间
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f, fill = false),
                contentPadding = PaddingValues(top = 10.dp, bottom = 16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // No keys are given, so rows are tracked by position; index is the row's current
                // position in the list.
                itemsIndexed(getCharacters()) { index, item ->
                    RoleItem(item, index, onApply, onCharacterAction)
                }
            }
        }
    }

    /**
     * Lays out an icon, a two-line caption and a button; only the button at the trailing end is
     * clickable.
     */
    @Composable
    fun CreateMyRealCharacter(
        onClick: () -> Unit = {},
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {

                Box(
                    modifier = Modifier
                        .size(56.dp)
                        .clip(CircleShape)
                        .background(Brush.linearGradient(listOf(Color(0xFFDFD5FF), Color(0xFFF6F5FF))))
                        .roundedBorder(0.88.dp, Color(0xFF8863F7).copy(alpha = 0.5f), 100.dp),
                    contentAlignment = Alignment.Center,
                ) {

                    Icon(
                        painter = painterResource(R.drawable.ic_create_real_person_big),
                        contentDescription = "创建新角色",
                        modifier = Modifier.size(31.5.dp),
                        tint = Color.White,
                    )
                }


                // Weight without fill lets the caption shrink when space is tight instead of
                // pushing the button out of the row.
                Column(
                    modifier = Modifier.weight(1f, fill = false),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = "创建新角色",
                        color = Color(0xFF000000).copy(alpha = 0.9f),
                        fontSize = 14.sp,
                        lineHeight = 14.sp * 1.3f,
                        maxLines = 1,
                    )
                    Spacer(modifier = Modifier.height(2.dp))
                    Text(
                        text = "自定义专属角色，亲身出演 AI 剧情",
                        color = Color(0xFF000000).copy(alpha = 0.4f),
                        fontSize = 11.sp,
                        lineHeight = 11.sp * 1.4f,
                        maxLines = 1
                    )
                }
            }

            Box(
                modifier = Modifier
                    .height(32.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(Color(0xFF1C2B2B).copy(alpha = 0.05f))
                    .throttledClickable(onClick = onClick)
                    .padding(horizontal = 12.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    "去创建",
                    color = Color(0xFF000000).copy(alpha = 0.9f),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 13.sp * 1.3f,
                    maxLines = 1,
                )
            }
        }

    }

    /**
     * The pointer input is keyed on Unit, so the gesture detector keeps the callbacks from its
     * first composition; positive drag amounts mean downward movement.
     */
    @Composable
    fun RoleDetailDragHandle(
        onDragChange: (Float) -> Unit,
        onDragEnd: () -> Unit
    ) {
        Box(
            Modifier
                .fillMaxWidth()
                .height(21.dp)
                .pointerInput(Unit) {
                    detectVerticalDragGestures(
                        onDragEnd = onDragEnd,
                        onVerticalDrag = { _, dragAmount -> onDragChange(dragAmount) }
                    )
                },
            contentAlignment = Alignment.Center
        ) {
            Box(
                modifier = Modifier
                    .width(36.dp)
                    .height(5.dp)
                    .background(
                        Color(0x1A000000),
                        RoundedCornerShape(20.dp)
                    )
            )
        }
    }

    @Composable
    fun RoleItem(
        item: CharacterItem,
        index: Int,
        onApply: (CharacterItem) -> Unit,
        onAction: (CharacterItem, Int) -> Unit
    ) {
        // Keyed on item.id, so "show" is reported when the row enters composition and again when a
        // list change puts a different character at this position.
        LaunchedEffect(item.id) {
            reportCharacterActionFromRoleList("show", item, index)
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Tapping the avatar applies the character, the same as tapping the name.
            FrescoDraweeViewImage(
                url = item.avatarUrl.orEmpty(),
                modifier = Modifier
                    .size(56.dp)
                    .clip(CircleShape)
                    .throttledClickable(onClick = { onApply(item) })
                    .drawWithContent { drawContent() }
            )
            Spacer(modifier = Modifier.width(12.dp))
            Box(Modifier.weight(1f), contentAlignment = Alignment.CenterStart) {
                Text(
                    text = item.name.orEmpty(),
                    modifier = Modifier.throttledClickable(onClick = { onApply(item) }),
                    color = Color(0xFF000000).copy(alpha = 0.9f),
                    fontSize = 15.sp
                )
            }
            val isPublic = item.isPublic
            // The action works for public characters and for characters whose creator matches the
            // captured userId; otherwise taps are ignored and the label is dimmed to 0.2 alpha.
            val actionEnabled = isPublic || item.creatorUid == userId
            Box(
                Modifier
                    .height(32.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(Color(0xFF1C2B2B).copy(alpha = 0.05f))
                    .throttledClickable(onClick = {
                        if (actionEnabled) {
                            onAction(item, index)
                        }
                    })
                    .padding(horizontal = 12.dp, vertical = 6.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    "请 TA 出演",
                    color = if (actionEnabled) Color(0xFF000000).copy(alpha = 0.9f) else Color(0xFF000000).copy(alpha = 0.2f),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }

    fun reportRealCharAct() {
        ShortDramaTrackingHelper.trackEvent("real_char_act", "default")
    }

    fun reportGuideAction(actionType: String) {
        // Both remaining arguments are fixed to "remix" regardless of reportEditType.
        CreateCharacterGuideReporter(
            actionType,
            "remix",
            "remix",
        ).report()
    }

    fun reportCharacterActionFromRoleList(action: String, item: CharacterItem?, index: Int) {
        // A null item reports an empty character id.
        val characterId = item?.id?.toString().orEmpty()
        // createType is 1 only when the item's createType is 2; any other value, or a null item,
        // reports 0.
        val createType = if (item != null && item.createType == 2) 1 else 0
        ReportManagerWrapper.onEvent("character_action") {
            put("action", action)
            put("user_id", userId)
            put("character_id", characterId)
            put("create_type", createType)
            put("index", index)
            put("edit_type", "remix_detail_click")
        }
    }

    fun handleProfileResult(result: ProfileCharacterDetailResult, id: Long) {
        // The list is replaced with the result of applyProfileResult for this character id.
        val updated = applyProfileResult(getCharacters(), result, id)
        setCharacters(updated)
        // Broadcasts only when the result is a deletion whose string id matches the launched id,
        // so other screens and this panel's own collector drop the character.
        if (result is ProfileCharacterDetailResult.Deleted && result.characterId == id.toString()) {
            RemixCharacterDeleteNotifier.notifyDeleted(id)
        }
    }

    override fun onStart() {
        super.onStart()
        (dialog?.window?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet))?.run {
            // Clearing the container background lets the transparent, top-rounded Compose panel
            // show through.
            background = null
            BottomSheetBehavior.from(this).apply {
                // Opens fully expanded and, with collapsing skipped, a hide goes straight away
                // without stopping at a collapsed height.
                skipCollapsed = true
                isHideable = true
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Invoked before being cleared, so a second onDismiss does not call it again.
        onPanelDismiss?.invoke()
        onPanelDismiss = null
        if (!dismissed) {
            dismissed = true
        }
    }

    companion object {

        fun newInstance(
            characters: List<CharacterItem>,
            reportEditType: String,
            onPanelDismiss: () -> Unit,
            onApplyClick: (CharacterItem) -> Unit
        ) =
            RoleDetailBottomPanel().apply {
                // Characters flagged as deleted are dropped before the panel ever shows them.
                setCharacters(characters.filterNot { it.isDeleted })
                this.reportEditType = reportEditType
                this.onPanelDismiss = onPanelDismiss
                this.onApplyClick = onApplyClick
            }
    }
}
