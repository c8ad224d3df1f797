package com.bytedance.dreamina.storyapi.model

import java.io.Serializable

/** The skill a short drama creation starts with, and the account that owns it. */
data class ShortDramaInitialSkill(
    val skillId: String,
    val accountId: Long,
) : Serializable
