/*
 * The nested Event, Key and Value objects declare no constants.
 */
package com.ss.android.ugc.aweme.account.saas.api.base.bean

/**
 * @desc 用于统一管理事件、事件key和参数key
 */
object MobConstants {
    object Event {}
    object Key {}
    object Value {}
}
