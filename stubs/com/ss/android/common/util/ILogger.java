// Stand-in for the AppLog SDK's ILogger (com.ss.android.common.util): the log sink TLog writes to.
package com.ss.android.common.util;

public interface ILogger {
    void d(String msg, Throwable t);

    void e(String msg, Throwable t);

    void i(String msg, Throwable t);

    void v(String msg, Throwable t);

    void w(String msg, Throwable t);
}
