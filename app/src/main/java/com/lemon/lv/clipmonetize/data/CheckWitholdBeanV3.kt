package com.lemon.lv.clipmonetize.data

/** Outcome of one withhold, reported back as a usage item under the same wire names. */
data class CheckWitholdBeanV3(
    val benefit_log_id: String = "",
    val benefit_log_extra: String = "",
    val is_success: Boolean = true,
    val fail_code: Long? = null,
    val submit_id: String = "",
)
