/*
 * Bundles an effect's common attributes, video, author and song into one item. It exposes getters
 * that read through to commonAttr: effectId, title, md5 and the two offline flags. As in the other
 * classes, each member checks the shared patchRedirect first and returns PatchProxy's value when
 * its a flag is true. copy, equals, hashCode and toString use only the four constructor values,
 * while startTime and endTime are mutable extras kept outside that identity.
 */
package com.mimenix.gallery.ui.enterprise

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 * Default expressions run per call, so EnterpriseVideoProxy.getDefault() is called each time video
 * is omitted, while commonAttr, author and song fall back to shared empty instances.
 */
class EnterpriseEffectItemProxy constructor(
    commonAttr: EnterpriseCommonAttrProxy = EnterpriseCommonAttrProxy.empty,
    video: EnterpriseVideoProxy = EnterpriseVideoProxy.getDefault(),
    author: EnterpriseAuthorProxy = EnterpriseAuthorProxy.EMPTY,
    song: com.mimenix.gallery.ui.enterprise.EnterpriseAudioProxy = EnterpriseAudioProxy.EMPTY
) {
    companion object {
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null

    }

    lateinit var commonAttr: EnterpriseCommonAttrProxy
        private set
    lateinit var video: EnterpriseVideoProxy
        private set
    lateinit var author: EnterpriseAuthorProxy
        private set
    /**
     * Private, so song is reached only through copy, equals, hashCode and toString.
     */
    private lateinit var song: com.mimenix.gallery.ui.enterprise.EnterpriseAudioProxy

    init {
        // the fields stay unassigned when a hotfix patch takes over the constructor
        if (patchRedirect == null || !PatchProxy.a(
                commonAttr,
                video,
                author,
                song,
                this,
                patchRedirect,
                false,
                167354
            ).a
        ) {
            this.commonAttr = commonAttr
            this.video = video
            this.author = author
            this.song = song
        }
    }


    /**
     * Declared outside the constructor, so startTime and endTime start at 0 on every new instance,
     * including those made by copy. Changing them never affects equals or hashCode.
     */
    var startTime: Long = 0L

    var endTime: Long = 0L

    /**
     * Each read-through getter reads commonAttr at call time instead of caching a value at
     * construction.
     */
    val effectId: String
        get() {
            if (patchRedirect != null) {
                var redirect = PatchProxy.a(
                    this,
                    patchRedirect,
                    false,
                    167351
                )
                if (redirect.a) {
                    return (redirect.b as String)
                }

            }
            return commonAttr.id
        }

    val title: String
        get() {
            if (patchRedirect != null) {
                var redirect = PatchProxy.a(
                    this,
                    patchRedirect,
                    false,
                    167346
                )
                if (redirect.a) {
                    return (redirect.b as String)
                }

            }
            return commonAttr.title
        }

    val md5: String
        get() {
            if (patchRedirect != null) {
                var redirect = PatchProxy.a(
                    this,
                    patchRedirect,
                    false,
                    167347
                )
                if (redirect.a) {
                    return (redirect.b as String)
                }

            }
            return commonAttr.md5
        }

    /**
     * Unpatched, this is exactly the negation of isOffline: status 23 gives false here, and any
     * other status, such as 0, gives true.
     */
    val isNotOffline: Boolean
        get() {
            if (patchRedirect != null) {
                var redirect = PatchProxy.a(
                    this,
                    patchRedirect,
                    false,
                    167348
                )
                if (redirect.a) {
                    return redirect.e
                }

            }
            // status 23 marks an offline effect
            return commonAttr.status != 23
        }

    /**
     * Each offline flag has its own patch entry and is computed from commonAttr.status
     * independently.
     */
    val isOffline: Boolean
        get() {
            if (patchRedirect != null) {
                var redirect = PatchProxy.a(
                    this,
                    patchRedirect,
                    false,
                    167352
                )
                if (redirect.a) {
                    return redirect.e
                }

            }
            return commonAttr.status == 23
        }

    /**
     * Copies only the four constructor values, so the returned item has startTime and endTime back
     * at 0 even if this item set them.
     */
    fun copy(
        commonAttr: EnterpriseCommonAttrProxy = this.commonAttr,
        video: EnterpriseVideoProxy = this.video,
        author: EnterpriseAuthorProxy = this.author,
        song: com.mimenix.gallery.ui.enterprise.EnterpriseAudioProxy = this.song
    ): com.mimenix.gallery.ui.enterprise.EnterpriseEffectItemProxy {
        if (patchRedirect != null) {
            var redirect = PatchProxy.a(
                commonAttr,
                video,
                author,
                song,
                this,
                patchRedirect,
                false,
                167343
            )
            if (redirect.a) {
                return (redirect.b as com.mimenix.gallery.ui.enterprise.EnterpriseEffectItemProxy)
            }

        }
        return EnterpriseEffectItemProxy(commonAttr, video, author, song)
    }

    /**
     * Delegates to each part's equals, so two items built from distinct but field-equal commonAttr
     * objects compare equal; startTime and endTime are ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (patchRedirect != null) {
            var redirect = PatchProxy.a(
                other,
                this,
                patchRedirect,
                false,
                167345
            )
            if (redirect.a) {
                return redirect.e
            }

        }
        if (this === other) return true
        if (other !is com.mimenix.gallery.ui.enterprise.EnterpriseEffectItemProxy) return false

        if (commonAttr != other.commonAttr) return false
        if (video != other.video) return false
        if (author != other.author) return false
        if (song != other.song) return false

        return true
    }

    /**
     * Combines the four parts in the same order as equals. For example, parts hashing to 1, 2, 3
     * and 4 give ((1*31+2)*31+3)*31+4 = 31810.
     */
    override fun hashCode(): Int {
        if (patchRedirect != null) {
            var redirect = PatchProxy.a(
                this,
                patchRedirect,
                false,
                167344
            )
            if (redirect.a) {
                return redirect.g
            }

        }
        var result = commonAttr.hashCode()
        result = 31 * result + video.hashCode()
        result = 31 * result + author.hashCode()
        result = 31 * result + song.hashCode()
        return result
    }

    /**
     * Nests each part's own toString, so commonAttr prints all of its fields inline, while
     * startTime and endTime are left out.
     */
    override fun toString(): String {
        if (patchRedirect != null) {
            var redirect = PatchProxy.a(
                this,
                patchRedirect,
                false,
                167350
            )
            if (redirect.a) {
                return (redirect.b as String)
            }

        }
        return "EnterpriseEffectItemProxy(commonAttr=$commonAttr, video=$video, author=$author, song=$song)"
    }

}
