/*
 * Holds the body of a creative query: its scene, filters, paging, a new-user flag, a homepage
 * sub-scene and the IDs of creatives already shown. Gson writes each field under its snake_case
 * key, and every field defaults to null, so a bare instance carries no criteria. Equality and
 * hashing combine all six fields in declaration order, using CreativeQueryPage's own equals and
 * hashCode for page and list equality for the two lists. Like construction, each of these first
 * defers to the static changeQuickRedirect when it is set.
 */
package com.bytedance.ralmedor.protocol.model.api.creativity.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CreativeQueryRequest(

    // 场景值
    @SerializedName("scene")
    val scene: String? = null,

    // 查询条件
    @SerializedName("query_conditions")
    val queryConditions: List<CreativeQueryCondition>? = null,

    //分页
    @SerializedName("page")
    val page: CreativeQueryPage? = null,

    //是否为新用户
    @SerializedName("is_new_user")
    val isNewUser: Boolean? = null,

    @SerializedName("homepage_sub_scene")
    val homepageSubScene: String? = null,

    @SerializedName("shown_creative_id_set")
    val shownCreativeIDSet: List<String>? = null
) : Serializable {
    companion object {
        // 热修复补丁入口，非空时可由补丁接管各方法
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    /**
     * This runs for every instance, including copies made by the generated copy(), because all of
     * them pass through the primary constructor.
     */
    init {
        var redirector = changeQuickRedirect
        if (redirector != null) {
            PatchProxy.a(scene, queryConditions, page, isNewUser, homepageSubScene, shownCreativeIDSet, this, redirector, false, 10737)
        }
    }

    constructor() : this(null, null, null, null, null, null) {
        var redirector = changeQuickRedirect
        if (redirector != null) {
            PatchProxy.a(this, redirector, false, 10738)
        }
    }

    override fun toString(): String {
        var redirector = changeQuickRedirect
        if (redirector != null) {
            var proxy = PatchProxy.a(this, redirector, false, 10736)
            if (proxy.a) {
                return proxy.b as String
            }
        }
        // The data-class string that would list all six fields is replaced by just the class name.
        return this.javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        var redirector = changeQuickRedirect
        if (redirector != null) {
            var proxy = PatchProxy.a(other, this, redirector, false, 10734)
            if (proxy.a) {
                return proxy.e
            }
        }
        if (this === other) return true
        if (other !is CreativeQueryRequest) return false

        if (scene != other.scene) return false
        // List equality goes element by element and depends on order, so the same conditions in
        // another order make two requests unequal.
        if (queryConditions != other.queryConditions) return false
        if (page != other.page) return false
        if (isNewUser != other.isNewUser) return false
        if (homepageSubScene != other.homepageSubScene) return false
        // Although named a set, this is a List, so duplicate IDs and their order both affect
        // equality.
        if (shownCreativeIDSet != other.shownCreativeIDSet) return false

        return true
    }

    override fun hashCode(): Int {
        var redirector = changeQuickRedirect
        if (redirector != null) {
            var proxy = PatchProxy.a(this, redirector, false, 10733)
            if (proxy.a) {
                return proxy.g
            }
        }
        var result = scene?.hashCode() ?: 0
        result = 31 * result + (queryConditions?.hashCode() ?: 0)
        // Both a null page and a page whose offset and limit are both null contribute 0 here,
        // since CreativeQueryPage hashes null fields as 0.
        result = 31 * result + (page?.hashCode() ?: 0)
        result = 31 * result + (isNewUser?.hashCode() ?: 0)
        result = 31 * result + (homepageSubScene?.hashCode() ?: 0)
        result = 31 * result + (shownCreativeIDSet?.hashCode() ?: 0)
        return result
    }
}
