/*
 * Names the two feed placements an ad scene can refer to.
 */
package com.lm.components.lynx.view.ad

enum class LynxAdScene {
    FEED, // 首页Feed流
    CUT_SAME_BANNER // 剪同款Feed流Banner
}
