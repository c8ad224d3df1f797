/*
 * Converts enterprise effect records into UIMaterialItem objects for the gallery UI, and builds a
 * reduced effect record back from a UI item. The forward conversion picks the item type and
 * download URL from the effect type, copies cover, author and video metadata, and picks a
 * lowest-quality transcode URL. Already-downloaded items also start background info extraction.
 * Each method lets a non-null changeQuickRedirect return a proxy result in place of its own.
 */
package com.mimenix.gallery.utils

import com.bytedance.hotfix.PatchProxy
import com.mimenix.effectplatform.artist.Constants
import com.mimenix.gallery.materiallib.CopyRightInfo
import com.mimenix.gallery.materiallib.EnterpriseMaterialDownloader
import com.mimenix.gallery.materiallib.UIMaterialItem
import com.mimenix.gallery.ui.enterprise.EnterpriseCommonAttrProxy
import com.mimenix.gallery.ui.enterprise.EnterpriseCoverUrlProxy
import com.mimenix.gallery.ui.enterprise.EnterpriseEffectItemProxy
import com.mimenix.gallery.ui.enterprise.EnterpriseVideoProxy
import com.mimenix.gallery.ui.enterprise.EnterpriseVideoTranscodeProxy
import com.mimenix.log.BLog
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object EnterpriseItemConvertUtils {

    @JvmField
    var changeQuickRedirect: com.bytedance.hotfix.base.ChangeQuickRedirect? = null

    private fun selectLowestQualityUrl(list: Map<String, EnterpriseVideoTranscodeProxy>): String? {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxyResult = PatchProxy.a(list, this, redirect, false, 169353)
            if (patchProxyResult.a) {
                return patchProxyResult.b as String?
            }
        }
        // Takes the entry whose key is smallest by string comparison, e.g. keys "360" and "540"
        // give the "360" entry's videoUrl; an empty map gives null.
        return list.minByOrNull { it.key }?.value?.videoUrl
    }

    fun convertEnterpriseEffectToUiItem(effect: EnterpriseEffectItemProxy, scene: String = "enterprise", subSystemId: String = ""): UIMaterialItem? {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxyResult = PatchProxy.a(effect, scene, subSystemId, this, redirect, false, 169352)
            if (patchProxyResult.a) {
                return patchProxyResult.b as UIMaterialItem?
            }
        }
        // material type: 5 for video, 9 for image
        val type = when (Constants.EffectType.fromValue(effect.commonAttr.effectType)) {
            Constants.EffectType.Video -> 5
            Constants.EffectType.Image -> 9
            else -> {
                BLog.e("EnterpriseItemConvertUtils", "the effect type is error")
                return null
            }
        }
        val id = effect.effectId
        val name = effect.commonAttr.title
        val cover = effect.commonAttr.coverUrl.small
        // Video items download from originVideo.format and image items from itemUrl; the else
        // branch is never reached because type is only 5 or 9.
        val download = when (type) {
            5 -> effect.video.originVideo.format
            9 -> effect.commonAttr.itemUrl
            else -> null
        }
        // Duration and the cover size below come from the video record even for image items.
        val duration = effect.video.duration
        val categoryName = "企业素材"
        val md5 = effect.md5
        return UIMaterialItem(id, type, name, scene, categoryName,
            duration = duration,
            thumbnailUrl = cover,
            downloadUrl = download,
            md5 = md5).apply {
            // Joins id and source with an underscore, e.g. effect "e1" with source "s" gives
            // "e1_s".
            downloadId = effect.effectId + "_" + effect.commonAttr.source
            coverHeight = effect.video.originVideo.height.toInt()
            coverWidth = effect.video.originVideo.width.toInt()
            hasFavorite = effect.commonAttr.hasFavorited
            copyRightInfo = CopyRightInfo(
                CopyRightInfo.Source.fromValue(effect.commonAttr.source),
                effect.author.name,
                effect.author.id,
            )
            videoSize = effect.video.originVideo.size
            source = effect.commonAttr.source
            // Either downloaded check is enough; extractInfo then runs on GlobalScope, so the item
            // is returned before extraction finishes.
            if (EnterpriseMaterialDownloader.isEnterpriseDownloaded(this) ||
                EnterpriseMaterialDownloader.isDownloaded(this)
            ) {
                val path = EnterpriseMaterialDownloader.getDownloadPath(this)
                GlobalScope.launch {
                    extractInfo(path)
                }
            }
            effectId = effect.effectId
            effectName = effect.title
            subEnterpriseId = subSystemId
            lowDownloadUrl = selectLowestQualityUrl(effect.video.transcodeVideo)
            lowPath = tryGetLowPath()
            start = effect.startTime
            exDuration = effect.endTime
        }
    }

    /**
     * Same conversion, with catId2 passed through as the sub-enterprise id.
     */
    fun convertToUiItem(effect: EnterpriseEffectItemProxy, scene: String = "enterprise", catId2: String = ""): UIMaterialItem? =
        convertEnterpriseEffectToUiItem(effect, scene, catId2)

    /**
     * Reverse conversion keeps only the common attributes and duration; author, transcodes and
     * cover size are not carried over.
     */
    fun toEnterpriseEffectItem(uiItem: UIMaterialItem): EnterpriseEffectItemProxy {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxyResult = PatchProxy.a(uiItem, this, redirect, false, 169356)
            if (patchProxyResult.a) {
                return patchProxyResult.b as EnterpriseEffectItemProxy
            }
        }
        return EnterpriseEffectItemProxy(
            EnterpriseCommonAttrProxy(
                id = uiItem.id,
                title = uiItem.name ?: "",
                effectType = uiItem.type,
                hasFavorited = uiItem.hasFavorite,
                coverUrl = uiItem.thumbnailUrl?.let {
                    // A missing thumbnail becomes a cover with an empty URL, just as a null name,
                    // download URL or md5 becomes an empty string.
                    EnterpriseCoverUrlProxy(it)
                } ?: EnterpriseCoverUrlProxy(""),
                itemUrl = uiItem.downloadUrl ?: "",
                md5 = uiItem.md5 ?: ""
            ), EnterpriseVideoProxy(duration = uiItem.duration)
        )
    }
}
