/*
 * Holds the data payload of that reply: a uid, a list of ProductHistoryGenerateLightInfo entries
 * and a has_more flag. Gson fills the private fields by their JSON keys, and callers read the list
 * and the flag through the two getters.
 */
package com.ralmedor.main.history.product

import com.google.gson.annotations.SerializedName

class ProductHistoryGenerateLightResponseData {
	@SerializedName("uid")
	private var uid: String? = null

	@SerializedName("generate_infos")
	private var generateInfos: List<ProductHistoryGenerateLightInfo>? = null
	fun getGenerateInfos(): List<ProductHistoryGenerateLightInfo>? {
		return this.generateInfos
	}

	/**
	 * Boolean? rather than Boolean, so null means the key was missing and stays distinct from
	 * false.
	 */
	@SerializedName("has_more")
	private var hasMore: Boolean? = null
	fun getHasMore(): Boolean? {
		return this.hasMore
	}

	constructor(
		uid: String? = null, generateInfos: List<ProductHistoryGenerateLightInfo>? = null,
		hasMore: Boolean? = null
	) {
		this.uid = uid
		this.generateInfos = generateInfos
		this.hasMore = hasMore
	}

	constructor() : this(null, null, null) {}

	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		if (other !is ProductHistoryGenerateLightResponseData) {
			return false
		}
		if (uid != other.uid) {
			return false
		}
		// List equality compares element by element and depends on order.
		if (generateInfos != other.generateInfos) {
			return false
		}
		if (hasMore != other.hasMore) {
			return false
		}
		return true
	}

	override fun hashCode(): Int {
		var result = uid?.hashCode() ?: 0
		result = 31 * result + (generateInfos?.hashCode() ?: 0)
		result = 31 * result + (hasMore?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String {
		return "ProductHistoryGenerateLightResponseData(uid=" + uid + ", generateInfos=" + generateInfos +
			", hasMore=" + hasMore + ")"
	}
}
