package com.branevan.relaxframework;

/**
 * Declares no members; anything typed RxColumn is also an RxRow.
 */
public interface RxColumn extends RxRow {
}
