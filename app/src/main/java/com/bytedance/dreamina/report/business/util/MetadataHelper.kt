/*
 * Writes JSON metadata into media files and merges new JSON into an EXIF user comment, always
 * folding new data into what the file already holds. The merge in mergeMetadata2 lets top-level
 * keys from the new JSON overwrite. Keys inside "data" also overwrite, except server-preferred
 * keys that already hold a non-empty string. writeMetadataJson reads the file's current
 * LvMetaInfo, merges, and passes the same string under two keys to writeMetadata. writeMetadata
 * writes a copy and returns its path, or null on failure. mergeAndWriteFileMetadata merges once
 * itself, then goes through writeMetadataJson, which merges again with the file's data.
 */
package com.bytedance.dreamina.report.business.util

import com.bytedance.dreamina.utils.file.ExifUtils
import com.bytedance.dreamina.utils.file.FileUtils
import com.bytedance.dreamina.utils.file.MetadataUtils
import com.bytedance.news.common.settings.SettingsManager
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.google.gson.annotations.SerializedName
import com.lm.components.logservice.alog.BLog
import com.mimenix.core.context.getHostEnv
import java.io.File
import org.json.JSONArray
import org.json.JSONObject

object MetadataHelper {

    // 兜底的服务端优先字段
    private val defaultKeys = setOf(
        "videoId",          // 视频ID
        "pictureId",        // 图片ID
        "editType",          // 生成类型
        "renderTaskID",      // 渲染任务ID
        "thread_id",
        "run_id",
    )

    /**
     * Gson shape with "source_type" and a nested "data" object. The fields are private, so they
     * are reached only through serialization under the annotated names.
     */
    data class VideoInfo(
        @SerializedName("source_type")
        private val sourceType: String = "",
        @SerializedName("data")
        private val data: Data? = null
    ) {
        // Defaults fill os, product, editType and launchMode. appVersion is read from the host
        // environment each time an instance is built. The nullable fields are left out by Gson
        // unless null serialization is enabled.
        data class Data(
            @SerializedName("os")
            private val os: String = "android",

            /**
             * 品牌产品线
             */
            @SerializedName("product")
            private val product: String = "dreamina",

            /**
             * 生成类型
             */
            @SerializedName("editType")
            private val editType: String = "ai_video",

            /**
             * 版本号
             */
            @SerializedName("appVersion")
            private val appVersion: String = getHostEnv().appContext.versionName,

            /**
             * 视频ID
             */
            @SerializedName("videoId")
            private val videoId: String = "",

            /**
             * 导出类型
             */
            @SerializedName("exportType")
            private val exportType: String = "",

            /**
             * 可选字段，有templateId则填充该参数
             */
            @SerializedName("templateId")
            private val templateId: String? = null,

            /**
             * 启动入口模式，默认launch
             */
            @SerializedName("launchMode")
            private val launchMode: String = "launch",

            /**
             * 生成任务id
             */
            @SerializedName("taskId")
            private val taskId: String = "",

            /**
             * 提交id
             */
            @SerializedName("submitId")
            private val submitId: String = "",

            /**
             * 分享ID
             */
            @SerializedName("shareId")
            private val shareId: String? = null,

            /**
             * 是否禁用Aweme锚点
             */
            @SerializedName("disableAwemeAnchor")
            private val disableAwemeAnchor: Int? = null,
        )
    }

    /**
     * 将metadata写入新文件，返回新文件路径，写入失败时返回null
     * @param src 原始封面文件路径
     * @param metadata 本次需写入的新数据
     * @param deleteOnExit 写入成功后是否在退出时删除原文件
     * @param destPath 新文件路径，为空时在原文件同目录下生成
     */
    fun writeMetadata(
        src: String,
        metadata: Map<String, String>,
        deleteOnExit: Boolean,
        destPath: String?
    ): String? {
        val srcFile = PolarisFileWrapper(src)
        // A blank destPath counts as absent. For example, src "/a/b/cover.jpg" gives dest
        // "/a/b/cover_m.jpg" beside the original.
        val dest = destPath.takeUnless { it.isNullOrBlank() } ?: run {
            val parent = srcFile.parent.orEmpty()
            val fileName = srcFile.nameWithoutExtension + "_m" + "." + srcFile.extension
            FileUtils.ensureTrailingSlash(parent) + fileName
        }
        // An exception is logged here and turns ret into null, so ret is null, a status code, or 0
        // for success.
        val ret = runCatching {
            MetadataUtils.writeMetadata(src, dest, metadata)
        }.onFailure {
            BLog.e(
                "MetadataHelper",
                "[writeMetadataToNewFile] failed! src:$src, metadata:$metadata", it
            )
        }.getOrNull()

        if (ret != 0) {
            // Only a non-zero code is logged here, because an exception was already logged in
            // onFailure. Both cases return null.
            if (ret != null) {
                BLog.e(
                    "MetadataHelper",
                    "[writeMetadataToNewFile] ret: $ret, src:$src, metadata:$metadata"
                )
            }
            return null
        }

        BLog.i(
            "MetadataHelper",
            "[writeMetadataToNewFile] src:$src, dest:$dest, metadata:$metadata"
        )
        // write success, delete old file on exit
        if (deleteOnExit) {
            // Deletion is scheduled only after a successful write and takes effect when the JVM
            // exits. Errors from scheduling it are ignored.
            runCatching {
                srcFile.deleteOnExit()
            }
        }
        return dest
    }

    /**
     * 读取原始文件exif数据，与本次写入的exif数据进行合并后写入原路径
     * @param src 原始封面文件路径
     * @param jsonString 本次需写入的新数据
     */
    fun writeExif(src: String, jsonString: String) {
        // Every failure is logged and swallowed, so callers get no signal.
        runCatching {
            val oldFile = PolarisFileWrapper(src)
            // An unreadable old comment counts as no old data, so the new JSON is merged onto an
            // empty object.
            val oldExif = runCatching { ExifUtils.readUserComment(oldFile) }.getOrNull()
            // If jsonString is not valid JSON, it comes back unchanged and is written raw.
            val newExif = mergeMetadataJson(oldExif, jsonString)
            // 合并后写回原文件
            ExifUtils.writeUserComment(oldFile, newExif)
        }.onFailure {
            BLog.e("MetadataHelper", "[writeExifToNewFile] failed, path:$src, e:$it")
        }
    }

    /**
     * 1、读取文件的扩展信息
     * 2、合并metadata到原始LvMetaInfo中，并输出新文件
     * @param originFile 原始文件
     * @param metadata 本次需写入的新数据
     * @param deleteOnExit 写入成功后是否在退出时删除原文件
     */
    fun mergeAndWriteFileMetadata(
        originFile: File,
        metadata: JSONObject?,
        deleteOnExit: Boolean
    ): Pair<JSONObject, File>? {
        // Null or empty metadata returns null without touching the file.
        metadata ?: return null
        if (metadata.length() <= 0) {
            return null
        }
        val path = originFile.path
        val rawMetadataMap = HashMap<String, String?>()
        // Here a read failure aborts with null, whereas mergeWithFileMetadata treats it as no old
        // data.
        val ret = MetadataUtils.readMetadata(path, rawMetadataMap)
        if (ret != 0) {
            return null
        }

        // A missing, blank or unparsable LvMetaInfo starts from an empty object.
        val lvMetaInfo = parseJsonObject(rawMetadataMap["LvMetaInfo"])
            ?: JSONObject()
        val newMetadata = mergeMetadata2(
            originLvMetadata = lvMetaInfo,
            localMetaData = metadata,
        )

        // The result goes to a sibling "_m" file by default. The original is scheduled for
        // deletion when deleteOnExit is set.
        val ret2 = writeMetadataJson(
            originFile.absolutePath,
            newMetadata.toString(),
            deleteOnExit
        )

        if (ret2.isNullOrBlank()) {
            return null
        }

        // Pairs the JSON merged in this method with the newly written file.
        val newFile = PolarisFileWrapper(ret2)
        return newMetadata to newFile
    }

    /**
     * Mutates originLvMetadata in place and returns it. Example: origin data {"videoId":"v1"} and
     * local data {"videoId":"v2","taskId":"t"} give videoId "v1" (preferred and non-empty) plus
     * taskId "t". If the outer block throws, the origin object is returned as far as it was
     * changed.
     */
    fun mergeMetadata2(originLvMetadata: JSONObject, localMetaData: JSONObject): JSONObject {
        return runCatching {
            // When the origin "data" is absent or not an object, a fresh object is used, and it
            // replaces "data" at the end.
            val originLvData = originLvMetadata.optJSONObject("data")
                ?: JSONObject()
            val preferredKeys = getPreferredKeys()

            localMetaData.keys().forEach { key ->
                if (key == "data") {
                    // 处理 data 层
                    val localData = localMetaData.optJSONObject(key)
                    // A local "data" that is not an object is skipped entirely. A failure on one
                    // key skips only that key.
                    localData?.keys()?.forEach { dataKey ->
                        runCatching {
                            if (!originLvData.isPreferredNonEmpty(dataKey, preferredKeys)) {
                                originLvData.put(dataKey, localData.opt(dataKey))
                            }
                        }
                    }
                } else {
                    // 处理顶层字段
                    runCatching {
                        // Top-level keys always overwrite, with no preferred-key check.
                        originLvMetadata.put(key, localMetaData.opt(key))
                    }
                }
            }

            // 最后放回更新后的 data 对象
            originLvMetadata.put("data", originLvData)
        }.getOrElse {
            originLvMetadata
        }
    }

    /**
     * Reads keys from "metadata_server_preferred_keys" → "keys". Any exception, missing node or
     * empty list falls back to defaultKeys.
     */
    private fun getPreferredKeys(): Set<String> {
        return runCatching {
            SettingsManager.a(getHostEnv().application)?.a()
                ?.optJSONObject("metadata_server_preferred_keys")
                ?.optJSONArray("keys")
                ?.parseKeySet()
                ?.takeIf { it.isNotEmpty() }
        }.getOrNull() ?: defaultKeys
    }

    /**
     * Empty entries are dropped, and duplicates collapse in the set.
     */
    private fun JSONArray.parseKeySet(): Set<String> = buildSet {
        for (i in 0 until length()) {
            optString(i).takeIf { it.isNotEmpty() }?.let(::add)
        }
    }

    /**
     * Returns null for null, blank or invalid JSON instead of throwing.
     */
    private fun parseJsonObject(s: String?): JSONObject? {
        return runCatching {
            s?.takeIf { it.isNotBlank() }?.let { JSONObject(it) }
        }.getOrNull()
    }

    private fun mergeWithFileMetadata(src: String, jsonString: String): String {
        val metadata = HashMap<String, String?>()
        // A failed read or a missing LvMetaInfo gives null old data, so the new JSON is merged
        // onto an empty object.
        val oldMetadataStr: String? = if (MetadataUtils.readMetadata(src, metadata) == 0) {
            metadata["LvMetaInfo"]
        } else {
            null
        }
        return mergeMetadataJson(oldMetadataStr, jsonString)
    }

    /**
     * 根据json字符串合并新旧数据，返回合并后的json字符串
     */
    private fun mergeMetadataJson(oldJson: String?, newJson: String): String {
        // New JSON that does not parse is returned verbatim, and the merge is skipped.
        val jsonNew = parseJsonObject(newJson) ?: return newJson
        val jsonOld = parseJsonObject(oldJson)
        return mergeMetadata2(
            originLvMetadata = jsonOld ?: JSONObject(),
            localMetaData = jsonNew,
        ).toString()
    }

    /**
     * 判断服务端优先字段在原始数据中是否已有值。
     * 仅当值为非空字符串时视为已有值。
     */
    private fun JSONObject.isPreferredNonEmpty(key: String, keys: Set<String>): Boolean =
        keys.contains(key) && has(key) && !isNull(key) && opt(key).takeIf { it is String }
            ?.let { (it as String).isNotEmpty() } ?: false

    /**
     * 输入metadata json，输出写入后的新文件路径，如果写入失败，则返回null
     */
    fun writeMetadataJson(
        src: String,
        jsonString: String,
        deleteOnExit: Boolean = true,
        destPath: String? = null,
    ): String? {
        // The merge result is stored under both keys as identical strings, so readers of either
        // key see the same data.
        val newJson = mergeWithFileMetadata(src, jsonString)
        //维持 LvMetaInfo 和 com.apple.quicktime.artwork 字段一致
        val metadata: Map<String, String> = mapOf(
            "LvMetaInfo" to newJson,
            "com.apple.quicktime.artwork" to newJson
        )
        return writeMetadata(src, metadata, deleteOnExit, destPath)
    }
}
