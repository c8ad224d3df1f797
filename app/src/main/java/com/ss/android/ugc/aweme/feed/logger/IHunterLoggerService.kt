/*
 * Factory returning an IHunterLogger for a business tag and sub-tag; alogInstanceName defaults to
 * null.
 */
package com.ss.android.ugc.aweme.feed.logger

interface IHunterLoggerService {
    fun create(businessTag: String, subTag: String, useHunterALogInstance: Boolean, alogInstanceName: String? = null): IHunterLogger
}
