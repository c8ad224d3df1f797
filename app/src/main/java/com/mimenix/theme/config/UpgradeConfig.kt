/*
 * Takes its resource ID map from UpgradeIconUtil.getIconIdMap, read once per instance.
 */
package com.mimenix.theme.config

import com.mimenix.ui.util.UpgradeIconUtil

class UpgradeConfig : ThemeConfig() {
    override val resMap: Map<Int, Int> = UpgradeIconUtil.getIconIdMap()
}
