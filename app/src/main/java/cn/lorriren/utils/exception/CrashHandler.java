/*
 * Hooks into RxJava's global error handler so that undeliverable errors go first to any handler
 * installed earlier, then, unless already an EPError, become a ClientError. EpConfigureMgr.init
 * calls install last, and install does nothing in debug mode, which leaves RxJava's default
 * handling in place.
 */
package cn.lorriren.utils.exception;

import cn.lorriren.utils.LogUtils;
import cn.lorriren.utils.debug.DebugUtil;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

public final class CrashHandler {
    private Consumer<? super Throwable> errorConsumer;

    private CrashHandler() {

    }

    private static CrashHandler instance;

    public static CrashHandler getInstance() {
        if (instance == null) {
            synchronized (CrashHandler.class) {
                if (instance == null) {
                    instance = new CrashHandler();
                }
            }
        }
        return instance;
    }

    public void install() {
        if (DebugUtil.isDebugMode()) {
            return;
        }
        // If the current handler is already this consumer, it is reused so a second install does
        // not wrap itself; otherwise the earlier handler is captured to run first.
        Consumer currentHandler = RxJavaPlugins.getErrorHandler();
        if (currentHandler == null || errorConsumer != currentHandler) {
            errorConsumer = e -> dispatchError(currentHandler, e);
        }

        RxJavaPlugins.setErrorHandler(errorConsumer);
        LogUtils.info("CrashHandler", "RxJavaPlugins.setErrorHandler  complete!!!!");
    }

    /**
     * The created error is discarded, so the only effect is whatever constructing a ClientError
     * does.
     */
    private static void handleThrowable(Throwable e) throws Exception {
        if (!(e instanceof EPError)) {
            ClientError.fromJavaException(e);
        }
    }

    private static final Consumer<? super Throwable> defaultErrorConsumer = e -> CrashHandler.handleThrowable(e);

    /**
     * If the earlier handler throws, the default consumer is skipped and the exception goes back
     * to RxJava.
     */
    private static void dispatchError(Consumer errorHandler, Throwable e) throws Exception {
        if (errorHandler != null) {
            errorHandler.accept(e);
        }

        defaultErrorConsumer.accept(e);
    }

}
