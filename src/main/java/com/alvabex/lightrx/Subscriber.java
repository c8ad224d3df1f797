/*
 * Base subscriber that is both an observer and a cancellable subscription. Its cancellation state
 * lives in a SubscriptionList.
 */
package com.alvabex.lightrx;

import com.alvabex.lightrx.internal.util.SubscriptionList;

public abstract class Subscriber<T> implements Observer<T>, Subscription {
   private final Subscriber<?> parent;
   private final SubscriptionList subscriptions;

   protected Subscriber() {
      this(null, false);
   }

   protected Subscriber(Subscriber<?> parent) {
      this(parent, true);
   }

   /**
    * With shareSubscriptions true and a non-null parent, both subscribers use the parent's list,
    * so unsubscribing either one unsubscribes both and add reaches both. Otherwise the list is
    * private to this subscriber.
    */
   protected Subscriber(Subscriber<?> parent, boolean shareSubscriptions) {
      this.parent = parent;
      if (shareSubscriptions && parent != null) {
         this.subscriptions = parent.subscriptions;
      } else {
         this.subscriptions = new SubscriptionList();
      }

   }

   public final void add(Subscription subscription) {
      this.subscriptions.add(subscription);
   }

   @Override
   public final boolean isUnsubscribed() {
      return this.subscriptions.isUnsubscribed();
   }

   public void onStart() {
   }

   @Override
   public final void unsubscribe() {
      this.subscriptions.unsubscribe();
   }
}
