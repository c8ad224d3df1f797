/*
 * Declares an open-by-default GlobalTag that, per its description, monitors A/B experiment config
 * being read too early during offline startup.
 */
package com.ss.android.ugc.aweme.debug.tag.global.open

import com.ss.android.ugc.aweme.debug.tag.base.GlobalTag

class LaunchABMonitorTag : GlobalTag() {
    private val defaultOpen = true
    override val isDefaultOpen get(): Boolean = defaultOpen
    override val description get(): String = "针对线下启动阶段过早读取ab实验配置进行监控，默认打开"
    override val owner get(): String = "owner.h@corp.example"
}
