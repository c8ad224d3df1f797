/*
 * Holds empty nested namespace objects for mob keys, mob values and login history states.
 */
package com.ss.android.ugc.aweme.account.saas.api.constants

object AccountSaaSConstants {
    object MobValue

    object MobKey

    object LoginHistoryState
}
