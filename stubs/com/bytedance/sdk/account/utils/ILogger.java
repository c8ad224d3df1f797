// Stand-in for the account SDK's legacy logger interface (com.bytedance.sdk.account.utils; sign-in
// service, no registry serves it): the host's logger, handed one message at an android.util.Log priority.
package com.bytedance.sdk.account.utils;

public interface ILogger {
    void log(int priority, String tag, String msg);
}
