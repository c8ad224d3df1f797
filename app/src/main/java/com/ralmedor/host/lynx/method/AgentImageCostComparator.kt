/*
 * Orders AgentImageInfo values ascending by their order field.
 */
package com.ralmedor.host.lynx.method

import com.bytedance.ralmedor.viewmodel.AgentImageInfo
import java.util.Comparator

/**
 * 按order比较
 */
internal class AgentImageCostComparator : Comparator<AgentImageInfo> {
    override fun compare(o1: AgentImageInfo, o2: AgentImageInfo): Int {
        // compareValues sorts a null order, if allowed, first.
        return compareValues(o1.order, o2.order)
    }
}
