/*
 * Classifies inspiration items for reporting and sharing, and pulls a character list out of their
 * runtime business data. The numeric content type maps to a share type, and the image check builds
 * on that mapping. The type string and challenge level drive the direct and challenge checks.
 * canRemix asks the account service obtained through Broker and reads the template's
 * special-setting JSON. The wrappers at the end let callers pass the item as an argument instead
 * of using extension syntax.
 */
package com.bytedance.dreamina.storyimpl.report

import com.bytedance.android.broker.Broker
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.bytedance.ralmedor.protocol.model.capcut.business.common.agent.kotlin.InstantCharacterInfo
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.storyimpl.model.ProductSummaryInfo
import com.mimenix.core.ext.nonEmptyOrNull
import com.mimenix.log.BLog
import com.mimenix.ug_share.data.ShareItemInfoType
import org.json.JSONObject

object InspirationReporter {

    fun InspirationItem.getShareItemType(): ShareItemInfoType {
        // When contentInfo or its contentType is null, the mapper is never called and the result
        // is UNKNOWN.
        return contentInfo?.contentType?.let { mapContentTypeToShareType(it) } ?: ShareItemInfoType.UNKNOWN
    }

    fun InspirationItem.isImageItem(): Boolean {
        return getShareItemType() == ShareItemInfoType.IMAGE
    }

    fun InspirationItem.isDirectCreation(): Boolean {
        val challengeLevel = this.challengeLevel

        // "direct" matches in any letter case, so "Direct" counts; otherwise only a challengeLevel
        // of exactly 1 qualifies, and a null level gives false.
        return "direct".equals(type, ignoreCase = true) ||
                challengeLevel != null && challengeLevel == 1
    }

    fun InspirationItem.isChallengeOrDirect(): Boolean {
        // Unlike isDirectCreation, this ignores challengeLevel and checks only the type string, in
        // any letter case.
        return "challenge".equals(type, ignoreCase = true) ||
                "direct".equals(type, ignoreCase = true)
    }

    private const val content_type_video = 1
    private const val content_type_image = 2
    /**
     * Every value other than the two constants, including null and 0, gives UNKNOWN; for example 2
     * maps to IMAGE and 1 maps to VIDEO.
     */
    fun mapContentTypeToShareType(integer: Int?): ShareItemInfoType {
        return when(integer) {
            content_type_image -> ShareItemInfoType.IMAGE
            content_type_video -> ShareItemInfoType.VIDEO
            else -> ShareItemInfoType.UNKNOWN
        }
    }

    fun InspirationItem.canRemix(): Boolean {
        // 1. 若creation是我自己的，那么可以使用模板
        val accountService = Broker.get().with(IAccountService::class.java).first() as IAccountService

        val accountUpdateTime = accountService.updateTime.toString()
        if(uid?.isNotBlank() == true && uid == accountUpdateTime) {
            return true
        }
        // 2. 看房实例下是否有关闭模板的特殊设置，如果有则不支持使用模板
        val specialSetting = templateInfo?.specialSetting
        // Only an explicit disable_remix of true blocks remix. A missing setting, a missing key,
        // or text that does not parse all allow it: {"disable_remix":true} gives false, while
        // "abc" throws and the catch returns true.
        if(specialSetting != null) {
            return try {
                val settingObj = JSONObject(specialSetting)
                !settingObj.optBoolean("disable_remix", false)
            } catch (e: Exception) {
                true
            }
        }else{
            return true
        }
    }

    private const val TAG = "InspirationReporter"

    /**
     * 从inspirationItem.runtimeCustomData.businessData中解析角色信息
     *
     * @return 角色信息列表，如果businessData为空或解析失败则返回空列表
     */
    fun InspirationItem.parseCharacters(): List<InstantCharacterInfo> {
        BLog.debug(TAG, "[characters] 开始解析角色数据, inspirationId: ${inspirationID}")
        val businessData = runtimeCustomData?.businessData
        BLog.debug(TAG, "[characters] businessData: ${businessData?.take(100)}...")

        if (businessData == null) {
            BLog.debug(TAG, "[characters] businessData为空，返回空列表")
            return emptyList()
        }

        // When nonEmptyOrNull gives null, result is null. A parse exception is caught by
        // runCatching, logged, and also becomes null. The parsed characters field itself may be
        // null.
        val result = businessData.nonEmptyOrNull()?.let { businessData ->
            runCatching {
                ProductSummaryInfo.parse(businessData).characters.also {
                    BLog.debug(TAG, "[characters] 解析成功, 角色数量: ${it?.size}, 角色详情: $it")
                }
            }.apply { onFailure { BLog.logThrowableWithMessage(TAG, "[characters] 解析失败: ${it.message}", it) } }.getOrNull()
        }

        // Callers always receive a list and never null, whether the data was empty, unparseable,
        // or carried no characters.
        return if (result == null) {
            BLog.debug(TAG, "[characters] businessData为空，返回空列表")
            emptyList()
        } else {
            result
        }
    }

    // Callers name these as InspirationReporter.f(item); each hands on to the extension above.
    @JvmName("shareItemTypeOf") fun getShareItemType(item: InspirationItem): ShareItemInfoType = item.getShareItemType()
    @JvmName("isImageItemOf") fun isImageItem(item: InspirationItem): Boolean = item.isImageItem()
    @JvmName("isDirectCreationOf") fun isDirectCreation(item: InspirationItem): Boolean = item.isDirectCreation()
    @JvmName("isChallengeOrDirectOf") fun isChallengeOrDirect(item: InspirationItem): Boolean = item.isChallengeOrDirect()
    @JvmName("canRemixOf") fun canRemix(item: InspirationItem): Boolean = item.canRemix()
    @JvmName("parseCharactersOf") fun parseCharacters(item: InspirationItem): List<InstantCharacterInfo> = item.parseCharacters()
}
