/*
 * Two button styles; PRIMARY is the default style in AccountButtonParams.
 */
package com.ss.android.ugc.aweme.account.saas.api.base.bean

enum class BtnStyle {
    PRIMARY,
    SECONDARY
}
