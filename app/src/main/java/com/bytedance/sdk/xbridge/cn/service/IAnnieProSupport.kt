/*
 * Reports a support tag string through a single getter.
 */
package com.bytedance.sdk.xbridge.cn.service

interface IAnnieProSupport {
    fun getSupportTag(): String
}
