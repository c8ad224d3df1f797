/*
 * Retry-state value for a delayed retry, holding immediate, current and remaining counts.
 * isSuccessful is true once the remaining count reaches zero or below. equals, hashCode and
 * toString cover the three counts; the derived flag depends only on the remaining count, so it
 * needs no separate comparison.
 */
package com.bytedance.badger.network;

public final class DelayedRetry extends BadgerSealedResult {
   private final int immediateRetryCount;
   private final int currentRetryCount;
   /**
    * Drives retriesExhausted; zero or negative means no retries are left.
    */
   private final int remainingRetryCount;
   private final boolean retriesExhausted;

   public final int getImmediateRetryCount() {
      return this.immediateRetryCount;
   }

   public final int getCurrentRetryCount() {
      return this.currentRetryCount;
   }

   @Override
   public boolean isSuccessful() {
      return this.retriesExhausted;
   }

   public DelayedRetry(int immediateRetryCount, int currentRetryCount, int remainingRetryCount) {
      super(null);
      this.immediateRetryCount = immediateRetryCount;
      this.currentRetryCount = currentRetryCount;
      this.remainingRetryCount = remainingRetryCount;

      // 状态判断: remainingRetryCount <= 0 表示达到或超过了最大重试次数
      // 这与 ImmediateRetry 的逻辑保持了一致性
      this.retriesExhausted = (this.remainingRetryCount <= 0);
   }

   @Override
   public boolean equals(Object obj) {
      return this == obj || obj instanceof DelayedRetry &&
              this.immediateRetryCount == ((DelayedRetry) obj).immediateRetryCount &&
              this.currentRetryCount == ((DelayedRetry) obj).currentRetryCount &&
              this.remainingRetryCount == ((DelayedRetry) obj).remainingRetryCount;
   }

   @Override
   public String toString() {
      return "DelayedRetry(immediateRetryCount=" + this.immediateRetryCount + ", currentRetryCount=" + this.currentRetryCount + ", remainingRetryCount=" + this.remainingRetryCount + ")";
   }

   @Override
   public int hashCode() {
      // Example: counts (1, 2, 3) give (1*31 + 2)*31 + 3 = 1026.
      return (this.immediateRetryCount * 31 + this.currentRetryCount) * 31 + this.remainingRetryCount;
   }
}
