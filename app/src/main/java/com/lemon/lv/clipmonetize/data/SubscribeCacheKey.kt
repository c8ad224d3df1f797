package com.lemon.lv.clipmonetize.data

/**
 * 生成自定义功权益缓存的key
 * 使用哈希确保key固定长度，避免长URL
 *
 * @param baseUrl 基础URL
 * @param features 功能列表
 * @return 缓存key，格式：baseUrl:custom:hash
 */
internal fun generateCustomFeatureCacheKey(baseUrl: String, features: List<Feature>): String {
    // 转换为字符串列表
    val featureStrings = features.map { feature ->
        "${feature.resourceType}:${feature.resourceId}:${feature.benefitTypeList.joinToString(",")}"
    }

    // 生成哈希值，避免长URL导致磁盘占用异常
    val hash = featureStrings.joinToString("|").hashCode()

    // The Int hash depends on feature order and may be negative. Different feature lists can
    // collide and share one key.
    return "$baseUrl:custom:$hash"
}
