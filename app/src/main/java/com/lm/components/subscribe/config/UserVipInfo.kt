/*
 * Holds one user's time-based VIP subscription state as mutable snake_case fields, several of
 * which also have read-only camelCase getters that return the field as is. Equality and hashing
 * use only seven fields: flag, start_time, end_time, is_first_subscribe, is_cancel_subscribe,
 * subscribe_uid and subscribe_type. Two instances that differ only in uid, authkey or product_id
 * therefore compare equal and share a hash.
 */
package com.lm.components.subscribe.config

class UserVipInfo {

    /**
     * 是否是vip包时长用户
     */
    var flag: Boolean = false

    /**
     * Read through isCancelSubscribe; because the field is a non-null Boolean, the == true there
     * gives the same value as the field.
     */
    var is_cancel_subscribe: Boolean = false

    /**
     * 获取是否包时长vip
     */
    val isVipUser: Boolean
        get() = flag;


    /**
     * 取消订阅
     */
    val isCancelSubscribe: Boolean
        get() = is_cancel_subscribe == true


    /**
     * 获取开始时间
     */
    var start_time: String = ""

    val startTime: String
        get() = start_time


    /**
     * 获取结束时间
     */
    var end_time: String = ""

    val endTime: String
        get() = end_time


    var is_first_subscribe: Boolean = true

    val isFirstSubscribe: Boolean
        get() = is_first_subscribe


    var uid: String = ""


    var subscribe_uid: String = ""


    var authkey: String = ""


    var subscribe_type: String = ""


    //  商品id
    var product_id: String = ""


    /**
     * Sets the same defaults as the field initializers, so a new instance counts as a first
     * subscription with every string empty.
     */
    constructor() {
        start_time = "";
        end_time = "";
        is_first_subscribe = true;
        uid = "";
        subscribe_uid = "";
        authkey = "";
        subscribe_type = "";
        product_id = "";
    }

    /**
     * Null or a non-UserVipInfo argument gives false; otherwise all seven compared fields must
     * match.
     */
    override fun equals(other: Any?): Boolean {

        if (other != null && other is UserVipInfo) {
            val obj = other
            val flage = flag == obj.flag
            val start_time = start_time == obj.start_time
            val end_time = end_time == obj.end_time
            val is_first_subscribe = is_first_subscribe == obj.is_first_subscribe
            val is_cancel_subscribe = is_cancel_subscribe == obj.is_cancel_subscribe
            val subscribe_uid = subscribe_uid == obj.subscribe_uid
            val subscribe_type = subscribe_type == obj.subscribe_type
            return flage && start_time && end_time && is_first_subscribe && is_cancel_subscribe && subscribe_uid && subscribe_type
        }

        return false
    }

    /**
     * Folds the same seven fields as equals with multiplier 31; a field added to equals must be
     * added here too, or equal objects could hash differently.
     */
    override fun hashCode(): Int {
        var result = flag.hashCode()
        result = 31 * result + start_time.hashCode()
        result = 31 * result + end_time.hashCode()
        result = 31 * result + is_first_subscribe.hashCode()
        result = 31 * result + is_cancel_subscribe.hashCode()
        result = 31 * result + subscribe_uid.hashCode()
        result = 31 * result + subscribe_type.hashCode()
        return result
    }
}
