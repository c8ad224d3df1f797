package com.bytedance.retouch.middleware.cutout

/**
 * 抠图
 */
interface CutoutHandler {
}
