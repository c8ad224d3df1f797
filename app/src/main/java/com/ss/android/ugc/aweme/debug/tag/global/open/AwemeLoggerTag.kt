/*
 * Declares a GlobalTag, open by default, that its description calls a one-switch toggle for the
 * logs of com.ss.android.ugc.aweme.utils.Logger.
 */
package com.ss.android.ugc.aweme.debug.tag.global.open

import com.ss.android.ugc.aweme.debug.tag.base.GlobalTag

/**
 * 这个 Tag 用于一键打开 com.ss.android.ugc.aweme.utils.Logger 中的日志开关
 */
class AwemeLoggerTag : GlobalTag() {

    private val defaultOpen = true
    override val isDefaultOpen get(): Boolean = defaultOpen

    override val description get(): String = "com.ss.android.ugc.aweme.utils.Logger 日志类一键开关"

    override val owner get(): String = "owner.a@corp.example"
}
