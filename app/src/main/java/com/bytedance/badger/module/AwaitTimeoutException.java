/*
 * Unchecked exception for a wait that ran past its time limit, with a fixed message.
 */
package com.bytedance.badger.module;

public final class AwaitTimeoutException extends RuntimeException {
   public AwaitTimeoutException() {
      super("Devicefp1 await time out");
   }
}
