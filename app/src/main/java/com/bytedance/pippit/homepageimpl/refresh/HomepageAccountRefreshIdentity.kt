/*
 * Pairs login state with a number; changes are detected by data-class equality.
 */
package com.bytedance.pippit.homepageimpl.refresh

data class HomepageAccountRefreshIdentity(
    val isLogin: Boolean,
    val userId: Long,
)
