/*
 * Error handler entry with a fixed priority of 100 and a list of softly held objects.
 */
package com.bytedance.account.sdk.login.manager.handle;

public class LoginBlockErrorHandler extends AbsXAccountErrorHandler<Object> implements IErrorHandler {

    @Override
    public int getPriority() {
        return 100;
    }
}
