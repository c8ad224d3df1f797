/*
 * Lists the upload storage spaces, each tied to the business-name string its constant is built
 * with.
 */
package com.ralmedor.host.pippitsupport.upload

enum class TosSpace(val spaceBizName: String) {
    CLOUD(""), // 云盘空间
    FEEDBACK("pippit_vod_space"), ;// 反馈空间
    companion object {

        @JvmField
var changeQuickRedirect: com.bytedance.hotfix.base.ChangeQuickRedirect? = null
    }
}
