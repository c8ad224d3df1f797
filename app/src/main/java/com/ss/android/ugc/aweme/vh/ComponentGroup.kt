/*
 * Defines the shared component groups, each with an id and a bindPriority that defaults to 1. A
 * few groups carry larger values: DATA, BRIDEGE and the color ring groups. HComponent reports its
 * group from its BaseConfig.
 */
package com.ss.android.ugc.aweme.vh

/**
 * This is not a data class, so equality is by identity: a new ComponentGroup("AVATAR") does not
 * equal AVATAR, and comparisons must use these shared instances.
 */
open class ComponentGroup(val groupId: String, val bindPriority: Int = 1) {

    companion object {

        /**
         * 头像
         */
        val AVATAR = ComponentGroup("AVATAR")

        /**
         * 标题描述相关
         */
        val TITLE = ComponentGroup("TITLE")

        /**
         * 右下角全家桶
         */
        val LOWER_RIGHT = ComponentGroup("LOWER_RIGHT")

        /**
         * 点赞相关
         */
        val LONG_CLICK = ComponentGroup("LONG_CLICK")

        /**
         * 双击相关
         */
        val CLICK = ComponentGroup("CLICK")

        /**
         * 双击和点赞命中重复弹动画横幅
         */
        val CLICK_AND_LONG_CLICK_COMMON =
            ComponentGroup("CLICK_AND_LONG_CLICK_COMMON")

        /**
         * 最底层的根节点，控制可见不可见
         */
        val ROOT = ComponentGroup("ROOT")

        /**
         * 彩戒
         */
        val COLOR_RING = ComponentGroup("COLOR_RING", 100)

        /**
         * 气泡
         */
        val BUBBLE = ComponentGroup("BUBBLE")

        /**
         * 直出后一切依赖直出的组件
         */
        val DIRECT_BELLOW = ComponentGroup("DIRECT_BELLOW")

        /**
         * 数据相关
         */
        val DATA = ComponentGroup("DATA", 10000)

        /**
         * Seekbar
         */
        val SP = ComponentGroup("SP")

        /**
         * 二级页相关
         */
        val EXIT = ComponentGroup("EXIT")

        /**
         * Mob 处理
         */
        val Mob = ComponentGroup("Mob")

        /**
         * 底层能力
         */
        val BRIDEGE = ComponentGroup("BRIDEGE", 100000)

        /**
         * 彩戒拆这里
         */
        val COLOR_RING_DATA = ComponentGroup("COLOR_RING_DATA", 1000)
        val COLOR_RING_MOB = ComponentGroup("COLOR_RING_MOB")
        /**
         * 99999 sits one below BRIDEGE's 100000.
         */
        val COLOR_RING_BRIDGE = ComponentGroup("COLOR_RING_BRIDGE", 99999)

        /**
         * BaseConfig uses this group by default.
         */
        val OTHER = ComponentGroup("OTHER")
    }
}
