/*
 * Writes homepage feed messages to BLog under the "PippitHomepage" tag at info level, and picks
 * the error log level by whether a throwable is present.
 */
package com.bytedance.pippit.homepageimpl.data

import com.mimenix.log.BLog

object BLogHomepageRawCreativeFeedLogger : HomepageRawCreativeFeedLogger {
    override fun log(message: String) {
        BLog.i("PippitHomepage", message)
    }

    override fun logError(message: String, throwable: Throwable?) {
        // A null throwable gives a warning; otherwise it is an error that carries the throwable.
        if (throwable == null) {
            BLog.w("PippitHomepage", message)
        } else {
            BLog.e("PippitHomepage", message, throwable)
        }
    }
}
