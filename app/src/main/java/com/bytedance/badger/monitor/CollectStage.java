/*
 * Names of the stages a collection cycle passes through, from before collection to after
 * reporting.
 */
package com.bytedance.badger.monitor;

public enum CollectStage {
    collect_pre,
    collect_finished,
    report_finished
}
