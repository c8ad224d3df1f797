/*
 * Logger that, after the default handling, also sends every error, with or without a throwable, to
 * CustomExceptionHelper.report; the other levels keep the inherited behaviour. It is a
 * holder-idiom singleton that can be given to Logger.setLogger.
 */
package com.bytedance.framwork.core.sdklib.apm6.safety;

public class EnhancedLogger extends Logger.DefaultLogger {

  private static class InnerHolder {
    public static final EnhancedLogger instance = new EnhancedLogger();
  }

  public static EnhancedLogger getInstance() {
    return InnerHolder.instance;
  }

  @Override
  public void logError(String tag, String msg) {
    super.logError(tag, msg);
    CustomExceptionHelper.report(tag, msg, null);
  }

  @Override
  public void logErrorWithThrowable(String tag, String msg, Throwable th) {
    super.logErrorWithThrowable(tag, msg, th);
    CustomExceptionHelper.report(tag, msg, th);
  }
}
