/*
 * Unchecked exception that carries an integer code with its message, read back through getCode.
 */
package com.bytedance.geckox.exception;

public class BytePatchException extends RuntimeException {
  public int getCode() {
    return code;
  }

  private int code;

  public BytePatchException(int code, String msg) {
    super(msg);
    this.code = code;
  }
}
