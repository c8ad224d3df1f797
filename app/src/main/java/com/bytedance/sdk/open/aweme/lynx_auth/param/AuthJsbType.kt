/*
 * Names the two authorization kinds: plain and template-based.
 */
package com.bytedance.sdk.open.aweme.lynx_auth.param

enum class AuthJsbType {
    AUTH_NORMAL, // 非模板授权
    AUTH_TEMPLATE, // 模板授权
}
