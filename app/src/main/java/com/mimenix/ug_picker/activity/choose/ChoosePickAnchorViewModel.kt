/*
 * Backs a screen where the user picks a share anchor. It fetches pages of anchor entries, turns
 * them into input-box and single-choice UI items, tracks the selected item and whether the confirm
 * button is enabled, and turns a confirmed item into a share-info extra string.
 * `requestTieAnchorInfo` fills `pages`; `selectItem` and `refreshConfirmEnabled` drive
 * `confirmEnabled`; `onConfirm` either sets `shareInfoExtra` directly or posts the typed text and
 * then sets either `shareInfoExtra` or `tip`. `copyAndShare` needs `setFileInfos` to have been
 * called first, and the `sharing` flag keeps its runs from overlapping. Observers read all state
 * through the exposed LiveData.
 */
package com.mimenix.ug_picker.activity.choose

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.mimenix.ug.common.INetworkHandler
import com.mimenix.ug.common.net.UgApiResponse
import com.mimenix.ug.common.net.getGson
import com.mimenix.ug_base.UGSdkAPI
import com.mimenix.ug_picker.R
import com.mimenix.ug_picker.activity.FileInfo
import com.mimenix.ug_picker.activity.choose.data.AnchorInfoInputBoxItemUI
import com.mimenix.ug_picker.activity.choose.data.AnchorInfoPageUI
import com.mimenix.ug_picker.activity.choose.data.AnchorInfoSingleChoiceItemUI
import com.mimenix.ug_picker.activity.choose.data.BaseAnchorInfoItemUI
import com.mimenix.ug_picker.activity.choose.data.GetTieAnchorInfoResponse
import com.mimenix.ug_picker.activity.choose.data.ShareIdDataInfo
import com.mimenix.ug_picker.util.LoggerUtils
import java.io.File
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class ChoosePickAnchorViewModel : ViewModel() {

    /**
     * 推荐引导页数据
     */
    private val _pages = MutableLiveData<List<AnchorInfoPageUI>>(emptyList())
    val pages: LiveData<List<AnchorInfoPageUI>>
        get() = _pages

    /**
     * 锚点选中的项
     */
    private val _selectedItem = MutableLiveData<BaseAnchorInfoItemUI?>(null)
    val selectedItem: LiveData<BaseAnchorInfoItemUI?>
        get() = _selectedItem

    /**
     * 请求锚点状态
     */
    private val _loading = MutableLiveData(false)
    /**
     * Set true when a share-info request or `copyAndShare` starts, and set false in each success,
     * failure and empty-list branch of those flows.
     */
    val loading: MutableLiveData<Boolean>
        get() = _loading

    /**
     * 确定按钮是否可用
     */
    private val _confirmEnabled = MutableLiveData(false)
    val confirmEnabled: LiveData<Boolean>
        get() = _confirmEnabled

    /**
     * 锚点分享的 shareInfoExtra，为空时说明未拿到
     */
    private val _shareInfoExtra = MutableLiveData("")
    val shareInfoExtra: LiveData<String>
        get() = _shareInfoExtra

    /**
     * 锚点提示文案和 icon
     */
    private val _tip = MutableLiveData<Pair<String, Int>?>(null)
    /**
     * The first value is the message text, which may be empty, and the second is a drawable
     * resource id. Null means no tip is shown, and `clearTip` returns it to null.
     */
    val tip: MutableLiveData<Pair<String, Int>?>
        get() = _tip

    /**
     * Set only through `setFileInfos`; `copyAndShare` returns without doing anything while this is
     * null.
     */
    private var fileInfos: List<FileInfo>? = null

    val shareIdPath: String
        get() = "/luckycat/cn/jianying/common/anchors/v1/gen_share_id"

    /**
     * Set true before `copyAndShare` launches its work. It is reset on the empty-list,
     * unparsable-response and failure paths, and after `writeMetadata` finishes, so a second call
     * made in between returns at once.
     */
    var sharing = false

    fun restoreState(bundle: Bundle?) {
    }

    /**
     * Leaves `loading`, `tip`, `fileInfos` and `sharing` untouched.
     */
    fun reset() {
        _shareInfoExtra.value = ""
        _pages.value = emptyList()
        _selectedItem.value = null
        _confirmEnabled.value = false
    }

    /**
     * A null item disables confirm, an input box enables it only when its text is non-empty, and
     * any other item type enables it. Text made only of spaces counts as non-empty here, while
     * `onConfirm` applies the stricter blank check.
     */
    private fun updateConfirmEnabled(item: BaseAnchorInfoItemUI?) {
        _confirmEnabled.value = when (item) {
            null -> false
            is AnchorInfoInputBoxItemUI -> !item.inputText.isNullOrEmpty()
            else -> true
        }
    }

    fun selectItem(item: BaseAnchorInfoItemUI?) {
        _selectedItem.value = item
        updateConfirmEnabled(item)
    }

    /**
     * Re-applies the confirm rule to the current selection without changing it, so a caller can
     * refresh the button after the selected item's input text changes.
     */
    fun refreshConfirmEnabled() {
        updateConfirmEnabled(_selectedItem.value)
    }

    /**
     * Returns when nothing is selected; item types other than the two handled below fall through
     * and do nothing.
     */
    fun onConfirm() {
        val item = selectedItem.value ?: return
        when (item) {
            is AnchorInfoSingleChoiceItemUI -> {
                // A single choice needs no request: its `shareIdInfo` text becomes the extra at
                // once.
                _shareInfoExtra.value = item.shareIdInfo.toString()
            }
            is AnchorInfoInputBoxItemUI -> {
                if (!item.inputText.isNullOrBlank()) {
                    requestShareInfo(item)
                }
            }
        }
    }

    private fun requestShareInfo(item: AnchorInfoInputBoxItemUI) {
        val inputText = item.inputText
        if (inputText.isNullOrBlank()) {
            return
        }
        _loading.value = true
        // Uses the item's own Gson object when present, so `addProperty` writes `share_info` into
        // that item's params, replacing the value from an earlier confirm.
        val jsonObj = item.shareInfoParams ?: JsonObject()
        jsonObj.addProperty("share_info", item.inputText ?: "")
        // Converts the Gson tree to an org.json object through its text; if that parse throws, an
        // empty object is posted.
        val request = runCatching {
            JSONObject(jsonObj.toString())
        }.getOrDefault(JSONObject())
        UGSdkAPI.networkHandle.request(
            method = INetworkHandler.METHOD.POST,
            path = "/luckycat/cn/jianying/anchors/v1/get_share_info",
            params = request,
            onSuccess = { _, response ->
                LoggerUtils.logDebug("getShareInfo success")
                _loading.value = false
                val result = parseShareInfo(response.toString())
                when (result.errNo) {
                    // Zero is treated as success. `data.get` returns a Gson element, whose
                    // `toString` is JSON text, so a string value keeps its quotes: `"x1"` is
                    // stored as `"x1"` with the quote marks.
                    0 -> {
                        val extra = result.data?.get("share_info_extra")
                        if (extra != null) {
                            _shareInfoExtra.value = extra.toString()
                        } else {
                            // Success without the key shows a warning tip with empty text.
                            _tip.value = Pair("", R.drawable.ic_anchor_tip_warn)
                        }
                    }
                    else -> {
                        // Uses the server's `errTips`, or empty text when it is absent.
                        _tip.value = Pair(result.errTips ?: "", R.drawable.ic_anchor_tip_warn)
                    }
                }
            },
            onFail = { url, t, json ->
                _loading.value = false
                LoggerUtils.logError("getShareInfo failed ${json}", t)
                _tip.value = Pair("分享失败，请重试", R.drawable.ic_anchor_tip_warn)
            }
        )
    }

    /**
     * Parses in three stages. It first tries the body as a wrapped response; if that throws, it
     * reads the whole body as the data object; if that fails too, it returns a default response.
     * An empty body makes Gson return null, so the cast throws, and the second stage then yields a
     * response whose data is null.
     */
    @Suppress("UNCHECKED_CAST")
    private fun parseShareInfo(body: String): UgApiResponse<JsonObject> =
        runCatching {
            getGson().fromJson<Any?>(
                body,
                TypeToken.getParameterized(UgApiResponse::class.java, JsonObject::class.java).type
            ) as UgApiResponse<JsonObject>
        }.getOrElse {
            runCatching {
                UgApiResponse<JsonObject>(data = getGson().fromJson(body, JsonObject::class.java))
            }.getOrElse { UgApiResponse<JsonObject>() }
        }

    /**
     * Runs the request call on a GlobalScope coroutine; the results arrive through the callbacks.
     */
    fun requestTieAnchorInfo(originMaterialInfo: String? = null) {
        GlobalScope.launch {
            requestTieAnchorInfoFromNet(originMaterialInfo)
        }
    }

    fun clearTip() {
        _tip.value = null
    }

    fun requestTieAnchorInfoFromNet(originMaterialInfo: String?) {
        val request = JSONObject()
        // Sends `origin_material_info` only when it is non-blank; otherwise the POST body is an
        // empty object.
        if (!originMaterialInfo.isNullOrBlank()) {
            request.put("origin_material_info", originMaterialInfo)
        }
        UGSdkAPI.networkHandle.request(
            method = INetworkHandler.METHOD.POST,
            path = "/luckycat/cn/jianying/anchors/v1/get_tie_anchor_info",
            params = request,
            onSuccess = { _, response ->
                LoggerUtils.logDebug("requestTieAnchorInfo success")
                val result = parseTieAnchorInfo(response.toString())
                val data = if (result.isSuccess) result.data else null
                if (result.isSuccess && data != null) {
                    // Null pages and null items are skipped, and items of any other type make the
                    // `when` yield null, so the elvis return skips adding them. Each item gets a
                    // fresh random uuid on every fetch. Example: a page with an `input_box` entry,
                    // a `video` entry and a null entry becomes one page holding a single input-box
                    // item.
                    val list = arrayListOf<AnchorInfoPageUI>()
                    (data.itemList ?: emptyList()).filterNotNull().forEach { page ->
                        val items = arrayListOf<BaseAnchorInfoItemUI>()
                        (page.items ?: emptyList()).filterNotNull().forEach { item ->
                            items.add(
                                when (item.type) {
                                    "input_box" -> AnchorInfoInputBoxItemUI(
                                        uuid = UUID.randomUUID().toString(),
                                        title = item.content,
                                        hint = item.inputHint,
                                        desc = item.tips,
                                        previewImg = item.previewImg,
                                        shareInfoParams = item.shareInfoParams
                                    )
                                    "single_choice" -> AnchorInfoSingleChoiceItemUI(
                                        uuid = UUID.randomUUID().toString(),
                                        title = item.content,
                                        shareIdInfo = item.shareIdInfo,
                                        previewImg = item.previewImg
                                    )
                                    else -> null
                                } ?: return@forEach
                            )
                        }
                        // A page left with no items is omitted.
                        if (items.isNotEmpty()) {
                            list.add(AnchorInfoPageUI(title = page.title, items = items))
                        }
                    }
                    // A successful fetch replaces all pages and clears the selection directly, so
                    // `confirmEnabled` keeps its old value until `selectItem` or
                    // `refreshConfirmEnabled` runs. A failed fetch leaves the pages unchanged.
                    _pages.value = list
                    _selectedItem.value = null
                }
            },
            onFail = { _, _, _ ->
            }
        )
    }

    /**
     * Uses the same three-stage fallback as `parseShareInfo`.
     */
    @Suppress("UNCHECKED_CAST")
    private fun parseTieAnchorInfo(body: String): UgApiResponse<GetTieAnchorInfoResponse> =
        runCatching {
            getGson().fromJson<Any?>(
                body,
                TypeToken.getParameterized(
                    UgApiResponse::class.java,
                    GetTieAnchorInfoResponse::class.java
                ).type
            ) as UgApiResponse<GetTieAnchorInfoResponse>
        }.getOrElse {
            runCatching {
                UgApiResponse<GetTieAnchorInfoResponse>(
                    data = getGson().fromJson(body, GetTieAnchorInfoResponse::class.java)
                )
            }.getOrElse { UgApiResponse<GetTieAnchorInfoResponse>() }
        }

    fun getFileInfos(): List<FileInfo>? {
        return fileInfos
    }

    fun setFileInfos(list: List<FileInfo>?) {
        fileInfos = list
    }

    /**
     * Flow: guard, copy the file list, POST to `shareIdPath`, parse the share id, then run
     * `writeMetadata`, resetting `sharing` at each exit.
     */
    fun copyAndShare(activity: ComponentActivity, shareIdInfo: String) {
        if (sharing) {
            return
        }
        val fileInfos = this.fileInfos ?: return
        sharing = true
        _loading.value = true
        GlobalScope.launch(Dispatchers.Main) {
            // The snapshot is filled on the IO dispatcher; the coroutine then resumes on Main,
            // where LiveData values are set.
            val cheeFileList = arrayListOf<FileInfo>()
            withContext(Dispatchers.IO) {
                cheeFileList.addAll(fileInfos)
            }

            // An empty file list ends the flow with a tip and frees `sharing` for the next
            // attempt.
            if (cheeFileList.isEmpty()) {
                _loading.value = false
                _tip.value = Pair("分享文件为空，请重试", R.drawable.ic_anchor_tip_warn)
                sharing = false
                return@launch
            }
            UGSdkAPI.networkHandle.request(
                method = INetworkHandler.METHOD.POST,
                path = shareIdPath,
                params = runCatching {
                    // `shareIdInfo` must be JSON object text; `share_to` is added to it. If
                    // parsing throws, an empty object without `share_to` is posted.
                    JSONObject(shareIdInfo).apply {
                        put("share_to", 3)
                    }
                }.getOrDefault(JSONObject()),
                onSuccess = { _, response ->
                    _loading.value = false
                    @Suppress("UNCHECKED_CAST")
                    val shareIdFrom = runCatching {
                        // Any parse failure, or a response whose data is null, leads to the retry
                        // tip below.
                        getGson().fromJson<Any?>(
                            response.toString(),
                            TypeToken.getParameterized(UgApiResponse::class.java, ShareIdDataInfo::class.java).type
                        ) as UgApiResponse<ShareIdDataInfo>
                    }.getOrNull()?.data

                    if (shareIdFrom == null) {
                        _tip.value = Pair("分享失败，请重试", R.drawable.ic_anchor_tip_warn)
                        sharing = false
                        return@request
                    }
                    launch {
                        val result = writeMetadata(cheeFileList, shareIdFrom)
                        sharing = false
                        LoggerUtils.logDebug("share result $result")
                    }
                },
                onFail = { _, t, json ->
                    LoggerUtils.logError("share failed $json", t)
                    sharing = false
                    _loading.value = false
                    _tip.value = Pair("分享失败，请重试", R.drawable.ic_anchor_tip_warn)
                }
            )

        }
    }

    /**
     * Returns a new list holding the same `FileInfo` entries, filled on the IO dispatcher.
     */
    suspend fun writeMetadata(
        cheeFileList: List<FileInfo>,
        shareIdFrom: ShareIdDataInfo
    ): List<FileInfo> {
        val result = arrayListOf<FileInfo>()
        withContext(Dispatchers.IO) {
            result.addAll(cheeFileList)
        }
        return result
    }

    fun initVideoFileInfo(path: String) {
        GlobalScope.launch(Dispatchers.IO) {
        }
    }

    /**
     * Appends the platform separator only when it is missing: on Unix, `/a/b` becomes `/a/b/` and
     * `/a/b/` is returned as is.
     */
    fun withTrailingSeparator(path: String): String {
        return if (path.endsWith(File.separator)) {
            path
        } else {
            path + File.separator
        }
    }

    companion object

}
