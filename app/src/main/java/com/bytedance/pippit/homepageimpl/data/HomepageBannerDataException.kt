/*
 * Wraps failures in homepage banner data as an IllegalStateException.
 */
package com.bytedance.pippit.homepageimpl.data

internal class HomepageBannerDataException(
    message: String,
    cause: Throwable? = null,
) : IllegalStateException(message, cause)
