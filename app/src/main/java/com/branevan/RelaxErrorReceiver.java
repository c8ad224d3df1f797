/*
 * Callback contract that hands each reported RelaxError to onError.
 */
package com.branevan;

public interface RelaxErrorReceiver {
  void onError(RelaxError error);
}
