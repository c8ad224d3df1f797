/*
 * Offers one-argument logging shortcuts that fill in the tag themselves and pass everything else
 * to the SSELogger method of the same name. callerTag finds its own frame in the current stack
 * trace and reads the frame two below it, which is the code that called the shortcut. It keeps
 * that frame's simple class name as the tag, falling back to "SSE" when no such frame can be read.
 * A call to warn("x") from com.mimenix.Foo therefore reaches SSELogger.warn with tag "Foo".
 */
package com.mimenix.libsse.log;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

/**
 * 为String类添加扩展方法，简化SSE日志打印
 */
public class SSEStringExtensions {
    // Set by the hotfix framework; a patch that handles a method replaces its body.
    public static ChangeQuickRedirect changeQuickRedirect;
    
    /**
     * 获取调用该方法的类名作为TAG
     * 
     * @return 类名标签
     */
    private static String callerTag() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(null, redirect, true, 176512);
            if (result.a) {
                return (String) result.b;
            }
        }
        // These frame offsets hold only when callerTag is called directly from one of the public
        // methods below. Adding another helper in between moves the real caller to a deeper frame.
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        // Frames above callerTag depend on the runtime, so offsets count from callerTag itself:
        // i: callerTag
        // i + 1: info/debug/etc
        // i + 2: 调用者
        int i = 0;
        // Stops at the first frame whose class and method match callerTag. If none matches, i ends
        // at stackTrace.length, the bounds check below fails, and the tag falls back to "SSE".
        while (i < stackTrace.length
                && !(SSEStringExtensions.class.getName().equals(stackTrace[i].getClassName())
                        && "callerTag".equals(stackTrace[i].getMethodName()))) {
            i++;
        }
        // Guards the read two frames further down. With callerTag found at i = 2 in a 10-frame
        // trace, frame 4 is read, but at i = 8 frame 10 does not exist and "SSE" is returned.
        if (i + 2 < stackTrace.length) {
            // Nested classes keep their "$" part: "com.mimenix.Outer$Inner" gives "Outer$Inner".
            String className = stackTrace[i + 2].getClassName();
            return className.substring(className.lastIndexOf('.') + 1);
        }
        return "SSE";
    }
    
    /**
     * 打印信息日志
     */
    public static void info(String message) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(message, null, redirect, true, 176513).a) {
            return;
        }
        // The stack walk happens on every call, even when SSELogger then drops the line, since the
        // enabled and level checks live only inside SSELogger.
        SSELogger.info(callerTag(), message);
    }
    
    /**
     * 打印调试日志
     */
    public static void debug(String message) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(message, null, redirect, true, 176509).a) {
            return;
        }
        SSELogger.debug(callerTag(), message);
    }
    
    /**
     * 打印警告日志
     */
    public static void warn(String message) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(message, null, redirect, true, 176508).a) {
            return;
        }
        SSELogger.warn(callerTag(), message);
    }
    
    /**
     * 打印错误日志
     */
    public static void error(String message) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(message, null, redirect, true, 176506).a) {
            return;
        }
        SSELogger.error(callerTag(), message);
    }
    
    /**
     * 记录异常信息
     */
    public static void logError(String message, Throwable t) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(message, t, null, redirect, true, 176516).a) {
            return;
        }
        // SSELogger.logError adds the "SSE错误: " prefix and the stack trace of t.
        SSELogger.logError(callerTag(), message, t);
    }
    
    /**
     * 记录连接断开信息
     */
    public static void logDisconnect(String url, String reason) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(url, reason, null, redirect, true, 176515).a) {
            return;
        }
        // Disconnect and connection results are logged at info level, so they vanish once
        // SSELogger's level is above INFO.
        SSELogger.logDisconnect(callerTag(), url, reason);
    }
    
    /**
     * 记录异常详细信息
     */
    public static void logThrowable(String message, Throwable t) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(message, t, null, redirect, true, 176510).a) {
            return;
        }
        SSELogger.logThrowable(callerTag(), message, t);
    }
    
    /**
     * 记录连接结果信息
     */
    public static void logConnectionResult(String url, boolean success) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(url, success, null, redirect, true, 176507).a) {
            return;
        }
        SSELogger.logConnectionResult(callerTag(), url, success);
    }
    
    /**
     * 记录事件信息
     */
    public static void logEvent(String event, String id, String data) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(event, id, data, null, redirect, true, 176511).a) {
            return;
        }
        // A null event, id or data is handled by SSELogger.logEvent, which prints default or null
        // in its place.
        SSELogger.logEvent(callerTag(), event, id, data);
    }
}
