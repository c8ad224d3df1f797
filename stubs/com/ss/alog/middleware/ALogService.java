// Stand-in for ByteDance's ALog middleware (com.ss.alog.middleware), which no registry serves: the
// static calls hand each message to the installed implementation, and drop it while none is set.
package com.ss.alog.middleware;

public abstract class ALogService {
    private static volatile ALogService impl;

    public static void a(ALogService service) {
        impl = service;
    }

    /** Verbose. */
    public static void f(String tag, String msg) {
        ALogService s = impl;
        if (s != null) s.a(tag, msg);
    }

    /** Debug. */
    public static void g(String tag, String msg) {
        ALogService s = impl;
        if (s != null) s.b(tag, msg);
    }

    /** Info. */
    public static void h(String tag, String msg) {
        ALogService s = impl;
        if (s != null) s.c(tag, msg);
    }

    /** Warning with a throwable. */
    public static void c(String tag, String msg, Throwable tr) {
        ALogService s = impl;
        if (s != null) s.a(tag, msg, tr);
    }

    /** Error with a throwable. */
    public static void d(String tag, String msg, Throwable tr) {
        ALogService s = impl;
        if (s != null) s.b(tag, msg, tr);
    }

    public abstract void a(String tag, String msg);

    public abstract void b(String tag, String msg);

    public abstract void c(String tag, String msg);

    public abstract void d(String tag, String msg);

    public abstract void e(String tag, String msg);

    public abstract void a(String tag, String msg, Throwable tr);

    public abstract void b(String tag, String msg, Throwable tr);
}
