package com.ss.android.ugc.aweme.framework.util;

import android.os.Looper;

import java.util.Objects;

/**
 * Static convenience methods that help a method or constructor check whether it was invoked correctly (whether its
 * <i>preconditions</i> have been met). These methods generally accept the conditions to be checked as boolean
 * parameters, calling them should read naturally in the code.
 */
public final class Preconditions {
  /**
   * Not instantiable; every check is a static method.
   */
  private Preconditions() {}

  /**
   * Ensures that the enclosing method is called on a thread other than the main thread.
   *
   * @throws IllegalArgumentException if it's being called on main thread
   */
  public static void checkOnAsyncThread() {
    // Looper.myLooper() is null on a thread without a Looper, so such threads pass as async.
    if (Looper.myLooper() == Looper.getMainLooper()) {
      throw new IllegalArgumentException("must be called on async thread");
    }
  }

  /**
   * Ensures that the enclosing method is called on main thread.
   *
   * @throws IllegalArgumentException if it's being called on non-main thread
   */
  public static void checkOnMainThread() {
    // Fails on any thread without a Looper as well as on threads running their own Looper.
    if (Looper.myLooper() != Looper.getMainLooper()) {
      throw new IllegalArgumentException("must be called on main thread");
    }
  }

  /**
   * Ensures that an object reference is not null.
   *
   * @param reference the object reference
   * @param <T> The type of the object reference to check
   * @return the {@code object} reference
   * @throws NullPointerException if {@code object} is null
   */
  public static <T> T checkNotNull(T reference) {
    // Throws NullPointerException with no message. It returns the same reference, so it can be
    // used inline in an assignment.
    return Objects.requireNonNull(reference);
  }

  /**
   * Ensures the truth of an expression involving one or more parameters to the calling method.
   *
   * @param expression true to pass the check, false otherwise
   * @throws IllegalArgumentException if {@code expression} is false
   */
  public static void checkArgument(boolean expression) {
    if (!expression) {
      throw new IllegalArgumentException();
    }
  }

  /**
   * Ensures that an object reference {@code object} is not null. Its null check is done regardless if assertion is enabled or not.
   *
   * @param reference the object reference
   * @param errorMessageTemplate a template for the error message
   * @param args the arguments to be substituted into the message template
   * @param <T> The type of the object reference to check
   * @return the {@code object} reference
   * @throws NullPointerException if {@code object} is null
   */
  public static <T> T checkNotNull(
      T reference, String errorMessageTemplate, Object... args) {
    if (reference == null) {
      // The message is formatted only on failure. The template uses String.format specifiers such
      // as %s, not {} placeholders.
      throw new NullPointerException(String.format(errorMessageTemplate, args));
    }
    return reference;
  }

  /**
   * Ensures the truth of an expression involving the state of the calling instance, but not involving any parameters to
   * the calling method.
   *
   * <p>See {@link #checkArgument(boolean,
   * String, Object...)}.
   *
   * @param expression a boolean expression
   * @param errorMessageTemplate a template for the exception message should the check fail. The message is formed by
   *     replacing the placeholder in the template with an argument.
   * @param args the arguments to be substituted into the message template.
   * @throws IllegalStateException if {@code expression} is false
   */
  public static void checkState(boolean expression, String errorMessageTemplate, Object... args) {
    if (!expression) {
      // The template is formatted with args only when the check fails.
      throw new IllegalStateException(String.format(errorMessageTemplate, args));
    }
  }

  /**
   * Ensures the truth of an expression involving one or more parameters to the calling method.
   *
   * See {@link #checkArgument(boolean, String, Object...)}.
   *
   * @param expression a boolean expression
   * @param errorMessageTemplate a template for the exception message should the check fail. The message is formed by
   *     replacing the placeholder in the template with an argument.
   * @param args the arguments to be substituted into the message template.
   * @throws IllegalArgumentException if {@code expression} is false
   */
  public static void checkArgument(boolean expression, String errorMessageTemplate, Object... args) {
    if (!expression) {
      // Same formatting rule as the other template checks: %s specifiers, evaluated only when
      // throwing.
      throw new IllegalArgumentException(String.format(errorMessageTemplate, args));
    }
  }

  /**
   * Ensures that an object reference {@code str} is not null, and is not blank. Its null/blank check is always done
   * regardless if assertion is enabled or not.
   *
   * @param reference the string reference
   * @param errorMessageTemplate a template for the error message
   * @param args the arguments to be substituted into the message template
   * @return trimmed {@code str}
   * @throws NullPointerException if {@code str} is null
   * @throws IllegalArgumentException if trimming {@code str} results in an empty string
   */
  public static String checkNotNullOrBlank(
      String reference, String errorMessageTemplate, Object... args) {
    // A null reference throws NullPointerException carrying the same message used for the blank
    // case.
    String value = checkNotNull(reference, errorMessageTemplate, args);
    // Callers get the trimmed value, not the original. For example, "  a " returns "a".
    String trimmed = value.trim();
    // A whitespace-only string such as "   " trims to empty and is rejected here.
    if (trimmed.isEmpty()) {
      throw new IllegalArgumentException(String.format(errorMessageTemplate, args));
    }
    return trimmed;
  }
}
