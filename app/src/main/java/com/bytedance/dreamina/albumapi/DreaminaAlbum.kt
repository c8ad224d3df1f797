/*
 * Launches the album picker screen for a result and turns its reply into an AlbumResult of
 * Success, Error or Cancel. A Builder gathers the host activity, config and media processors.
 * openAlbumForResult first asks for media permission when a local source is enabled. If permission
 * is refused but lazy permission is on, it may move the default tab to an asset or character
 * source. It then reports a page show, routes to one of two album screens and waits through
 * ActivityResultProxy. The returned data goes through processResult, and every outcome except a
 * missing activity is reported with the same log id and open time.
 */
package com.bytedance.dreamina.albumapi

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import com.bytedance.dreamina.albumapi.mediaprocess.MediaProcessor
import com.bytedance.dreamina.albumapi.model.AlbumConfig
import com.bytedance.dreamina.albumapi.model.AlbumDataSource
import com.bytedance.dreamina.albumapi.model.AlbumMediaType
import com.bytedance.dreamina.albumapi.model.DreaminaAlbumResult
import com.bytedance.dreamina.albumapi.model.isAssetMode
import com.bytedance.dreamina.albumapi.util.AlbumPermissionUtil
import com.bytedance.dreamina.albumapi.util.DreaminaAlbumReporter
import com.bytedance.dreamina.settings.album.AlbumSlideConfig
import com.bytedance.dreamina.settings.album.AlbumSlideConfigSettings
import com.bytedance.dreamina.utils.component.ActivityResultProxy
import com.bytedance.router.SmartRouter
import com.mimenix.config.obtainConfig
import com.mimenix.log.BLog
import java.io.Serializable
import java.util.UUID

class DreaminaAlbum private constructor(
    activity: ComponentActivity?,
    private val config: AlbumConfig,
    private val mediaProcessors: List<MediaProcessor>,
    private val albumListener: IAlbumListener?
) {
    private var activity: ComponentActivity? = null

    init {
        this.activity = activity
    }

    /**
     * True only when the config enables lazy permission and at least one asset or character source
     * exists that can be shown without media access.
     */
    private fun isLazyPermissionEnabled(): Boolean {
        return if (config.enableLazyAlbumPermission && hasAssetOrCharacterSource()) {
            true
        } else {
            false
        }
    }

    /**
     * Asset mode never counts a local source, so no permission is asked there even if a LOCAL
     * entry is listed.
     */
    private fun hasLocalSource(): Boolean {
        if (config.isAssetMode()) return false
        return config.enableDataSourceConfigs.any { it.sourceType == AlbumDataSource.LOCAL }
    }

    private fun hasAssetOrCharacterSource(): Boolean {
        return config.enableDataSourceConfigs.any {
            it.sourceType == AlbumDataSource.ASSET || it.sourceType == AlbumDataSource.CHARACTER
        }
    }

    /**
     * Picks the media type for the permission request: the LOCAL entry's type if it is set, else
     * the first entry's type, else ALL when the list is empty.
     */
    private fun resolveMediaType(): AlbumMediaType {
        val localConfig = config.enableDataSourceConfigs.find { it.sourceType == AlbumDataSource.LOCAL }
        if (localConfig?.albumMediaType != null) {
            return localConfig.albumMediaType!!
        }
        return config.enableDataSourceConfigs.firstOrNull()?.albumMediaType ?: AlbumMediaType.ALL
    }

    /**
     * ASSET wins over CHARACTER: for sources [LOCAL, CHARACTER, ASSET] the result is 2, and it is
     * null when neither exists.
     */
    private fun findAssetOrCharacterIndex(): Int? {
        val configs = config.enableDataSourceConfigs.toList()
        val assetIndex = configs.indexOfFirst { it.sourceType == AlbumDataSource.ASSET }
        if (assetIndex >= 0) return assetIndex
        val charIndex = configs.indexOfFirst { it.sourceType == AlbumDataSource.CHARACTER }
        if (charIndex >= 0) return charIndex
        return null
    }

    /**
     * When permission is refused under lazy permission, the default tab moves off a source that
     * needs access. For example, defaultSelectIndex 0 (LOCAL) with ASSET at 1 yields a copy with
     * index 1. In every other case the config is returned unchanged.
     */
    private fun resolveConfig(permissionGranted: Boolean): AlbumConfig {
        if (permissionGranted || !isLazyPermissionEnabled()) return config
        val idx = findAssetOrCharacterIndex()
        return if (idx != null && idx != config.defaultSelectIndex) config.copy(defaultSelectIndex = idx) else config
    }

    /**
     * Returns false without an activity, and true without prompting when no local source is
     * enabled.
     */
    suspend fun requestPermission(): Boolean {
        val activity = this.activity ?: return false
        return if (hasLocalSource())
            AlbumPermissionUtil.requestImageVideoPermissionSuspend(activity, type = resolveMediaType())
        else true
    }

    suspend fun openAlbumForResult(): AlbumResult {
        // A missing activity fails at once, before a log id exists, so nothing is reported.
        val activity = this.activity ?: run {
            val exception = AlbumActivityNullException()
            BLog.e("DreaminaAlbum", "openAlbum: ${exception.code}, ${exception.message}")
            return AlbumResult.Error(exception)
        }

        val openTime = System.currentTimeMillis()
        val logId = UUID.randomUUID().toString()

        val permissionGranted = requestPermission()
        // A refusal is fatal only without lazy permission; with it the album still opens, on the
        // asset or character tab chosen by resolveConfig.
        if (!permissionGranted && !isLazyPermissionEnabled()) {
            return AlbumResult.Error(AlbumPermissionDeniedException()).also {
                DreaminaAlbumReporter.reportImportStatus(it, config.extraParam, logId, openTime)
                BLog.e("DreaminaAlbum", "openAlbum: $it")
            }
        }

        val effectiveConfig = resolveConfig(permissionGranted)
        // defaultSelectIndex must lie inside enableDataSourceConfigs, since elementAt throws
        // otherwise.
        DreaminaAlbumReporter.reportPageShow(
            "show",
            effectiveConfig.enableDataSourceConfigs.elementAt(effectiveConfig.defaultSelectIndex).sourceType,
            effectiveConfig.extraParam
        )
        DreaminaAlbumReporter.previewShownFlag.set(true)
        // A remote setting chooses between the two album routes.
        val useNewSlide =
            (AlbumSlideConfigSettings::class.obtainConfig() as AlbumSlideConfig).useNewSlide

        // Config and processors travel as Serializable extras. The processor list is copied into
        // an ArrayList, which is Serializable, and the log id and open time go along with them.
        val intent = SmartRouter.a(
            activity,
            if (useNewSlide) "//dreamina_album_v2" else "//dreamina_album"
        )
            .a("key_album_config", effectiveConfig as Serializable)
            .a("key_album_media_processors", ArrayList(mediaProcessors) as Serializable)
            .a("key_album_log_id", logId)
            .a("key_album_open_time", openTime)
            .b()

        // The activity has to be registered with ActivityResultProxy beforehand
        val proxy = ActivityResultProxy.get(activity) ?: run {
            BLog.e(
                "DreaminaAlbum",
                "activity is not register, \u9700\u8c03\u7528 ActivityResultProxy.register(this)"
            )
            ActivityResultProxy.get(activity)
        }
        // With no proxy the call is skipped, and the null result is then handled as a cancel.
        val result: ActivityResult? = proxy?.startActivityForResult(intent)

        // Any result other than RESULT_OK, including null, counts as Cancel.
        return if (result == null || result.resultCode != Activity.RESULT_OK) {
            AlbumResult.Cancel.also {
                DreaminaAlbumReporter.reportImportStatus(AlbumResult.Cancel, config.extraParam, logId, openTime)
                BLog.d("DreaminaAlbum", "openAlbumForResult: cancel")
            }
        } else {
            // A missing extra, or one of another type, becomes null, which processResult turns
            // into an Error.
            val albumResult = result.data?.getSerializableExtra("result_key_album_result")
            processResult(logId, openTime, albumResult as? DreaminaAlbumResult).also {
                BLog.d("DreaminaAlbum", "openAlbumForResult: $it")
            }
        }
    }

    fun processResult(
        logId: String,
        openTime: Long,
        result: DreaminaAlbumResult?
    ): AlbumResult {
        // Success needs isSuccess plus at least one media resource or product token. For example,
        // isSuccess with an empty list and no tokens still yields Error. That Error carries the
        // result's errorException, or a default DreaminaAlbumException with code -999.
        return if (result?.isSuccess == true && (!result.mediaResources.isNullOrEmpty() || result.productTokens.isNotEmpty())) {
            AlbumResult.Success(
                result.mediaResources ?: emptyList(),
                result.eachProcessCost,
                result.productTokens
            ).also {
                DreaminaAlbumReporter.reportImportStatus(it, config.extraParam, logId, openTime)
            }
        } else {
            AlbumResult.Error(
                result?.errorException ?: DreaminaAlbumException()
            ).also {
                DreaminaAlbumReporter.reportImportStatus(it, config.extraParam, logId, openTime)
                BLog.e("DreaminaAlbum", "doProcess: $it")
            }
        }
    }

    /**
     * Collects settings for one DreaminaAlbum; config defaults to AlbumConfig() when setConfig is
     * never called.
     */
    class Builder constructor(private var activity: ComponentActivity?) {
        private var config: AlbumConfig = AlbumConfig()
        private val mediaProcessors = mutableListOf<MediaProcessor>()
        private var albumListener: IAlbumListener? = null

        fun build(): DreaminaAlbum = DreaminaAlbum(
            activity, config, mediaProcessors, albumListener
        )

        fun setConfig(config: AlbumConfig): Builder = apply {
            this.config = config
        }

        /**
         * Null processors are ignored, and the others keep the order in which they were added.
         */
        fun addMediaProcessor(processor: MediaProcessor?): Builder = apply {
            if (processor != null) {
                mediaProcessors.add(processor)
            }
        }
    }

    companion object {
        fun createBuilder(activity: ComponentActivity?): Builder = Builder(activity)

        /**
         * Alias of createBuilder.
         */
        fun builder(activity: ComponentActivity?): Builder = createBuilder(activity)
    }
}
