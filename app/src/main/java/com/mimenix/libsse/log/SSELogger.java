/*
 * Formats and filters SSE log lines before handing them to BLog. The debug, info, warn and error
 * methods each drop a line unless the logger is on and the minimum level allows it, then pass
 * formatMessage's output to BLog's b, c, d or e. The event, connection, disconnect and error
 * helpers build a fixed text with String.format and route it through info, debug or logThrowable,
 * which adds the stack trace. All settings are static, so they apply to every caller in the
 * process.
 */
package com.mimenix.libsse.log;

import android.util.Log;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;
import com.mimenix.log.BLog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * SSE专用日志工具
 */
public class SSELogger {
    // Set by the hotfix framework; a patch that handles a method replaces its body.
    public static ChangeQuickRedirect changeQuickRedirect;
    private static boolean enabled = true;
    /**
     * Minimum priority that is emitted, on android.util.Log's scale where DEBUG < INFO < WARN <
     * ERROR. At the default DEBUG every method passes, while Log.WARN would silence debug, info,
     * logEvent, logDisconnect and logConnectionResult.
     */
    private static int logLevel = Log.DEBUG;
    private static boolean showTimestamp = false;
    private static boolean showThreadName = false;
    private static boolean showCaller = false;

    /**
     * Always starts with "[SSE]", then adds each enabled part in brackets, separated by spaces,
     * before the message. With only showThreadName on, "hello" on the main thread becomes "[SSE]
     * [main] hello", and with every switch off it becomes "[SSE] hello".
     */
    private static String formatMessage(String message) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(message, null, redirect, true, 176501);
            if (result.a) {
                return (String) result.b;
            }
        }
        StringBuilder sb = new StringBuilder();
        sb.append("[SSE]");
        
        if (showTimestamp) {
            // A new formatter is made per call because SimpleDateFormat is not thread-safe and
            // this may run on many threads at once.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA);
            sb.append(" [").append(format.format(new Date())).append("]");
        }
        
        if (showThreadName) {
            Thread thread = Thread.currentThread();
            sb.append(" [").append(thread.getName()).append("]");
        }
        
        if (showCaller) {
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            if (stackTrace.length >= 4) {
                StackTraceElement caller = stackTrace[4];
                String className = caller.getClassName();
                // Keeps the simple name: "com.mimenix.Foo" gives "Foo". With no dot, lastIndexOf is
                // -1 and the whole name stays.
                className = className.substring(className.lastIndexOf('.') + 1);
                sb.append(" [").append(className).append("#")
                  .append(caller.getMethodName()).append("]");
            }
        }
        
        sb.append(" ").append(message);
        return sb.toString();
    }

    public static void debug(String tag, String message) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(tag, message, null, redirect, true, 176503).a) {
            return;
        }
        // The priority check compares against the same Log constants as logLevel, so this passes
        // only while logLevel is DEBUG or lower.
        if (enabled && logLevel <= Log.DEBUG) {
            BLog.b(tag, formatMessage(message));
        }
    }

    public static void info(String tag, String message) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(tag, message, null, redirect, true, 176497).a) {
            return;
        }
        if (enabled && logLevel <= Log.INFO) {
            BLog.c(tag, formatMessage(message));
        }
    }

    public static void warn(String tag, String message) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(tag, message, null, redirect, true, 176493).a) {
            return;
        }
        if (enabled && logLevel <= Log.WARN) {
            BLog.d(tag, formatMessage(message));
        }
    }

    public static void error(String tag, String message) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(tag, message, null, redirect, true, 176499).a) {
            return;
        }
        if (enabled && logLevel <= Log.ERROR) {
            BLog.e(tag, formatMessage(message));
        }
    }
    
    /**
     * 记录SSE连接断开事件
     * 
     * @param tag 日志标签
     * @param url 连接的URL地址
     * @param reason 断开连接的原因
     */
    public static void logDisconnect(String tag, String url, String reason) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(tag, url, reason, null, redirect, true, 176492).a) {
            return;
        }
        // Checking the level here skips the String.format work when info would drop the line
        // anyway. info checks again, so both gates must agree.
        if (enabled && logLevel <= Log.INFO) {
            info(tag, String.format("SSE断开连接: %s, 原因: %s", url, reason));
        }
    }
    
    /**
     * 记录SSE错误
     * 
     * @param tag 日志标签
     * @param message 错误消息
     * @param t 异常对象
     */
    public static void logError(String tag, String message, Throwable t) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(tag, message, t, null, redirect, true, 176496).a) {
            return;
        }
        if (enabled && logLevel <= Log.ERROR) {
            // Goes through logThrowable rather than error so the stack trace is logged. The text
            // gains a "SSE错误: " prefix before formatMessage adds its own.
            logThrowable(tag, String.format("SSE错误: %s", message), t);
        }
    }
    
    /**
     * 记录异常的详细信息，包括完整堆栈
     * 
     * @param tag 日志标签
     * @param message 错误消息
     * @param t 异常对象
     */
    public static void logThrowable(String tag, String message, Throwable t) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(tag, message, t, null, redirect, true, 176504).a) {
            return;
        }
        if (enabled && logLevel <= Log.ERROR) {
            // Message and stack trace go in one BLog.e call, separated by a newline, so they stay
            // together in the log.
            BLog.e(tag, formatMessage(message) + "\n" + Log.getStackTraceString(t));
        }
    }
    
    /**
     * 记录SSE连接结果
     * 
     * @param tag 日志标签
     * @param url 连接的URL地址
     * @param success 连接是否成功
     */
    public static void logConnectionResult(String tag, String url, boolean success) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(tag, url, success, null, redirect, true, 176500).a) {
            return;
        }
        if (enabled && logLevel <= Log.INFO) {
            // A true success puts 成功 in the text and false puts 失败, giving for example "SSE连接成功: "
            // followed by the url.
            info(tag, String.format("SSE连接%s: %s", success ? "成功" : "失败", url));
        }
    }
    
    /**
     * 记录SSE事件
     * 
     * @param tag 日志标签
     * @param event 事件类型
     * @param id 事件ID
     * @param data 事件数据
     */
    public static void logEvent(String tag, String event, String id, String data) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(tag, event, id, data, null, redirect, true, 176495).a) {
            return;
        }
        // Null fields are replaced before formatting: logEvent(tag, null, "7", "{}") logs "SSE事件:
        // 类型=default, ID=7, 数据={}", while a null id or data prints the text null.
        if (enabled && logLevel <= Log.DEBUG) {
            debug(tag, String.format("SSE事件: 类型=%s, ID=%s, 数据=%s", 
                    event != null ? event : "default", 
                    id != null ? id : "null",
                    data != null ? data : "null"));
        }
    }
}
