/*
 * Lets handlers be ordered by priority, with lower values sorted first.
 */
package com.bytedance.account.sdk.login.manager.handle;

public interface IErrorHandler {

    /**
     * 优先级（按值从小到大排序）
     */
    int getPriority();

}
