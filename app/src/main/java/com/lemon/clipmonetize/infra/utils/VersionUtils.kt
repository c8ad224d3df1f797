package com.lemon.clipmonetize.infra.utils

/**
 * 检查当前版本是否大于等于指定版本
 * @param currentVersion 当前版本号
 * @param minVersion 最低版本要求
 * @return 是否满足
 */
fun isVersionAtLeast(currentVersion: String, minVersion: String): Boolean {
    return compareVersions(currentVersion, minVersion) >= 0
}

/**
 * 比较两个版本号
 * @param version1 版本1
 * @param version2 版本2
 * @return 负数表示 version1 < version2，0 表示相等，正数表示 version1 > version2
 */
fun compareVersions(version1: String, version2: String): Int {
    // An empty version compares equal, so isVersionAtLeast then returns true.
    if (version1.isEmpty() || version2.isEmpty()) return 0
    
    val v1Parts = version1.split(".")
    val v2Parts = version2.split(".")
    val maxLength = maxOf(v1Parts.size, v2Parts.size)
    
    for (i in 0 until maxLength) {
        // Missing or non-numeric parts count as 0, so "1.2" equals "1.2.0".
        val v1Part = v1Parts.getOrNull(i)?.toIntOrNull() ?: 0
        val v2Part = v2Parts.getOrNull(i)?.toIntOrNull() ?: 0
        
        when {
            v1Part > v2Part -> return 1
            v1Part < v2Part -> return -1
        }
    }
    
    return 0
}
