/*
 * Maps fields of android.os.Build to an integer chip type, which AnrOptHelper passes to the
 * perf-lock booster. getChipType tests hardware and board substrings before manufacturer and brand
 * matches, so the first branch that matches decides the result and 0 covers everything else.
 */
package com.mimenix.performance.anr

import android.os.Build

object ChipTypeChecker {

    /**
     * 检查设备厂商是否为高通
     */
    private fun isQualcomm(): Boolean {
        return Build.MANUFACTURER.equals("qualcomm", ignoreCase = true)
    }

    /**
     * 检查设备是否为华为设备
     */
    private fun isHuawei(): Boolean {
        return Build.MANUFACTURER.equals("huawei", ignoreCase = true) ||
                Build.BRAND.equals("huawei", ignoreCase = true)
    }

    /**
     * 检查设备是否为OPPO设备
     */
    private fun isOppo(): Boolean {
        return Build.MANUFACTURER.equals("oppo", ignoreCase = true) ||
                Build.BRAND.equals("oppo", ignoreCase = true)
    }

    /**
     * 检查设备是否为VIVO且是高通芯片
     */
    private fun isVivo(): Boolean {
        return (Build.MANUFACTURER.equals("vivo", ignoreCase = true) ||
                Build.BRAND.equals("vivo", ignoreCase = true)) &&
                isQualcommChip()
    }

    /**
     * 检查是否为高通芯片（通过硬件特征判断）
     */
    private fun isQualcommChip(): Boolean {
        // A match on HARDWARE or BOARD ignores case and can fall anywhere in the string.
        return Build.HARDWARE.contains("qcom", ignoreCase = true) ||
                Build.BOARD.contains("qcom", ignoreCase = true) ||
                Build.BRAND.equals("qualcomm", ignoreCase = true)
    }

    /**
     * 检查是否为联发科芯片
     */
    private fun isMediaTek(): Boolean {
        // Any occurrence of the two letters in HARDWARE or BOARD, in either case, counts as a
        // match.
        return Build.HARDWARE.contains("mt", ignoreCase = true) ||
                Build.BOARD.contains("mt", ignoreCase = true) ||
                Build.BRAND.equals("mediatek", ignoreCase = true)
    }

    /**
     * 获取芯片类型
     * @return 芯片类型编号
     */
    fun getChipType(): Int {
        // The order sets precedence. Example: HARDWARE containing qcom with MANUFACTURER vivo
        // fails isQualcomm, passes isVivo and returns 7.
        return when {
            isQualcommChip() -> {
                when {
                    isQualcomm() -> 2
                    // isVivo checks isQualcommChip again, which is always true inside this branch.
                    isVivo() -> 7
                    else -> 1  // 其他高通芯片设备
                }
            }
            isMediaTek() -> {
                if (Build.MODEL.startsWith("MT", ignoreCase = true)) {
                    8
                } else {
                    3
                }
            }
            // Reached only when neither chip test matched. A MODEL starting with Mate or P gives
            // 5, and any other model gives 4.
            isHuawei() -> {
                when {
                    Build.MODEL.startsWith("Mate", ignoreCase = true) -> 5
                    Build.MODEL.startsWith("P", ignoreCase = true) -> 5
                    else -> 4
                }
            }
            // isOppo is tested after the isHuawei branch, so a device passing both gets the
            // isHuawei result.
            isOppo() -> 6
            else -> 0
        }
    }
}
