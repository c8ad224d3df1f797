@file:JvmName("DramaDouyinSharePayloadKt")

package com.bytedance.dreamina.storyimpl.shortdrama.share

// Valid when there are episodes, every episode has a non-blank source task info and a publish key is set.
fun DramaDouyinSharePayload.isValid(): Boolean =
    launchParams.episodes.isNotEmpty() &&
        nonBlankSourceTaskInfos.size == launchParams.episodes.size &&
        publishKey.isNotBlank()
