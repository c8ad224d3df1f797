/*
 * Three login states: not logged in, logged in, and disabled.
 */
package com.bytedance.badger.utils;

public enum LoginState2 {
    /** 未登录 */
    NOT_LOGGED_IN,

    /** 已登录 */
    LOGGED_IN,

    DISABLED
}
