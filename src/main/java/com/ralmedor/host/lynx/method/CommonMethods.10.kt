package com.ralmedor.host.lynx.method

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.bytedance.ralmedor.viewmodel.ProducerImage
import com.bytedance.ralmedor.viewmodel.ProducerImageConfig
import com.bytedance.ralmedor.viewmodel.ProducerImageInfo
import com.bytedance.ralmedor.viewmodel.ProducerImageItem
import com.bytedance.ralmedor.viewmodel.toGenerateState
import com.bytedance.ralmedor.viewmodel.toItemState
import com.bytedance.dreamina.utils.others.IntervalTimer
import com.bytedance.dreamina.utils.struct.buildJsonObject
import com.bytedance.pippit.inputbox.replicate.model.ReplicateParseResult
import com.bytedance.pippit.inputbox.widget.Attachment
import com.bytedance.pippit.inputbox.widget.InputBoxInitialSettings
import com.lm.components.lynx.bridge.LynxBridgeManager
import com.lm.components.lynx.bridge.method.BaseMultiMethod
import com.lm.components.lynx.bridge.method.MethodNamesProvider
import com.lm.components.lynx.widget.ILynxViewOwner
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.ReadableMap
import com.mimenix.log.BLog
import com.mimenix.protocol.lynx.fromReadableMap
import com.mimenix.ugc.parseInspirationInfo
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import org.koin.core.component.KoinComponent

class CommonMethods : BaseMultiMethod(), KoinComponent {

    companion object : MethodNamesProvider {

        override fun getMethodNames(): List<String> {
            return listOf(
                "app.login",
                "app.logout",
                "app.getAppInfo",
                "app.getUserInfo",
                "app.getImageThemeColor",
                "lv.queryABTest",
                "lv.setCachePoolSize",
                "lv.openSharePanel",
                "dreamina.copyShareLink",
                "pippit.chooseMedia",
                "app.getEnableRecommendDebugInfo",
                "pippit.productVideo",
                "pippit.updateProductVideo",
                "pippit.updateProductImage",
                "pippit.productImage",
                "pippit.openAccount",
                "pippit.openInspirationDetail",
                "pippit.openChallengeDetail",
                "pippit.inspirationLike",
                "pippit.getLocalCover",
                "pippit.downloadMedia",
                "pippit.downloadJYMedia",
                "ug.manageCalendarEvent",
                "ug.getPermissionStatus",
                "ug.open",
                "ug.openAppSettings",
                "ug.notifyColdStartPopupClosed",
                "pippit.ugcPublishInspiration",
                "pippit.openMaterialPreview",
                "pippit.appendToMaterialPreview",
                "pippit.queryEditorStatus",
                "pippit.retryEditorUploadTask",
                "pippit.openVideoEditorPage",
                "pippit.downloadDraftVideo",
                "pippit.openAsset",
                "pippit.getPippitAssetDetail",
                "pippit.enableAsset",
                "pippit.openInputPanel",
                "pippit.openHalfAlbumPanel",
                "pippit.openHalfAtPanel",
                "pippit.createMyRole",
                "pippit.modifyMyRole",
                "pippit.isDraftModified",
                "pippit.openDramaPublishPage",
                "pippit.showMobileBindRequiredDialog",
                "pippit.openStoryOutlinePreview",
            )
        }

        /**
         * Shared by every instance through the companion; entries are added elsewhere and only
         * removed when a matching result arrives here.
         */
        @JvmField
        val pendingCallbacks: MutableMap<Int, Callback> = mutableMapOf()

        fun handleCreateMyRoleResult(
            requestCode: Int,
            resultCode: Int,
            data: Intent?,
        ) {
            // remove() makes each request code answer JavaScript at most once; a result whose code
            // has no pending callback is dropped without logging.
            val callback = pendingCallbacks.remove(requestCode) ?: return
            // 0: role saved, 1: cancelled, anything else: failure
            when (resultCode) {
                0 -> {
                    // A successful result with no intent, or no status extra, is reported as
                    // "new".
                    val status = data?.getStringExtra("extra_result_status") ?: "new"
                    // When no intent is present, characterId and isPublic fall back to the same
                    // defaults as a missing extra: 0 and false.
                    val characterId = data?.getLongExtra("extra_result_character_id", 0L) ?: 0L
                    val avatarUrl = data?.getStringExtra("extra_result_character_avatar_url")
                    val name = data?.getStringExtra("extra_result_character_name") ?: ""
                    val isPublic = data?.getBooleanExtra("extra_result_character_is_public", false) ?: false
                    BLog.info("CommonMethods", "createMyRole/modifyMyRole success: status=$status, characterId=$characterId, avatarUrl=$avatarUrl, name=$name, isPublic=$isPublic")
                    LynxBridgeManager.callbackToJs(
                        callback,
                        buildJsonObject {
                            put("status", status)
                            put("characterId", characterId)
                            // The avatar key is left out of the JSON when absent instead of being
                            // sent as null.
                            if (avatarUrl != null) {
                                put("characterAvatarUrl", avatarUrl)
                            }
                            put("characterName", name)
                            put("characterIsPublic", isPublic)
                        },
                    )
                }

                // A cancellation carries only the status and no character fields.
                1 -> {
                    BLog.info("CommonMethods", "createMyRole/modifyMyRole cancelled")
                    LynxBridgeManager.callbackToJs(
                        callback,
                        buildJsonObject { put("status", "cancelled") },
                    )
                }

                else -> {
                    // This branch covers every result code other than 0 and 1, and it always sends
                    // a message string to JavaScript.
                    val error = data?.getStringExtra("extra_result_error_message") ?: "unknown error"
                    BLog.error("CommonMethods", "createMyRole/modifyMyRole error: $error")
                    LynxBridgeManager.callbackToJs(
                        callback,
                        buildJsonObject {
                            put("status", "error")
                            put("message", error)
                        },
                    )
                }
            }
        }
    }

    var lynxViewOwner: ILynxViewOwner? = null
    var sessionHandler: CommonSessionMethodHandler? = null
    var activityRef: WeakReference<FragmentActivity>? = null
    private var contextLazy: Lazy<*>? = null
    private var dependencyLazy: Lazy<*>? = null
    private var downloadManagerLazy: Lazy<*>? = null
    private var dataSourceLazy: Lazy<*>? = null
    private var intervalTimer: IntervalTimer? = null
    private val pendingFlag = AtomicBoolean(false)

    private fun buildProducerImage(
        map: ReadableMap,
        initialPlaceholder: Int,
        initialTitle: String,
        initialExtra: String,
        initialConfig: ProducerImageConfig,
    ): ProducerImage {
        val localConfigEnableGenerateSingle = map.getBoolean("hideThumbnail", false)
        val localConfigMaxConcurrency = map.getBoolean("hideDownload", false)
        // The position, id and extra fall back to the caller's initial values, so a partial update
        // keeps the old ones.
        val currentIndex = map.getInt("currentPosition", initialPlaceholder)
        val recordId = map.getString("id", initialTitle)
        val extra = map.getString("extra", initialExtra)

        val itemsArray = map.getArray("items").asArrayList()
        val items = itemsArray.map { item ->
            val json = item as ReadableMap
            // A missing status becomes the empty string before toGenerateState converts it.
            val status = json.getString("status", "")
            val generateStatus = status.toGenerateState()

            val extra = json.getString("extra", "")
            val disableGenerateSingle = json.getBoolean("disableGenerateSingle", false)

            val itemsArray = json.getArray("images").asArrayList()
            val items = itemsArray.map { item ->
                val json = item as ReadableMap
                // Inside this inner lambda, `map` is still the top-level argument, so every image
                // takes its materialConfig from the top-level "config", not from its own entry.
                // Missing width and height default to 1.0, and a missing creativeGroupIndex
                // defaults to -1.
                val producerImageInfo = ProducerImageInfo(
                    json.getString("placeholderId", ""),
                    json.getString("previewUrl", ""),
                    json.getString("downloadUrl", ""),
                    json.getDouble("width", 1.0),
                    json.getDouble("height", 1.0),
                    json.getString("pictureId", ""),
                    json.getLong("creativeGroupIndex", -1),
                    json.getString("title", ""),
                    json.getString("thumbUrl", null),
                    json.getString("status", "").toItemState(),
                    json.getString("previewUri", ""),
                    json.getString("shareExtra", ""),
                    json.getMap("ugcInspirationInfo").parseInspirationInfo(),
                    materialConfig = map.getMap("config").fromReadableMap(),
                )
                producerImageInfo
            }

            // Each item starts with its selection index at 0, whatever index it had before.
            ProducerImageItem(items, 0, extra, generateStatus, disableGenerateSingle)
        }
        // A present "config" key replaces initialConfig completely. If the key exists but holds
        // null, the result is false and 4, not initialConfig.
        return if (map.hasKey("config")) {
            val config = map.getMap("config")
            val enableGenerateSingle = config?.getBoolean("enableGenerateSingle", false) ?: false
            // With "config": { "enableGenerateSingle": true } and no maxConcurrency, the config
            // becomes enableGenerateSingle=true, maxConcurrency=4.
            val maxConcurrency = config?.getInt("maxConcurrency", 4) ?: 4
            val configParam = ProducerImageConfig(
                enableGenerateSingle = enableGenerateSingle,
                maxConcurrency = maxConcurrency,
            )
            ProducerImage(items, currentIndex, localConfigEnableGenerateSingle, localConfigMaxConcurrency, recordId, extra, configParam)
        } else {
            ProducerImage(items, currentIndex, localConfigEnableGenerateSingle, localConfigMaxConcurrency, recordId, extra, initialConfig)
        }
    }

    override fun onNameSet(methodName: String) {}

    private data class OpenInputPanelParams(
        val taskType: String?,
        val title: String,
        val syncSessionId: String?,
        val rootSyncSessionId: String?,
        val initialStateSessionId: String?,
        val prompt: String?,
        val attachments: List<Attachment>,
        val placeholder: String?,
        val initialSettings: InputBoxInitialSettings?,
        val initialOpenPanel: String?,
        val initialReplicateLink: String?,
        val initialReplicateParseResult: ReplicateParseResult?,
        val reportParams: Map<String, String>,
        val enterFrom: String,
        val shouldPersistState: Boolean,
    ) {
        // True when the persisted state belongs to a different session than the root sync session.
        fun isSessionChanged(): Boolean = shouldPersistState
            && rootSyncSessionId != null
            && initialStateSessionId != null
            && rootSyncSessionId != initialStateSessionId
    }
}
