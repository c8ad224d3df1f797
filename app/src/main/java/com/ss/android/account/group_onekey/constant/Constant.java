/*
 * Nested interfaces group one-key login constants by role; IntentKey and ServerIntentKey extend
 * CommonIntentKey, and none declares members.
 */
package com.ss.android.account.group_onekey.constant;

/**
 * 一键登录SDK常量类
 */
public interface Constant {

    interface CommonIntentKey {

    }

    interface Event {
    }

    interface IntentKey extends CommonIntentKey {

    }

    interface ServerIntentKey extends CommonIntentKey {

    }

    interface Result {

    }

    interface CallbackKey {

    }

}
