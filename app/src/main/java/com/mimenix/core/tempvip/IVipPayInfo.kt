package com.mimenix.core.tempvip

/**
 * Types shared by the VIP pay-info providers: the listener told when the pay info changes, and
 * the kinds of trial quota a feature can carry.
 */
interface IVipPayInfo {

    interface OnPayInfoUpdateCallback {
        fun onPayInfoUpdate() {}
    }

    enum class VipQuotaType(val value: Int) {
        /** The trial is counted in uses. */
        QUOTA_TYPE_TIMES(1),
    }
}
