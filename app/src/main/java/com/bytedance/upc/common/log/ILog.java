package com.bytedance.upc.common.log;

/**
 * Where LogUtils sends the UPC SDK's log lines.
 */
public interface ILog {
    void debug(String tag, String msg);

    void info(String tag, String msg);

    void warn(String tag, String msg);
}
