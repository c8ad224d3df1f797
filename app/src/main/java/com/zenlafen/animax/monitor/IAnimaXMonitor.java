/*
 * Contract for reporting an animation's errors and performance metrics, each tagged with its
 * source URL.
 */
package com.zenlafen.animax.monitor;

import com.zenlafen.animax.listener.AnimaXErrorParam;

public interface IAnimaXMonitor {
  public void reportError(String url, AnimaXErrorParam errorParam);

  public void reportPerformance(String url, MetricsAndEventStore store);
}
