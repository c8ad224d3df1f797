package com.ralmedor.host.lynx.method

import android.app.ActivityOptions
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity
import com.bytedance.ralmedor.ProducerActivity
import com.bytedance.ralmedor.ProducerImageActivity
import com.bytedance.ralmedor.imageviewer.ImageViewerActivity
import com.bytedance.ralmedor.viewmodel.AgentImageInfo
import com.bytedance.ralmedor.viewmodel.MaterialType
import com.bytedance.ralmedor.viewmodel.ProducerData
import com.bytedance.ralmedor.viewmodel.ProducerImage
import com.bytedance.ralmedor.viewmodel.ProducerImageItem
import com.bytedance.ralmedor.viewmodel.parseProducer
import com.bytedance.dreamina.report.business.reporter.main.PipStayTabReporter
import com.bytedance.dreamina.settings.edit.PippitVideoPlayConfigSettings
import com.bytedance.dreamina.utils.struct.buildJsonObject
import com.bytedance.pippit.inputbox.widget.Attachment
import com.bytedance.pippit.inputbox.widget.AttachmentState
import com.bytedance.router.SmartRouter
import com.ralmedor.host.lynx.method.ext.buildProducerImages
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.request.ImageRequest
import com.lm.components.lynx.bridge.method.BaseMultiMethod
import com.lm.components.lynx.widget.ILynxViewOwner
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.ReadableMap
import com.mimenix.config.obtainConfig
import com.mimenix.core.ext.nullIfEmpty
import com.mimenix.core.ext.toJsonString
import com.mimenix.core.utils.AppActivityRecorder
import com.mimenix.log.BLog
import java.lang.ref.WeakReference
import java.util.Locale
import org.koin.core.component.KoinComponent

class CommonMethods(
    activity : FragmentActivity? = null,
    lynxViewOwner : ILynxViewOwner? = null
) : BaseMultiMethod(), KoinComponent {

    @JvmField
    var lynxViewOwner : ILynxViewOwner? = null
    /**
     * This must be assigned before any bridge method runs, because reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activityRef : WeakReference<FragmentActivity>
    lateinit var sessionHandler: CommonSessionMethodHandler
    private var contextLazy: Lazy<Any?>? = null
    private var downloadManagerLazy: Lazy<Any?>? = null

    fun producerVideo(params: ReadableMap, callback: Callback) {
        BLog.info("ProducerActivity", "producerVideo, params: ${params.toJsonString()}")
        val resultArray = params.getArray("resultData")
        val resultList = resultArray.asArrayList().map { parseProducer(it as ReadableMap) }
        // Numbers arrive as doubles, so 2.0 becomes 2. A negative index such as -1 is clamped to
        // 0.
        val targetIndex = params.getDouble("targetIndex").toInt().coerceAtLeast(0)
        val generateId = params.getString("generateId", "")
        val extra = params.getString("extra", "")
        val scene = params.getString("scene", "")

        // If the activity is gone, this returns without calling the callback.
        val baseActivity = activityRef.get() ?: return
        val isMainApi = checkMainApi(baseActivity)
        val contentView = baseActivity.findViewById<ViewGroup>(android.R.id.content)
        // The tag must match exactly, for example generateId "g1" and index 2 give
        // "producer_card_g1_2". If no view matches, the launch has no shared-element transition.
        val sharedView = contentView.findViewWithTag<View>("producer_card_${generateId}_${targetIndex}")

        val intent = Intent(baseActivity, ProducerActivity::class.java).apply {
            putExtra("extra", extra)
            putExtra("from_drama_conversation", baseActivity.isNewConversationLaunch())
            // Only the first result is warmed, and only when it has a token.
            resultList.firstOrNull()?.let { item ->
                val token = item.token
                val videoUrl = item.previewUrl
                val coverUrl = item.coverUrl
                if (token != null) {
                    getVideoPlayerProvider().acquire(token, videoUrl)
                    coverUrl.nullIfEmpty()?.let { url ->
                        val request = ImageRequest.fromUri(url)
                        Fresco.getImagePipeline()
                            .prefetchToBitmapCache(request, null)
                    }
                }
            }
        }
        // The data source is set before either startActivity call below.
        getProducerDataSource().setProducerData(
            ProducerData(
                resultList = resultList,
                extra = extra
            )
        )

        if (sharedView == null) {
            intent.putExtra("position_start", targetIndex)
            intent.putExtra("generate_id", generateId)
            intent.putExtra("scene", scene)
            // Insets are null when the decor view is not attached. In that case the height extras
            // are left out.
            ViewCompat.getRootWindowInsets(baseActivity.window.decorView)?.let { insets ->
                val sysInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                val navInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                intent.putExtra("status_bar_height", sysInsets.top)
                intent.putExtra("navigation_bar_height", navInsets.bottom)
            }
            baseActivity.startActivity(intent)
        } else {
            val options = ActivityOptions.makeSceneTransitionAnimation(baseActivity, sharedView, "producer_card")
            intent.putExtra("position_start", targetIndex)
            intent.putExtra("generate_id", generateId)
            intent.putExtra("scene", scene)
            ViewCompat.getRootWindowInsets(baseActivity.window.decorView)?.let { insets ->
                val sysInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                val navInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                intent.putExtra("status_bar_height", sysInsets.top)
                intent.putExtra("navigation_bar_height", navInsets.bottom)
            }
            baseActivity.startActivity(intent, options.toBundle())
        }
        // Success is reported whichever launch path ran.
        finishWithSuccess(callback, buildJsonObject {
            put("result", "ok")
        })
        if (isMainApi) {
            PipStayTabReporter.recordAction("generate_item_preview")
        }
    }

    /**
     * params:
     *  - jsbId: String
     *  - materials: Array
     */
    fun appendToMaterialPreview(params: ReadableMap, callback: Callback) {
        // Checks run in this order, and each failure completes the callback and returns.
        val baseActivity = activityRef.get()
        if (baseActivity == null) {
            finishWithFailure(callback, message = "activity is null")
            BLog.warn("CommonMethods", "appendToMaterialPreview: activity is null")
            return
        }
        val jsbId = params.getString("jsbId")
        if (jsbId == null) {
            finishWithFailure(callback, message = "jsbId is required")
            BLog.warn("CommonMethods", "appendToMaterialPreview: jsbId is null")
            return
        }
        val currentImage = getProducerImages()[jsbId]
        if (currentImage == null) {
            finishWithFailure(callback, message = "jsbId not found")
            BLog.warn("CommonMethods", "appendToMaterialPreview: jsbId not found")
            return
        }
        val topActivity = AppActivityRecorder.getTopActivity()
        // Either viewer being on top is accepted.
        if (topActivity !is ProducerImageActivity && topActivity !is ImageViewerActivity) {
            finishWithFailure(callback, message = "ProducerImageActivity not found")
            BLog.warn("CommonMethods", "appendToMaterialPreview: ProducerImageActivity not found")
            return
        }
        // Because runCatching is inline, the return inside the run block below leaves
        // appendToMaterialPreview itself, so a missing materials array reports only "materials is
        // required" and never reaches onFailure.
        runCatching {
            val materialsArray = params.getArray("materials")
                ?: run {
                    finishWithFailure(callback, message = "materials is required")
                    return
                }

            val (groupId, appendImage) = materialsArray.buildProducerImages(params)
            // An empty groupId falls back to the id at the first current item's currentIndex.
            val initialResourceId = groupId.nullIfEmpty()
                ?: currentImage.items.firstOrNull()?.let { item ->
                    (item.images[item.currentIndex] as? AgentImageInfo)?.id
                }
            val mutableFlow = getProducerDataSource().mutableImageFlow()
            // Current images come before appended ones, and sortedBy is stable, so entries with
            // equal createTime keep that order. Entries that are not AgentImageInfo are dropped.
            val mergedImages = currentImage.items.flatMap { it.images } + appendImage.items.flatMap { it.images }
            val imageList = mergedImages
                .filterIsInstance<AgentImageInfo>()
                .sortedBy { it.createTime }
            // This yields -1 when initialResourceId is null or matches no merged entry. It is
            // passed on unchanged as currentIndex.
            val targetIndex = imageList.indexOfFirst { it.id == initialResourceId }
            val mergedItem = ProducerImageItem(
                images = imageList,
                currentIndex = targetIndex,
                title = params.getString("extra") ?: "",
                disableGenerateSingle = true
            )
            // Id, extra and the hide flags come from the appended image. Items are replaced by the
            // single merged item, and reportParams from both images are combined.
            val mergedImage = currentImage.copy(
                items = listOf(mergedItem),
                id = appendImage.id,
                extra = appendImage.extra,
                hideThumbnail = appendImage.hideThumbnail,
                hideDownload = appendImage.hideDownload,
                reportParams = currentImage.reportParams + appendImage.reportParams
            )
            // The cache entry is replaced before the flow emits, so both hold the same merged
            // image.
            getProducerImages()[jsbId] = mergedImage
            mutableFlow.value = mergedImage
            val intent = SmartRouter.buildRoute(baseActivity, "//ralmedor/image_viewer").buildIntent()
            startImageDetailActivity(intent, baseActivity, getActiveMaterialTestTag(params), 0, null)
            prefetchImageItem(appendImage, 0)

            finishWithSuccess(callback, buildJsonObject {
                put("jsbId", jsbId)
                put("groupId", groupId)
                // This counts items in the appended image only, not the merged total.
                put("imageCount", appendImage.items.size)
            }.toDataJson())
        }.onFailure { e ->
            BLog.logThrowableWithMessage("CommonMethods", "appendToMaterialPreview error", e)
            finishWithFailure(callback, data = buildJsonObject {
                put("jsbId", jsbId)
                put("error", e.message)
            }.toDataJson())
        }
    }

    // Warms up the player and cover image for the first video material of the given item.
    private fun preloadMaterialVideo(image: ProducerImage, targetIndex: Int = 0) {
        runCatching {
            val config = PippitVideoPlayConfigSettings::class.obtainConfig()
            if (!config.enable) return
            val item = image.items.getOrNull(targetIndex) ?: return
            val imageInfo = (item.images.getOrNull(item.currentIndex) as? AgentImageInfo)
                ?.takeIf { it.type == MaterialType.VIDEO }
                ?: item.images.firstNotNullOfOrNull { imageInfo ->
                    (imageInfo as? AgentImageInfo)?.takeIf { it.type == MaterialType.VIDEO }
                } ?: return
            // url is preferred over videoUrl, and empty strings count as absent.
            val videoUrl = imageInfo.url?.takeIf { it.isNotEmpty() }
                ?: imageInfo.videoUrl?.takeIf { it.isNotEmpty() }
                ?: return
            val token = pickAgentText(imageInfo, videoUrl)
            getVideoPlayerProvider().acquire(token, videoUrl)
            imageInfo.coverUrl.nullIfEmpty()?.let { coverUrl ->
                val request = ImageRequest.fromUri(coverUrl)
                Fresco.getImagePipeline().prefetchToBitmapCache(request, null)
            }
            BLog.info("CommonMethods", "preload material video, key=$token")
        }.onFailure { e ->
            BLog.logThrowableWithMessage("CommonMethods", "preload material video error", e)
        }
    }

    private fun parseCharacterAttachments(
        resultSnapshot: ReadableMap,
        snapshot: ReadableMap?,
        paramsRef: ReadableMap?
    ): List<Attachment> {
        // Characters are taken from paramsRef first, then resultSnapshot, then snapshot.
        val charactersArray = paramsRef?.getArray("characters")
            ?: resultSnapshot.getArray("characters")
            ?: snapshot?.getArray("characters")
        // Entries that are not maps are skipped.
        val readableList = charactersArray?.asArrayList()
            ?.mapNotNull { it as? ReadableMap }
            ?: return emptyList()
        return buildCharacterAttachments(readableList) ?: emptyList()
    }

    private fun resolveAttachmentState(
        rawState: String?,
        filePath: String?,
        url: String?,
        materialIdentity: Map<String, String>?
    ): AttachmentState {
        // A null state counts as failed. Locale.ROOT keeps "SUCCESS" lowercasing to "success"
        // whatever the device locale.
        val normalized = rawState?.lowercase(Locale.ROOT) ?: return AttachmentState.UPLOAD_FAILED
        return when (normalized) {
            "success", "finished", "done", "succeeded" -> {
                // A success state counts as failed unless there is a file path, a url or a "vid"
                // identity.
                if (filePath.isNullOrBlank() && url.isNullOrBlank() && materialIdentity?.get("vid").isNullOrBlank()) {
                    AttachmentState.UPLOAD_FAILED
                } else {
                    AttachmentState.SUCCESS
                }
            }
            "idle", "uploading", "loading", "processing" -> AttachmentState.LOADING
            "validation_failed" -> AttachmentState.VALIDATION_FAILED
            "upload_failed", "canceled" -> AttachmentState.UPLOAD_FAILED
            else -> AttachmentState.UPLOAD_FAILED
        }
    }

}
