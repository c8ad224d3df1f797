/*
 * Adds has, get and set helpers to INativeStorage that choose between the plain and the biz-scoped
 * storage calls. Each one checks biz first. A null or empty biz goes to the plain call; otherwise
 * a runtime IBizNativeStorage check picks the biz variant. A storage without that interface falls
 * back to the plain call and ignores the biz.
 */
package com.bytedance.sdk.xbridge.cn.storage.bridge

import com.bytedance.sdk.xbridge.cn.storage.utils.IBizNativeStorage
import com.bytedance.sdk.xbridge.cn.storage.utils.INativeStorage

// Each helper uses the biz-scoped storage when a biz is given and the storage supports it.
fun INativeStorage.hasItem(biz: String?, key: String?): Boolean {
    // Example: biz null or "" calls hasStorageItem(key), while biz "shop" on an IBizNativeStorage
    // calls hasBizStorageItem("shop", key).
    return if (biz.isNullOrEmpty()) {
        this.hasStorageItem(key)
    } else if (this is IBizNativeStorage) {
        this.hasBizStorageItem(biz, key)
    } else {
        this.hasStorageItem(key)
    }
}

fun INativeStorage.getItem(
    biz: String?,
    key: String?,
    defaultValue: String?,
    type: String?
): Any? {
    return if (biz.isNullOrEmpty()) {
        this.getStorageItem(key, defaultValue, type)
    } else if (this is IBizNativeStorage) {
        this.getBizStorageItem(biz, key, defaultValue, type)
    } else {
        this.getStorageItem(key, defaultValue, type)
    }
}

fun INativeStorage.setItem(
    biz: String?,
    key: String?,
    `object`: Any?,
    expireTime: Long?,
    option: String?,
    type: String?
): Boolean {
    return if (biz.isNullOrEmpty()) {
        this.setStorageItem(key, `object`, expireTime, option, type)
    } else if (this is IBizNativeStorage) {
        // All arguments pass through unchanged, and the Boolean comes straight from the chosen
        // storage call.
        this.setBizStorageItem(
            biz,
            key,
            `object`,
            expireTime,
            option,
            type
        )
    } else {
        this.setStorageItem(key, `object`, expireTime, option, type)
    }
}
