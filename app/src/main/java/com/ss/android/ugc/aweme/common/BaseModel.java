/*
 * Holds one result of type T and tells registered listeners how a request ended. A subclass calls
 * sendRequest, which checks arguments through checkParams and sets the loading flag. The result
 * then arrives either directly through handleResponse or handleException, or as a Message on a
 * main-looper handler, where an Exception in msg.obj means failure. Each path clears the loading
 * flag first, then either calls onFailed or, unless needInterceptHandleData returns true, stores
 * the data and calls onSuccess.
 */
package com.ss.android.ugc.aweme.common;

import android.os.Looper;
import android.os.Message;

import com.bytedance.common.utility.Logger;
import com.ss.android.ttvideoplayer.utils.WeakHandler;

import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

/**
 * Base model for all
 */
public abstract class BaseModel<T> implements WeakHandler.IHandler {
  /**
   * Bound to the main looper, so handleMsg runs on the main thread.
   */
  protected WeakHandler mHandler = new WeakHandler(Looper.getMainLooper(), this);

  protected T mData;

  /**
   * Created on the first addNotifyListener call and null before then, which is why every loop
   * below checks for null.
   */
  protected List<INotifyListener> mNotifyListeners;

  protected boolean mIsLoading;

  public T getData() {
    return mData;
  }

  public boolean isLoading() {
    return mIsLoading;
  }

  protected void handleData(T data) {
    mData = data;
  }

  /**
   * Receives null when called from handleResponse or handleException, so overrides must accept a
   * null message.
   */
  protected void resetLoadingStatus(Message msg) {
    mIsLoading = false;
  }

  public void clearNotifyListener(INotifyListener listener) {
    if (listener == null) return;
    if (mNotifyListeners != null) mNotifyListeners.remove(listener);
  }

  public void addNotifyListener(INotifyListener listener) {
    Objects.requireNonNull(listener, "INotifyListener could not be null");
    if (mNotifyListeners == null) mNotifyListeners = new LinkedList<>();
    mNotifyListeners.add(listener);
  }

  /**
   * When checkParams rejects the arguments, the call only logs and returns false, and mIsLoading
   * keeps its previous value.
   */
  protected boolean sendRequest(Object... objects) {
    if (checkParams(objects)) {
      mIsLoading = true;
      return true;
    }

    Logger.e(getClass().getSimpleName(), "sendRequest: params invalid(参数数组长度不符)");
    return false;
  }

  public void onUnbind() {

  }

  public void handleException(Throwable throwable) {
    resetLoadingStatus(null);

    // A Throwable that is not an Exception, such as an Error, only resets the loading flag, and no
    // listener hears of it.
    if (throwable instanceof Exception) {
      ((Exception)throwable).printStackTrace();

      if (mNotifyListeners != null) {
        for (INotifyListener listener : mNotifyListeners) {
          listener.onFailed(((Exception)throwable));
        }
      }
    }
  }

  public void handleResponse(T data) {
    resetLoadingStatus(null);

    // When a subclass intercepts, the data is not stored and no listener is called.
    if (!needInterceptHandleData()) {
      handleData(data);

      if (mNotifyListeners != null) {
        for (INotifyListener listener : mNotifyListeners) {
          listener.onSuccess();
        }
      }
    }
  }

  @Override
  public void handleMsg(Message msg) {
    resetLoadingStatus(msg);

    if (msg.obj instanceof Exception) {
      ((Exception)msg.obj).printStackTrace();

      if (mNotifyListeners != null) {
        for (INotifyListener listener : mNotifyListeners) {
          listener.onFailed(((Exception)msg.obj));
        }
      }
    } else if (!needInterceptHandleData()) {
      // Any obj that is not an Exception, including null, is stored as the data.
      handleData((T)msg.obj);

      if (mNotifyListeners != null) {
        for (INotifyListener listener : mNotifyListeners) {
          listener.onSuccess();
        }
      }
    }
  }

  protected abstract boolean checkParams(Object... objects);

  protected boolean needInterceptHandleData() {
    return false;
  }
}
