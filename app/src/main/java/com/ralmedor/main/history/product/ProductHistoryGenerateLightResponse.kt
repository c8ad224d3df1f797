/*
 * Carries the reply to a product-history request as Gson maps it from JSON: a status in ret, an
 * error text, a server time, a log id and a nested ProductHistoryGenerateLightResponseData
 * payload. Readers reach ret, errmsg, logId and data through getters. A value stays null when its
 * key is absent from the JSON.
 */
package com.ralmedor.main.history.product

import com.google.gson.annotations.SerializedName

class ProductHistoryGenerateLightResponse {
	@SerializedName("ret")
	private var ret: String? = null
	fun getRet(): String? {
		return this.ret
	}

	@SerializedName("errmsg")
	private var errmsg: String? = null
	/**
	 * Exposes the errmsg field under a longer name; the JSON key is still errmsg.
	 */
	fun getErrorMessage(): String? {
		return this.errmsg
	}

	@SerializedName("svr_time")
	private var svrTime: Long? = null

	@SerializedName("log_id")
	private var logId: String? = null
	fun getLogId(): String? {
		return this.logId
	}

	@SerializedName("data")
	private var data: ProductHistoryGenerateLightResponseData? = null
	fun getData(): ProductHistoryGenerateLightResponseData? {
		return this.data
	}

	constructor(
		ret: String? = null, errmsg: String? = null, svrTime: Long? = null, logId: String? = null,
		data: ProductHistoryGenerateLightResponseData? = null
	) {
		this.ret = ret
		this.errmsg = errmsg
		this.svrTime = svrTime
		this.logId = logId
		this.data = data
	}

	constructor() : this(null, null, null, null, null) {}

	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		if (other !is ProductHistoryGenerateLightResponse) {
			return false
		}
		if (ret != other.ret) {
			return false
		}
		if (errmsg != other.errmsg) {
			return false
		}
		if (svrTime != other.svrTime) {
			return false
		}
		if (logId != other.logId) {
			return false
		}
		// Uses the payload's own equals, so two responses match only when their uid, info lists
		// and has_more flags also match.
		if (data != other.data) {
			return false
		}
		return true
	}

	override fun hashCode(): Int {
		var result = ret?.hashCode() ?: 0
		result = 31 * result + (errmsg?.hashCode() ?: 0)
		result = 31 * result + (svrTime?.hashCode() ?: 0)
		result = 31 * result + (logId?.hashCode() ?: 0)
		result = 31 * result + (data?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String {
		return "ProductHistoryGenerateLightResponse(ret=" + ret + ", errmsg=" + errmsg + ", svrTime=" + svrTime +
			", logId=" + logId + ", data=" + data + ")"
	}
}
