package com.bytedance.account.sdk.login.listener;

import org.json.JSONObject;

/**
 * Implemented by the host to handle a third-party account already bound to other users.
 */
public interface BindConflictListener {
    /**
     * 绑定冲突
     *
     * @param platformUserNickName 要绑定的第三方登录平台用户昵称
     * @param conflictUsers        冲突的用户
     */
    boolean onBindConflict(String platformUserNickName, JSONObject conflictUsers);

    /**
     * 是否忽略绑定冲突
     */
    boolean isConflictIgnored();
}
