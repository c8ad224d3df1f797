package com.bytedance.sdk.account.twiceverify;

import java.util.Map;

/**
 * Conditions are looked up by key; argument values may be of any type.
 */
public interface IExternalDepend {

    /**
     * 判断是否满足某些条件
     *
     * @param conditionKey 条件的key
     * @param arguments    参数
     * @return true：满足条件；false：不满足条件
     */
    boolean checkCondition(String conditionKey, Map<String, ?> arguments);
}
