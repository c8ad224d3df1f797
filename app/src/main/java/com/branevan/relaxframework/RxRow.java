package com.branevan.relaxframework;

/**
 * Subtype of RxElement that declares no members; RxColumn builds on it.
 */
public interface RxRow extends RxElement {
}
