/*
 * Holds one inspiration entry mapped from JSON. Every property is optional and tied to its wire
 * key by @SerializedName, and some properties are nested lists of further entries. Equality and
 * hashing are written out by hand over all constructor properties, while toString prints only the
 * class name. Each of these three overrides first checks the shared static changeQuickRedirect.
 * When it is set, PatchProxy.a is called with a per-method integer, and a value from the returned
 * object may be returned in place of the local logic. robustFieldMap is left out of equality,
 * hashing and serialization.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlin.jvm.Transient
import kotlin.jvm.Volatile

data class InspirationItem(
    // 内容id
    @SerializedName("inspiration_id") val inspirationID: String? = null,
    @SerializedName("from_source") val fromSource: String? = null,
    @SerializedName("tab") val tab: Int? = null,
    @SerializedName("type") val type: String? = null,
    // 标题
    @SerializedName("title") val title: String? = null,
    @SerializedName("cover_info") val coverInfo: CoverInfo? = null,
    @SerializedName("content_info") val contentInfo: ContentInfo? = null,
    @SerializedName("interact_info") val interactInfo: InteractInfo? = null,
    @SerializedName("tags") val tags: List<Tag>? = null,
    @SerializedName("template_info") val templateInfo: TemplateInfo? = null,
    // 分页信息
    @SerializedName("cursor") val cursor: String? = null,
    @SerializedName("is_feature_enabled") val isFeatureEnabled: Boolean? = null,
    @SerializedName("uid") val uid: String? = null,
    @SerializedName("author_info") val authorInfo: AuthorInfo? = null,
    @SerializedName("insp_idgen") val inspIdgen: String? = null,
    @SerializedName("status") val status: Int? = null,
    @SerializedName("status_detail") val statusDetail: StatusDetail? = null,
    // 提示词
    @SerializedName("prompt") val prompt: String? = null,
    @SerializedName("materials") val materials: List<MaterialInfo>? = null,
    @SerializedName("activity_list") val activityList: List<InspirationActivity>? = null,
    @SerializedName("material_visibility") val materialVisibility: Int? = null,
    @SerializedName("hot_tag_position") val hotTagPosition: Int? = null,
    @SerializedName("recommend_top") val recommendTop: Int? = null,
    @SerializedName("source_task_info") val sourceTaskInfo: SourceTaskInfo? = null,
    @SerializedName("runtime_custom_data") val runtimeCustomData: RuntimeCustomData? = null,
    @SerializedName("watermark_image_info") val watermarkImageInfo: WatermarkImageInfo? = null,
    @SerializedName("watermark_video_info") val watermarkVideoInfo: WatermarkVideoInfo? = null,
    @SerializedName("label_list") val labelList: List<Any?>? = null,
    @SerializedName("result_info_data") val resultInfoData: ResultInfoData? = null,
    @SerializedName("ai_tag") val aiTag: String? = null,
    @SerializedName("insert_config") val insertConfig: InsertTabConfig? = null,
    @SerializedName("anchor") val anchor: Anchor? = null,
    @SerializedName("tag_id") val tagId: String? = null,
    @SerializedName("min_android_version") val minAndroidVersion: String? = null,
    @SerializedName("min_ios_version") val minIosVersion: String? = null,
    @SerializedName("pin_position") val pinPosition: Int? = null,
    // 是否是互动短剧
    @SerializedName("is_interact_drama") val isInteractDrama: Boolean? = null,
    @SerializedName("create_time") val createTime: String? = null,
    @SerializedName("push_info") val pushInfo: String? = null,
    @SerializedName("push_status") val pushStatus: Int? = null,
    @SerializedName("update_time") val updateTime: String? = null,
    @SerializedName("remake_info") val remakeInfo: RemakeInfo? = null,
    @SerializedName("topic") val topic: String? = null,
    @SerializedName("father_challenge_info") val fatherChallengeInfo: ChallengeInfo? = null,
    @SerializedName("root_challenge_info") val rootChallengeInfo: ChallengeInfo? = null,
    @SerializedName("challenge_group_id") val challengeGroupID: String? = null,
    @SerializedName("challenge_level") val challengeLevel: Int? = null,
    @SerializedName("fork_inpiration_list") val forkInpirationList: List<InspirationItem>? = null,
    @SerializedName("father_challenge_info_list") val fatherChallengeInfoList: List<ChallengeInfo>? = null,
    @SerializedName("related_inspiration_info") val relatedInspirationInfo: RelatedInspirationInfo? = null,
    @SerializedName("biz_content_type") val bizContentType: String? = null,
    @SerializedName("display_tags") val displayTags: List<String>? = null,
    @SerializedName("card_tags") val cardTags: List<String>? = null,
    @SerializedName("nest_topic_card_info") val nestTopicCardInfo: TopicCardInfo? = null,
    @SerializedName("ending_info") val endingInfo: DramaEndingInfo? = null,
    @SerializedName("skill_card_info") val skillCardInfo: SkillCardInfo? = null,
    @SerializedName("share_enabled_by_channel") val shareEnabledByChannel: Map<String, Boolean>? = null
) : Serializable {
    // A single static slot shared by all instances, so setting it once changes toString, equals
    // and hashCode for every InspirationItem at the same time.
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    // @Transient marks the JVM field transient, so Java serialization skips it, and Gson, which
    // excludes transient fields by default, neither reads nor writes it. @Volatile makes a write
    // on one thread visible to reads on others. It sits outside the constructor, so copy,
    // componentN, equals and hashCode all ignore it.
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    // Replaces the generated data-class toString, so output shows no field values such as prompt
    // or uid, unless the redirect supplies a string.
    override fun toString(): String {
        // When the static redirect is null this block is skipped and the method falls through to
        // its own logic.
        changeQuickRedirect?.apply {
            // The integer passed differs per method: 11767 here, 11766 in equals and 11765 in
            // hashCode.
            val patchProxy = PatchProxy.a(this@InspirationItem, changeQuickRedirect, false, 11767)
            // Only when the returned object's a flag is true does its b value replace the normal
            // result; otherwise execution continues below.
            if (patchProxy.a) {
                // The cast expects a String; any other type throws ClassCastException here.
                return patchProxy.b as String
            }
        }
        // Returns the package-qualified class name, which is identical for every instance.
        return javaClass.name
    }

    override fun equals(obj: Any?): Boolean {
        changeQuickRedirect?.apply {
            // Unlike the calls in toString and hashCode, obj is passed ahead of this.
            val patchProxy = PatchProxy.a(obj, this@InspirationItem, changeQuickRedirect, false, 11766)
            if (patchProxy.a) {
                return patchProxy.e
            }
        }
        // Identity skips the long field chain when an item is compared with itself.
        if (this === obj) {
            return true
        }
        // Rejects null and every other type; data classes cannot be open, so no subclass instance
        // reaches this point.
        if (obj !is InspirationItem) {
            return false
        }
        val inspirationItem = obj as InspirationItem
        // Compares every constructor property with ==, which is null-safe in Kotlin: two nulls are
        // equal, but null and a value are not. Lists compare element by element in order, so [a,
        // b] differs from [b, a], and forkInpirationList recurses into this same equals for nested
        // items. The && chain stops at the first mismatch. A property added to the constructor
        // must be added here and in hashCode, since these overrides replace the generated ones.
        return inspirationID == inspirationItem.inspirationID &&
            fromSource == inspirationItem.fromSource &&
            tab == inspirationItem.tab &&
            type == inspirationItem.type &&
            title == inspirationItem.title &&
            coverInfo == inspirationItem.coverInfo &&
            contentInfo == inspirationItem.contentInfo &&
            interactInfo == inspirationItem.interactInfo &&
            tags == inspirationItem.tags &&
            templateInfo == inspirationItem.templateInfo &&
            cursor == inspirationItem.cursor &&
            isFeatureEnabled == inspirationItem.isFeatureEnabled &&
            uid == inspirationItem.uid &&
            authorInfo == inspirationItem.authorInfo &&
            inspIdgen == inspirationItem.inspIdgen &&
            status == inspirationItem.status &&
            statusDetail == inspirationItem.statusDetail &&
            prompt == inspirationItem.prompt &&
            materials == inspirationItem.materials &&
            activityList == inspirationItem.activityList &&
            materialVisibility == inspirationItem.materialVisibility &&
            hotTagPosition == inspirationItem.hotTagPosition &&
            recommendTop == inspirationItem.recommendTop &&
            sourceTaskInfo == inspirationItem.sourceTaskInfo &&
            runtimeCustomData == inspirationItem.runtimeCustomData &&
            watermarkImageInfo == inspirationItem.watermarkImageInfo &&
            watermarkVideoInfo == inspirationItem.watermarkVideoInfo &&
            labelList == inspirationItem.labelList &&
            resultInfoData == inspirationItem.resultInfoData &&
            aiTag == inspirationItem.aiTag &&
            insertConfig == inspirationItem.insertConfig &&
            anchor == inspirationItem.anchor &&
            tagId == inspirationItem.tagId &&
            minAndroidVersion == inspirationItem.minAndroidVersion &&
            minIosVersion == inspirationItem.minIosVersion &&
            pinPosition == inspirationItem.pinPosition &&
            isInteractDrama == inspirationItem.isInteractDrama &&
            createTime == inspirationItem.createTime &&
            pushInfo == inspirationItem.pushInfo &&
            pushStatus == inspirationItem.pushStatus &&
            updateTime == inspirationItem.updateTime &&
            remakeInfo == inspirationItem.remakeInfo &&
            topic == inspirationItem.topic &&
            fatherChallengeInfo == inspirationItem.fatherChallengeInfo &&
            rootChallengeInfo == inspirationItem.rootChallengeInfo &&
            challengeGroupID == inspirationItem.challengeGroupID &&
            challengeLevel == inspirationItem.challengeLevel &&
            forkInpirationList == inspirationItem.forkInpirationList &&
            fatherChallengeInfoList == inspirationItem.fatherChallengeInfoList &&
            relatedInspirationInfo == inspirationItem.relatedInspirationInfo &&
            bizContentType == inspirationItem.bizContentType &&
            displayTags == inspirationItem.displayTags &&
            cardTags == inspirationItem.cardTags &&
            nestTopicCardInfo == inspirationItem.nestTopicCardInfo &&
            endingInfo == inspirationItem.endingInfo &&
            skillCardInfo == inspirationItem.skillCardInfo &&
            shareEnabledByChannel == inspirationItem.shareEnabledByChannel
    }

    // Folds exactly the properties equals compares, in declaration order, so equal items give
    // equal hashes as long as each nested type's hashCode agrees with its equals.
    override fun hashCode(): Int {
        changeQuickRedirect?.apply {
            val patchProxy = PatchProxy.a(this@InspirationItem, changeQuickRedirect, false, 11765)
            if (patchProxy.a) {
                return patchProxy.g
            }
        }
        // Seeds with the first property's hash, or 0 when it is null.
        var result = inspirationID?.hashCode() ?: 0
        // Each step multiplies by 31 and adds the next hash, with null adding 0, and Int overflow
        // wraps silently. Example: inspirationID null gives 0, fromSource "a" gives 0*31+97 = 97,
        // tab 2 gives 97*31+2 = 3009, and every later null property multiplies the running value
        // by 31 again.
        result = result * 31 + (fromSource?.hashCode() ?: 0)
        result = result * 31 + (tab?.hashCode() ?: 0)
        result = result * 31 + (type?.hashCode() ?: 0)
        result = result * 31 + (title?.hashCode() ?: 0)
        result = result * 31 + (coverInfo?.hashCode() ?: 0)
        result = result * 31 + (contentInfo?.hashCode() ?: 0)
        result = result * 31 + (interactInfo?.hashCode() ?: 0)
        result = result * 31 + (tags?.hashCode() ?: 0)
        result = result * 31 + (templateInfo?.hashCode() ?: 0)
        result = result * 31 + (cursor?.hashCode() ?: 0)
        result = result * 31 + (isFeatureEnabled?.hashCode() ?: 0)
        result = result * 31 + (uid?.hashCode() ?: 0)
        result = result * 31 + (authorInfo?.hashCode() ?: 0)
        result = result * 31 + (inspIdgen?.hashCode() ?: 0)
        result = result * 31 + (status?.hashCode() ?: 0)
        result = result * 31 + (statusDetail?.hashCode() ?: 0)
        result = result * 31 + (prompt?.hashCode() ?: 0)
        result = result * 31 + (materials?.hashCode() ?: 0)
        result = result * 31 + (activityList?.hashCode() ?: 0)
        result = result * 31 + (materialVisibility?.hashCode() ?: 0)
        result = result * 31 + (hotTagPosition?.hashCode() ?: 0)
        result = result * 31 + (recommendTop?.hashCode() ?: 0)
        result = result * 31 + (sourceTaskInfo?.hashCode() ?: 0)
        result = result * 31 + (runtimeCustomData?.hashCode() ?: 0)
        result = result * 31 + (watermarkImageInfo?.hashCode() ?: 0)
        result = result * 31 + (watermarkVideoInfo?.hashCode() ?: 0)
        // labelList is List<Any?>, so its hash depends on whatever element objects the parser
        // produced for it.
        result = result * 31 + (labelList?.hashCode() ?: 0)
        result = result * 31 + (resultInfoData?.hashCode() ?: 0)
        result = result * 31 + (aiTag?.hashCode() ?: 0)
        result = result * 31 + (insertConfig?.hashCode() ?: 0)
        result = result * 31 + (anchor?.hashCode() ?: 0)
        result = result * 31 + (tagId?.hashCode() ?: 0)
        result = result * 31 + (minAndroidVersion?.hashCode() ?: 0)
        result = result * 31 + (minIosVersion?.hashCode() ?: 0)
        result = result * 31 + (pinPosition?.hashCode() ?: 0)
        result = result * 31 + (isInteractDrama?.hashCode() ?: 0)
        result = result * 31 + (createTime?.hashCode() ?: 0)
        result = result * 31 + (pushInfo?.hashCode() ?: 0)
        result = result * 31 + (pushStatus?.hashCode() ?: 0)
        result = result * 31 + (updateTime?.hashCode() ?: 0)
        result = result * 31 + (remakeInfo?.hashCode() ?: 0)
        result = result * 31 + (topic?.hashCode() ?: 0)
        result = result * 31 + (fatherChallengeInfo?.hashCode() ?: 0)
        result = result * 31 + (rootChallengeInfo?.hashCode() ?: 0)
        result = result * 31 + (challengeGroupID?.hashCode() ?: 0)
        result = result * 31 + (challengeLevel?.hashCode() ?: 0)
        // Nested items hash through this same method, so cost grows with the depth and size of
        // fork lists.
        result = result * 31 + (forkInpirationList?.hashCode() ?: 0)
        result = result * 31 + (fatherChallengeInfoList?.hashCode() ?: 0)
        result = result * 31 + (relatedInspirationInfo?.hashCode() ?: 0)
        result = result * 31 + (bizContentType?.hashCode() ?: 0)
        result = result * 31 + (displayTags?.hashCode() ?: 0)
        result = result * 31 + (cardTags?.hashCode() ?: 0)
        result = result * 31 + (nestTopicCardInfo?.hashCode() ?: 0)
        result = result * 31 + (endingInfo?.hashCode() ?: 0)
        result = result * 31 + (skillCardInfo?.hashCode() ?: 0)
        // A Map hash is the sum of its entry hashes, so the order of channels in the JSON does not
        // change the result.
        result = result * 31 + (shareEnabledByChannel?.hashCode() ?: 0)
        return result
    }
}
