package com.bytedance.pippit.unifiedagent.impl.data

import com.bytedance.pippit.unifiedagent.api.UnifiedAgentArtifact
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentArtifactImage
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentArtifactPart
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentArtifactVideo
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentMessagePart
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentToolInfo
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentUserMessage
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentWithMetaArtifact
import org.json.JSONArray
import org.json.JSONObject

/**
 * Reads a thread as the server returns it (runs, their entries and the parts of each message) into
 * runs, user messages and the artifacts the messages carry. Field names are read in camelCase and
 * snake_case.
 */
class UnifiedAgentThreadParser {

    enum class ArtifactSlotStatus {
        PROCESSING,
        SUCCESS,
        FAILED,
    }

    fun parse(threadId: String, thread: JSONObject): UnifiedAgentThreadFetchResult {
        val runs = mutableListOf<UnifiedAgentRunInfo>()
        val messagesByRun = mutableMapOf<String, String>()
        val messages = mutableListOf<UnifiedAgentUserMessage>()
        thread.optFirstJSONArray("runList", "run_list")
            ?.forEachJSONObject(ParseThreadRunLambda(runs, messagesByRun, this, threadId, messages))
        val runNumbers = runs.associate { it.runId to it.runNumber }
        return UnifiedAgentThreadFetchResult(
            title = thread.optFirstString("title", "threadTitle", "thread_title").ifBlank { null },
            runs = runs,
            messages = messages,
            artifacts = messages.flatMap { message -> artifactsOf(message, runNumbers[message.runId] ?: 0) },
        )
    }

    /** The artifacts of one message given on its own, such as a user material. */
    fun parse(message: JSONObject): List<UnifiedAgentWithMetaArtifact> {
        val threadId = message.optFirstString("threadId", "thread_id")
        val runId = message.optFirstString("runId", "run_id")
        val parsed = parseMessage(threadId, runId, message) ?: return emptyList()
        return artifactsOf(parsed, message.optFirstInt("runNumber", "run_number"))
    }

    /** Null for an entry that holds neither a message id nor any part. */
    fun parseMessage(threadId: String, runId: String, entryJson: JSONObject): UnifiedAgentUserMessage? {
        val messageJson = entryJson.optFirstJSONObject("message") ?: entryJson
        val messageId = messageJson.optFirstString("messageId", "message_id", "id")
        val content = mutableListOf<UnifiedAgentMessagePart>()
        messageJson.optFirstJSONArray("content", "contentList", "content_list", "parts")
            ?.forEachJSONObject { _, part ->
                content.add(
                    UnifiedAgentMessagePart(
                        type = part.optFirstString("type").ifBlank { "data" },
                        subType = part.optFirstString("subType", "sub_type").ifBlank { null },
                        data = part.optFirstJSONObject("data"),
                        rawPart = part,
                    ),
                )
            }
        if (messageId.isBlank() && content.isEmpty()) {
            return null
        }
        return UnifiedAgentUserMessage(
            threadId = threadId.ifBlank { messageJson.optFirstString("threadId", "thread_id") },
            runId = runId.ifBlank { messageJson.optFirstString("runId", "run_id") },
            messageId = messageId,
            role = messageJson.optFirstString("role"),
            content = content,
            createdAt = messageJson.optFirstLong("createdAt", "created_at", "createTime", "create_time"),
            rawMessage = messageJson,
        )
    }

    fun serializeMessages(messages: List<UnifiedAgentUserMessage>): String {
        val array = JSONArray()
        messages.forEach { array.put(it.rawMessage) }
        return array.toString()
    }

    fun parsePart(part: JSONObject): UnifiedAgentArtifactPart? = parseArtifactPart(part)

    /** Null when the part carries no artifact, image, video or audio. */
    fun parseArtifactPart(json: JSONObject): UnifiedAgentArtifactPart? {
        val data = json.optFirstJSONObject("data") ?: JSONObject()
        val subType = json.optFirstString("subType", "sub_type")
        val image = data.optFirstJSONObject("image", "imageInfo", "image_info")?.let(::parseImage)
            ?: parseH5Artifact(data, json)
        val video = data.optFirstJSONObject("video", "videoInfo", "video_info")?.let(::parseVideo)
        val audio = UnifiedAgentAudioArtifactParser.parseAudioArtifact(subType, data, json)
        val artifact = (data.optFirstJSONObject("artifact") ?: json.optFirstJSONObject("artifact"))
            ?.let(::parseArtifact)
        if (image == null && video == null && audio == null && artifact == null) {
            return null
        }
        return UnifiedAgentArtifactPart(
            type = json.optFirstString("type").ifBlank { "data" },
            subType = subType,
            artifact = artifact,
            pippitAssetId = data.optFirstString("pippitAssetId", "pippit_asset_id")
                .ifBlank { json.optFirstString("pippitAssetId", "pippit_asset_id") }
                .ifBlank { null },
            image = image,
            video = video,
            audio = audio,
            rawPart = json,
        )
    }

    /** Null when the image has neither url nor uri. */
    fun parseImage(json: JSONObject): UnifiedAgentArtifactImage? {
        val url = json.optFirstString("url", "imageUrl", "image_url")
        val uri = json.optFirstString("uri", "imageUri", "image_uri")
        if (url.isBlank() && uri.isBlank()) {
            return null
        }
        val sceneUrls = mutableMapOf<String, String>()
        json.optFirstJSONObject("sceneUrls", "scene_urls")?.let { scenes ->
            scenes.keys().forEach { key -> scenes.optString(key).takeIf { it.isNotBlank() }?.let { sceneUrls[key] = it } }
        }
        return UnifiedAgentArtifactImage(
            uri = uri,
            url = url.ifBlank { uri },
            width = json.optFirstInt("width"),
            height = json.optFirstInt("height"),
            format = json.optFirstString("format"),
            sceneUrls = sceneUrls,
            mimeFormat = json.optFirstString("mimeFormat", "mime_format"),
            pictureId = json.optFirstString("pictureId", "picture_id").ifBlank { uri },
            assetId = json.optFirstString("assetId", "asset_id").ifBlank { null },
        )
    }

    /** Null when the video has no url of any kind. */
    fun parseVideo(json: JSONObject): UnifiedAgentArtifactVideo? {
        val url = json.optFirstString("url", "videoUrl", "video_url")
        val previewUrl = json.optFirstString("previewUrl", "preview_url")
        val downloadUrl = json.optFirstString("downloadUrl", "download_url")
        if (url.isBlank() && previewUrl.isBlank() && downloadUrl.isBlank()) {
            return null
        }
        return UnifiedAgentArtifactVideo(
            assetId = json.optFirstString("assetId", "asset_id").ifBlank { null },
            uri = json.optFirstString("uri", "videoUri", "video_uri").ifBlank { null },
            width = json.optFirstInt("width"),
            height = json.optFirstInt("height"),
            durationMs = json.optFirstLong("durationMs", "duration_ms"),
            format = json.optFirstString("format"),
            size = json.optFirstLong("size"),
            bitrate = json.optFirstLong("bitrate"),
            definition = json.optFirstString("definition"),
            codecType = json.optFirstString("codecType", "codec_type"),
            encodedType = json.optFirstString("encodedType", "encoded_type"),
            fileHash = json.optFirstString("fileHash", "file_hash"),
            md5 = json.optFirstString("md5"),
            ratio = json.optFirstString("ratio"),
            url = url.ifBlank { previewUrl.ifBlank { downloadUrl } },
            previewUrl = previewUrl.ifBlank { url },
            coverUrl = json.optFirstString("coverUrl", "cover_url"),
            downloadUrl = downloadUrl.ifBlank { url.ifBlank { previewUrl } },
            renderTaskId = json.optFirstString("renderTaskId", "render_task_id").ifBlank { null },
            draftKey = json.optFirstString("draftKey", "draft_key").ifBlank { null },
            packageId = json.optFirstString("packageId", "package_id").ifBlank { null },
            vid = json.optFirstString("vid").ifBlank { null },
            extra = json.optFirstJSONObject("extra"),
        )
    }

    private fun parseArtifact(json: JSONObject): UnifiedAgentArtifact? {
        val artifactId = json.optFirstString("artifactId", "artifact_id", "id")
        if (artifactId.isBlank()) {
            return null
        }
        val toolInfos = mutableListOf<UnifiedAgentToolInfo>()
        json.optFirstJSONArray("toolInfoList", "tool_info_list")?.forEachJSONObject(ToToolInfoListLambda(toolInfos))
        return UnifiedAgentArtifact(
            artifactId = artifactId,
            createdAt = json.optFirstLong("createdAt", "created_at"),
            updatedAt = json.optFirstLong("updatedAt", "updated_at"),
            toolInfoList = toolInfos,
        )
    }

    fun artifactsOf(message: UnifiedAgentUserMessage, runNumber: Int): List<UnifiedAgentWithMetaArtifact> {
        return message.content.mapNotNull { part ->
            parseArtifactPart(part.rawPart)?.let { artifactPart ->
                UnifiedAgentWithMetaArtifact(
                    artifactPart = artifactPart,
                    threadId = message.threadId,
                    runId = message.runId,
                    runNumber = runNumber,
                    messageId = message.messageId,
                    source = message.role,
                    rawMessage = message.rawMessage,
                )
            }
        }
    }
}
