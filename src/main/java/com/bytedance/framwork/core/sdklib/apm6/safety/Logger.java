/*
 * Static front for logging: each call reads the current ILogger into a local, does nothing if it
 * is null, and otherwise delegates to the matching method. setLogger swaps the target, and passing
 * null turns all output off. DefaultLogger is the starting target.
 */
package com.bytedance.framwork.core.sdklib.apm6.safety;

import com.bytedance.apm6.util.log.ILogger;
import com.bytedance.framwork.core.sdklib.apm6.SDKContext;

public class Logger {
  private static ILogger logger = new DefaultLogger();

  public static void setLogger(ILogger logger) {
    Logger.logger = logger;
  }

  public static void info(String tag, String msg) {
    // Reading the field once means the null check and the call use the same logger even if
    // setLogger runs in between.
    ILogger logger = Logger.logger;
    if (logger != null) {
      logger.logInfo(tag, msg);
    }
  }

  public static void debug(String tag, String msg) {
    ILogger logger = Logger.logger;
    if (logger != null) {
      logger.logDebug(tag, msg);
    }
  }
  public static void warn(String tag, String msg) {
    ILogger logger = Logger.logger;
    if (logger != null) {
      logger.logWarn(tag, msg);
    }
  }

  public static void error(String tag, String msg) {
    ILogger logger = Logger.logger;
    if (logger != null) {
      logger.logError(tag, msg);
    }
  }

  public static void errorWithThrowable(String tag, String msg, Throwable th) {
    ILogger logger = Logger.logger;
    if (logger != null) {
      logger.logErrorWithThrowable(tag, msg, th);
    }
  }

  /**
   * Each override only calls SDKContext.isDebugMode() and writes nothing; subclasses such as
   * EnhancedLogger call these through super before adding their own handling.
   */
  public static class DefaultLogger implements ILogger {
    @Override
    public void logError(String tag, String msg) {
      SDKContext.isDebugMode();
    }

    @Override
    public void logInfo(String tag, String msg) {
      SDKContext.isDebugMode();
    }

    @Override
    public void logDebug(String tag, String msg) {
      SDKContext.isDebugMode();
    }

    @Override
    public void logWarn(String tag, String msg) {
      SDKContext.isDebugMode();
    }

    @Override
    public void logErrorWithThrowable(String tag, String msg, Throwable th) {
      SDKContext.isDebugMode();
    }

    @Override
    public void logInfoWithThrowable(String tag, String msg, Throwable th) {
      SDKContext.isDebugMode();
    }
  }
}
