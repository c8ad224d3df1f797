package com.lemon.clipmonetize.biz.commerce_page.pippit_main.utils

import android.app.Activity

// No-op on Android.
fun validateActivity(
    controller: Activity,
    isEnable: Boolean,
) {
}
