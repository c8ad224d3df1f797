/*
 * Routes effect lookups and downloads between an in-memory LRU cache, the resource pool behind
 * ResPoolRepository and CompatEffectManager. Lookups run getEffectByIdWithDownload →
 * getEffectByIdWithCache → getEffectById. Downloads run downloadEffectItemSuspend →
 * dispatchEffectDownload, which picks a route from the effect's panel label, its isFree flag and
 * flags from IEffectSettings. Two tables translate between numeric effect type ids and panel
 * labels, and a set of panel predicates decides the route. A key-value store maps resource ids to
 * local paths that hasLocalResource checks on disk, while effectCache is shared mutable state
 * written by both foreground lookups and background refreshes.
 */
package com.mimenix.libeffect.repository

import android.os.SystemClock
import androidx.collection.LruCache
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.lemon.librespool.model.gen.ArtistsEffectItem
import com.lemon.librespool.model.gen.RequestCommonRet
import com.lemon.librespool.model.gen.RequestError
import com.ss.android.ugc.effectmanager.common.task.ExceptionResult
import com.ss.android.ugc.effectmanager.effect.listener.IFetchEffectListener
import com.ss.android.ugc.effectmanager.effect.model.Effect
import com.mimenix.config.getMigrateEnabled
import com.mimenix.effectplatform.CompatEffectManager
import com.mimenix.effectplatform.DefaultEffectManager
import com.mimenix.effectplatform.artist.Constants
import com.mimenix.effectplatform.artist.data.getEffectType as getArtistEffectType
import com.mimenix.effectplatform.artist.data.getSourcePlatform
import com.mimenix.effectplatform.loki.EffectPanel
import com.mimenix.effectplatform.loki.setCategoryIdEx
import com.mimenix.effectplatform.loki.setCategoryNameEx
import com.mimenix.effectplatform.resource.ResourceManager
import com.mimenix.effectplatform.resource.toArtistsEffectItem
import com.mimenix.effectplatform.resource.toLvEffect
import com.mimenix.kv.KvStorage
import com.mimenix.libeffectapi.settings.IEffectSettings
import com.mimenix.libeffectapi.util.convertToArtistEffectItem
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.report.ReportManagerWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * A Kotlin object, so the cache, the key-value store and the settings below are process-wide and
 * shared by every caller.
 */
object CommonRepositoryWrapper {
    private const val TAG = "CommonRepositoryWrapper"

    /**
     * Fixed to true, so in the fallback condition of dispatchEffectDownload the whole && group is
     * false and that choice turns on !isFree alone.
     */
    private val resourcePoolEnabled: Boolean = true

    /**
     * Created on first use. Each flag is read through invoke() at every check, so routing follows
     * the flag's value at the time of the call.
     */
    private val effectSettings: IEffectSettings by lazy {
        EffectSettingsProvider()
    }

    @JvmField
    var effectCache: LruCache<String, Effect> = LruCache(10)
    private val mutex = Mutex()
    private val resourcePathMap: MutableMap<String, String> = mutableMapOf()
    private val extraPathMap: MutableMap<String, String> = mutableMapOf()
    /**
     * Resolved on the first getKvStorage call and reused afterwards; it holds resource id to local
     * path entries.
     */
    private val kvStorageLazy = lazy {
        resourceIdPath
    }

    private val fixPackConfigLazy = lazy {
        FixPackConfigProvider()
    }

    /**
     * Records the local path for a resource id so that hasLocalResource can later check it on
     * disk; an existing entry is removed before the new path is written.
     */
    fun cacheResourcePath(id: String, path: String) {
        if (getKvStorage().contains(id)) {
            getKvStorage().remove(id)
        }
        getKvStorage().putString(id, path)
    }

    /**
     * Puts the item's fresh details in the effect cache under its resource id, so the next
     * getEffectByIdWithCache returns what was just fetched. Items without an id are skipped.
     */
    fun updateEffectItem(item: ArtistsEffectItem) {
        val id = item.commonAttr?.id ?: return
        effectCache.put(id, item.toLvEffect())
    }

    fun removeCachedResourcePath(id: String) {
        getKvStorage().remove(id)
    }

    /**
     * Maps a numeric effect type id to the panel label used for routing, e.g. the Sticker id gives
     * the DEFAULT label and the Timbre id gives TONE. Unknown ids give an empty string, which
     * dispatchEffectDownload treats as a signal to fall back to effect.panel. The mapping is not a
     * strict inverse of getEffectTypeByPanel: AutoBeauty maps to AUTO_FACE, AutoBeauty2 to
     * AUTO_BEAUTY and AutoBeauty3 to AUTO_BODY.
     */
    fun getPanelNameByType(type: Int): String {
        return when (type) {
            Constants.EffectType.Sticker.id -> {
                EffectPanel.DEFAULT.label
            }
            Constants.EffectType.TextEffect.id -> {
                EffectPanel.FLOWER.label
            }
            Constants.EffectType.Filter.id -> {
                EffectPanel.FILTER.label
            }
            Constants.EffectType.TextTemplate.id -> {
                EffectPanel.TEXT_TEMPLATE.label
            }
            Constants.EffectType.ANIM_SHAPE.id -> {
                EffectPanel.ANIM_SHAPE.label
            }
            Constants.EffectType.SMART_RELIGHT.id -> {
                EffectPanel.SMART_RELIGHT.label
            }
            Constants.EffectType.SmartColorAdjust.id -> {
                EffectPanel.SMART_COLOR_ADJUST.label
            }
            Constants.EffectType.CAMERA_TRACKING.id -> {
                EffectPanel.CAMERA_TRACKING.label
            }
            Constants.EffectType.CAMERA_MOVEMENT.id -> {
                EffectPanel.CAMERA_MOVEMENT.label
            }
            Constants.EffectType.KEYFRAME_GRAPH.id -> {
                EffectPanel.KEYFRAME_GRAPH.label
            }
            Constants.EffectType.BUBBLE.id -> {
                EffectPanel.BUBBLE.label
            }
            Constants.EffectType.COLOR_MATCH.id -> {
                EffectPanel.COLOR_MATCH.label
            }
            Constants.EffectType.SYSTEM_FONT.id -> {
                EffectPanel.SYSTEM_FONT.label
            }
            Constants.EffectType.AI_AVATAR_MASK.id -> {
                EffectPanel.AI_AVATAR_MASK.label
            }
            Constants.EffectType.ColorCorrect.id -> {
                EffectPanel.COLOR_CORRECT.label
            }
            Constants.EffectType.Transition.id -> {
                EffectPanel.TRANSITION.label
            }
            Constants.EffectType.Font.id -> {
                EffectPanel.FONT.label
            }
            Constants.EffectType.SpecialEffect.id -> {
                EffectPanel.SPECIAL_EFFECT.label
            }
            Constants.EffectType.FaceEffect.id -> {
                EffectPanel.FACE_EFFECT.label
            }
            Constants.EffectType.VideoAnim.id -> {
                EffectPanel.VIDEOANIM.label
            }
            Constants.EffectType.TextAnim.id -> {
                EffectPanel.ANIM_TEXT.label
            }
            Constants.EffectType.VideoMask.id -> {
                EffectPanel.VIDEO_MASK.label
            }
            Constants.EffectType.TextBloom.id -> {
                EffectPanel.TEXT_BLOOM.label
            }
            Constants.EffectType.Graffiti.id -> {
                EffectPanel.GRAFFITI.label
            }
            Constants.EffectType.StickerAnim.id -> {
                EffectPanel.ANIM_STICKER.label
            }
            Constants.EffectType.GraffitiAnim.id -> {
                EffectPanel.ANIM_GRAFFITI.label
            }
            Constants.EffectType.MattingStroke.id -> {
                EffectPanel.MATTING_STROKE.label
            }
            Constants.EffectType.CoverTextBubble.id -> {
                EffectPanel.COVER_TEXT_BUBBLE.label
            }
            Constants.EffectType.CoverTextFlower.id -> {
                EffectPanel.COVER_TEXT_FLOWER.label
            }
            Constants.EffectType.CurveSpeed.id ->{
                EffectPanel.CURVE_SPEED.label
            }
            Constants.EffectType.AutoBeauty.id ->{
                EffectPanel.AUTO_FACE.label
            }
            Constants.EffectType.AutoBeauty2.id->{
                EffectPanel.AUTO_BEAUTY.label
            }
            Constants.EffectType.AutoMakeup.id->{
                EffectPanel.AUTO_MAKEUP.label
            }
            Constants.EffectType.AutoBeauty3.id->{
                EffectPanel.AUTO_BODY.label
            }
            Constants.EffectType.MaunalFigure.id->{
                EffectPanel.MANUAL_FIGURE.label
            }
            Constants.EffectType.AdjustCollection.id ->{
                EffectPanel.ADJUST_COLLECTION.label
            }
            Constants.EffectType.AI_PAINTING.id -> {
                EffectPanel.AI_PAINTING_V2.label
            }
            Constants.EffectType.Mixmode.id -> {
                EffectPanel.MIXMODE.label
            }
            Constants.EffectType.Filter2.id -> {
                EffectPanel.RECORD_FILTER.label
            }
            Constants.EffectType.ShootProp.id -> {
                EffectPanel.RECORD_PROP.label
            }
            Constants.EffectType.ShootProp2.id -> {
                EffectPanel.RECORD_PROP2.label
            }
            Constants.EffectType.Timbre.id -> {
                EffectPanel.TONE.label
            }
            else -> ""
        }
    }

    /**
     * Only whether order is null matters, not its contents. Any non-null map, even an empty one,
     * gives [effectType.id, GamePlay.id], and null gives [effectType.id]. arrayListOf never
     * returns null, so the run branch is reached only for a null order.
     */
    fun getEffectTypeIds(effectType: Constants.EffectType, order: HashMap<String, ArrayList<Int>>?): ArrayList<Int> {
        return order?.let {
            arrayListOf(effectType.id, Constants.EffectType.GamePlay.id)
        } ?: run {
            arrayListOf(effectType.id)
        }
    }

    /**
     * Nothing happens when ResourceManager has no model pool; otherwise the pool decides whether
     * the item's model needs downloading.
     */
    fun downloadEffectModel(
        artistsEffectItem: ArtistsEffectItem
    ) {
        ResourceManager.getModelPool()?.downloadEffectModelIfNeed(artistsEffectItem)
    }

    /**
     * Downloads one effect through the resource pool and reports the outcome both to the
     * IFetchEffectListener and to the optional callbacks, which also receive the request's
     * RequestCommonRet logging data.
     */
    fun downloadEffectWithResPool(
        effect: Effect,
        fetchEffectListener: IFetchEffectListener,
        successCallback: ((url: String, loggerExt: RequestCommonRet) -> Unit)? = null,
        errorCallback: ((item: RequestError, loggerExt: RequestCommonRet) -> Unit)? = null
    ) {
        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.info(TAG, "downloadEffectItem Powered by ResourcePool")
        }

        // The artist effect type id read from the effect selects the EffectType enum used for the
        // conversion to an ArtistsEffectItem.
        val commonEffectItem = effect.convertToArtistEffectItem(
            Constants.EffectType.fromId(effect.getArtistEffectType())
        )
        val artistsEffectItem = commonEffectItem.toArtistsEffectItem()
        // The listener is told of the start with a null effect before the request is issued.
        fetchEffectListener.onStart(null)
        // On success the returned url is written to effect.unzipPath before the listener sees the
        // effect, then successCallback runs. On error the listener gets a null effect and the
        // RequestError text wrapped in an Exception, then errorCallback runs.
        ResPoolRepository.downloadArtistsEffect(
            artistsEffectItem = artistsEffectItem,
            onSuccess = { url: String, loggerExt: RequestCommonRet ->
                effect.unzipPath = url
                fetchEffectListener.onSuccess(effect)
                successCallback?.invoke(url, loggerExt)
            },
            onError = { error: RequestError, loggerExt: RequestCommonRet ->
                fetchEffectListener.onFail(null, ExceptionResult(Exception(error.toString())))
                errorCallback?.invoke(error, loggerExt)
            },
            onFailed = null
        )
    }

    fun getKvStorage(): KvStorage = kvStorageLazy.value

    /**
     * Returns true only when a non-empty path is stored for the id and a file exists there. A
     * missing entry returns false, and any exception thrown while checking the file is logged and
     * also gives false.
     */
    fun hasLocalResource(id: String): Boolean {
        var exists = false
        val path = getKvStorage().getString(id, null)
        if (path != null) {
            runCatching {
                if (path.isNotEmpty() && PolarisFileWrapper(path).exists()) {
                    exists = true
                }
            }.onFailure {
                BLog.error(TAG, "get resourceIdPath error: ${it.message}")
            }
        }
        return exists
    }

    /**
     * Panel labels whose items dispatchEffectDownload always sends to the resource pool, whatever
     * their isFree flag.
     */
    private fun isAnimationPanel(panelName: String): Boolean {
        return (panelName == EffectPanel.COVER_TEXT_BUBBLE.label
                || panelName == EffectPanel.VIDEO_MASK.label
                || panelName == EffectPanel.CURVE_SPEED.label
                || panelName == EffectPanel.TEXT_BLOOM.label
                || panelName == EffectPanel.TRANSITION.label
                || panelName == EffectPanel.VIDEOANIM.label
                || panelName == EffectPanel.ANIM_TEXT.label
                || panelName == EffectPanel.ANIM_GRAFFITI.label
                || panelName == EffectPanel.ANIM_SHAPE.label
                || panelName == EffectPanel.ANIM_STICKER.label)
    }

    /**
     * Panel labels whose free items dispatchEffectDownload sends to the resource pool; non-free
     * items in these panels reach the pool only through another rule, such as
     * isPanelEnabledInSettings.
     */
    private fun isFacePanel(panelName: String): Boolean {
        return (panelName == EffectPanel.SPECIAL_EFFECT.label
                || panelName == EffectPanel.FACE_EFFECT.label
                || panelName == EffectPanel.AUTO_FACE.label
                || panelName == EffectPanel.AUTO_BEAUTY.label
                || panelName == EffectPanel.AUTO_MAKEUP.label
                || panelName == EffectPanel.AUTO_BODY.label
                || panelName == EffectPanel.SKIN_MANAGE.label
                || panelName == EffectPanel.FACE_SHAPE.label
                || panelName == EffectPanel.FACIAL_FEATURES.label
                || panelName == EffectPanel.AUTO_BEAUTY_PRESET.label
                || panelName == EffectPanel.MANUAL_FIGURE.label
                || panelName == EffectPanel.FONT.label
                || panelName == EffectPanel.VOICE_CHANGE.label
                || panelName == EffectPanel.SMART_COLOR_ADJUST.label
                || panelName == EffectPanel.ADJUST_COLLECTION.label
                || panelName == EffectPanel.MIXMODE.label)
    }

    /**
     * Decides which non-free items go to the resource pool. The first group always qualifies,
     * while the second group qualifies only while the getUseResourceSdk4 flag is on. Every other
     * label returns false.
     */
    private fun isPanelEnabledInSettings(panelName: String): Boolean {
        return when (panelName) {
            EffectPanel.SPECIAL_EFFECT.label,
            EffectPanel.FACE_EFFECT.label,
            EffectPanel.GRAFFITI.label,
            EffectPanel.MATTING_STROKE.label,
            EffectPanel.COVER_TEXT_FLOWER.label,
            EffectPanel.DEFAULT.label,
            EffectPanel.FONT.label-> true
            EffectPanel.AUTO_BEAUTY.label,
            EffectPanel.AUTO_BODY.label,
            EffectPanel.AUTO_FACE.label,
            EffectPanel.AUTO_MAKEUP.label,
            EffectPanel.SKIN_MANAGE.label,
            EffectPanel.FACE_SHAPE.label,
            EffectPanel.FACIAL_FEATURES.label,
            EffectPanel.SMART_COLOR_ADJUST.label,
            EffectPanel.MANUAL_FIGURE.label -> effectSettings.getUseResourceSdk4().invoke()
            else -> {
                false
            }
        }
    }

    /**
     * Tells whether a panel is switched on for resource-pool handling. The result is either a
     * constant or one of the getMigrateEnabled, getUseResourceSdk2, getUseResourceSdk3 and
     * text-template flags. Unlisted labels, including ANIM_SHAPE, return false.
     */
    private fun isPanelEnabled(panelName: String): Boolean {
        return when (panelName) {
            EffectPanel.DEFAULT.label -> getMigrateEnabled()
            EffectPanel.FILTER.label -> true
            EffectPanel.FLOWER.label -> effectSettings.getUseResourceSdk2().invoke()
            EffectPanel.SUBTITLE_TEMPLATE.label,
            EffectPanel.TEXT_TEMPLATE.label,
            EffectPanel.TEXT_TEMPLATE2.label -> effectSettings.getTextTemplateMoveToVimoConfig().invoke()
            EffectPanel.COVER_TEXT_FLOWER.label,
            EffectPanel.GAME_PLAY.label,
            EffectPanel.AI_PAINTING.label,
            EffectPanel.AI_PAINTING_V2.label,
            EffectPanel.SMART_RELIGHT.label,
            EffectPanel.CAMERA_TRACKING.label,
            EffectPanel.CAMERA_MOVEMENT.label,
            EffectPanel.KEYFRAME_GRAPH.label -> true
            EffectPanel.BUBBLE.label -> effectSettings.getUseResourceSdk3().invoke()
            EffectPanel.COLOR_MATCH.label,
            EffectPanel.SYSTEM_FONT.label,
            EffectPanel.SYSTEM_FONT_CC4B.label,
            EffectPanel.AI_AVATAR_MASK.label,
            EffectPanel.COLOR_CORRECT.label,
            EffectPanel.AUDIO2BS.label-> true
            else -> {
                false
            }
        }
    }

    /**
     * Reverse lookup from a panel label to an effect type id. Several labels share one id: DEFAULT
     * and NOTO_EMOJI both give Sticker, and VIDEO_MASK and VIDEO_MASK_V2 both give VideoMask. A
     * null or unknown label gives 0.
     */
    fun getEffectTypeByPanel(panel: String?): Int {
        return when (panel) {
            EffectPanel.DEFAULT.label -> Constants.EffectType.Sticker.id
            EffectPanel.NOTO_EMOJI.label -> Constants.EffectType.Sticker.id
            EffectPanel.FLOWER.label -> Constants.EffectType.TextEffect.id
            EffectPanel.FILTER.label -> Constants.EffectType.Filter.id
            EffectPanel.TEXT_TEMPLATE.label -> Constants.EffectType.TextTemplate.id
            EffectPanel.ANIM_SHAPE.label -> Constants.EffectType.ANIM_SHAPE.id
            EffectPanel.SMART_RELIGHT.label -> Constants.EffectType.SMART_RELIGHT.id
            EffectPanel.CAMERA_TRACKING.label -> Constants.EffectType.CAMERA_TRACKING.id
            EffectPanel.CAMERA_MOVEMENT.label -> Constants.EffectType.CAMERA_MOVEMENT.id
            EffectPanel.KEYFRAME_GRAPH.label -> Constants.EffectType.KEYFRAME_GRAPH.id
            EffectPanel.BUBBLE.label -> Constants.EffectType.BUBBLE.id
            EffectPanel.COLOR_MATCH.label -> Constants.EffectType.COLOR_MATCH.id
            EffectPanel.SYSTEM_FONT.label -> Constants.EffectType.SYSTEM_FONT.id
            EffectPanel.AI_AVATAR_MASK.label -> Constants.EffectType.AI_AVATAR_MASK.id
            EffectPanel.COLOR_CORRECT.label -> Constants.EffectType.ColorCorrect.id
            EffectPanel.TRANSITION.label -> Constants.EffectType.Transition.id
            EffectPanel.FONT.label -> Constants.EffectType.Font.id
            EffectPanel.SPECIAL_EFFECT.label -> Constants.EffectType.SpecialEffect.id
            EffectPanel.EFFECT.label -> Constants.EffectType.SpecialEffect.id
            EffectPanel.FACE_EFFECT.label -> Constants.EffectType.FaceEffect.id
            EffectPanel.FACE_PROP.label -> Constants.EffectType.FaceEffect.id
            EffectPanel.VIDEOANIM.label -> Constants.EffectType.VideoAnim.id
            EffectPanel.ANIM_TEXT.label -> Constants.EffectType.TextAnim.id
            EffectPanel.VIDEO_MASK.label -> Constants.EffectType.VideoMask.id
            EffectPanel.TEXT_BLOOM.label -> Constants.EffectType.TextBloom.id
            EffectPanel.GRAFFITI.label -> Constants.EffectType.Graffiti.id
            EffectPanel.ANIM_STICKER.label -> Constants.EffectType.StickerAnim.id
            EffectPanel.ANIM_GRAFFITI.label -> Constants.EffectType.GraffitiAnim.id
            EffectPanel.MATTING_STROKE.label -> Constants.EffectType.MattingStroke.id
            EffectPanel.COVER_TEXT_BUBBLE.label -> Constants.EffectType.CoverTextBubble.id
            EffectPanel.COVER_TEXT_FLOWER.label -> Constants.EffectType.CoverTextFlower.id
            EffectPanel.CURVE_SPEED.label -> Constants.EffectType.CurveSpeed.id
            EffectPanel.MIXMODE.label -> Constants.EffectType.Mixmode.id
            EffectPanel.AUTO_MAKEUP.label -> Constants.EffectType.AutoMakeup.id
            EffectPanel.AUTO_BEAUTY.label -> Constants.EffectType.AutoBeauty2.id
            EffectPanel.AUTO_FACE.label -> Constants.EffectType.AutoBeauty.id
            EffectPanel.AUTO_BODY.label -> Constants.EffectType.AutoBeauty3.id
            EffectPanel.MANUAL_FIGURE.label -> Constants.EffectType.MaunalFigure.id
            EffectPanel.SMART_COLOR_ADJUST.label -> Constants.EffectType.SmartColorAdjust.id
            EffectPanel.CANVAS.label -> Constants.EffectType.Canvas.id
            EffectPanel.PRESET.label -> Constants.EffectType.TextSample.id
            EffectPanel.CC4B_GREEN_SCREEN_SHOOT.label -> Constants.EffectType.CC4bGreenScreen.id
            EffectPanel.CC4B_GREEN_SCREEN_EDIT.label -> Constants.EffectType.CC4bGsEdit.id
            EffectPanel.RECORD_FILTER.label -> Constants.EffectType.Filter2.id
            EffectPanel.RECORD_STYLE.label -> Constants.EffectType.ShootStyle.id
            EffectPanel.RECORD_EFFECT.label -> Constants.EffectType.ShootProject.id
            EffectPanel.RECORD_PROP.label -> Constants.EffectType.ShootProp.id
            EffectPanel.RECORD_PROP2.label -> Constants.EffectType.ShootProp2.id
            EffectPanel.ADJUST_COLLECTION.label -> Constants.EffectType.AdjustCollection.id
            EffectPanel.AI_PAINTING_V2.label -> Constants.EffectType.AI_PAINTING.id
            EffectPanel.TONE.label -> Constants.EffectType.Timbre.id
            EffectPanel.VIDEO_MASK_V2.label -> Constants.EffectType.VideoMask.id
            else -> 0
        }
    }

    /**
     * Serves from the memory cache when it can, otherwise fetches and caches. Blank ids return
     * null without touching the cache or the network.
     */
    suspend fun getEffectByIdWithCache(resourceId: String): Effect? {
        if (resourceId.isBlank()) {
            return null
        }
        // On a hit the cached effect is returned at once, and a fire-and-forget coroutine on
        // Dispatchers.Default refetches it. That scope is not tied to the caller, so the refresh
        // outlives cancellation of this call. It overwrites the entry only when the refetch
        // returns non-null.
        val effect = effectCache.get(resourceId) // invoke memory cache first
        effect?.let {
            // refresh the cached entry in the background
            CoroutineScope(Dispatchers.Default).launch {
                getEffectById(resourceId)?.let { fresh ->
                    effectCache.put(resourceId, fresh)
                }
            }
            return it
        }
        // On a miss only a non-null result is cached, so an id that resolves to nothing is fetched
        // again on every call.
        return getEffectById(resourceId)?.apply {
            effectCache.put(resourceId, this)
        }
    }

    /**
     * Asks the resource pool for a one-element id list and converts the first returned item to an
     * Effect. It returns null when the response, its list or its first item is absent.
     */
    suspend fun getEffectById(resourceId: String): Effect? {
        if (resourceId.isBlank()) {
            return null
        }

        val ids = arrayListOf(resourceId)
        val response = ResPoolRepository.getArtistsEffectByIdsSuspend(
            ids = ids
        )
        response?.effectItemList?.firstOrNull()?.let {
            return@getEffectById it.toLvEffect()
        }
        return null
    }

    /**
     * Resolves an effect by resource id, either straight from DefaultEffectManager or by looking
     * it up and then downloading it.
     */
    suspend fun getEffectByIdWithDownload(
        resourceId: String,
        fallbackToFetch: Boolean = true,
        panel: String = ""
    ): Effect? {
        if (resourceId.isBlank()) {
            return null
        }

        // With fallbackToFetch false, the first match from DefaultEffectManager for the given
        // panel is copied field by field into a new Effect. When nothing matches, an Effect with
        // no fields set is returned rather than null.
        if (!fallbackToFetch) {
            val result = DefaultEffectManager.fetchEffectByResourceId(panel, listOf(resourceId), true)
            val effectList = result.second
            val effect = Effect()
            if (!effectList.isNullOrEmpty()) {
                val tmp = effectList.first()

                effect.resourceId = tmp.resourceId
                effect.unzipPath = tmp.unzipPath
                effect.effectId = tmp.effectId
                effect.name = tmp.name
                effect.extra = tmp.extra

                // Category name and id are copied through the Ex setters instead of direct
                // properties.
                effect.setCategoryNameEx(tmp.categoryName)
                effect.setCategoryIdEx(tmp.categoryId)
            }
            return effect
        } else {
            // With fallbackToFetch on, the effect is looked up through the cache and downloaded as
            // a main-schema request. The result's effect is returned, and it is null when the
            // lookup fails or when a resource-pool error reports a null effect.
            val effect = getEffectByIdWithCache(resourceId)
            return effect?.let {
                downloadEffectItemSuspend(effect, fromMainSchema = true)?.effect
            }
        }
    }

    /**
     * Turns the callback-based dispatchEffectDownload into a suspend call that resumes with an
     * EffectFetchResult holding the effect and any ExceptionResult. The listener must call
     * onSuccess or onFail exactly once: never calling either leaves the coroutine suspended, and a
     * second resume makes suspendCoroutine throw IllegalStateException.
     */
    suspend fun downloadEffectItemSuspend(
        effect: Effect,
        fromMainSchema: Boolean = false,
        force: Boolean = false
    ): EffectFetchResult? {
        return suspendCoroutine { continuation ->
            val mutableMap = mutableMapOf<String, String>()
            val tracingMapKey = "action"
            val reportEvent = "qos_effect_download"
            val startTimeMillis = SystemClock.uptimeMillis()
            // One map is reused for all events, so the success or fail event carries the same tag
            // and effect_id as the start event, with action overwritten and duration added.
            mutableMap[tracingMapKey] = "start"
            mutableMap["tag"] = "main_schema"
            mutableMap["effect_id"] = effect.effectId
            ReportManagerWrapper.onEvent(
                reportEvent, mutableMap
            )
            dispatchEffectDownload(
                effect,
                object : IFetchEffectListener {
                    override fun onStart(startedEffect: Effect?) {
                    }

                    // Duration is in milliseconds of SystemClock.uptimeMillis, which does not
                    // advance during deep sleep; e.g. a start at 5000 and a success at 5320 report
                    // "320".
                    override fun onSuccess(response: Effect?) {
                        mutableMap[tracingMapKey] = "success"
                        mutableMap["duration"] = (SystemClock.uptimeMillis() - startTimeMillis).toString()
                        ReportManagerWrapper.onEvent(reportEvent, mutableMap)
                        continuation.resume(EffectFetchResult(response, null))
                    }

                    // Failure still resumes normally rather than throwing, so callers must inspect
                    // the ExceptionResult inside the returned result.
                    override fun onFail(failedEffect: Effect?, e: ExceptionResult?) {
                        mutableMap[tracingMapKey] = "fail"
                        mutableMap["duration"] = (SystemClock.uptimeMillis() - startTimeMillis).toString()
                        ReportManagerWrapper.onEvent(reportEvent, mutableMap)
                        continuation.resume(EffectFetchResult(failedEffect, e))
                    }
                },
                fromMainSchema,
                force
            )
        }
    }

    /**
     * Chooses the download route. The chain is: AUTO_BEAUTY_PRESET goes to the pool, then the
     * pool-panel and predicate checks send matching effects to downloadEffectWithResPool, and the
     * remaining effects go either to CompatEffectManager or to a pool download by id.
     */
    private fun dispatchEffectDownload(
        effect: Effect,
        fetchEffectListener: IFetchEffectListener,
        fromMainSchema: Boolean,
        force: Boolean
    ) {
        // isFree is derived only from getSourcePlatform being 1, and it steers the predicate
        // checks and the final fallback.
        val isFree = effect.getSourcePlatform() == 1
        // The label comes from the artist effect type. An empty label falls back to effect.panel,
        // and an exception while reading that gives an empty string.
        val effectPanel = getPanelNameByType(effect.getArtistEffectType())
            .ifEmpty { runCatching { effect.panel }.getOrElse { "" } }

        // This panel goes straight to the resource pool before any other check and is logged at
        // error level.
        if (effectPanel == EffectPanel.AUTO_BEAUTY_PRESET.label) {
            BLog.error(TAG, "downloadEffectItem: $effect")
            downloadEffectWithResPool(effect, fetchEffectListener)
            return
        }

        // panels that always go through the resource pool once enabled
        val isResPoolPanel = isPanelEnabled(effectPanel) && when (effectPanel) {
            // Counts only if isPanelEnabled is also true. BUBBLE therefore depends on the
            // getUseResourceSdk3 flag, and ANIM_SHAPE never counts here because isPanelEnabled
            // returns false for it, though it still reaches the pool through isAnimationPanel.
            EffectPanel.ANIM_SHAPE.label,
            EffectPanel.SMART_RELIGHT.label,
            EffectPanel.CAMERA_TRACKING.label,
            EffectPanel.CAMERA_MOVEMENT.label,
            EffectPanel.KEYFRAME_GRAPH.label,
            EffectPanel.BUBBLE.label,
            EffectPanel.COLOR_MATCH.label,
            EffectPanel.SYSTEM_FONT.label,
            EffectPanel.SYSTEM_FONT_CC4B.label,
            EffectPanel.AI_AVATAR_MASK.label,
            EffectPanel.COLOR_CORRECT.label,
            EffectPanel.AUDIO2BS.label -> true
            else -> false
        }

        // Example: a Font item goes to the pool whether free or not, via isFacePanel when free and
        // via isPanelEnabledInSettings when not. A Filter item matches none of these checks and
        // falls through, as does any effect when force is false and no rule applies.
        if (isResPoolPanel
            || isAnimationPanel(effectPanel)
            || (isPanelEnabledInSettings(effectPanel) && !isFree)
            || (isFacePanel(effectPanel) && isFree)
            || force
        ) {
            if (PerformanceManagerHelper.splashOptEnabled) {
                BLog.info(
                    TAG,
                    "downloadEffectItem Powered by ResourcePool downloadArtistsEffect, panel=$effectPanel, resId: ${effect.resourceId}"
                )
            }
            downloadEffectWithResPool(effect, fetchEffectListener)
            return
        }

        // Since resourcePoolEnabled is true, the && group is false and only !isFree counts: a
        // non-free Filter item goes to CompatEffectManager.fetchEffect, while a free one takes the
        // by-id pool download below.
        if (!resourcePoolEnabled && !fromMainSchema && !isPanelEnabled(getPanelNameByType(effect.effectType)) && !isPanelEnabledInSettings(effectPanel) || !isFree) {
            CompatEffectManager.fetchEffect(effect, fetchEffectListener)
        } else {
            if (PerformanceManagerHelper.splashOptEnabled) {
                BLog.info(
                    TAG,
                    "downloadEffectItem Powered by ResourcePool downloadArtistsEffectById, panel=$effectPanel"
                )
            }
            // Unlike downloadEffectWithResPool, this route passes the converted item's
            // commonAttr.effectId as the id and ignores the RequestCommonRet logging data. On
            // error it reports a null effect to the listener.
            val commonEffectItem = effect.convertToArtistEffectItem(
                Constants.EffectType.fromId(effect.getArtistEffectType())
            )
            val artistsEffectItem = commonEffectItem.toArtistsEffectItem()
            fetchEffectListener.onStart(null)
            ResPoolRepository.downloadArtistsEffectById(
                resourceId = artistsEffectItem.commonAttr.effectId,
                onSuccess = { url: String, _: RequestCommonRet ->
                    effect.unzipPath = url
                    fetchEffectListener.onSuccess(effect)
                },
                onError = { error: RequestError, _: RequestCommonRet ->
                    fetchEffectListener.onFail(null, ExceptionResult(Exception(error.toString())))
                },
                onFailed = null
            )
        }
    }

}
