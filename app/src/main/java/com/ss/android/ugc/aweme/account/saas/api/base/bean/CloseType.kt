/*
 * Enumerates three close kinds as plain constants that carry no extra data.
 */
package com.ss.android.ugc.aweme.account.saas.api.base.bean

enum class CloseType {
    CLOSE_BTN,
    OUTSIDE,
    BACK
}
