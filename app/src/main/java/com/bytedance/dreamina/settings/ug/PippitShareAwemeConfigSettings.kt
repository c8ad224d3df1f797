/*
 * Declares the settings interface whose config property yields PippitShareAwemeConfig, and adds
 * read-only extension properties that turn its nullable fields into non-null values. Each getter
 * first offers the call to PatchProxy.a with its own id when changeQuickRedirect is set, returning
 * the proxied result if its flag a is true. Otherwise it returns its config field, or a hard-coded
 * literal equal to that field's default when the field is null or blank.
 */
package com.bytedance.dreamina.settings.ug

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 * The Impl class keys its metaInfo entries on "common_settings_" plus this interface's class name,
 * so renaming or moving the interface changes those keys.
 */
@Settings(a = "common_settings")
interface PippitShareAwemeConfigSettings : IConfigSetting<PippitShareAwemeConfig> {
    override val config: PippitShareAwemeConfig
}


/**
 * No code in this file assigns this private variable; while it stays null, every getter skips the
 * proxy step and reads the config field directly.
 */
private var changeQuickRedirect: ChangeQuickRedirect? = null

/**
 * Reads previewSaveSuccessTitle; null, empty or whitespace-only text fails isBlank and yields the
 * literal, so a server value of "  " gives the same result as a missing key.
 */
val PippitShareAwemeConfig.saveMessage: String
    get() {
        val patchProxy = changeQuickRedirect
        if (patchProxy != null) {
            val patchProxyResult = PatchProxy.a(this, null, patchProxy, true, 37523)
            if (patchProxyResult.a) {
                return patchProxyResult.b as String
            }
        }
        val string = (previewSaveSuccessTitle)
        if (string != null) {
            if (!string.isBlank()) {
                return string
            }
        }
        return "保存成功！"
    }

/**
 * Despite the name, reads previewSaveSuccessSubtitle, the subtitle of the preview_save_success
 * group, with the same null or blank fallback.
 */
val PippitShareAwemeConfig.shareMessage: String
    get() {
        val patchProxy = changeQuickRedirect
        if (patchProxy != null) {
            val patchProxyResult = PatchProxy.a(this, null, patchProxy, true, 37520)
            if (patchProxyResult.a) {
                return patchProxyResult.b as String
            }
        }
        val string = (previewSaveSuccessSubtitle)
        if (string != null) {
            if (!string.isBlank()) {
                return string
            }
        }
        return "分享至抖音让更多人看到吧～"
    }

/**
 * Reads previewSaveSuccessButton, the button text of the preview_save_success group, not a title
 * field.
 */
val PippitShareAwemeConfig.shareTitle: String
    get() {
        val patchProxy = changeQuickRedirect
        if (patchProxy != null) {
            val patchProxyResult = PatchProxy.a(this, null, patchProxy, true, 37527)
            if (patchProxyResult.a) {
                return patchProxyResult.b as String
            }
        }
        val string = (previewSaveSuccessButton)
        if (string != null) {
            if (!string.isBlank()) {
                return string
            }
        }
        return "分享至抖音"
    }

/**
 * Reads inspirationPublishSuccessTitle, the title of the inspiration_publish_success group, which
 * is separate from publishSuccessMessage below.
 */
val PippitShareAwemeConfig.publishMessage: String
    get() {
        val patchProxy = changeQuickRedirect
        if (patchProxy != null) {
            val patchProxyResult = PatchProxy.a(this, null, patchProxy, true, 37522)
            if (patchProxyResult.a) {
                return patchProxyResult.b as String
            }
        }
        val string = (inspirationPublishSuccessTitle)
        if (string != null) {
            if (!string.isBlank()) {
                return string
            }
        }
        return "保存并发布成功！"
    }

/**
 * Reads inspirationPublishSuccessSubtitle, with the same null or blank fallback as the other text
 * getters.
 */
val PippitShareAwemeConfig.shareDescription: String
    get() {
        val patchProxy = changeQuickRedirect
        if (patchProxy != null) {
            val patchProxyResult = PatchProxy.a(this, null, patchProxy, true, 37518)
            if (patchProxyResult.a) {
                return patchProxyResult.b as String
            }
        }
        val string = (inspirationPublishSuccessSubtitle)
        if (string != null) {
            if (!string.isBlank()) {
                return string
            }
        }
        return "分享至抖音让更多人看到吧～"
    }

/**
 * Reads inspirationPublishSuccessButton, the button text of the inspiration_publish_success group.
 */
val PippitShareAwemeConfig.shareLabel: String
    get() {
        val patchProxy = changeQuickRedirect
        if (patchProxy != null) {
            val patchProxyResult = PatchProxy.a(this, null, patchProxy, true, 37524)
            if (patchProxyResult.a) {
                return patchProxyResult.b as String
            }
        }
        val string = (inspirationPublishSuccessButton)
        if (string != null) {
            if (!string.isBlank()) {
                return string
            }
        }
        return "分享至抖音"
    }

/**
 * Reads publishSuccessTitle, the title of the publish_success group.
 */
val PippitShareAwemeConfig.publishSuccessMessage: String
    get() {
        val patchProxy = changeQuickRedirect
        if (patchProxy != null) {
            val patchProxyResult = PatchProxy.a(this, null, patchProxy, true, 37519)
            if (patchProxyResult.a) {
                return patchProxyResult.b as String
            }
        }
        val string = (publishSuccessTitle)
        if (string != null) {
            if (!string.isBlank()) {
                return string
            }
        }
        return "发布成功！"
    }

/**
 * Reads publishSuccessSubtitle, the subtitle of the publish_success group.
 */
val PippitShareAwemeConfig.shareHint: String
    get() {
        val patchProxy = changeQuickRedirect
        if (patchProxy != null) {
            val patchProxyResult = PatchProxy.a(this, null, patchProxy, true, 37525)
            if (patchProxyResult.a) {
                return patchProxyResult.b as String
            }
        }
        val string = (publishSuccessSubtitle)
        if (string != null) {
            if (!string.isBlank()) {
                return string
            }
        }
        return "分享至抖音让更多人看到吧～"
    }

/**
 * Reads publishSuccessButton, the button text of the publish_success group.
 */
val PippitShareAwemeConfig.shareTag: String
    get() {
        val patchProxy = changeQuickRedirect
        if (patchProxy != null) {
            val patchProxyResult = PatchProxy.a(this, null, patchProxy, true, 37526)
            if (patchProxyResult.a) {
                return patchProxyResult.b as String
            }
        }
        val string = (publishSuccessButton)
        if (string != null) {
            if (!string.isBlank()) {
                return string
            }
        }
        return "分享至抖音"
    }

/**
 * Unlike the text getters, this one returns the proxied result from field h rather than b.
 */
val PippitShareAwemeConfig.awemeTimeout: Long
    get() {
        val patchProxy = changeQuickRedirect
        if (patchProxy != null) {
            val patchProxyResult = PatchProxy.a(this, null, patchProxy, true, 37521)
            if (patchProxyResult.a) {
                return patchProxyResult.h
            }
        }
        val timeoutMs = (previewSavePublishTimeoutMs)
        // Only configured values between 30 s and 2 h are accepted; otherwise 3 min is used
        if (timeoutMs != null && timeoutMs in 30000L..7200000L) {
            return timeoutMs
        }
        return 180000L
    }
