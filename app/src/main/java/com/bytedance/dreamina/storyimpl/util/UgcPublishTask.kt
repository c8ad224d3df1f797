/*
 * Bundles the media info and creation parameters of one publish so that listeners receive both
 * together.
 */
package com.bytedance.dreamina.storyimpl.util

import com.mimenix.ugc.CreateUgcInspirationParams
import com.mimenix.ugc.UgcInspirationInfo

data class UgcPublishTask(
    val ugcInspirationInfo: UgcInspirationInfo, // 发布时的数据
    val createUgcInspirationParams: CreateUgcInspirationParams // 发布时的参数
)
