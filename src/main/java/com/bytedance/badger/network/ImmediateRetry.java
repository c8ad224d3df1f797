/*
 * Retry-state value for an immediate retry, holding current and remaining counts. isSuccessful is
 * true once the remaining count drops to zero or below. Equality and hashing use both counts.
 */
package com.bytedance.badger.network;

public final class ImmediateRetry extends BadgerSealedResult {
   private final int currentRetryCount;
   private final int remainingRetryCount;
   private final boolean retriesExhausted;

   public final int getCurrentRetryCount() {
      return this.currentRetryCount;
   }

   @Override
   public boolean isSuccessful() {
      return this.retriesExhausted;
   }

   public ImmediateRetry(int currentRetryCount, int remainingRetryCount) {
      super(null);
      this.currentRetryCount = currentRetryCount;
      this.remainingRetryCount = remainingRetryCount;
      // Example: remaining 0 gives true; remaining 1 gives false.
      this.retriesExhausted = (this.remainingRetryCount <= 0);
   }

   @Override
   public boolean equals(Object other) {
      return this == other ||
              other instanceof ImmediateRetry &&
                      this.currentRetryCount == ((ImmediateRetry) other).currentRetryCount &&
                      this.remainingRetryCount == ((ImmediateRetry) other).remainingRetryCount;
   }

   @Override
   public String toString() {
      return "ImmediateRetry(currentRetryCount=" + this.currentRetryCount + ", remainingRetryCount=" + this.remainingRetryCount + ")";
   }

   @Override
   public int hashCode() {
      // Example: counts (2, 3) give 2*31 + 3 = 65.
      return this.currentRetryCount * 31 + this.remainingRetryCount;
   }
}
