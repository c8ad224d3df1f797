/*
 * Provides a scheduler that runs actions on the Android main thread. Each createWorker call makes
 * a HandlerWorker over the single main-looper Handler. The worker posts every action as a message
 * wrapping a ScheduledAction and tags that message with the worker, so the whole worker can be
 * cancelled at once. Each ScheduledAction is also its own Subscription and can be removed from the
 * handler individually.
 */
package com.alvabex.lightrx.android.schedulers;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.alvabex.lightrx.Scheduler;
import com.alvabex.lightrx.Subscription;
import com.alvabex.lightrx.exceptions.OnErrorNotImplementedException;
import com.alvabex.lightrx.functions.Action0;
import com.alvabex.lightrx.subscriptions.Subscriptions;

import java.util.concurrent.TimeUnit;

public final class AndroidSchedulers {
   private static final AndroidSchedulers INSTANCE = new AndroidSchedulers();
   private final Scheduler scheduler = new Scheduler() {
      @Override
      public Scheduler.Worker createWorker() {
         return new AndroidSchedulers.HandlerWorker(AndroidSchedulers.this.mainHandler);
      }
   };
   public Handler mainHandler;

   private AndroidSchedulers() {
      this.mainHandler = new Handler(Looper.getMainLooper());
   }

   public static Scheduler main() {
      return INSTANCE.scheduler;
   }

   static class HandlerWorker extends Scheduler.Worker {
      private boolean asyncSupported = true;
      private Handler handler;
      private volatile boolean unsubscribed;

      HandlerWorker(Handler handler) {
         this.handler = handler;
         // Asynchronous messages are not used below API 16. From API 16 to 21 a throwaway message
         // probes setAsynchronous, and on API 22 and above it is assumed to work.
         if (Build.VERSION.SDK_INT < 16) {
            this.asyncSupported = false;
         } else if (this.asyncSupported && Build.VERSION.SDK_INT < 22) {
            // Probe whether asynchronous messages are actually available on this device.
            Message message = Message.obtain();

            try {
               message.setAsynchronous(true);
            } catch (NoSuchMethodError e) {
               this.asyncSupported = false;
            }

            message.recycle();
         }

      }

      @Override
      public boolean isUnsubscribed() {
         return this.unsubscribed;
      }

      @Override
      public void unsubscribe() {
         this.unsubscribed = true;
         // Removes every pending message whose obj is this worker, which scheduleDelayed sets on
         // each message it sends.
         this.handler.removeCallbacksAndMessages(this);
      }

      public Subscription scheduleDelayed(Action0 action, long delay, TimeUnit unit) {
         if (this.unsubscribed) {
            return Subscriptions.unsubscribed();
         } else {
            AndroidSchedulers.ScheduledAction scheduledAction = new AndroidSchedulers.ScheduledAction(action, this.handler);
            Message message = Message.obtain(this.handler, scheduledAction);
            if (this.asyncSupported) {
               // Asynchronous messages are not held back by synchronization barriers in the
               // looper's queue.
               message.setAsynchronous(true);
            }

            message.obj = this;
            // The delay is converted to milliseconds, so 2 seconds becomes 2000. A zero delay, as
            // schedule uses, posts the action to run when the main thread next reaches it.
            this.handler.sendMessageDelayed(message, unit.toMillis(delay));
            // Checked again after sending because unsubscribe may run on another thread between
            // the first check and sendMessageDelayed. The removal then catches the message that
            // call missed.
            if (this.unsubscribed) {
               this.handler.removeCallbacks(scheduledAction);
               return Subscriptions.unsubscribed();
            } else {
               return scheduledAction;
            }
         }
      }

      @Override
      public Subscription schedule(Action0 action) {
         return this.scheduleDelayed(action, 0L, TimeUnit.MILLISECONDS);
      }
   }

   static final class ScheduledAction implements Subscription, Runnable {
      private final Action0 action;
      private final Handler handler;
      private volatile boolean unsubscribed;

      ScheduledAction(Action0 action, Handler handler) {
         this.action = action;
         this.handler = handler;
      }

      @Override
      public boolean isUnsubscribed() {
         return this.unsubscribed;
      }

      @Override
      public void run() {
         try {
            this.action.call();
         } catch (Throwable error) {
            IllegalStateException wrapped;
            // Errors are wrapped in IllegalStateException and handed to the current thread's
            // uncaught exception handler rather than rethrown. The message differs when onError
            // handling is missing.
            if (error instanceof OnErrorNotImplementedException) {
               wrapped = new IllegalStateException("Exception thrown on Scheduler.Worker thread. Add `onError` handling.", error);
            } else {
               wrapped = new IllegalStateException("Fatal Exception thrown on Scheduler.Worker thread.", error);
            }

            Thread thread = Thread.currentThread();
            thread.getUncaughtExceptionHandler().uncaughtException(thread, wrapped);
         }

      }

      @Override
      public void unsubscribe() {
         this.unsubscribed = true;
         this.handler.removeCallbacks(this);
      }
   }
}
