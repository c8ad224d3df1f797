/*
 * Holds the arguments the inspiration detail page opens with, and turns one InspirationDetailItem
 * into the request parameters for a prompt-based creation tool. buildPromptParams picks a
 * parameter class by comparing the origin item's type with InspirationType values. It fills each
 * setting from the template info, passing ratio strings through parseMaterialRatio and materials
 * through toPromptMaterial. Each function here first reads the shared top-level quickRedirect.
 * When it is set, PatchProxy.a is called first and may supply the return value, so a function's
 * own body runs only when the field is null or the result's a flag is false.
 */
package com.bytedance.ralmedor.inspiration.entity

import com.bytedance.pippit.profileapi.content.ProfileInspirationFeedContext
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.Gson
import com.mimenix.core.ext.isNotEmpty
import org.json.JSONObject

/**
 * @desc : 灵感页面需要的参数类
 */
data class InspirationLynxModel(

    /**
     * page token
     */
    val pageToken: String,

    /**
     * 灵感id列表
     */
    val itemIds: List<String>,

    /**
     * 进/开页时选中的位置
     */
    val position: Int,

    /**
     * 一键翻拍上传的灵感id
     */
    val initInspirationId: String,

    val tabType: Int,

    /**
     * 模板相关
     */
    val config: InspirationModelConfig,


    /**
     * 开页时的feeds 所处的灵感池id
     */
    val inspirationPoolId: String?,

    /**
     * 初始化灵感页，请求需要用到的页码
     */
    val cursor: String?,

    val pageNum: Int,

    /**
     * 共享元素过渡动画
     */
    val transitionName: String? = "",

    val publishItemIds: List<String> = ArrayList(),

    /**
     * 是否是主导进页
     */
    val isHost: Boolean = false,
    val reportParams: InspirationLynReportParams,

    /**
     * 一键预填所需的视频地址
     */
    val videoPrepareUrl: String? = null,

    /**
     * 一键预填所需的视频封面地址
     */
    val videoCoverPrepareUrl: String? = null,

    /**
     *  一键预填所需的图片地址
     */
    val imagePrepareUrl: String? = null,

    /**
     *  一键预填所需的后端分享透传的参数
     */
    val shareExtra: String? = null,

    val searchKeyword: String? = null,

    val searchTrendingWordsInfo: String? = null,

    val searchReportId: String? = null,

    val searchSeedKey: String? = null,

    val rankingSessionKey: String? = null,

    val profileFeedContext: ProfileInspirationFeedContext? = null,

    val bizContentType: String? = null,

    val from: InspirationMethodFrom? = InspirationMethodFrom.UNKONWN,

    val hotTierTitle: String? = null,

    val creationEnterFrom: String? = null,

    val detailEntrySource: String? = null,
    val preloadItemIds: List<String> = emptyList(),
    val singleItem: Boolean = false,
    val inputType: String? = null,
    /**
     * The page's own settings; hasEndPage() says whether the last item leads to an end page.
     */
    val pageConfig: InspirationPageConfig = InspirationPageConfig(),
    /**
     * 3 opens the detail with an end page after the last item.
     */
    val entranceType: Int = 0,
    /**
     * The key of the shared video player this page opened with, released when the page closes.
     */
    val videoId: String? = null,
    )


@JvmField
var quickRedirect: ChangeQuickRedirect? = null

/**
 * Returns null when the item has no originItem or when its type matches none of the branches.
 * extraJson only reaches the TEMPLATE branch, so every other type ignores it.
 */
fun buildPromptParams(item: InspirationDetailItem, extraJson: JSONObject?): IPromptParams? {
    // Copied into a local because a top-level var cannot be smart cast, and so the null check and
    // the call below see the same value.
    val redirect = quickRedirect
    if (redirect != null) {
        val result = PatchProxy.a(item, extraJson, null, redirect, true, 6080)
        // Only when the returned object's a flag is true is its b cast and returned. Otherwise the
        // normal mapping below runs.
        if (result.a) {
            return result.b as IPromptParams?
        }
    }
    // Without an origin item there is no type or template info to read, so no parameters are
    // built.
    val originItem = item.originItem ?: return null
    val type = originItem.type
    // The image branches read ratio and language from imageSetting. A ratio such as "abc" parses
    // to null, so the setting carries a null ratio instead of failing. Materials keep only VIDEO
    // and IMAGE entries, in list order.
    if (type == InspirationType.IMAGE_PRODUCT.value) {
        // Each branch serializes templateInfo with a new Gson instance, and a null templateInfo
        // becomes the text "null".
        return IAIBackgroundParams(
            prompt = item.promptText,
            setting = IImageSetting(
                ratio = originItem.templateInfo?.imageSetting?.ratio?.parseMaterialRatio()?.value,
                language = originItem.templateInfo?.imageSetting?.language
            ),
            inspirationId = item.inspirationId,
            templateInfo = Gson().toJson(originItem.templateInfo),
            reqExtra = ReqExtra.fromExtraInfo(originItem.templateInfo?.extraInfo),
            materials = item.materialList.filter { it.type in arrayOf(MaterialType.VIDEO, MaterialType.IMAGE) }.map { it.toPromptMaterial() }
        )
    } else if (type == InspirationType.IMAGE_POSTER.value) {
        // Same fields as the background branch; only the parameter class differs.
        return IAIPosterParams(
            prompt = item.promptText,
            setting = IImageSetting(
                ratio = originItem.templateInfo?.imageSetting?.ratio?.parseMaterialRatio()?.value,
                language = originItem.templateInfo?.imageSetting?.language
            ),
            inspirationId = item.inspirationId,
            templateInfo = Gson().toJson(originItem.templateInfo),
            reqExtra = ReqExtra.fromExtraInfo(originItem.templateInfo?.extraInfo),
            materials = item.materialList.filter { it.type in arrayOf(MaterialType.VIDEO, MaterialType.IMAGE) }.map { it.toPromptMaterial() }
        )
    } else if (type == InspirationType.VIDEO.value) {
        // The video branches read ratio, duration, language and accent from videoSetting instead
        // of imageSetting.
        return IVideoParams(
            prompt = item.promptText,
            setting = VideoSetting(
                ratio = originItem.templateInfo?.videoSetting?.ratio?.parseMaterialRatio()?.value,
                duration = originItem.templateInfo?.videoSetting?.duration,
                language = originItem.templateInfo?.videoSetting?.language,
                accent = originItem.templateInfo?.videoSetting?.accent,
            ),
            inspirationId = item.inspirationId,
            templateInfo = Gson().toJson(originItem.templateInfo),
            reqExtra = ReqExtra.fromExtraInfo(originItem.templateInfo?.extraInfo),
            materials = item.materialList.filter { it.type in arrayOf(MaterialType.VIDEO, MaterialType.IMAGE) }.map { it.toPromptMaterial() }
        )
    } else if (type == InspirationType.MONTAGE.value) {
        // Montage carries no prompt text and no materials, only the id, the video setting and the
        // template data.
        return MontageParams(
            inspirationId = item.inspirationId,
            setting = VideoSetting(
                ratio = originItem.templateInfo?.videoSetting?.ratio?.parseMaterialRatio()?.value,
                duration = originItem.templateInfo?.videoSetting?.duration,
                language = originItem.templateInfo?.videoSetting?.language,
                accent = originItem.templateInfo?.videoSetting?.accent,
            ),
            templateInfo = Gson().toJson(originItem.templateInfo),
            reqExtra = ReqExtra.fromExtraInfo(originItem.templateInfo?.extraInfo)
        )
    } else if (type == InspirationType.TEMPLATE.value) {
        // Identical to the montage branch, except that extraJson is handed to
        // ReqExtra.fromExtraInfo along with the template's extraInfo.
        return MontageParams(
            inspirationId = item.inspirationId,
            setting = VideoSetting(
                ratio = originItem.templateInfo?.videoSetting?.ratio?.parseMaterialRatio()?.value,
                duration = originItem.templateInfo?.videoSetting?.duration,
                language = originItem.templateInfo?.videoSetting?.language,
                accent = originItem.templateInfo?.videoSetting?.accent,
            ),
            templateInfo = Gson().toJson(originItem.templateInfo),
            reqExtra = ReqExtra.fromExtraInfo(originItem.templateInfo?.extraInfo, extraJson),
        )
    } else if (type == InspirationType.DIGITALHUMAN.value) {
        // The material filter here is stricter. An entry that needs decryption must have a
        // non-empty coverKey, and any other entry must have a non-empty imageUrl. For example, an
        // IMAGE with isNeedDecrypt true and an empty coverKey is dropped. The digital human
        // resource id may be null.
        return IVideoCharacterParams(
            prompt = item.promptText,
            setting = VideoSetting(
                ratio = originItem.templateInfo?.videoSetting?.ratio?.parseMaterialRatio()?.value,
                duration = originItem.templateInfo?.videoSetting?.duration,
                language = originItem.templateInfo?.videoSetting?.language,
                accent = originItem.templateInfo?.videoSetting?.accent,
            ),
            inspirationId = item.inspirationId,
            templateInfo = Gson().toJson(originItem.templateInfo),
            reqExtra = ReqExtra.fromExtraInfo(originItem.templateInfo?.extraInfo),
            digitalHuman = IOpenPromptDigitalHuman(
                resourceId = originItem.templateInfo?.digitalHumanResourceID
            ),
            materials = item.materialList.filter { it.type in arrayOf(MaterialType.VIDEO, MaterialType.IMAGE) && ((it.isNeedDecrypt && it.coverKey.isNotEmpty()) || (!it.isNeedDecrypt && it.imageUrl.isNotEmpty())) }.map { it.toPromptMaterial() }
        )
    } else if (type == InspirationType.OMNI_DIGITALHUMAN.value) {
        // Omni inputs take no prompt and no materials. Image, tone and audio are each converted
        // from the template's omniSetting, and any level of that chain may be null.
        return OpenOmniInputData(
            setting = OmniSetting(
                imgInfo = ImgInfo.convert(originItem.templateInfo?.omniSetting?.imgInfo),
                tone = PlatformMaterial.fromProtocol(originItem.templateInfo?.omniSetting?.tone),
                audioInfo = AudioInfo.fromProtocol(originItem.templateInfo?.omniSetting?.audioInfo)
            ),
            inspirationId = item.inspirationId,
            templateInfo = Gson().toJson(originItem.templateInfo),
            reqExtra = ReqExtra.fromExtraInfo(originItem.templateInfo?.extraInfo)
        )
    } else if (type == InspirationType.VIDEO_PART.value) {
        // Reuses IVideoParams, and the two video tools differ only by the tool string passed here.
        return IVideoParams(
            tool = "VIDEO_PART",
            prompt = item.promptText,
            setting = VideoSetting(
                ratio = originItem.templateInfo?.videoSetting?.ratio?.parseMaterialRatio()?.value,
                duration = originItem.templateInfo?.videoSetting?.duration,
                language = originItem.templateInfo?.videoSetting?.language,
                accent = originItem.templateInfo?.videoSetting?.accent,
            ),
            inspirationId = item.inspirationId,
            templateInfo = Gson().toJson(originItem.templateInfo),
            reqExtra = ReqExtra.fromExtraInfo(originItem.templateInfo?.extraInfo),
            materials = item.materialList.filter { it.type in arrayOf(MaterialType.VIDEO, MaterialType.IMAGE) }.map { it.toPromptMaterial() }
        )
    } else if (type == InspirationType.VIDEO_DREAMACTOR.value) {
        return IVideoParams(
            tool = "VIDEO_DREAMACTOR",
            prompt = item.promptText,
            setting = VideoSetting(
                ratio = originItem.templateInfo?.videoSetting?.ratio?.parseMaterialRatio()?.value,
                duration = originItem.templateInfo?.videoSetting?.duration,
                language = originItem.templateInfo?.videoSetting?.language,
                accent = originItem.templateInfo?.videoSetting?.accent,
            ),
            inspirationId = item.inspirationId,
            templateInfo = Gson().toJson(originItem.templateInfo),
            reqExtra = ReqExtra.fromExtraInfo(originItem.templateInfo?.extraInfo),
            materials = item.materialList.filter { it.type in arrayOf(MaterialType.VIDEO, MaterialType.IMAGE) }.map { it.toPromptMaterial() }
        )
    } else if (type == InspirationType.NEST.value) {
        // Nest parameters carry no prompt and no setting, only the template data and the filtered
        // VIDEO and IMAGE materials.
        return INestVideoParams(
            tool = "NEST",
            inspirationId = item.inspirationId,
            templateInfo = Gson().toJson(originItem.templateInfo),
            reqExtra = ReqExtra.fromExtraInfo(originItem.templateInfo?.extraInfo),
            materials = item.materialList.filter { it.type in arrayOf(MaterialType.VIDEO, MaterialType.IMAGE) }.map { it.toPromptMaterial() }
        )
    }
    // Any type value without a branch above ends here.
    return null
}

/**
 * Returns plain decimal text, so 42 gives "42" and -7 gives "-7", unless the redirect supplies
 * another string.
 */
fun Int.intToString(): String {
    val redirect = quickRedirect
    if (redirect != null) {
        val result = PatchProxy.a(this, null, redirect, true, 6081)
        if (result.a) {
            return result.b as String
        }
    }
    return toString()
}

/**
 * The receiver may be null, and it is passed to InspirationTrackingContent.getEditType unchanged,
 * which decides the result.
 */
fun String?.trackingContent(): String {
    val redirect = quickRedirect
    if (redirect != null) {
        val result = PatchProxy.a(this, null, redirect, true, 6077)
        if (result.a) {
            return result.b as String
        }
    }
    return InspirationTrackingContent.getEditType(this)
}

/**
 * 解析素材比例字符串
 * @return MaterialRatio 枚举值，如果不是有效的比例值则返回 null
 */
fun String.parseMaterialRatio(): MaterialRatio? {
    val redirect = quickRedirect
    if (redirect != null) {
        val result = PatchProxy.a(this, null, redirect, true, 6079)
        if (result.a) {
            return result.b as MaterialRatio?
        }
    }
    // toIntOrNull turns "16" into 16 before the lookup, while non-integer text such as "abc"
    // yields null without calling MaterialRatio.fromValue.
    return toIntOrNull()?.let { MaterialRatio.fromValue(it) }
}

/**
 * InspirationPromptMaterial 转换为 PromptMaterial
 */
fun InspirationPromptMaterial.toPromptMaterial(): PromptMaterial {
    val redirect = quickRedirect
    if (redirect != null) {
        val result = PatchProxy.a(this, null, redirect, true, 6078)
        if (result.a) {
            return result.b as PromptMaterial
        }
    }
    // imageUrl is mapped to coverUrl, and the material type is stored by its name, so
    // MaterialType.VIDEO becomes "VIDEO". assetId, coverKey and isNeedDecrypt are passed through
    // as they are.
    return PromptMaterial(
        assetId = assetId,
        coverUrl = imageUrl,
        coverKey = coverKey,
        isNeedDecrypt = isNeedDecrypt,
        coverType = type.name
    )
}
