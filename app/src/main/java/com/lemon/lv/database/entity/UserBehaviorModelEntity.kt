/*
 * Holds one row of Long timestamps for user activity, each defaulting to 0.
 */
package com.lemon.lv.database.entity

class UserBehaviorModelEntity(
    var id: Int = 0,
    var createTime: Long = 0,
    var appLaunchTime: Long = 0,
    var templateShowTime: Long = 0,
    var editShowTime: Long = 0,
    var exportTime: Long = 0,
    var editDraftUpdateTime: Long = 0
)
