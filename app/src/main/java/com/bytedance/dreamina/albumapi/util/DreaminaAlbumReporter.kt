/*
 * Turns album-page events and import or request outcomes into analytics reporter objects and calls
 * report() on each one, so callers only pass domain results plus the shared AlbumExtraParam. Enum
 * and result types are mapped to fixed strings, and nullable extra fields become empty strings.
 * The only shared state is two flags: previewShownFlag, so the preview report fires at most once,
 * and localFirstFlag, which records whether a LOCAL-source preview has been reported yet. Nothing
 * shown here sets either flag back after it is cleared.
 */
package com.bytedance.dreamina.albumapi.util

import com.bytedance.dreamina.albumapi.AlbumResult
import com.bytedance.dreamina.albumapi.mediaprocess.ProcessResult
import com.bytedance.dreamina.albumapi.model.AlbumDataSource
import com.bytedance.dreamina.albumapi.model.AlbumExtraParam
import com.bytedance.dreamina.albumapi.model.AlbumTabType
import com.bytedance.dreamina.albumapi.model.AssetResponseData
import com.bytedance.dreamina.albumapi.model.MediaResource
import com.bytedance.dreamina.report.AlbumImportStatusReporter
import com.bytedance.dreamina.report.AlbumPageShowReporter
import com.bytedance.dreamina.report.TechAlbumImportResultReporter
import com.bytedance.dreamina.report.TechAssetsPreviewShowReporter
import com.bytedance.dreamina.report.TechUserAssetImportResultReporter
import com.bytedance.dreamina.report.TechUserAssetRequestResultReporter
import java.util.concurrent.atomic.AtomicBoolean

object DreaminaAlbumReporter {

    // 本地相册是否首次加载，本地数据源上报后置为 false
    private var localFirstFlag = true

    // 预览页显示只上报一次，上报后置为 false
    var previewShownFlag: AtomicBoolean = AtomicBoolean(true)
        private set

    /**
     *  Tab点击事件
     */
    fun tabToClickAction(type: AlbumTabType): String {
        // The when is exhaustive over AlbumTabType, so adding a tab value will not compile until
        // it gets a click action here.
        return when (type) {
            AlbumTabType.ALL -> "click_all"
            AlbumTabType.IMAGE -> "click_photo"
            AlbumTabType.VIDEO -> "click_video"
        }
    }

    /**
     *  相册页面曝光上报
     */
    fun reportPageShow(
        action: String,
        source: AlbumDataSource?,
        extraParam: AlbumExtraParam,
        duration: Int? = null
    ) {
        // CHARACTER and a null source both fall to else, so albumTab is reported as null for them.
        val dataSource = when (source) {
            AlbumDataSource.LOCAL -> "album"
            AlbumDataSource.ASSET -> "assets"
            else -> null
        }
        val reporter = AlbumPageShowReporter(
            editType = extraParam.editType.orEmpty(),
            action = action,
            fromPage = extraParam.fromPage.orEmpty(),
            enterFrom = extraParam.enterFrom.orEmpty(),
            albumTab = dataSource
        )
        reporter.report()
    }

    /**
     * Delegates with duration left null.
     */
    fun reportEvent(action: String, source: AlbumDataSource?, extraParam: AlbumExtraParam) =
        reportPageShow(action, source, extraParam)

    /**
     *  预览页显示
     */
    fun reportPreviewShow(
        source: AlbumDataSource,
        startLoadTime: Long,
        endLoadTime: Long,
        extra: AlbumExtraParam
    ) {
        if (previewShownFlag.getAndSet(false)) {
            // Given startLoadTime 1000, endLoadTime 1300 and now 1500: localLoadTime is 300,
            // backEndPageStartTime is 200, and totalCostTime is 500.
            val frontEndPageStartTime = System.currentTimeMillis()
            val localLoadTime = endLoadTime - startLoadTime
            val backEndPageStartTime = frontEndPageStartTime - endLoadTime
            TechAssetsPreviewShowReporter(
                uiShowCostTime = backEndPageStartTime,
                enterFrom = extra.enterFrom.orEmpty(),
                fromPage = extra.fromPage.orEmpty(),
                isFirstAlbumLoaded = if (localFirstFlag) 1 else 0,
                tabType = when (source) {
                    AlbumDataSource.LOCAL -> "album"
                    AlbumDataSource.ASSET -> "assets"
                    AlbumDataSource.CHARACTER -> "character_library"
                },
                totalCostTime = localLoadTime + backEndPageStartTime,
                assetsShowCostTime = localLoadTime
            ).report()
            // After this, later preview reports would send isFirstAlbumLoaded 0. They are already
            // blocked by previewShownFlag, though.
            if (source == AlbumDataSource.LOCAL) {
                localFirstFlag = false
            }
        }
    }

    /**
     *  素材导入结果上报
     */
    fun reportImportStatus(
        result: AlbumResult,
        extra: AlbumExtraParam,
        logId: String,
        startLoadTime: Long
    ) {
        // Only Error carries a reason, and its message itself may be null.
        val error = if (result is AlbumResult.Error) result.exception.message else null
        val status = when (result) {
            is AlbumResult.Success -> "success"
            is AlbumResult.Error -> "fail"
            is AlbumResult.Cancel -> "cancel"
        }
        // These two lists stay index-aligned, one entry per imported item. Each is joined with
        // commas, e.g. "a,b".
        val materialSource = mutableListOf<String>()
        val materialType = mutableListOf<String>()
        if (result is AlbumResult.Success) {
            result.items.forEach {
                materialSource.add(it.materialSource)
                materialType.add(it.materialType)
            }
        }
        // Success and Error measure elapsed time from startLoadTime. Cancel always reports 0.
        val loadTime = when (result) {
            is AlbumResult.Success,
            is AlbumResult.Error -> System.currentTimeMillis() - startLoadTime
            is AlbumResult.Cancel -> 0L
        }
        AlbumImportStatusReporter(
            costTime = loadTime,
            editType = extra.editType.orEmpty(),
            enterFrom = extra.enterFrom.orEmpty(),
            failReason = error,
            fromPage = extra.fromPage.orEmpty(),
            logId = logId,
            materialSource = materialSource.joinToString(","),
            materialType = materialType.joinToString(","),
            status = status
        ).report()
    }

    /**
     *  素材导入结果上报
     */
    fun reportImportResult(
        logId: String,
        result: ProcessResult,
        resource: MediaResource,
        extra: AlbumExtraParam
    ) {
        // A val assigned in both branches. This compiles only because the when covers every
        // ProcessResult subtype.
        val status: String
        var loadTime = 0L
        var errorMsg = ""
        var errorCode = 0L
        // Success keeps errorCode 0 and errorMsg empty. Fail keeps loadTime 0.
        when (result) {
            is ProcessResult.Success -> {
                loadTime = result.costTime
                status = "success"
            }
            is ProcessResult.Fail -> {
                errorCode = result.error.code.toLong()
                errorMsg = result.error.message ?: ""
                status = "fail"
            }
        }
        // Only LOCAL resources carry mediaType. ASSET and CHARACTER resources go to the user-asset
        // reporter instead.
        if (resource.source == AlbumDataSource.LOCAL) {
            TechAlbumImportResultReporter(
                costTime = loadTime,
                enterFrom = extra.enterFrom.orEmpty(),
                errorCode = errorCode,
                failReason = errorMsg,
                fromPage = extra.fromPage.orEmpty(),
                logId = logId,
                mediaType = resource.type.type,
                status = status
            ).report()
        } else {
            TechUserAssetImportResultReporter(
                costTime = loadTime,
                enterFrom = extra.enterFrom.orEmpty(),
                errorCode = errorCode,
                failReason = errorMsg,
                fromPage = extra.fromPage.orEmpty(),
                logId = logId,
                status = status
            ).report()
        }
    }

    /**
     *  素材接口请求结果上报
     */
    fun reportRequestResult(
        tabType: AlbumTabType,
        data: AssetResponseData,
        medias: List<MediaResource>,
        costTime: Long,
        extraParam: AlbumExtraParam,
    ) {
        // errorCode and errorMsg pass through as given, so they may be null even on success.
        val status = if (data.isSuccess) "success" else "fail"
        // hasMore is encoded as 1 for true and 0 for false.
        val loadMoreStatus = if (data.hasMore) 1 else 0
        val reporter = TechUserAssetRequestResultReporter(
            categoryType = tabType.type,
            costTime = costTime,
            count = medias.size.toLong(),
            enterFrom = extraParam.enterFrom.orEmpty(),
            errorCode = data.errorCode?.toLong(),
            failReason = data.errorMsg,
            fromPage = extraParam.fromPage.orEmpty(),
            hasMore = loadMoreStatus,
            status = status
        )
        reporter.report()
    }

}
