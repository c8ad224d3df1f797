package com.bytedance.android.push.permission.boot.model

/**
 *
 * @SYS_PERMISSION_HAS_OPENED   系统权限已经开了
 * @FREQUENCY_CONTROL 频控interval
 * @REQUEST_FAILED 请求失败
 */
internal enum class FrequencyControlResult(val value: Int) {

    /**
     * Values are sparse codes (4, 6, 9), not ordinals; compare by value.
     */
    SYS_PERMISSION_HAS_OPENED(4),
    FREQUENCY_CONTROL(6),
    REQUEST_FAILED(9),
    ;

}
