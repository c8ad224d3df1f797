package com.branevan.relaxframework;

/**
 * Subtype of RxElement that declares no members of its own.
 */
public interface RxFoldViewSlot extends RxElement {
}
