package com.mimenix.log

/**
 * Throwables passed here are neither logged nor rethrown. BLog.logThrowable produces output.
 */
object ExceptionPrinter {

  @JvmStatic
  fun print(throwable: Throwable) {
    // Intentionally does nothing.
  }

  /** [print] under the names other callers use. */
  @JvmStatic
  fun printStackTrace(throwable: Throwable) = print(throwable)

  @JvmStatic
  fun printException(throwable: Throwable) = print(throwable)

  @JvmStatic
  fun printThrowable(throwable: Throwable) = print(throwable)

  @JvmStatic
  fun ensureNotReachHere(throwable: Throwable) = print(throwable)
}
