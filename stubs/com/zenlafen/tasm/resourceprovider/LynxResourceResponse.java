// Stand-in for the Lynx renderer SDK's LynxResourceResponse (not served by any registry); the answer to one media resource request.
package com.zenlafen.tasm.resourceprovider;

public class LynxResourceResponse<T> {
  public enum ResponseState {
    SUCCESS, FAILED
  }

  private final ResponseState mState;
  private final T mData;
  private final Throwable mError;

  private LynxResourceResponse(ResponseState state, T data, Throwable error) {
    mState = state;
    mData = data;
    mError = error;
  }

  public static <T> LynxResourceResponse<T> onSuccess(T data) {
    return new LynxResourceResponse<>(ResponseState.SUCCESS, data, null);
  }

  public static <T> LynxResourceResponse<T> onFailed(Throwable error) {
    return new LynxResourceResponse<>(ResponseState.FAILED, null, error);
  }

  public ResponseState getState() {
    return mState;
  }

  public T getData() {
    return mData;
  }

  public Throwable getError() {
    return mError;
  }
}
