package com.bytedance.sdk.open.aweme.lynx_auth.constant

/**
 * 端信息链路迭代统一变量
 */
internal object TerminalConstants {
}
