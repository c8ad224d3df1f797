/*
 * Wraps a Provider so its delegate runs at most once and the result is cached, using
 * double-checked locking over volatile fields.
 */
package com.bytedance.android.broker.internal;

import javax.inject.Provider;

public final class DoubleCheck<T> implements Provider<T> {
  private static final boolean assertionsDisabled;
  
  static {
    // Fixed to true, so the constructor's assertion branch is never taken.
    assertionsDisabled = true;
  }
  
  /**
   * Private sentinel that no delegate can return, so even a null result counts as initialized.
   */
  private static final Object UNINITIALIZED = new Object();
  
  private volatile Provider<T> delegate;
  
  private volatile Object instance = UNINITIALIZED;
  
  private DoubleCheck(Provider<T> delegate) {
    if (!assertionsDisabled && delegate == null)
      throw new AssertionError(); 
    this.delegate = delegate;
  }
  
  public T get() {
    // The fast path reads the volatile field once without locking; inside the lock it is read
    // again because another thread may have finished first.
    Object result = this.instance;
    if (result == UNINITIALIZED)
      synchronized (this) {
        result = this.instance;
        if (result == UNINITIALIZED) {
          result = this.delegate.get();
          this.instance = reconcileScoped(this.instance, result);
          // Clearing the delegate lets it be garbage collected; it is not needed once instance
          // holds a value.
          this.delegate = null;
        } 
      }  
    return (T)result;
  }
  
  public static <P extends Provider<T>, T> Provider<T> of(P delegate) {
    // Returning an existing DoubleCheck unchanged keeps wrappers from stacking into extra cache
    // layers.
    if (delegate instanceof DoubleCheck)
      return delegate; 
    return new DoubleCheck<T>((Provider<T>)delegate);
  }
  
  public static Object reconcileScoped(Object previousInstance, Object newInstance) {
    // A non-sentinel previous value means get() re-entered on the same thread, which synchronized
    // allows, and set instance first; a different result then throws, the same one is kept.
    if (previousInstance != UNINITIALIZED) {
      if (previousInstance != newInstance)
        throw new IllegalStateException(
            "Scoped provider was invoked recursively returning different results: " + previousInstance + " & " + newInstance + ". This is likely due to a circular dependency.");
    } else {
      return newInstance;
    } 
    return previousInstance;
  }
}
