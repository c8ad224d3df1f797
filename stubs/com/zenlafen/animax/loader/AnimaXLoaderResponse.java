// Stand-in for the Lynx renderer SDK's AnimaXLoaderResponse (not served by any registry); the result of one animation resource load.
package com.zenlafen.animax.loader;

public class AnimaXLoaderResponse<T> {
  private final T mResult;

  private AnimaXLoaderResponse(T result) {
    mResult = result;
  }

  public static <T> AnimaXLoaderResponse<T> create(T result) {
    return new AnimaXLoaderResponse<>(result);
  }

  public T getResult() {
    return mResult;
  }
}
