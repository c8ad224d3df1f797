/*
 * Carries the uid, nickname, avatar and challenge_id strings that Gson reads from JSON, each null
 * when its key is absent.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ChallengeInfo(
	@SerializedName("uid") val uID: String? = null,
	@SerializedName("nickname") val nickname: String? = null,
	@SerializedName("avatar") val avatar: String? = null,
	@SerializedName("challenge_id") val challengeID: String? = null
) : Serializable {
	/**
	 * Leaves field values out of string output.
	 */
	override fun toString(): String = javaClass.name
}
