/*
 * Describes one template effect as an immutable set of fourteen properties with data-class-like
 * value semantics: copy, equals, hashCode and toString all cover the same fields in declaration
 * order. Properties are set only in the constructor, and copy builds a new instance through that
 * constructor, so every instance passes through it. resolveIconUrl picks the icon to show and
 * prefers the template's own URL. Each member first reads the shared quickRedirect and, when it is
 * set, may return PatchProxy's result instead of running its body.
 */
package com.mimenix.effectplatform

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.effectplatform.artist.data.ArtistEffectItem

class TemplateEffect {

    companion object {
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null
    }

    var effectId: String = ""
        private set
    var resourceId: String = ""
        private set
    var unzipPath: String = ""
        private set
    /**
     * Defaults such as "all" here and -1 for order are also what the properties keep when the
     * constructor returns early.
     */
    var platform: String = "all"
        private set
    var name: String = ""
        private set
    var categoryId: String = ""
        private set
    var categoryName: String = ""
        private set
    var order: Int = -1
        private set
    var status: EffectStatue = EffectStatue.VISIBLE
        private set
    var iconUrl: String? = null
        private set
    var extra: String? = null
        private set
    /**
     * Nullable here, unlike the Int in FetchEffectProtocol, so a missing source platform adds 0 to
     * the hash.
     */
    var sourcePlatform: Int? = null
        private set
    var artistEffectItem: ArtistEffectItem? = null
        private set
    var panel: String = ""
        private set

    constructor(
        effectId: String,
        resourceId: String,
        unzipPath: String,
        platform: String = "all",
        name: String = "",
        categoryId: String = "",
        categoryName: String = "",
        order: Int = -1,
        status: EffectStatue = EffectStatue.VISIBLE,
        iconUrl: String? = null,
        extra: String? = null,
        sourcePlatform: Int? = null,
        artistEffectItem: ArtistEffectItem? = null,
        panel: String = "",
    ) {
        // A supported hotfix patch replaces the original body.
        val redirect = quickRedirect
        // All fourteen arguments are packed in parameter order, with order boxed, so the proxy
        // receives the same values the body would assign.
        if (redirect != null && PatchProxy.a(
                arrayOf<Any?>(
                    effectId, resourceId, unzipPath, platform, name, categoryId, categoryName, order, status,
                    iconUrl, extra, sourcePlatform, artistEffectItem, panel
                ),
                this, redirect, false, 155353
            ).a
        ) {
            return
        }
        this.effectId = effectId
        this.resourceId = resourceId
        this.unzipPath = unzipPath
        this.platform = platform
        this.name = name
        this.categoryId = categoryId
        this.categoryName = categoryName
        this.order = order
        this.status = status
        this.iconUrl = iconUrl
        this.extra = extra
        this.sourcePlatform = sourcePlatform
        this.artistEffectItem = artistEffectItem
        this.panel = panel
    }

    /**
     * Falls back to the artist item's cover only when iconUrl is null, and any missing link in
     * that chain yields null: for example, iconUrl null and artistEffectItem null returns null.
     */
    fun resolveIconUrl(): String? {
        val redirect = quickRedirect
        if (redirect != null) {
            val patchProxy = PatchProxy.a(this, redirect, false, 155355)
            if (patchProxy.a) {
                return patchProxy.b as String?
            }
        }
        return iconUrl ?: artistEffectItem?.commonAttr?.coverUrl?.staticImg
    }

    /**
     * Each default is the current value, so copy(order = 3) keeps the other thirteen fields;
     * artistEffectItem is passed by reference, so both instances share that object.
     */
    fun copy(
        effectId: String = this.effectId,
        resourceId: String = this.resourceId,
        unzipPath: String = this.unzipPath,
        platform: String = this.platform,
        name: String = this.name,
        categoryId: String = this.categoryId,
        categoryName: String = this.categoryName,
        order: Int = this.order,
        status: EffectStatue = this.status,
        iconUrl: String? = this.iconUrl,
        extra: String? = this.extra,
        sourcePlatform: Int? = this.sourcePlatform,
        artistEffectItem: ArtistEffectItem? = this.artistEffectItem,
        panel: String = this.panel,
    ): TemplateEffect {
        val redirect = quickRedirect
        if (redirect != null) {
            val patchProxy = PatchProxy.a(
                arrayOf<Any?>(
                    effectId, resourceId, unzipPath, platform, name, categoryId, categoryName, order, status,
                    iconUrl, extra, sourcePlatform, artistEffectItem, panel
                ),
                this, redirect, false, 155350
            )
            if (patchProxy.a) {
                return patchProxy.b as TemplateEffect
            }
        }
        // Going through the constructor means the constructor's own redirect check also runs for
        // the new instance.
        return TemplateEffect(
            effectId, resourceId, unzipPath, platform, name, categoryId, categoryName, order, status,
            iconUrl, extra, sourcePlatform, artistEffectItem, panel
        )
    }

    /**
     * Two instances are equal only when all fourteen fields match under ==, which treats two nulls
     * in a nullable field as equal.
     */
    override fun equals(other: Any?): Boolean {
        val redirect = quickRedirect
        if (redirect != null) {
            val patchProxy = PatchProxy.a(other, this, redirect, false, 155352)
            if (patchProxy.a) {
                return patchProxy.e
            }
        }
        if (this === other) {
            return true
        }
        // null and objects of any other type return false here.
        if (other !is TemplateEffect) {
            return false
        }
        if (effectId != other.effectId) {
            return false
        }
        if (resourceId != other.resourceId) {
            return false
        }
        if (unzipPath != other.unzipPath) {
            return false
        }
        if (platform != other.platform) {
            return false
        }
        if (name != other.name) {
            return false
        }
        if (categoryId != other.categoryId) {
            return false
        }
        if (categoryName != other.categoryName) {
            return false
        }
        if (order != other.order) {
            return false
        }
        if (status != other.status) {
            return false
        }
        if (iconUrl != other.iconUrl) {
            return false
        }
        if (extra != other.extra) {
            return false
        }
        if (sourcePlatform != other.sourcePlatform) {
            return false
        }
        // Delegates to ArtistEffectItem's equals, so that class's notion of equality decides this
        // field.
        if (artistEffectItem != other.artistEffectItem) {
            return false
        }
        if (panel != other.panel) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val redirect = quickRedirect
        if (redirect != null) {
            val patchProxy = PatchProxy.a(this, redirect, false, 155351)
            if (patchProxy.a) {
                return patchProxy.g
            }
        }
        // Folds the fields in the same order as equals, multiplying by 31 at each step with Int
        // overflow wrapping silently; null fields add 0.
        var hash = effectId.hashCode()
        hash = hash * 31 + resourceId.hashCode()
        hash = hash * 31 + unzipPath.hashCode()
        hash = hash * 31 + platform.hashCode()
        hash = hash * 31 + name.hashCode()
        hash = hash * 31 + categoryId.hashCode()
        hash = hash * 31 + categoryName.hashCode()
        // order adds its raw value, so with a running hash h and order -1 this step gives h * 31 -
        // 1.
        hash = hash * 31 + order
        hash = hash * 31 + status.hashCode()
        hash = hash * 31 + (iconUrl?.hashCode() ?: 0)
        hash = hash * 31 + (extra?.hashCode() ?: 0)
        hash = hash * 31 + (sourcePlatform?.hashCode() ?: 0)
        hash = hash * 31 + (artistEffectItem?.hashCode() ?: 0)
        hash = hash * 31 + panel.hashCode()
        return hash
    }

    override fun toString(): String {
        val redirect = quickRedirect
        if (redirect != null) {
            val patchProxy = PatchProxy.a(this, redirect, false, 155354)
            if (patchProxy.a) {
                return patchProxy.b as String
            }
        }
        // String concatenation prints null fields as the text null.
        return "TemplateEffect(effectId=" + effectId + ", resourceId=" + resourceId + ", unzipPath=" + unzipPath +
            ", platform=" + platform + ", name=" + name + ", categoryId=" + categoryId + ", categoryName=" +
            categoryName + ", order=" + order + ", status=" + status + ", iconUrl=" + iconUrl + ", extra=" + extra +
            ", sourcePlatform=" + sourcePlatform + ", artistEffectItem=" + artistEffectItem + ", panel=" + panel + ")"
    }
}
