/*
 * Routes all logging through one replaceable ILogger, mapping each call to an android.util.Log
 * priority and a tag. The level and enabled flag live here and reach the logger only through
 * configure, which setLogLevel and setEnabled call. BLog itself filters nothing. Formatted
 * variants build text with String.format, and throwable variants append a stack trace. The short
 * names forward to the full methods.
 */
package com.mimenix.log

import android.util.Log
import java.io.PrintWriter
import java.io.StringWriter

object BLog {

  private var logger: ILogger = Logger()
  /**
   * Starts at Log.INFO and is only ever passed on to the logger through configure.
   */
  private var level: Int = Log.INFO
  private var enabled = true
  const val MAX_LENGTH = 8

  @JvmStatic
  fun setLogLevel(logLevel: Int) {
    level = logLevel
    logger.configure(enabled, level)
  }

  @JvmStatic
  fun setLogger(impl: ILogger) {
    // This does not call configure. A newly set logger gets the current level and enabled flag
    // only on the next setLogLevel or setEnabled call.
    logger = impl
  }

  @JvmStatic
  fun setEnabled(enabled: Boolean) {
    this.enabled = enabled
    logger.configure(enabled, level)
  }

  @JvmStatic
  fun debug(tag: String, text: String) {
    logger.log(Log.DEBUG, tag, text)
  }

  @JvmStatic
  fun debugf(tag: String, format: String, vararg args: Any) {
    // String.format uses the default locale, and it throws before anything is logged if the format
    // and args do not match.
    val text = String.format(format, *args)
    debug(tag, text)
  }

  @JvmStatic
  fun info(tag: String, text: String) {
    logger.log(Log.INFO, tag, text)
  }

  @JvmStatic
  fun info(tag: String, text: String, throwable: Throwable?) = info(tag, withStack(text, throwable))

  @JvmStatic
  fun infof(
    tag: String,
    format: String,
    vararg args: Any,
  ) {
    val text = String.format(format, *args)
    info(tag, text)
  }

  @JvmStatic
  fun warn(tag: String, text: String) {
    logger.log(Log.WARN, tag, text)
  }

  @JvmStatic
  fun warn(tag: String, text: String, throwable: Throwable?) = warn(tag, withStack(text, throwable))

  @JvmStatic
  fun warnf(tag: String, format: String, vararg args: Any) {
    val text = String.format(format, *args)
    warn(tag, text)
  }

  @JvmStatic
  fun error(tag: String, text: String) {
    logger.log(Log.ERROR, tag, text)
  }

  @JvmStatic
  fun error(tag: String, text: String, throwable: Throwable?) = error(tag, withStack(text, throwable))

  @JvmStatic
  fun errorf(tag: String, format: String, vararg args: Any) {
    val text = String.format(format, *args)
    error(tag, text)
  }

  @JvmStatic
  fun verbose(tag: String, text: String) {
    logger.log(Log.VERBOSE, tag, text)
  }

  @JvmStatic
  fun logThrowable(tag: String, throwable: Throwable) {
    // The whole trace, plus each cause walked in the loop, is collected into one string and sent
    // as a single ERROR entry.
    val sw = StringWriter()
    val pw = PrintWriter(sw)
    throwable.printStackTrace(pw)
    var cause = throwable.cause

    while (cause != null) {
      cause.printStackTrace(pw)
      cause = cause.cause
    }
    pw.close()

    error(tag, sw.toString())
  }

  /** [logThrowableWithMessage] under the form with the message between tag and throwable. */
  @JvmStatic
  fun logThrowable(tag: String, message: String, throwable: Throwable) = logThrowableWithMessage(tag, message, throwable)

  @JvmStatic
  fun logThrowableWithMessage(tag: String, message: String, throwable: Throwable) {
    val sw = StringWriter()
    val pw = PrintWriter(sw)
    throwable.printStackTrace(pw)
    var cause = throwable.cause

    while (cause != null) {
      cause.printStackTrace(pw)
      cause = cause.cause
    }
    pw.close()

    // For example, message "sync failed" logs "sync failed", then a newline, then the collected
    // traces.
    error(tag, "$message\n$sw")
  }

  // The short forms the callers use; a, b and c are the obfuscated names of
  // logThrowableWithMessage, info and warn (see UpgradeLog).
  @JvmStatic
  fun v(tag: String, text: String) = verbose(tag, text)

  @JvmStatic
  fun d(tag: String, text: String) = debug(tag, text)

  @JvmStatic
  fun d(tag: String, text: String, throwable: Throwable?) = debug(tag, withStack(text, throwable))

  @JvmStatic
  fun i(tag: String, text: String) = info(tag, text)

  @JvmStatic
  fun i(tag: String, text: String, throwable: Throwable?) = info(tag, withStack(text, throwable))

  @JvmStatic
  fun w(tag: String, text: String) = warn(tag, text)

  @JvmStatic
  fun w(tag: String, text: String, throwable: Throwable?) = warn(tag, withStack(text, throwable))

  @JvmStatic
  fun e(tag: String, text: String) = error(tag, text)

  @JvmStatic
  fun e(tag: String, throwable: Throwable) = logThrowable(tag, throwable)

  @JvmStatic
  fun e(tag: String, text: String, throwable: Throwable?) = error(tag, withStack(text, throwable))

  @JvmStatic
  fun a(tag: String, message: String, throwable: Throwable) = logThrowableWithMessage(tag, message, throwable)

  @JvmStatic
  fun b(tag: String, text: String) = info(tag, text)

  @JvmStatic
  fun c(tag: String, text: String) = warn(tag, text)

  @JvmStatic
  fun c(tag: String, text: String, throwable: Throwable?) = warn(tag, withStack(text, throwable))

  @JvmStatic
  fun printStack(tag: String, throwable: Throwable) = logThrowable(tag, throwable)

  @JvmStatic
  fun printStack(tag: String, message: String, throwable: Throwable) = logThrowableWithMessage(tag, message, throwable)

  fun exception(tag: String, message: String, throwable: Throwable) = logThrowableWithMessage(tag, message, throwable)

  /**
   * A null throwable leaves the text unchanged. Otherwise the trace follows a newline, and
   * Log.getStackTraceString gives an empty trace when the chain contains an UnknownHostException.
   */
  private fun withStack(text: String, throwable: Throwable?): String =
    if (throwable == null) text else "$text\n${Log.getStackTraceString(throwable)}"
}
