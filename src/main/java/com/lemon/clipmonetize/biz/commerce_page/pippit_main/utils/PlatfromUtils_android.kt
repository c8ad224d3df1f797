package com.lemon.clipmonetize.biz.commerce_page.pippit_main.utils

import android.app.Activity

// No-op on Android.
actual fun validateActivity(
    controller: Activity,
    strict: Boolean,
) {
}
