/*
 * Holds a saved song record: favorite state, title, preview and cover URLs, author, beat data,
 * beat level and percent, timestamp, source platform and a commerce flag. All ten String
 * properties have setters that read changeQuickRedirect and drop the new value when the proxy
 * result's a flag is true. The numeric and boolean properties are plain fields. Constructor values
 * are written directly, so the guard covers only later assignments. No equals is overridden, so
 * instances compare by identity.
 */
package com.lemon.lv.database.entity

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 * isFavorite defaults to true while every other flag and number defaults to false or zero, so a
 * song built with no arguments counts as a favorite.
 */
class FavoriteSong(

    var id: Long = 0L,

    var status: Int = 0,

    var isFavorite: Boolean = true,

    title: String = "",

    var duration: Long = 0L,

    previewUrl: String = "",

    hdCoverUrl: String = "",

    largeCoverUrl: String = "",

    mediumCoverUrl: String = "",

    thumbCoverUrl: String = "",

    author: String = "",

    beatUrl: String = "",

    melodyUrl: String = "",

    beatDefault: String = "",

    var beatLevel: Int = 0,

    var beatPercent: Int = 0,

    var timestamp: Long = 0L,

    var sourcePlatform: Int = 0,

    var isCommerce: Boolean = false
) {
    companion object {
        // Set by the hotfix framework to redirect patched methods.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    var title = title
        set(value) {
            val redirect = changeQuickRedirect
            // If the proxy reports the call as handled, the setter returns before field = value,
            // and title keeps its previous value.
            if (redirect != null && PatchProxy.a(value, this, redirect, false, 136226).a) {
                return
            }
            field = value
        }

    var previewUrl = previewUrl
        set(value) {
            val redirect = changeQuickRedirect
            if (redirect != null && PatchProxy.a(value, this, redirect, false, 136232).a) {
                return
            }
            field = value
        }

    var hdCoverUrl = hdCoverUrl
        set(value) {
            val redirect = changeQuickRedirect
            if (redirect != null && PatchProxy.a(value, this, redirect, false, 136227).a) {
                return
            }
            field = value
        }

    var largeCoverUrl = largeCoverUrl
        set(value) {
            val redirect = changeQuickRedirect
            if (redirect != null && PatchProxy.a(value, this, redirect, false, 136222).a) {
                return
            }
            field = value
        }

    var mediumCoverUrl = mediumCoverUrl
        set(value) {
            val redirect = changeQuickRedirect
            if (redirect != null && PatchProxy.a(value, this, redirect, false, 136230).a) {
                return
            }
            field = value
        }

    var thumbCoverUrl = thumbCoverUrl
        set(value) {
            val redirect = changeQuickRedirect
            if (redirect != null && PatchProxy.a(value, this, redirect, false, 136223).a) {
                return
            }
            field = value
        }

    var author = author
        set(value) {
            val redirect = changeQuickRedirect
            if (redirect != null && PatchProxy.a(value, this, redirect, false, 136233).a) {
                return
            }
            field = value
        }

    var beatUrl = beatUrl
        set(value) {
            val redirect = changeQuickRedirect
            if (redirect != null && PatchProxy.a(value, this, redirect, false, 136224).a) {
                return
            }
            field = value
        }

    var melodyUrl = melodyUrl
        set(value) {
            val redirect = changeQuickRedirect
            if (redirect != null && PatchProxy.a(value, this, redirect, false, 136229).a) {
                return
            }
            field = value
        }

    var beatDefault = beatDefault
        set(value) {
            val redirect = changeQuickRedirect
            if (redirect != null && PatchProxy.a(value, this, redirect, false, 136225).a) {
                return
            }
            field = value
        }

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null
}
