/*
 * Callback contract that receives a stream of values, then completion or an error.
 */
package com.alvabex.lightrx;

public interface Observer<T> {
   void onCompleted();

   void onError(Throwable error);

   void onNext(T value);
}
