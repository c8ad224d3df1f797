package com.bytedance.pippit.inputbox.report

/**
 * Supplies the current marketing tracking snapshot for the input box.
 */
public interface MarketingTrackingSnapshotProvider {
  /**
   * Returns the tracking fields as they stand when called.
   */
  public fun snapshot(): MarketingTrackingSnapshot
}
