/*
 * Collects extra key-value details for a feedback entry into one JSONObject that callers fill
 * through chained calls and read with build. Construction already stores the current time under
 * "timestamp", which timestamp(Long) can overwrite later. Every setter returns this, skips null
 * values and swallows any exception from the JSON object, so a failed put leaves the builder
 * usable. Each method first offers its call to PatchProxy when the companion's changeQuickRedirect
 * is set; if the result's a flag is true, the method returns that result's b instead of running
 * its own body.
 */
package com.mimenix.feedback

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.json.JSONObject

class FeedbackOtherInfo(val business: String) {
    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Shared by every setter and returned as-is by build; putting an existing key replaces its
     * earlier value.
     */
    private val jsonObject = JSONObject()

    init {
        val proxy = changeQuickRedirect?.let { PatchProxy.a(business, this, it, false, 158113) }
        if (proxy == null || !proxy.a) {
            // Runs during construction, so each new instance starts with a timestamp even if the
            // caller never sets one.
            withParam("timestamp", formatDate(System.currentTimeMillis()))
        }
    }

    /**
     * Hands out the live object rather than a copy, so setters called afterwards still change what
     * the caller holds.
     */
    fun build(): JSONObject {
        return jsonObject
    }

    fun withError(value: String?): FeedbackOtherInfo {
        val proxy = changeQuickRedirect?.let { PatchProxy.a(value, this, it, false, 158116) }
        return if (proxy != null && proxy.a) {
            proxy.b as FeedbackOtherInfo
        } else {
            withParam("error", value)
        }
    }

    fun withResult(value: String?): FeedbackOtherInfo {
        val proxy = changeQuickRedirect?.let { PatchProxy.a(value, this, it, false, 158111) }
        return if (proxy != null && proxy.a) {
            proxy.b as FeedbackOtherInfo
        } else {
            withParam("result", value)
        }
    }

    fun removeParam(key: String): FeedbackOtherInfo {
        val proxy = changeQuickRedirect?.let { PatchProxy.a(key, this, it, false, 158110) }
        return if (proxy != null && proxy.a) {
            proxy.b as FeedbackOtherInfo
        } else {
            // Removing a key that is not present leaves the object unchanged.
            runCatching {
                jsonObject.remove(key)
            }
            return this
        }
    }

    fun timestamp(timestamp: Long): FeedbackOtherInfo {
        val proxy = changeQuickRedirect?.let { PatchProxy.a(timestamp, this, it, false, 158118) }
        return if (proxy != null && proxy.a) {
            proxy.b as FeedbackOtherInfo
        } else {
            // Replaces the construction-time value, since put on an existing key overwrites it.
            withParam("timestamp", formatDate(timestamp))
        }
    }

    private fun formatDate(timestamp: Long): String {
        val proxy = changeQuickRedirect?.let { PatchProxy.a(timestamp, this, it, false, 158112) }
        return if (proxy != null && proxy.a) {
            proxy.b as String
        } else {
            // If formatting throws, the method returns an empty string instead of propagating the
            // error.
            return runCatching {
                // Uses the device's default locale and time zone; for example 0 formats as
                // 1970-01-01 00:00:00 when the zone is UTC.
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                simpleDateFormat.format(Date(timestamp))
            }.getOrDefault("")
        }
    }

    fun withParam(key: String, value: Boolean?): FeedbackOtherInfo {
        val proxy = changeQuickRedirect?.let { PatchProxy.a(key, value, this, it, false, 158119) }
        return if (proxy != null && proxy.a) {
            proxy.b as FeedbackOtherInfo
        } else {
            runCatching {
                // A null value is ignored rather than stored, so an existing entry under key
                // survives a null update; the same holds for every withParam overload.
                value?.let {
                    jsonObject.put(key, value)
                }
            }
            return this
        }
    }

    fun withParam(key: String, value: Int?): FeedbackOtherInfo {
        val proxy = changeQuickRedirect?.let { PatchProxy.a(key, value, this, it, false, 158115) }
        return if (proxy != null && proxy.a) {
            proxy.b as FeedbackOtherInfo
        } else {
            runCatching {
                value?.let {
                    jsonObject.put(key, value)
                }
            }
            return this
        }
    }

    fun withParam(key: String, value: Long?): FeedbackOtherInfo {
        val proxy = changeQuickRedirect?.let { PatchProxy.a(key, value, this, it, false, 158120) }
        return if (proxy != null && proxy.a) {
            proxy.b as FeedbackOtherInfo
        } else {
            runCatching {
                value?.let {
                    jsonObject.put(key, value)
                }
            }
            return this
        }
    }

    fun withParam(key: String, value: String?): FeedbackOtherInfo {
        val proxy = changeQuickRedirect?.let { PatchProxy.a(key, value, this, it, false, 158114) }
        return if (proxy != null && proxy.a) {
            proxy.b as FeedbackOtherInfo
        } else {
            runCatching {
                value?.let {
                    jsonObject.put(key, value)
                }
            }
            return this
        }
    }

    fun withParam(key: String, value: JSONObject?): FeedbackOtherInfo {
        val proxy = changeQuickRedirect?.let { PatchProxy.a(key, value, this, it, false, 158117) }
        return if (proxy != null && proxy.a) {
            proxy.b as FeedbackOtherInfo
        } else {
            runCatching {
                value?.let {
                    jsonObject.put(key, value)
                }
            }
            return this
        }
    }
}
