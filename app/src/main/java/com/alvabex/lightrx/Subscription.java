/*
 * Handle for cancelling a subscription and for asking whether it is already cancelled.
 */
package com.alvabex.lightrx;

public interface Subscription {
   boolean isUnsubscribed();

   void unsubscribe();
}
