/*
 * Supplies, for a launch context, the configs that drive the homepage creative queries.
 */
package com.bytedance.pippit.homepageimpl.data

import com.bytedance.pippit.homepageapi.model.HomepageLaunchContext

/**
 * 负责根据当前 launch context 解析首页卡片查询使用的配置。
 */
fun interface HomepageCreativeQueryConfigProvider {
    fun queryConfigs(launchContext: HomepageLaunchContext): List<HomepageCreativeQueryConfig>
}
