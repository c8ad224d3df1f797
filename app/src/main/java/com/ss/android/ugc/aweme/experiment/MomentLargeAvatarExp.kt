/*
 * Declares group values 0, 1 and 2 for the moment_is_avatar_large key; nothing here reads the
 * experiment.
 */
package com.ss.android.ugc.aweme.experiment

import com.bytedance.ies.abmock.annotations.ABKey
import com.bytedance.ies.abmock.annotations.Group

/**
 * 头像放大实验
 */
@ABKey("moment_is_avatar_large")
object MomentLargeAvatarExp {

    @Group(true)
    val DEFAULT = 0
    @Group
    val SIZE_64 = 1
    @Group
    val SIZE_72 = 2
}
