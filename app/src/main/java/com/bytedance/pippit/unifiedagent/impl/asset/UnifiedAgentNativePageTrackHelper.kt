/*
 * Turns user actions on the UnifiedAgent asset page and its folder view into analytics events.
 * Most public methods fix an action string and hand off to one of four reporters:
 * MyAssetPageReporter for page and selection events, MyFolderPageReporter for folder events,
 * GenerateItemActionReporter for grid items and ExportStatusReporter for exports. Each reporter
 * gets a JSON payload seeded from CanvasProjectTrackingContext. The grid item and export methods
 * first try item.toArtifact(config); when that yields an artifact they delegate to
 * UnifiedAgentArtifactTrackHelper and stop, so the fallback reporters only see items without one.
 * Values read from config.reportParams are normalised by the private resolve helpers, and the
 * object holds no fields, so calls need no particular order.
 */
package com.bytedance.pippit.unifiedagent.impl.asset

import com.bytedance.dreamina.report.business.reporter.asset.MyAssetPageReporter
import com.bytedance.dreamina.report.business.reporter.asset.MyFolderPageReporter
import com.bytedance.dreamina.report.pippit.GenerateItemActionReporter
import com.bytedance.dreamina.report.pippit.edit.ExportStatusReporter
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig
import com.bytedance.pippit.unifiedagent.impl.artifact.UnifiedAgentArtifactGridAction
import com.bytedance.pippit.unifiedagent.impl.artifact.UnifiedAgentArtifactTrackHelper
import com.bytedance.pippit.unifiedagent.impl.project.CanvasProjectTrackingContext
import org.json.JSONObject
import java.util.UUID

/**
 * UnifiedAgent 资产页埋点辅助。
 */
object UnifiedAgentNativePageTrackHelper {

    // ========== 页面级事件 ==========

    /**
     * 资产页主入口展示。
     */
    fun reportAssetPageShow(
        config: UnifiedAgentPageConfig?,
        mode: UnifiedAgentAssetPageMode,
        tab: UnifiedAgentAssetTab,
    ) {
        // The show event reports the real page mode, so a folder view is sent with preview type
        // file_view rather than the grid value that the tab and selection events hard-code.
        reportPageEvent(
            action = "show",
            config = config,
            subTab = tab.resolveTabKey(),
            previewType = mode.resolvePageModeName(),
        )
    }

    /**
     * 资产页返回。
     */
    fun reportAssetPageReturn(
        config: UnifiedAgentPageConfig?,
        tab: UnifiedAgentAssetTab,
        mode: UnifiedAgentAssetPageMode,
    ) {
        // Carries the same fields as the show event and differs only in the action, so a show and
        // return pair for one visit has matching sub_tab and preview_type as long as the tab and
        // mode are unchanged.
        reportPageEvent(
            action = "return",
            config = config,
            subTab = tab.resolveTabKey(),
            previewType = mode.resolvePageModeName(),
        )
    }

    /**
     * 切换页签。
     */
    fun reportTabChange(
        config: UnifiedAgentPageConfig?,
        tab: UnifiedAgentAssetTab,
    ) {
        // Tab switches always send preview type grid, even when the page is in folder mode.
        reportPageEvent(
            action = "change_tab",
            config = config,
            subTab = tab.resolveTabKey(),
            previewType = "grid",
        )
    }

    // ========== 网格级事件 ==========

    /**
     * 添加媒体到 Agent。
     */
    fun reportAddMediaToAgent(
        config: UnifiedAgentPageConfig?,
        tab: UnifiedAgentAssetTab,
        assetIds: String?,
    ) {
        // Built directly rather than through reportPageEvent because the payload needs the extra
        // asset_id_list field; the other reporter fields mirror reportPageEvent with preview type
        // grid.
        MyAssetPageReporter(
            action = "add_media_to_agent",
            subTab = tab.resolveTabKey(),
            previewType = "grid",
            tabName = resolveTabName(config),
            pageFrom = "agent_thread",
            enterFrom = resolveEnterFrom(config),
        ).report(
            CanvasProjectTrackingContext.toTrackingJson(config).apply {
                // assetIds is passed on as a single string without parsing; a null, empty or
                // whitespace-only value leaves asset_id_list out of the JSON instead of sending it
                // blank.
                if (assetIds.isNullOrBlank().not()) put("asset_id_list", assetIds)
            },
        )
    }

    /**
     * 批量导出。
     */
    fun reportExportMedia(
        config: UnifiedAgentPageConfig?,
        tab: UnifiedAgentAssetTab,
        assetIds: String?,
    ) {
        // Has the same shape as reportAddMediaToAgent apart from the action name, so a change to
        // the shared fields must be made in both places.
        MyAssetPageReporter(
            action = "export_media",
            subTab = tab.resolveTabKey(),
            previewType = "grid",
            tabName = resolveTabName(config),
            pageFrom = "agent_thread",
            enterFrom = resolveEnterFrom(config),
        ).report(
            CanvasProjectTrackingContext.toTrackingJson(config).apply {
                if (assetIds.isNullOrBlank().not()) put("asset_id_list", assetIds)
            },
        )
    }

    /**
     * 点击取消按钮。
     */
    fun reportCancelButtonClick(
        config: UnifiedAgentPageConfig?,
        tab: UnifiedAgentAssetTab,
    ) {
        // Cancel, select, select_media, undo_select and preview are the selection-mode events;
        // each differs only in its action and all use preview type grid.
        reportPageEvent(
            action = "click_cancel_button",
            config = config,
            subTab = tab.resolveTabKey(),
            previewType = "grid",
        )
    }

    /**
     * 点击选择按钮。
     */
    fun reportSelectButtonClick(
        config: UnifiedAgentPageConfig?,
        tab: UnifiedAgentAssetTab,
    ) {
        reportPageEvent(
            action = "click_select_button",
            config = config,
            subTab = tab.resolveTabKey(),
            previewType = "grid",
        )
    }

    /**
     * 选择媒体。
     */
    fun reportSelectMedia(
        config: UnifiedAgentPageConfig?,
        tab: UnifiedAgentAssetTab,
    ) {
        reportPageEvent(
            action = "select_media",
            config = config,
            subTab = tab.resolveTabKey(),
            previewType = "grid",
        )
    }

    /**
     * 撤销选择。
     */
    fun reportUndoSelect(
        config: UnifiedAgentPageConfig?,
        tab: UnifiedAgentAssetTab,
    ) {
        reportPageEvent(
            action = "undo_select",
            config = config,
            subTab = tab.resolveTabKey(),
            previewType = "grid",
        )
    }

    /**
     * 网格预览。
     */
    fun reportPreview(
        config: UnifiedAgentPageConfig?,
        tab: UnifiedAgentAssetTab,
    ) {
        reportPageEvent(
            action = "preview",
            config = config,
            subTab = tab.resolveTabKey(),
            previewType = "grid",
        )
    }

    // ========== Grid item 级事件 ==========

    /**
     * 卡片曝光（item show）。
     */
    fun reportShowItem(
        config: UnifiedAgentPageConfig?,
        item: UnifiedAgentAssetItem,
    ) {
        // toArtifact may return null; listOfNotNull followed by lastOrNull yields exactly that
        // value or null, which the check below then tests.
        val artifact = listOfNotNull(item.toArtifact(config)).lastOrNull()
        if (artifact != null) {
            // When an artifact exists, the event goes to the artifact helper with placement
            // project_asset, and the early return stops it from also being sent as a generic item
            // event.
            UnifiedAgentArtifactTrackHelper.trackShow(config, artifact, item.editType, "project_asset")
            return
        }
        // This is the fallback for items without an artifact; reportItemEvent silently drops items
        // whose type has no name, such as documents.
        reportItemEvent(
            action = "show",
            config = config,
            item = item,
        )
    }

    /**
     * 卡片全屏查看。
     */
    fun reportFullScreenItem(
        config: UnifiedAgentPageConfig?,
        item: UnifiedAgentAssetItem,
    ) {
        // Same artifact-first routing as reportShowItem, using the artifact helper's full-screen
        // event.
        val artifact = listOfNotNull(item.toArtifact(config)).lastOrNull()
        if (artifact != null) {
            UnifiedAgentArtifactTrackHelper.trackFullScreen(config, artifact, item.editType, "project_asset")
            return
        }
        reportItemEvent(
            action = "full_screen",
            config = config,
            item = item,
        )
    }

    /**
     * 卡片添加到对话。
     */
    fun reportAddToChatItem(
        config: UnifiedAgentPageConfig?,
        item: UnifiedAgentAssetItem,
    ) {
        val artifact = listOfNotNull(item.toArtifact(config)).lastOrNull()
        if (artifact != null) {
            // The grid-action API takes a list, so the single artifact is wrapped; the list always
            // has one element here because artifact was checked to be non-null.
            UnifiedAgentArtifactTrackHelper.trackGridAction(
                config,
                UnifiedAgentArtifactGridAction.ADD_TO_CHAT,
                listOfNotNull(artifact),
                item.editType,
                "project_asset",
            )
            return
        }
        // The fallback action name add_to_conversation also makes reportItemEvent add
        // target_thread_id when a canvas project is set.
        reportItemEvent(
            action = "add_to_conversation",
            config = config,
            item = item,
        )
    }

    /**
     * 卡片下载。
     */
    fun reportDownloadItem(
        config: UnifiedAgentPageConfig?,
        item: UnifiedAgentAssetItem,
    ) {
        // Same artifact-first routing, using the artifact helper's download event.
        val artifact = listOfNotNull(item.toArtifact(config)).lastOrNull()
        if (artifact != null) {
            UnifiedAgentArtifactTrackHelper.trackDownload(config, artifact, item.editType, "project_asset")
            return
        }
        reportItemEvent(
            action = "download",
            config = config,
            item = item,
        )
    }

    // ========== 文件夹级事件 ==========

    /**
     * 文件夹页添加到当前对话。
     */
    fun reportAddToConversation(
        config: UnifiedAgentPageConfig?,
        item: UnifiedAgentAssetItem,
    ) {
        // Folder events use resolveItemTypeNameWithDoc, so unlike grid item events a document is
        // reported, as doc. For a folder or another type the file type is null, but the event is
        // still sent.
        reportFolderEvent(
            action = "add_to_conversation",
            config = config,
            item = item,
            elementId = resolveItemName(item),
            fileType = resolveItemTypeNameWithDoc(item),
        )
    }

    /**
     * 文件夹点击。
     */
    fun reportFolderClick(
        config: UnifiedAgentPageConfig?,
        folderName: String,
    ) {
        // Folder clicks carry only the folder name; with no item, the edit type falls back to
        // integrated_agent and no generate_mode is added.
        reportFolderEvent(
            action = "folder_click",
            config = config,
            folderName = folderName,
        )
    }

    /**
     * 文件夹页点击文件。
     */
    fun reportFileClick(
        config: UnifiedAgentPageConfig?,
        item: UnifiedAgentAssetItem,
    ) {
        reportFolderEvent(
            action = "file_click",
            config = config,
            item = item,
            elementId = resolveItemName(item),
            fileType = resolveItemTypeNameWithDoc(item),
        )
    }

    /**
     * 文件夹页预览文件。
     */
    fun reportFilePreview(
        config: UnifiedAgentPageConfig?,
        item: UnifiedAgentAssetItem,
    ) {
        reportFolderEvent(
            action = "preview",
            config = config,
            item = item,
            elementId = resolveItemName(item),
            fileType = resolveItemTypeNameWithDoc(item),
        )
    }

    /**
     * 文件夹页下载。
     */
    fun reportDownload(
        config: UnifiedAgentPageConfig?,
        item: UnifiedAgentAssetItem,
    ) {
        reportFolderEvent(
            action = "download",
            config = config,
            item = item,
            elementId = resolveItemName(item),
            fileType = resolveItemTypeNameWithDoc(item),
        )
    }

    // ========== 导出状态事件 ==========

    /**
     * 上报导出状态。
     */
    fun reportExportStatus(
        config: UnifiedAgentPageConfig?,
        item: UnifiedAgentAssetItem,
        status: String,
        duration: Long?,
        extra: String?,
    ) {
        // Unlike the grid item methods, this calls toArtifact directly, since the result is only
        // checked for null.
        val artifact = item.toArtifact(config)
        if (artifact != null) {
            UnifiedAgentArtifactTrackHelper.trackExportStatus(
                config = config,
                artifact = artifact,
                status = status,
                duration = duration,
                failReason = extra,
                editType = item.editType,
            )
            return
        }
        // Items whose type has no name, including documents, produce no export event at all when
        // they also have no artifact.
        val itemTypeName = item.resolveItemTypeName() ?: return
        // Uses the same tab, entrance and generate id rules as reportItemEvent. For generate id, a
        // reportParams generate_id of "g1" wins over a sourceRunId of "r9"; if generate_id is
        // blank, "r9" is used; if both are blank the id is empty.
        ExportStatusReporter(
            status = status,
            tabName = resolveTabName(config),
            editorType = "agent_thread",
            editType = item.editType,
            entranceFrom = resolveEntranceFrom(config),
            pageFrom = "agent_thread",
            // 优先取页面参数里的 generate_id，否则仅远端生成的非本地草稿使用 item 自身的 id
            generateId = config?.reportParams?.get("generate_id")?.takeIf(String::isNotBlank)
                ?: item.sourceRunId.takeIf(String::isNotBlank) ?: "",
            generateVersion = 0,
            generateItemId = resolveItemName(item),
            exportItemType = itemTypeName,
            exportPictureId = if (item.itemType == UnifiedAgentAssetItemType.IMAGE) resolveItemName(item) else null,
            costTime = duration,
            failReason = extra,
        ).report(
            JSONObject(CanvasProjectTrackingContext.buildProjectTrackingMap(config)).also { json ->
                item.reportParams.forEach { (key, value) -> json.put(key, value) }
                // run_id is added only inside a canvas project and only when sourceRunId is not
                // blank. It is written after item.reportParams, so it replaces any run_id those
                // params carry.
                if (config?.canvasProject != null) {
                    val runId = item.sourceRunId
                    if (runId.isNotBlank()) {
                        json.put("run_id", runId)
                    }
                }
                // item_type is written last so it always matches exportItemType, even if
                // item.reportParams held a different item_type.
                json.put("item_type", itemTypeName)
            },
        )
    }

    // ========== 私有工具方法 ==========

    /**
     * 页面级事件统一上报。
     */
    private fun reportPageEvent(
        action: String,
        config: UnifiedAgentPageConfig?,
        subTab: String,
        previewType: String,
    ) {
        // All page-level and selection events pass through here, so they share pageFrom
        // agent_thread and the normalised tab name and enter-from values; the payload is the
        // tracking JSON built from config alone.
        MyAssetPageReporter(
            action = action,
            subTab = subTab,
            previewType = previewType,
            tabName = resolveTabName(config),
            pageFrom = "agent_thread",
            enterFrom = resolveEnterFrom(config),
        ).report(CanvasProjectTrackingContext.toTrackingJson(config))
    }

    /**
     * 解析 tab_name，不在已知取值内时为 other。
     */
    private fun resolveTabName(config: UnifiedAgentPageConfig?): String {
        // The snake_case key wins, and the camelCase key is read only when the first is missing or
        // blank. For example, {tabName: "history"} gives history, while {tab_name: "home"} gives
        // other, as does a null config.
        val tabName = config?.reportParams?.get("tab_name").orEmpty()
            .ifBlank { config?.reportParams?.get("tabName").orEmpty() }
        return when (tabName) {
            "creation", "history", "inspiration", "remix" -> tabName
            else -> "other"
        }
    }

    /**
     * 解析 enter_from，不在已知取值内时为 agent_thread_click_asset。
     */
    private fun resolveEnterFrom(config: UnifiedAgentPageConfig?): String {
        // Any unknown value, or none at all, collapses to agent_thread_click_asset. An explicit
        // other in the params is kept, but an unlisted spelling is not.
        val enterFrom = config?.reportParams?.get("enter_from").orEmpty()
            .ifBlank { config?.reportParams?.get("enterFrom").orEmpty() }
        return when (enterFrom) {
            "agent_thread_click_asset",
            "add_media",
            "my_asset_button",
            "other",
            -> enterFrom

            else -> "agent_thread_click_asset"
        }
    }

    /**
     * 解析 entrance_from，为空时为 other。
     */
    private fun resolveEntranceFrom(config: UnifiedAgentPageConfig?): String {
        // Unlike the two resolvers above, this keeps any non-blank value as it is; only a missing
        // or blank entry becomes other.
        val entranceFrom = config?.reportParams?.get("entrance_from").orEmpty()
            .ifBlank { config?.reportParams?.get("entranceFrom").orEmpty() }
        return entranceFrom.ifBlank { "other" }
    }

    /**
     * 文件夹事件统一上报。
     */
    private fun reportFolderEvent(
        action: String,
        config: UnifiedAgentPageConfig?,
        item: UnifiedAgentAssetItem? = null,
        folderName: String? = null,
        elementId: String? = null,
        fileType: String? = null,
    ) {
        // Arguments are passed by position, so reordering them here changes which reporter field
        // each value lands in. A null item falls back to edit type integrated_agent.
        MyFolderPageReporter(
            action,
            "agent_thread",
            folderName,
            elementId,
            fileType,
            item?.editType ?: "integrated_agent",
        ).report(
            CanvasProjectTrackingContext.toTrackingJson(config).apply {
                val item = item
                if (item != null) {
                    // A blank generate_mode is turned into null and skipped, so the field appears
                    // only when it has a real value.
                    val generateMode = item.reportParams["generate_mode"]?.ifBlank { null }
                    if (generateMode != null) put("generate_mode", generateMode)
                }
            },
        )
    }

    /**
     * 网格 item 事件统一上报。
     */
    private fun reportItemEvent(
        action: String,
        config: UnifiedAgentPageConfig?,
        item: UnifiedAgentAssetItem,
    ) {
        // Documents and other types without a name end the method here, so no grid item event is
        // sent for them.
        val itemTypeName = item.resolveItemTypeName() ?: return
        val tabName = resolveTabName(config)
        val editType = item.editType
        val entranceFrom = resolveEntranceFrom(config)
        // 优先取页面参数里的 generate_id，否则仅远端生成的非本地草稿使用 item 自身的 id
        val generateId = config?.reportParams?.get("generate_id")?.takeIf(String::isNotBlank)
            ?: item.sourceRunId.takeIf(String::isNotBlank) ?: ""
        val generateType = item.reportParams["generate_type"].orEmpty()
        val elementId = resolveItemName(item)
        // Inside a canvas project, the thread comes from the item's sourceThreadId, which is null
        // when blank; otherwise the page's own threadId is used.
        val threadId = if (config?.canvasProject != null) {
            item.sourceThreadId.takeIf(String::isNotBlank)
        } else {
            config?.threadId
        }
        // The fixed cover, 1, "0" and 0 arguments fill reporter slots by position, so inserting a
        // parameter shifts every later value; only threadId is named.
        GenerateItemActionReporter(
            action,
            tabName,
            "agent_thread",
            editType,
            entranceFrom,
            "cover",
            generateId,
            1,
            generateType,
            elementId,
            itemTypeName,
            "0",
            0,
            threadId = threadId,
        ).report(
            CanvasProjectTrackingContext.toTrackingJson(config).apply {
                // All of item.reportParams is copied into the payload first, so the canvas-project
                // fields written after it replace any keys with the same name.
                item.reportParams.forEach { (key, value) -> put(key, value) }
                if (config?.canvasProject != null) {
                    put("placement", "project_asset")
                    val runId = item.sourceRunId
                    if (runId.isNotBlank()) put("run_id", runId)
                    // Each non-show action gets a fresh random interaction_id on every call; show
                    // events carry none.
                    if (action != "show") put("interaction_id", UUID.randomUUID().toString())
                    if (action == "add_to_conversation") {
                        // The canvasProject check above smart-casts config to non-null here.
                        // target_thread_id is the page's thread, which may differ from the item's
                        // sourceThreadId sent as threadId.
                        config.threadId?.let { put("target_thread_id", it) }
                    }
                }
            },
        )
    }

    /**
     * element_id：依次取 fileId、stableId、assetId、pippitAssetId 中第一个非空值。
     */
    private fun resolveItemName(item: UnifiedAgentAssetItem): String {
        // When all four ids are blank, the element id is the empty string rather than null, and
        // image exports then send an empty picture id.
        return item.fileId.takeIf(String::isNotBlank)
            ?: item.stableId.takeIf(String::isNotBlank)
            ?: item.assetId.takeIf(String::isNotBlank)
            ?: item.pippitAssetId.takeIf(String::isNotBlank)
            ?: ""
    }

    /**
     * 资产页页签 key 映射。
     */
    private fun UnifiedAgentAssetTab.resolveTabKey(): String {
        // This is an exhaustive when over the enum with no else, so adding a tab breaks
        // compilation until a key is chosen here; DOCUMENT maps to the short key doc.
        return when (this) {
            UnifiedAgentAssetTab.ALL -> "all"
            UnifiedAgentAssetTab.IMAGE -> "image"
            UnifiedAgentAssetTab.VIDEO -> "video"
            UnifiedAgentAssetTab.AUDIO -> "audio"
            UnifiedAgentAssetTab.DOCUMENT -> "doc"
        }
    }

    /**
     * 资产页页面模式名称。
     */
    private fun UnifiedAgentAssetPageMode.resolvePageModeName(): String {
        // Also exhaustive with no else, so a new page mode must be given a name here before the
        // code compiles.
        return when (this) {
            UnifiedAgentAssetPageMode.ASSET -> "grid"
            UnifiedAgentAssetPageMode.FOLDER -> "file_view"
        }
    }

    /**
     * 资产类型名称。
     */
    private fun UnifiedAgentAssetItem.resolveItemTypeName(): String? {
        // Only image, video and audio get a name; the explicit DOCUMENT branch gives the same
        // result as else.
        return when (itemType) {
            UnifiedAgentAssetItemType.IMAGE -> "image"
            UnifiedAgentAssetItemType.VIDEO -> "video"
            UnifiedAgentAssetItemType.AUDIO -> "audio"
            // Returning null here makes the grid-item and export paths skip document items (and
            // folders and other files). Folder
            // events use resolveItemTypeNameWithDoc instead, so there a document is reported as
            // "doc".
            UnifiedAgentAssetItemType.DOCUMENT -> null
            else -> null
        }
    }

    /**
     * 包含文档类型的资产类型名称（用于文件夹事件）。
     */
    private fun resolveItemTypeNameWithDoc(item: UnifiedAgentAssetItem): String? {
        // Differs from resolveItemTypeName only in naming documents, so the two must be kept in
        // step when a media type is added.
        return when (item.itemType) {
            UnifiedAgentAssetItemType.IMAGE -> "image"
            UnifiedAgentAssetItemType.VIDEO -> "video"
            UnifiedAgentAssetItemType.AUDIO -> "audio"
            UnifiedAgentAssetItemType.DOCUMENT -> "doc"
            // Folders and other files carry no type name.
            else -> null
        }
    }
}
