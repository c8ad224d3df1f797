// Stand-in for the Lynx renderer SDK's LynxResourceResponse (not served by any registry); the answer to one typed resource request.
package com.zenlafen.tasm.provider;

public class LynxResourceResponse<T> {
  private final int mCode;
  private final T mData;
  private final Throwable mError;

  private LynxResourceResponse(int code, T data, Throwable error) {
    mCode = code;
    mData = data;
    mError = error;
  }

  public static <T> LynxResourceResponse<T> success(T data) {
    return new LynxResourceResponse<>(0, data, null);
  }

  public static <T> LynxResourceResponse<T> failed(int code, Throwable error) {
    return new LynxResourceResponse<>(code, null, error);
  }

  public boolean success() {
    return mCode == 0;
  }

  public T getData() {
    return mData;
  }

  public Throwable getError() {
    return mError;
  }
}
