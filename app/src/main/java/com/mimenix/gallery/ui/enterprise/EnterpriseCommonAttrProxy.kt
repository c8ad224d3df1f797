/*
 * Holds the shared attributes of one effect as a value with copy, equals, hashCode and toString
 * written out explicitly. Every member first checks the companion's patchRedirect. When it is set,
 * PatchProxy.a is called with that member's arguments and this, and if the result's a flag is
 * true, the member returns the value carried by that result instead of running its own body.
 * Properties are lateinit or primitive with private setters and are written only in init, so
 * callers outside the class can only read them.
 */
package com.mimenix.gallery.ui.enterprise

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.effectplatform.artist.Constants

/**
 * @param md5 md5 of the effect
 * @param effectType the type of the effect, {@link com.mimenix.effectplatform.artist.Constants.EffectType}
 * @param status the status of the effect
 * @param title the title of the effect
 * @param description the description of the effect
 * @param coverUrl the coverUrl of the effect
 * @param createTime the create time of the effect
 * @param format the format of the effect
 * @param itemUrl the url of the effect
 * @param hasFavorited whether the user has favorited the effect
 * @param source the source of the effect
 * */
class EnterpriseCommonAttrProxy(
    id: String = "",
    thirdResourceId: String = "",
    md5: String = "",
    effectType: Int = Constants.EffectType.Invalid.id,
    status: Int = 0,
    title: String = "",
    description: String = "",
    coverUrl: EnterpriseCoverUrlProxy = EnterpriseCoverUrlProxy.empty,
    createTime: Int = 0,
    format: String = "",
    itemUrl: String = "",
    hasFavorited: Boolean = false,
    source: Int = 10
) {
    companion object {
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null

        /**
         * Built once from the constructor defaults when the companion is first used. It is the
         * default commonAttr of EnterpriseEffectItemProxy, so many items can hold this same
         * object; its fields can only be set by its own init.
         */
        val empty = EnterpriseCommonAttrProxy()
    }

    /**
     * Each constructor parameter is copied into the matching property in init. thirdResourceId,
     * description, createTime and format are private and are read only by copy, equals, hashCode
     * and toString.
     */
    lateinit var id: String
        private set
    private lateinit var thirdResourceId: String
    lateinit var md5: String
        private set
    /**
     * The 0 and false initial values only fill the primitive properties until init assigns them on
     * the unpatched path.
     */
    var effectType: Int = 0
        private set
    var status: Int = 0
        private set
    lateinit var title: String
        private set
    private lateinit var description: String
    lateinit var coverUrl: EnterpriseCoverUrlProxy
        private set
    private var createTime: Int = 0
    private lateinit var format: String
    lateinit var itemUrl: String
        private set
    var hasFavorited: Boolean = false
        private set
    var source: Int = 0
        private set

    /**
     * hasFavorited is handed to PatchProxy as a Byte 1 or 0 rather than a Boolean, the same
     * encoding copy uses.
     */
    init {
        // the fields stay unassigned when a hotfix patch takes over the constructor
        if (patchRedirect == null || !PatchProxy.a(
                arrayOf<Any?>(
                    id,
                    thirdResourceId,
                    md5,
                    effectType,
                    status,
                    title,
                    description,
                    coverUrl,
                    createTime,
                    format,
                    itemUrl,
                    if (hasFavorited) 1.toByte() else 0.toByte(),
                    source
                ),
                this,
                patchRedirect,
                false,
                167334
            ).a
        ) {
            // All thirteen properties are assigned here, so on this path every lateinit property
            // is set before the object is used.
            this.id = id
            this.thirdResourceId = thirdResourceId
            this.md5 = md5
            this.effectType = effectType
            this.status = status
            this.title = title
            this.description = description
            this.coverUrl = coverUrl
            this.createTime = createTime
            this.format = format
            this.itemUrl = itemUrl
            this.hasFavorited = hasFavorited
            this.source = source
        }
    }


    /**
     * Each parameter defaults to the current value, so copy(status = 23) returns a new instance
     * that differs only in status; this object is left unchanged.
     */
    fun copy(
        id: String = this.id,
        thirdResourceId: String = this.thirdResourceId,
        md5: String = this.md5,
        effectType: Int = this.effectType,
        status: Int = this.status,
        title: String = this.title,
        description: String = this.description,
        coverUrl: EnterpriseCoverUrlProxy = this.coverUrl,
        createTime: Int = this.createTime,
        format: String = this.format,
        itemUrl: String = this.itemUrl,
        hasFavorited: Boolean = this.hasFavorited,
        source: Int = this.source
    ): com.mimenix.gallery.ui.enterprise.EnterpriseCommonAttrProxy {
        // The patch receives the values after defaults are applied, so it sees every field and not
        // only the ones the caller named.
        if (patchRedirect != null) {
            var redirect = PatchProxy.a(
                arrayOf<Any?>(
                    id,
                    thirdResourceId,
                    md5,
                    effectType,
                    status,
                    title,
                    description,
                    coverUrl,
                    createTime,
                    format,
                    itemUrl,
                    if (hasFavorited) 1.toByte() else 0.toByte(),
                    source
                ),
                this,
                patchRedirect,
                false,
                167330
            )
            if (redirect.a) {
                return (redirect.b as com.mimenix.gallery.ui.enterprise.EnterpriseCommonAttrProxy)
            }

        }
        // The new instance is built through the primary constructor, so its init runs its own
        // patchRedirect check again.
        return EnterpriseCommonAttrProxy(
            id,
            thirdResourceId,
            md5,
            effectType,
            status,
            title,
            description,
            coverUrl,
            createTime,
            format,
            itemUrl,
            hasFavorited,
            source
        )
    }

    /**
     * Compares all thirteen fields, private ones included, with ==. Strings match by content and
     * coverUrl by EnterpriseCoverUrlProxy.equals, and the first mismatch returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (patchRedirect != null) {
            var redirect = PatchProxy.a(
                other,
                this,
                patchRedirect,
                false,
                167329
            )
            if (redirect.a) {
                return redirect.e
            }

        }
        if (this === other) return true
        // The class is final, so this is check accepts exactly this type.
        if (other !is com.mimenix.gallery.ui.enterprise.EnterpriseCommonAttrProxy) return false

        if (id != other.id) return false
        if (thirdResourceId != other.thirdResourceId) return false
        if (md5 != other.md5) return false
        if (effectType != other.effectType) return false
        if (status != other.status) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (coverUrl != other.coverUrl) return false
        if (createTime != other.createTime) return false
        if (format != other.format) return false
        if (itemUrl != other.itemUrl) return false
        if (hasFavorited != other.hasFavorited) return false
        if (source != other.source) return false

        return true
    }

    /**
     * Folds the same thirteen fields in the same order as equals, using the multiplier 31, so
     * equal objects get equal hashes; Int overflow wraps silently.
     */
    override fun hashCode(): Int {
        if (patchRedirect != null) {
            var redirect = PatchProxy.a(
                this,
                patchRedirect,
                false,
                167328
            )
            if (redirect.a) {
                return redirect.g
            }

        }
        var result = id.hashCode()
        result = 31 * result + thirdResourceId.hashCode()
        result = 31 * result + md5.hashCode()
        result = 31 * result + effectType
        result = 31 * result + status
        result = 31 * result + title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + coverUrl.hashCode()
        result = 31 * result + createTime
        result = 31 * result + format.hashCode()
        result = 31 * result + itemUrl.hashCode()
        // Flipping hasFavorited from false to true raises the final result by exactly 31, modulo
        // 2^32, because only one step follows it.
        result = 31 * result + (if (hasFavorited) 1 else 0)
        result = 31 * result + source
        return result
    }

    /**
     * Prints every field, private ones included. coverUrl is rendered inline through
     * EnterpriseCoverUrlProxy.toString.
     */
    override fun toString(): String {
        if (patchRedirect != null) {
            var redirect = PatchProxy.a(
                this,
                patchRedirect,
                false,
                167331
            )
            if (redirect.a) {
                return (redirect.b as String)
            }

        }
        return "EnterpriseCommonAttrProxy(id=$id, thirdResourceId=$thirdResourceId, md5=$md5, effectType=$effectType, status=$status, title=$title, description=$description, coverUrl=$coverUrl, createTime=$createTime, format=$format, itemUrl=$itemUrl, hasFavorited=$hasFavorited, source=$source)"
    }

}
