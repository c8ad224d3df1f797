/*
 * Maps each checking scene to the public key string it carries through publicKey. The companion
 * holds a hotfix redirect slot that starts null. Callers pick a constant and read its string.
 */
package com.mimenix.util

import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 * Each key string keeps literal \n line breaks inside it.
 */
enum class CheckerScene(val publicKey: String) {
    NETWORK("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC1I/Ml9Qkp6reos86Tjbd1R6q+\nbQwviSEmZzqtrhfGI+iMGKA74XSctUu8ZnWhOKsG5+PujMrIJX2WMRP0E5lhJpCh\nfgK3aiNikvgigORzf0Lz39XS46eAHJrPbMaQiabDfd/+CjkvxbV+LW3oPdoZj9Mn\n38OEHt9qVkUlvpv76wIDAQAB"),
    COMMERCE_INFO("MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAvvBVY2uPQzP+wKWVIPd7\nv7Qz6VCAD+AloSoiM0F+ElxpQwIFa4OLRcbGpuuFn/ahTa2OQhhUOua/e24Hxqta\nTEUuc6Bp9F2ei2V31gvuncOSLkMhgIpS71I7f/IGFcHLQj7zJmyNpA6CKpr2BCMV\npuq+ttz8W7iBLtG7f3vAIGe+pv+5VWPA2YM60MZuSyqE1HC5oZMH9oGb/2FCRD0f\n00Y9k8R5Z+akhTrXveCzOvAYRKP9NiUU447w4XT/DrRqA0QAyiz6gmETnSNUlEfU\nUgAWK+CAGtFMq5yLELa6JR4cw+PXPbQhi3rcZGl+zskyAuBzzHWlNQn9jPvBc+K5\n3wIDAQAB"),
    VIP_MATERIAL("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCfdpasvH4tJ0oZliFiuY6buLNe\nhizmTS7TJcm/6tqZn4KoAN0exDfUQ3LRSfecIQKdr6Autk7Ghhxy1Yy4IjbJ1ihF\nkw/FZOhZEWQsBoEV+k4c/fapYleAbRZ+lB39AZ6Cc6ete1jIjNNZIGnZl1rfPjzk\ns2W0icmRXoRLcY+p2wIDAQAB"),
    /**
     * This holds the exact same key string as VIP_MATERIAL, so both scenes yield one key.
     */
    AI_CREATOR_MATERIAL("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCfdpasvH4tJ0oZliFiuY6buLNe\nhizmTS7TJcm/6tqZn4KoAN0exDfUQ3LRSfecIQKdr6Autk7Ghhxy1Yy4IjbJ1ihF\nkw/FZOhZEWQsBoEV+k4c/fapYleAbRZ+lB39AZ6Cc6ete1jIjNNZIGnZl1rfPjzk\ns2W0icmRXoRLcY+p2wIDAQAB");

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
