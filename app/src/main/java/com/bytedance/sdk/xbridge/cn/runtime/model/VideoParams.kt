/*
 * Carries one optional duration limit, which is null when not given.
 */
package com.bytedance.sdk.xbridge.cn.runtime.model

class VideoParams(private val durationLimit: Int?)
