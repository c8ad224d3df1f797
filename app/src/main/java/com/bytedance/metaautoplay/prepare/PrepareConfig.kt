/*
 * Supplies one setting: how many positions PrepareControl may queue for preparation.
 */
package com.bytedance.metaautoplay.prepare

interface PrepareConfig {

    // 最多预渲染的个数
    fun getPrepareCount(): Int

    companion object

}
