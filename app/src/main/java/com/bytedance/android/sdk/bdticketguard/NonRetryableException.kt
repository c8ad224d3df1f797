package com.bytedance.android.sdk.bdticketguard

/**
 * A failure that trying again cannot mend: RetryExecutor ends its attempts when it meets one.
 */
open class NonRetryableException : RuntimeException()
