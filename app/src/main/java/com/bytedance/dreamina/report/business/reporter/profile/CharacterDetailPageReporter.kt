/*
 * Describes one event sent under the name character_detail_page as a value object. The constructor
 * takes eight plain values, the init block copies them into private fields, and Gson writes those
 * fields under their @SerializedName keys. getVerifiers hands the inherited event to a single
 * BooleanVerifier. equals, hashCode and toString are written out by hand over the same eight
 * fields, so adding a field means changing the constructor, the init block, all three methods and
 * the serialized key together.
 */
package com.bytedance.dreamina.report.business.reporter.profile

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

/**
 * The constructor parameters are plain parameters, not properties. Only templateId may be null;
 * isSelf and the other strings must be given.
 */
class CharacterDetailPageReporter(
    action: String,
    isSelf: Int,
    authorId: String,
    characterId: String,
    characterName: String,
    characterType: String,
    enterFrom: String,
    templateId: String?
) : Reportable("character_detail_page") {

    /**
     * Builds a new one-element list on every call, wrapping the event value inherited from
     * Reportable.
     */
    override fun getVerifiers(): List<ReportVerifier> =
        listOf(BooleanVerifier(event))

    /**
     * 动作，创建Character/点击、查看Character/查看
     * 创建Character：generate 参数作为事件触发时候的唯一来源；generate/点击、generate/查看
     * 查看Character：character_detail_page/查看
     * 点击Character：profile_page/点击、template_page/点击
     */
    @SerializedName("action")
    private val action: String

    /**
     * 是否自创，1=自创，0=模板下的创建
     */
    @SerializedName("is_self")
    private val isSelf: Int

    /**
     * 创建Character：generate页面中作者id
     * 查看Character：主页作者id
     */
    @SerializedName("author_id")
    private val authorId: String

    /**
     * 创建Character：generate页面中对应模板id(当is_self＝1时为0)
     * 查看Character：选择的Character id
     */
    @SerializedName("character_id")
    private val characterId: String

    /**
     * 创建Character：generate页面中角色全称
     * 查看Character：主页展示角色全称
     */
    @SerializedName("character_name")
    private val characterName: String

    /**
     * 创建Character：rubick表配置角色全称映射后的类型，如role
     * 查看Character：rubick表配置后的类型,如role
     */
    @SerializedName("character_type")
    private val characterType: String

    /**
     * 模板详情/多模态模板详情/专业模式/AI生成/流光模式(additional_referencing)/个人profile
     */
    @SerializedName("enter_from")
    private val enterFrom: String

    /**
     * 创建Character：-
     * 查看Character：(空值，后期扩展)
     */
    @SerializedName("template_id")
    private val templateId: String?

    init {
        // The vals have no initializer, so each must be assigned exactly once here before use;
        // Kotlin rejects both a missing assignment and a second one.
        this.action = action
        this.isSelf = isSelf
        this.authorId = authorId
        this.characterId = characterId
        this.characterName = characterName
        this.characterType = characterType
        this.enterFrom = enterFrom
        this.templateId = templateId
    }

    /**
     * Two reporters are equal only when all eight fields match, and two null templateIds count as
     * equal. State held by Reportable takes no part in the comparison.
     */
    override fun equals(other : Any?) : Boolean {
        if (this === other) return true
        if (other !is CharacterDetailPageReporter) return false

        if (action != other.action) return false
        if (isSelf != other.isSelf) return false
        if (authorId != other.authorId) return false
        if (characterId != other.characterId) return false
        if (characterName != other.characterName) return false
        if (characterType != other.characterType) return false
        if (enterFrom != other.enterFrom) return false
        if (templateId != other.templateId) return false

        return true
    }

    /**
     * Folds the fields in declaration order as result = 31 * result + hash, adding isSelf as its
     * own value and a null templateId as 0; Int overflow wraps silently. For example, action "a"
     * (97) followed by isSelf 1 gives 31 * 97 + 1 = 3008 before authorId is folded in.
     */
    override fun hashCode() : Int {
        var result = action.hashCode()
        result = 31 * result + isSelf
        result = 31 * result + authorId.hashCode()
        result = 31 * result + characterId.hashCode()
        result = 31 * result + characterName.hashCode()
        result = 31 * result + characterType.hashCode()
        result = 31 * result + enterFrom.hashCode()
        result = 31 * result + (templateId?.hashCode() ?: 0)
        return result
    }

    override fun toString() : String {
        return "CharacterDetailPageReporter(action=" + action + ", isSelf=" + isSelf + ", authorId=" + authorId + ", characterId=" + characterId + ", characterName=" + characterName + ", characterType=" + characterType + ", enterFrom=" + enterFrom + ", templateId=" + templateId + ")"
    }

    companion object
}
