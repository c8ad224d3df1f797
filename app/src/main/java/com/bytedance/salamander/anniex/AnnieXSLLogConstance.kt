/*
 * Holds eighteen bridge method names in a mutable ArrayList: twelve under the x prefix and six
 * under ttcjpay.
 */
package com.bytedance.salamander.anniex

import com.bytedance.rts.foundation.rtsArrayListOf

val jsBridgeMethods: ArrayList<String> = rtsArrayListOf(
    "x.request",
    "x.open",
    "x.close",
    "x.publishEvent",
    "x.subscribeEvent",
    "x.unsubscribeEvent",
    "x.getUserInfo",
    "x.getAppInfo",
    "x.canIUse",
    "x.showToast",
    "x.hideLoading",
    "x.showLoading",
    "ttcjpay.closeCallback",
    "ttcjpay.ttpay",
    "ttcjpay.ocr",
    "ttcjpay.openAppByScheme",
    "ttcjpay.deviceInfo",
    "ttcjpay.isAppInstalled"
)
