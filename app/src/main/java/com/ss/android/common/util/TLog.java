/*
 * Static logging facade that forwards each message to a replaceable ILogger held in a volatile
 * field. The default logger sends every message under the tag "AppLog" to ALogService and swallows
 * any Throwable that call raises. Each static method reads the field once and skips logging when
 * it is null, so setLogger(null) silences all output. The one-argument overloads delegate with a
 * null throwable.
 */
package com.ss.android.common.util;

import com.ss.alog.middleware.ALogService;

public class TLog {
    /**
     * Volatile so that a logger installed by setLogger on one thread is seen by callers on every
     * other thread; it starts as the ALogService-backed default.
     */
    private static volatile ILogger sLogger = new ALogServiceImpl();

    /**
     * Takes effect for all later calls; passing null turns every static logging method into a
     * no-op because each one checks for null before forwarding.
     */
    public static void setLogger(ILogger logger){
        sLogger = logger;
    }

    /**
     * Default logger: each method sends msg with the tag "AppLog" to a different ALogService
     * method. Only e and w pass the throwable on, while d, i and v drop it. Every call is wrapped
     * in catch Throwable, so a logging failure never reaches the caller.
     */
    private static class ALogServiceImpl implements ILogger{
        private ALogServiceImpl(){
        }

        @Override
        public void d(String msg, Throwable throwable) {
            try {
                ALogService.g("AppLog", msg);
            }catch (Throwable ignored){}
        }

        @Override
        public void e(String msg, Throwable throwable) {
            try{
                ALogService.d("AppLog", msg, throwable);
            }catch (Throwable ignored){}
        }

        @Override
        public void i(String msg, Throwable throwable) {
            try{
                ALogService.h("AppLog", msg);
            }catch (Throwable ignored){}
        }

        @Override
        public void v(String msg, Throwable throwable) {
            try{
                ALogService.f("AppLog", msg);
            }catch (Throwable ignored){}
        }

        @Override
        public void w(String msg, Throwable throwable) {
            try{
                ALogService.c("AppLog", msg, throwable);
            }catch (Throwable ignored){}
        }
    }

	public static void e(String msg) {
        e(msg, null);
	}
    public static void e(String msg, Throwable throwable) {
        // Read the volatile field once into a local, so the null check and the call use the same
        // logger even if setLogger runs at the same moment.
        ILogger logger = sLogger;
        if (logger != null) {
            logger.e(msg, throwable);
        }
	}

	public static void d(String msg) {
        d(msg, null);
	}
    public static void d(String msg, Throwable throwable) {
        ILogger logger = sLogger;
        if (logger != null) {
            logger.d(msg, throwable);
        }
	}

	public static void v(String msg) {
        v(msg, null);
	}
    public static void v(String msg, Throwable throwable) {
        ILogger logger = sLogger;
        if (logger != null) {
            logger.v(msg, throwable);
        }
	}

	public static void i(String msg) {
        i(msg, null);
	}
    public static void i(String msg, Throwable throwable) {
        ILogger logger = sLogger;
        if (logger != null) {
            logger.i(msg, throwable);
        }
	}

	public static void w(String msg) {
        w(msg, null);
	}
    public static void w(String msg, Throwable throwable) {
        ILogger logger = sLogger;
        if (logger != null) {
            logger.w(msg, throwable);
        }
	}

}
