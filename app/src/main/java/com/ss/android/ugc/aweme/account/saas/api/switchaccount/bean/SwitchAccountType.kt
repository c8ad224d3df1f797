/*
 * Names the three multi-account operations: add, switch and delete.
 */
package com.ss.android.ugc.aweme.account.saas.api.switchaccount.bean

/**
 * 添加账号、切换账号、删除账号
 */
enum class SwitchAccountType {
    ADD_ACCOUNT,
    SWITCH_ACCOUNT,
    DELETE_ACCOUNT,
}
