/*
 * Token fetch state: idle by default, or a request in progress.
 */
package com.ss.android.account.group_onekey.bean

enum class GetTokenState {
    DEFAULT,
    REQUESTING,
}
