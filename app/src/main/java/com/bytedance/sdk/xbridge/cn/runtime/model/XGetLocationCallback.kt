/*
 * Declares no members, so any class can implement it freely.
 */
package com.bytedance.sdk.xbridge.cn.runtime.model

interface XGetLocationCallback
