/*
 * Decides whether the device is a vivo device by checking brand, then model, then manufacturer for
 * "vivo" in any letter case.
 */
package com.bytedance.push.utils;

import android.os.Build;
import android.text.TextUtils;

/**
 * API 通用工具类
 */
public class PushUtils {

    public static boolean isVivo() {
        String brand = Build.BRAND;
        // The first field that contains the text decides the result, and null or empty fields are
        // skipped.
        if (!TextUtils.isEmpty(brand) && brand.toLowerCase().contains("vivo")) {
            return true;
        }
        brand = Build.MODEL;
        if (!TextUtils.isEmpty(brand) && brand.toLowerCase().contains("vivo")) {
            return true;
        }
        brand = Build.MANUFACTURER;
        if (!TextUtils.isEmpty(brand) && brand.toLowerCase().contains("vivo")) {
            return true;
        }
        return false;
    }

}
