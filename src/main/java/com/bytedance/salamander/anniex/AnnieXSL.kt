/*
 * Decides whether a schema may switch to SL mode. isSchemaAllowed first applies the global HDT
 * override flags and then requires one of five trusted scheme strings. It extracts url,
 * mix_container_type, host and path, and sends page-shaped schemas to the page lists and
 * popup-shaped schemas to the popup lists. isAllowedByLists checks the block list before the white
 * list, and any exception is logged and treated as not allowed.
 */
package com.bytedance.salamander.anniex

import com.bytedance.anniex.bd.foundation.impl.SLUri
import com.bytedance.anniex.bd.foundation.impl.instance
import com.bytedance.rts.foundation.includes
import com.bytedance.rts.foundation.length

open class AnnieXSL {

    companion object {
        @JvmField
        var HDT_ENABLE_SL = false
        @JvmField
        var HDT_DISENABLE_SL = false
        @JvmField
        var HDT_IOS_ENABLE_SL = false
        @JvmField
        var HDT_IOS_DISENABLE_SL = false

        @JvmField
        var TAG = "AnnieXSL"
        @JvmField
        var SETTINGS_KEY_PAGE_WHITE_LIST = "anniex_sl_page_white_list"
        @JvmField
        var SETTINGS_KEY_PAGE_BLOCK_LIST = "anniex_sl_page_block_list"
        // popup 白名单 & 黑名单
        @JvmField
        var SETTINGS_KEY_POPUP_WHITE_LIST = "anniex_sl_popup_white_list"
        @JvmField
        var SETTINGS_KEY_POPUP_BLOCK_LIST = "anniex_sl_popup_block_list"

        private var SETTINGS_KEY_CARD_WHITE_LIST = "anniex_sl_card_white_list"
        private var SETTINGS_KEY_CARD_BLOCK_LIST = "anniex_sl_card_block_list"

        fun isSchemaAllowed(schema: String): Boolean {
            try {
                // HDT_ENABLE_SL is checked first, so it wins when both override flags are set.
                if (HDT_ENABLE_SL) {
                    return true
                }
                if (HDT_DISENABLE_SL) {
                    return false
                }
                // 判断 schema 是否为 `sslocal://webview`、`sslocal://lynxview`、`aweme://webview`、`aweme://lynxview`、`sslocal://polaris`
                val isSslocal = schema.includes("sslocal://webview") || schema.includes("sslocal://lynxview")
                val isAweme = schema.includes("aweme://webview") || schema.includes("aweme://lynxview")
                val isPolaris = schema.includes("sslocal://polaris")

                // 如果 schema 不为以上任意一种，直接返回 false
                if (isSslocal || isAweme || isPolaris) {
                } else {
                    instance.log(TAG, "非授信 schema 协议: $schema")
                    return false
                }

                // 获取 page 的黑白名单
                var pageWhiteList = AnnieXSLSettings.getSettingValue(SETTINGS_KEY_PAGE_WHITE_LIST) as ArrayList<String>?
                var pageBlockList = AnnieXSLSettings.getSettingValue(SETTINGS_KEY_PAGE_BLOCK_LIST) as ArrayList<String>?
                // popup 白名单 & 黑名单
                var popupWhiteList = AnnieXSLSettings.getSettingValue(SETTINGS_KEY_POPUP_WHITE_LIST) as ArrayList<String>?
                var popupBlockList = AnnieXSLSettings.getSettingValue(SETTINGS_KEY_POPUP_BLOCK_LIST) as ArrayList<String>?

                if (pageWhiteList == null) {
                    // A missing setting becomes an empty list, so without settings a schema passes
                    // only when mix_container_type is sl.
                    pageWhiteList = arrayListOf()
                }
                if (pageBlockList == null) {
                    pageBlockList = arrayListOf()
                }
                if (popupWhiteList == null) {
                    popupWhiteList = arrayListOf()
                }
                if (popupBlockList == null) {
                    popupBlockList = arrayListOf()
                }

                // 解析 schema 获取 type
                val type = AnnieXURLUtils.instance.getSchemaParam(schema, "type")
                // 解析 schema 中的 url
                var url = AnnieXURLUtils.instance.getSchemaParam(schema, "url")
                // A missing parameter comes back as "unknown", so url falls back to surl and fails
                // only when both are absent.
                if (url == "unknown") {
                    url = AnnieXURLUtils.instance.getSchemaParam(schema, "surl")
                }
                // url 不存在
                if (url == "unknown") {
                    instance.log(TAG, "主模板解析异常 url: $url")
                    return false
                }

                var mix_container_type =AnnieXURLUtils.instance.getSchemaParam(schema, "mix_container_type")
                if (mix_container_type == "unknown") {
                    // Looks inside the extracted url when the schema lacks the parameter; if it is
                    // still unknown, the sl shortcut is skipped.
                    mix_container_type =AnnieXURLUtils.instance.getSchemaParam(url, "mix_container_type")
                }

                // 从 schema 中提取 host 和 path
                var host: String? = null
                var path: String? = null
                // When SLUri returns null, host and path stay null and only the type parameter can
                // route the schema.
                val slUri = SLUri.getQueryParameter(schema)
                if (slUri != null) {
                    host = slUri.host
                }
                if (slUri != null) {
                    path = slUri.path
                }
                // Branch order matters: a path containing lynxview_popup also contains lynxview,
                // so this exclusion sends it to the popup branch. Host is checked before type, so
                // host webview with type popup uses the page lists.
                if (host == "polaris" && path != null && path.includes("lynxview") && !path.includes("lynxview_popup")) {
                    return isAllowedByLists(url, mix_container_type, pageWhiteList, pageBlockList)
                } else if (host == "webview" || host == "lynxview" || type == "fullscreen") {
                    return isAllowedByLists(url, mix_container_type, pageWhiteList, pageBlockList)
                } else if (host == "polaris" && path != null && path.includes("lynxview_popup")) {
                    return isAllowedByLists(url, mix_container_type, popupWhiteList, popupBlockList)
                } else if (host == "webview_popup" || host == "lynxview_popup" || type == "popup") {
                    return isAllowedByLists(url, mix_container_type, popupWhiteList, popupBlockList)
                } else {
                    return false
                }
            } catch (e: Throwable) {
                // Also catches a setting that is not an ArrayList, which makes the casts above
                // throw.
                instance.log(TAG, "error msg:${e.message}")
                return false
            }
        }

        /**
         * The block list always wins, even when mode is sl. Otherwise mode sl allows the url at
         * once, and any other mode needs the url to contain a white entry, so an empty white list
         * rejects.
         */
        private fun isAllowedByLists(url: String, mode: String, whiteList: ArrayList<String>, blackList: ArrayList<String>): Boolean {
            // 检查是否在黑名单中
            var matchesBlackList = false
            if (blackList.length() > 0) {
                // Every entry is scanned without stopping, so each matching entry is logged.
                blackList.forEach { blacklistitem ->
                    if (url.includes(blacklistitem)) {
                        instance.log(TAG, "URL $url 匹配命中黑名单 $blacklistitem，拒绝切换到 SL 模式")
                        matchesBlackList = true
                    }
                }
            }
            if (matchesBlackList) {
                return false
            }
            // 检查是否在白名单中
            if (mode == "sl") {
                return true
            }
            var matchesWhiteList = false
            if (whiteList.length() > 0) {
                whiteList.forEach { whitelistitem ->
                    if (url.includes(whitelistitem)) {
                        instance.log(TAG, "URL $url 匹配命中白名单 $whitelistitem，允许切换到 SL 模式")
                        matchesWhiteList = true
                    }
                }
            }
            return matchesWhiteList
        }
    }
}
