package com.ralmedor.host.lynx.method

import androidx.fragment.app.FragmentActivity
import com.bytedance.ralmedor.viewmodel.ProducerImage
import com.bytedance.pippit.inputbox.widget.Attachment
import com.bytedance.pippit.inputbox.widget.AttachmentState
import com.lm.components.lynx.bridge.BridgeResult
import com.lm.components.lynx.bridge.Fail
import com.lm.components.lynx.bridge.Success
import com.lm.components.lynx.bridge.method.BaseMultiMethod
import com.lm.components.lynx.bridge.method.toJsonObject
import com.lm.components.lynx.widget.ILynxViewOwner
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.ReadableMap
import com.mimenix.libmedia.LVSimpleCachePool
import com.mimenix.report.ReportManagerWrapper
import java.lang.ref.WeakReference
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.koin.core.component.KoinComponent

class CommonMethods : BaseMultiMethod(), KoinComponent {

    /**
     * Shared by every CommonMethods instance, because it lives in the companion object.
     */
    companion object {
        @JvmField
        val pendingCallbacks: MutableMap<Int, Callback> = mutableMapOf()
    }

    lateinit var lynxViewOwner: ILynxViewOwner

    lateinit var activityRef: WeakReference<FragmentActivity>

    lateinit var sessionHandler: CommonSessionMethodHandler


    /**
     * 将 ReadableMap 列表解析为 Attachment 列表，来源于远程 (remoteSource/url) 或者本地文件
     */
    private fun buildAttachments(materials: List<ReadableMap>): List<Attachment> {
        val list = mutableListOf<Attachment>()
        // Items with no usable type, or a type other than image, video or character, are skipped
        // without error.
        materials.forEachIndexed { index, item ->
            val type = (item.getString("type")
                ?.takeIf { it.isNotBlank() }
                ?: item.getString("file_type")?.takeIf { it.isNotBlank() }
                )?.lowercase(java.util.Locale.ROOT) ?: return@forEachIndexed

            val normalizedType = when (type) {
                "image", "img" -> "image"
                "video" -> "video"
                "character" -> "character"
                else -> return@forEachIndexed
            }

            val assetId = (item.getString("asset_id")?.takeIf { it.isNotBlank() }
                ?: item.getString("assetId")?.takeIf { it.isNotBlank() })

            val pippitAssetId = (item.getString("pippit_asset_id")?.takeIf { it.isNotBlank() }
                ?: item.getString("pippitAssetId")?.takeIf { it.isNotBlank() })

            // The fallback id uses the position in the input list, so skipped entries leave gaps;
            // the third image-or-video item gives "open_input_panel_image_2".
            val id = (item.getString("id")?.takeIf { it.isNotBlank() } ?: assetId ?: pippitAssetId ?: "open_input_panel_${normalizedType}_$index")

            val localPath = (item.getString("local_path")?.takeIf { it.isNotBlank() }
                ?: item.getString("localPath")?.takeIf { it.isNotBlank() }
                ?: item.getString("file_path")?.takeIf { it.isNotBlank() }
                ?: item.getString("filePath")?.takeIf { it.isNotBlank() })

            val remoteSource = parseRemoteAssetSource(item.getMap("remoteSource") ?: item.getMap("remote_source"))
            val vodInfo = convertToStringMap(item.getMap("vodInfo") ?: item.getMap("vod_info"))

            val attachmentState = resolveAttachmentState(
                inputStatus = item.getString("status"),
                assetId = assetId,
                pippitAssetId = pippitAssetId,
                vodInfo = vodInfo
            )

            val rawStatus = item.getString("status")?.lowercase(java.util.Locale.ROOT)
            // A status of "success" is only trusted when the resolved state agrees. Otherwise it
            // only supplies a default error message, and only when no message was given.
            val shouldMarkFailed = rawStatus in setOf("success", "succeeded", "done", "finished") &&
                    attachmentState != AttachmentState.SUCCESS

            val errorMap = item.getMap("error")
            // A code inside the nested "error" map wins over top-level error keys.
            val errorCode = errorMap?.let {
                getFirstInt(it, "code", "errorCode", "error_code")
            } ?: getFirstInt(item, "errorCode", "error_code")

            val errorMessage = errorMap?.let {
                findStringValue(it, "message", "msg", "errorMessage", "error_message")
            } ?: findStringValue(item, "errorMessage", "error_message")
            ?: if (shouldMarkFailed) "success material missing assetId/pippitAssetId/vodInfo.vid" else null

            // The preview falls back through cover, thumbnail, remote cover, url, remote url and
            // local path, ending in an empty string, so it is never null.
            list += Attachment(
                id = id,
                type = normalizedType,
                previewUrl = item.getString("cover_url")?.takeIf { it.isNotBlank() }
                    ?: item.getString("coverUrl")?.takeIf { it.isNotBlank() }
                    ?: item.getString("thumbnail_path")?.takeIf { it.isNotBlank() }
                    ?: item.getString("thumbnailPath")?.takeIf { it.isNotBlank() }
                    ?: remoteSource?.coverUrl?.takeIf { it.isNotBlank() }
                    ?: item.getString("url")?.takeIf { it.isNotBlank() }
                    ?: remoteSource?.url?.takeIf { it.isNotBlank() }
                    ?: localPath
                    ?: "",
                localFilePath = localPath,
                sourceType = item.getString("source_type")?.takeIf { it.isNotBlank() }
                    ?: item.getString("sourceType")?.takeIf { it.isNotBlank() }
                    ?: when {
                        // When both remote and local sources exist, "remote" wins.
                        remoteSource != null -> "remote"
                        localPath != null -> "local"
                        else -> null
                    },
                assetId = assetId,
                pippitAssetId = pippitAssetId,
                remoteSource = remoteSource,
                fileName = item.getString("file_name")?.takeIf { it.isNotBlank() }
                    ?: item.getString("fileName")?.takeIf { it.isNotBlank() },
                md5 = item.getString("md5")?.takeIf { it.isNotBlank() },
                state = attachmentState,
                uploadProgress = normalizeRatio(
                    getFirstDouble(item, "progress", "uploadProgress", "upload_progress")
                ),
                errorCode = errorCode,
                errorMessage = errorMessage,
                vodInfo = vodInfo,
                fileSize = getFirstLong(item, "fileSize", "file_size", "size")?.takeIf { it > 0 },
                width = getFirstInt(item, "width")?.takeIf { it > 0 },
                height = getFirstInt(item, "height")?.takeIf { it > 0 },
                durationMs = getFirstLong(item, "durationMs", "duration_ms", "duration")?.takeIf { it > 0 }
            )
        }
        return list
    }

    private fun restoreNativeInputPanelPromptTags(prompt: String?, attachments: List<Attachment>): String? {
        // A null or empty prompt is returned as is.
        if (prompt.isNullOrEmpty()) {
            return prompt
        }
        val imageIds = attachments.filter { it.type == "image" }.map { it.id }
        val videoIds = attachments.filter { it.type == "video" }.map { it.id }
        // Matches tags such as "[@图片2]" or "【@视频1】". Either bracket style is accepted on each
        // side, and the number is a 1-based position among attachments of that type. With images
        // "a" and "b", "[@图片2]" becomes "[@b]".
        val regex = Regex("[【\\[]@(图片|视频)(\\d+)[】\\]]")
        return prompt.replace(regex) { match ->
            val ids = if (match.groupValues[1] == "图片") imageIds else videoIds
            val attachmentId = match.groupValues[2].toIntOrNull()?.let { ids.getOrNull(it - 1) }
            // An unparsable or out-of-range number leaves the tag text unchanged rather than
            // dropping it.
            if (attachmentId != null) "[@$attachmentId]" else match.value
        }
    }


    @Throws(JSONException::class)
    fun getAbTestData(abTestKey: String?, keys: JSONArray?): BridgeResult {
        // abTestKey takes precedence over keys. JSONObject(value) throws JSONException when the
        // stored value is not JSON object text.
        val data = if (abTestKey != null) {
            val value = getDynamicSettingValue(abTestKey)
            if (value == null) {
                Fail(msg = "do not find the abtest: $abTestKey")
            } else {
                Success(JSONObject().apply {
                    put("abtest_data", JSONObject(value))
                })
            }
        } else if (keys != null) {
            val abtestData = JSONObject().apply {
                for (i in 0 until keys.length()) {
                    val key = keys.getString(i)
                    val value = getDynamicSettingValue(key)
                    // Keys without a stored value are left out, so the result may be an empty
                    // object.
                    if (value != null) {
                        put(key, JSONObject(value))
                    }
                }
            }
            Success(JSONObject().apply {
                put("abtest_data", abtestData)
            })
        } else {
            Fail(-3)
        }

        return data
    }

    fun trimSceneCache(sceneList: ReadableMap) {
        val dataJson = sceneList.toJsonObject()
        val sceneId = dataJson.optString("sceneId")
        // optInt gives 0 for a missing or non-numeric size, which destroys the scene's players.
        val size = dataJson.optInt("size")
        val sceneHashCode = sceneId.hashCode()
        // Negative sizes are ignored; 0 destroys players; a positive size sets the cache size.
        if (size < 0) return
        when (size) {
            0 -> {
                LVSimpleCachePool.destroyPlayers(sceneHashCode)
            }
            else -> {
                LVSimpleCachePool.setCacheSize(size, sceneHashCode)
            }
        }
    }

    private fun reportProducerImage(image: ProducerImage, methodName: String) {
        // runCatching keeps malformed extra JSON or report failures from reaching the caller.
        runCatching {
            val reportObj = JSONObject(image.extra).optJSONObject("report")
            val editType = reportObj?.optString("editType") ?: ""
            val generateId = reportObj?.optString("generateId") ?: ""
            val jsonStr = reportObj?.toString()
            ReportManagerWrapper.reportEvent(
                "producerImage_v1",
                mapOf(
                    "extraIsEmpty" to image.extra.isEmpty(),
                    "extraSize" to image.extra.length,
                    "reportSize" to (jsonStr?.length ?: 0),
                    "editType" to editType,
                    "methodName" to methodName,
                    "generateId" to generateId,
                    "extra" to if (jsonStr != null && jsonStr.length < 2000) jsonStr else "",
                    "generateVersion" to (reportObj?.optInt("generateVersion") ?: 0)
                )
            )
        }
    }

}
