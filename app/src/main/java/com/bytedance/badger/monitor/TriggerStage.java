/*
 * Names of the events that can trigger a collection: login completion, recollect, manual, periodic
 * (first and later) and custom.
 */
package com.bytedance.badger.monitor;

public enum TriggerStage {
    login_finished,
    recollect,
    manual,
    periodic_first,
    periodic,
    custom
}
