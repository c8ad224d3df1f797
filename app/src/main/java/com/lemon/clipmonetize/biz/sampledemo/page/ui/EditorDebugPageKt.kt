/*
 * Renders a debug screen that lists local drafts and imports a draft by render task ID, driven by
 * EditorDebugViewModel. EditorDebugPage tells the host delegate its state, reads the debug-view
 * flag from the platform props and wraps EditorTestTool in RalmeDorTheme. EditorTestTool creates
 * the view model, sends InitDrafts once, turns the view model's events into delegate calls and
 * draws one DraftItem per entry in the state's drafts list. User actions go back to the view model
 * as EditorDebugIntent values. Services come straight from the Koin root scope, which is why the
 * internal-API opt-in is needed.
 */
@file:OptIn(KoinInternalApi::class)

package com.lemon.clipmonetize.biz.sampledemo.page.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

import com.lemon.clipmonetize.biz.commerce_page.base.ui.ui.base.Base64Image
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.api.ICommercePageDelegate
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.api.ICommercePageService
import com.lemon.clipmonetize.biz.sampledemo.model.LocalDraftEntity
import com.lemon.clipmonetize.biz.sampledemo.page.api.ISampleDemoService
import com.lemon.clipmonetize.biz.sampledemo.page.theme.RalmeDorTheme
import com.lemon.clipmonetize.biz.sampledemo.page.viewmodel.EditorDebugEvent
import com.lemon.clipmonetize.biz.sampledemo.page.viewmodel.EditorDebugIntent
import com.lemon.clipmonetize.biz.sampledemo.page.viewmodel.EditorDebugViewModel
import com.lemon.clipmonetize.infra.di.GlobalDIContainer
import com.lemon.lv.clipmonetize.platform.showToast
import org.koin.core.annotation.KoinInternalApi

/**
 * Entry composable for the page. It does no layout of its own: it reports state to the delegate,
 * picks the theme's debug flag and hands the delegate on to EditorTestTool.
 */
@Composable
fun EditorDebugPage(
    delegate: ICommercePageDelegate,
    queryItem: Map<String, Any?>,
    extraData: Map<String, Any?>
) {
    // Keyed on Unit, so onStateChanged(true, false) runs once when the page enters composition,
    // not on every recomposition.
    LaunchedEffect(Unit) {
        delegate.onStateChanged(true, false)
    }

    // Resolves ICommercePageService from the root scope with no qualifier and no parameters.
    // getPlatform() can return null, so everything read from it below is null-guarded.
    val platform = GlobalDIContainer.getKoin().scopeRegistry.rootScope
        .get<ICommercePageService>(ICommercePageService::class, null, null).getPlatform()
    // A missing platform or missing globalProps turns the debug view off rather than failing.
    val enableDebugView = platform?.globalProps?.enableDebugView ?: false
    // queryItem and extraData are passed only to the theme. The page body does not read them.
    RalmeDorTheme(enableDebugView, queryItem, extraData) {
        EditorTestTool(
            delegate = delegate
        )
    }
}

/**
 * Main body of the page. Holds the text field state, owns the view model and turns its state into
 * the import row and the draft list.
 */
@Composable
fun EditorTestTool(delegate: ICommercePageDelegate) {
    // The state is a TextFieldValue rather than a String so the selection can be changed when the
    // field gains focus. remember keeps the typed value across recompositions.
    var renderTaskId by remember {
        mutableStateOf(TextFieldValue("7532397187473489920"))
    }

    // Resolve the ViewModel from the current store owner
    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    // The factory has a single initializer that builds EditorDebugViewModel with no arguments.
    // Creation extras come from the owner's defaults when it implements
    // HasDefaultViewModelProviderFactory, and are empty otherwise. The same owner returns the same
    // instance on later recompositions.
    val viewModel: EditorDebugViewModel = viewModel(
        EditorDebugViewModel::class,
        viewModelStoreOwner,
        null,
        InitializerViewModelFactoryBuilder().apply {
            addInitializer(EditorDebugViewModel::class) { EditorDebugViewModel() }
        }.build(),
        when (viewModelStoreOwner) {
            is androidx.lifecycle.HasDefaultViewModelProviderFactory -> viewModelStoreOwner.defaultViewModelCreationExtras
            else -> CreationExtras.Empty
        }
    )
    // Seeding with currentStateValue makes the first frame show the view model's current drafts
    // instead of an empty default.
    val viewState by viewModel.state.collectAsState(initial = viewModel.currentStateValue)

    // Top safe-area inset, used as dp padding so the content starts below the status area. It
    // falls back to 0 when the platform or its props are null.
    val navBarHeight =
        GlobalDIContainer.getKoin().scopeRegistry.rootScope
            .get<ICommercePageService>(ICommercePageService::class, null, null).getPlatform()
            ?.globalProps?.safeAreaTop ?: 0f
    // 处理UI事件
    viewModel.onEvent {
        // Only two event kinds are mapped. ShowStatusToast forwards its text and status to the
        // host, and ClosePage asks the host to close the page.
        when (it) {
            is EditorDebugEvent.ShowStatusToast -> delegate.onEvent(it.text, it.status)
            EditorDebugEvent.ClosePage -> delegate.onClose()
        }
    }

    // Keyed on the view model, so drafts are loaded once per instance and not again on
    // recomposition.
    LaunchedEffect(viewModel) {
        viewModel.handleUiIntent(EditorDebugIntent.InitDrafts)
    }

    Column(
        modifier = Modifier
            .padding(top = navBarHeight.dp)
            .fillMaxWidth()
            .wrapContentHeight()
            .background(RalmeDorTheme.getColorScheme().background.primary)
            .padding(8.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Closes through the delegate directly instead of sending an intent to the view model.
            Button(onClick = { delegate.onClose() }, modifier = Modifier.padding(end = 8.dp)) {
                Text("Close")
            }
            // The field fills the space left between the two buttons (weight 1f). Gaining focus
            // selects the whole text so a new ID can replace the old one in one paste.
            TextField(
                value = renderTaskId,
                onValueChange = { renderTaskId = it },
                modifier = Modifier
                    .weight(1f)
                    .onFocusChanged { focusState ->
                        if (focusState.isFocused) {
                            // 获得焦点时全选文本
                            renderTaskId = renderTaskId.copy(
                                selection = TextRange(0, renderTaskId.text.length)
                            )
                        }
                    },
                label = { Text("Render Task ID") },
            )
            // enabled already mirrors the blank check. The guard inside onClick still shows a
            // toast and returns early if a blank value ever reaches the click.
            Button(
                onClick = {
                    if (renderTaskId.text.isBlank()) {
                        showToast("Draft download & import: please enter Render Task ID")
                        return@Button
                    }
                    viewModel.handleUiIntent(
                        EditorDebugIntent.ImportByRenderTaskId(
                            renderTaskId.text,
                        ),
                    )
                },
                enabled = renderTaskId.text.isNotBlank(),
                modifier = Modifier.padding(end = 8.dp)
            ) {
                Text("Import")
            }
        }

        Column(verticalArrangement = Arrangement.Top) {
            Text(
                "Draft list", modifier = Modifier.padding(8.dp),
                color = Color.Black,
                fontSize = 16.sp,
            )

            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Each item's open and reset lambdas capture their own draft, so the intent always
                // carries the entity that was tapped.
                items(viewState.drafts) { draft ->
                    DraftItem(
                        entity = draft,
                        onOpenClick = {
                            viewModel.handleUiIntent(EditorDebugIntent.OpenDraft(draft))
                        },
                        onResetClick = {
                            viewModel.handleUiIntent(EditorDebugIntent.ResetDraft(draft))
                        }
                    )
                }
            }
        }
    }
}

/**
 * Card for one draft: cover thumbnail on the left, then the name, a tappable render task ID and
 * Open/Reset buttons that call the given callbacks.
 */
@Composable
fun DraftItem(entity: LocalDraftEntity, onOpenClick: () -> Unit, onResetClick: () -> Unit) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Cover image
            val cover = entity.draftDir + "/" + "cover" + ".png"
            // The cover path is draftDir followed by "/cover.png", so draftDir "/d/1" gives
            // "/d/1/cover.png". The 80dp rounded grey box stays visible behind the image.
            Box(
                modifier = Modifier
                    .size(80.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(Color.Gray.copy(alpha = 0.3f)),
                contentAlignment = Alignment.Center
            ) {
                if (cover.isNotEmpty()) {
                    Box(modifier = Modifier.size(80.dp)) {
                        // Base64Image is given the path string built above, not image bytes.
                        Base64Image(cover)
                    }
                } else {
                    Text(
                        text = "No cover",
                        color = Color.Gray,
                        style = MaterialTheme.typography.body2
                    )
                }
            }

            // Draft info
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 16.dp)
            ) {
                // A null draftName is shown as "Untitled draft".
                Text(
                    text = entity.draftName ?: "Untitled draft",
                    modifier = Modifier.padding(bottom = 4.dp),
                    style = MaterialTheme.typography.subtitle1
                )

                // Display Render Task ID and copy it on click
                Text(
                    text = "Render Task ID: ${entity.renderTaskId}",
                    color = MaterialTheme.colors.primary,
                    modifier = Modifier
                        .padding(bottom = 12.dp)
                        .clickable {
                            // Tapping the ID text calls copyRenderTaskId for this entity. It does
                            // not go through the view model.
                            copyRenderTaskId(entity)
                        },
                    style = MaterialTheme.typography.body2
                )

                // Open & Reset buttons
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    Button(
                        onClick = onOpenClick,
                        modifier = Modifier.weight(1f)
                    ) {
                        Text("Open")
                    }
                    Button(
                        onClick = onResetClick,
                        modifier = Modifier.weight(1f)
                    ) {
                        Text("Reset")
                    }
                }
            }
        }
    }
}

/**
 * Reads the entity's render task ID, passes it to the editor API's openPage, then shows a toast
 * naming the ID.
 */
private fun copyRenderTaskId(entity: LocalDraftEntity) {
    val renderTaskId = entity.renderTaskId

    // Looks up ISampleDemoService in the root scope. getEditorApi() may return null.
    val editor =
        (GlobalDIContainer.getKoin().scopeRegistry.rootScope
            .get<ISampleDemoService>(ISampleDemoService::class, null, null)).getEditorApi()
    // Skipped when no editor API is available.
    editor?.openPage(renderTaskId)
    // Shown whether or not openPage was called.
    showToast("Copied Render Task ID: $renderTaskId")
}
