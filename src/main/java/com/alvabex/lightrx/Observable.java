/*
 * Holds an OnSubscribe function and runs it for each subscriber; operators wrap this observable in
 * a new one. subscribe calls onStart, wraps the subscriber in SafeSubscriber unless it already is
 * one, then runs the function. A failure goes to onError, or to the thread's uncaught exception
 * handler when the subscriber has already unsubscribed. subscribeSafely skips both the wrapping
 * and the unsubscribed check.
 */
package com.alvabex.lightrx;

import com.alvabex.lightrx.exceptions.Exceptions;
import com.alvabex.lightrx.exceptions.OnErrorFailedException;
import com.alvabex.lightrx.functions.Action1;
import com.alvabex.lightrx.internal.operators.OperatorObserveOn;
import com.alvabex.lightrx.internal.operators.OperatorSubscribeOn;
import com.alvabex.lightrx.observers.SafeSubscriber;
import com.alvabex.lightrx.subscriptions.Subscriptions;

public class Observable<T> {
   final Observable.OnSubscribe<T> onSubscribe;

   protected Observable(Observable.OnSubscribe<T> onSubscribe) {
      this.onSubscribe = onSubscribe;
   }

   public static <T> Observable<T> create(Observable.OnSubscribe<T> onSubscribe) {
      return new Observable<>(onSubscribe);
   }

   public final Observable<T> observeOn(Scheduler scheduler) {
      // Creates a new observable whose subscribe function is the operator holding this observable
      // and the scheduler. Nothing runs until that new observable is subscribed.
      return create(new OperatorObserveOn(this, scheduler));
   }

   public final Subscription subscribe(Subscriber<? super T> subscriber) {
      return subscribeWith(subscriber, this);
   }

   public final Subscription subscribeSafely(Subscriber<? super T> subscriber) {
      try {
         subscriber.onStart();
         this.onSubscribe.call(subscriber);
         // The subscriber itself serves as the returned Subscription.
         return subscriber;
      } catch (Throwable error) {
         Exceptions.throwIfFatal(error);

         try {
            subscriber.onError(error);
         } catch (Throwable secondError) {
            Exceptions.throwIfFatal(secondError);
            String message = error.getMessage();
            StringBuilder builder = new StringBuilder();
            builder.append("Error occurred attempting to subscribe [");
            builder.append(message);
            builder.append("] and then again while trying to pass to onError.");
            // If onError itself throws, the second error is wrapped together with the first
            // error's message and rethrown to the caller.
            throw new OnErrorFailedException(builder.toString(), secondError);
         }

         // After the error has been delivered, the caller gets a handle that reports itself as
         // already unsubscribed.
         return new Observable.Unsubscribed();
      }
   }

   public final Observable<T> subscribeOn(Scheduler scheduler) {
      return create(new OperatorSubscribeOn(this, scheduler));
   }

   static void reportUncaught(Throwable error) {
      Thread thread = Thread.currentThread();
      thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
   }

   static <T> Subscription subscribeWith(Subscriber<? super T> subscriber, Observable<T> observable) {
      if (subscriber == null) {
         throw new IllegalArgumentException("subscriber can not be null");
      }
      if (observable.onSubscribe == null) {
         throw new IllegalStateException("onSubscribe function can not be null.");
      }
      subscriber.onStart();
      // onStart has already been called on the original subscriber, so the wrapper's onStart is
      // not invoked here. The Subscription returned is the wrapper.
      if (!(subscriber instanceof SafeSubscriber)) {
         subscriber = new SafeSubscriber<>(subscriber);
      }

      try {
         observable.onSubscribe.call(subscriber);
         return subscriber;
      } catch (Throwable error) {
         Exceptions.throwIfFatal(error);
         // An unsubscribed subscriber gets no onError call; the error goes to the current thread's
         // uncaught exception handler instead.
         if (subscriber.isUnsubscribed()) {
            reportUncaught(error);
         } else {
            try {
               subscriber.onError(error);
            } catch (Throwable secondError) {
               Exceptions.throwIfFatal(secondError);
               String message = error.getMessage();
               StringBuilder builder = new StringBuilder();
               builder.append("Error occurred attempting to subscribe [");
               builder.append(message);
               builder.append("] and then again while trying to pass to onError.");
               throw new OnErrorFailedException(builder.toString(), secondError);
            }
         }
         return Subscriptions.unsubscribed();
      }
   }

   public interface OnSubscribe<T> extends Action1<Subscriber<? super T>> {
   }

   static final class Unsubscribed implements Subscription {
      @Override
      public boolean isUnsubscribed() {
         return true;
      }

      @Override
      public void unsubscribe() {
      }
   }
}
