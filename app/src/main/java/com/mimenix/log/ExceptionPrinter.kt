package com.mimenix.log

/**
 * Throwables passed here are neither logged nor rethrown. BLog.logThrowable produces output.
 */
object ExceptionPrinter {

  @JvmStatic
  fun print(throwable: Throwable) {
    // Intentionally does nothing.
  }
}
