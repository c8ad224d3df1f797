/*
 * Maps one video asset record from snake_case JSON through Gson annotations, with every field
 * nullable and defaulting to null so a missing key leaves its field null. It nests TimeRange and
 * other model types and implements Serializable, so Java serialization of a Video also writes its
 * non-null nested values, which must then be serializable too. The hand-written equals and
 * hashCode walk the same nineteen fields in the same order, which keeps equal videos hashing
 * alike.
 */
package com.bytedance.ralmedor.protocol.model.business.material.material_task.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Video(
	@SerializedName("asset_id")
	val assetID: String? = null,
	@SerializedName("url")
	val url: String? = null,
	@SerializedName("md5")
	val mD5: String? = null,
	@SerializedName("duration_ms")
	val durationMs: Long? = null,
	@SerializedName("width")
	val width: Long? = null,
	@SerializedName("height")
	val height: Long? = null,
	@SerializedName("vimo_id")
	val vimoID: Long? = null,
	@SerializedName("meta")
	val meta: Meta? = null,
	@SerializedName("video_id")
	val videoId: String? = null,
	@SerializedName("identity")
	val identity: String? = null,
	@SerializedName("frame_list")
	val frameList: List<Any>? = null,
	@SerializedName("caption")
	val caption: String? = null,
	@SerializedName("storyboard_list")
	val storyboardList: List<Any>? = null,
	@SerializedName("video_saliency_seg")
	val videoSaliencySeg: VideoSaliencySeg? = null,
	@SerializedName("audio")
	val audio: Audio? = null,
	@SerializedName("lufs")
	val lUFS: Double? = null,
	@SerializedName("gif_info")
	val gIFInfo: Image? = null,
	@SerializedName("pippit_asset_id")
	val pippitAssetID: String? = null,
	@SerializedName("time_range")
	val timeRange: TimeRange? = null
) : Serializable {
	/**
	 * Returns only the fully qualified class name, so logging a Video shows no field values.
	 */
	override fun toString(): String{
		return this@Video::class.java.name
	}

	/**
	 * Checks identity first, then rejects other types, then compares fields with null-safe ==, so
	 * two null fields match and the first differing field ends the check.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is Video) return false

		if (assetID != other.assetID) return false
		if (url != other.url) return false
		if (mD5 != other.mD5) return false
		if (durationMs != other.durationMs) return false
		if (width != other.width) return false
		if (height != other.height) return false
		if (vimoID != other.vimoID) return false
		// Nested objects compare through their own equals, so their definitions decide whether two
		// videos match here.
		if (meta != other.meta) return false
		if (videoId != other.videoId) return false
		if (identity != other.identity) return false
		// List equality is element by element in order, so the same frames in another order make
		// two videos unequal.
		if (frameList != other.frameList) return false
		if (caption != other.caption) return false
		if (storyboardList != other.storyboardList) return false
		if (videoSaliencySeg != other.videoSaliencySeg) return false
		if (audio != other.audio) return false
		// Boxed equality, not IEEE 754 comparison
		if (lUFS as Any? != other.lUFS) return false
		if (gIFInfo != other.gIFInfo) return false
		if (pippitAssetID != other.pippitAssetID) return false
		if (timeRange != other.timeRange) return false
		return true
	}

	/**
	 * Folds each field in equals order with factor 31, a null counting as 0, so a video with every
	 * field null hashes to 0; Int overflow wraps silently.
	 */
	override fun hashCode(): Int {
		var result = assetID?.hashCode() ?: 0
		result = 31 * result + (url?.hashCode() ?: 0)
		result = 31 * result + (mD5?.hashCode() ?: 0)
		result = 31 * result + (durationMs?.hashCode() ?: 0)
		result = 31 * result + (width?.hashCode() ?: 0)
		result = 31 * result + (height?.hashCode() ?: 0)
		result = 31 * result + (vimoID?.hashCode() ?: 0)
		result = 31 * result + (meta?.hashCode() ?: 0)
		result = 31 * result + (videoId?.hashCode() ?: 0)
		result = 31 * result + (identity?.hashCode() ?: 0)
		result = 31 * result + (frameList?.hashCode() ?: 0)
		result = 31 * result + (caption?.hashCode() ?: 0)
		result = 31 * result + (storyboardList?.hashCode() ?: 0)
		result = 31 * result + (videoSaliencySeg?.hashCode() ?: 0)
		result = 31 * result + (audio?.hashCode() ?: 0)
		result = 31 * result + (lUFS?.hashCode() ?: 0)
		result = 31 * result + (gIFInfo?.hashCode() ?: 0)
		result = 31 * result + (pippitAssetID?.hashCode() ?: 0)
		result = 31 * result + (timeRange?.hashCode() ?: 0)
		return result
	}
}
