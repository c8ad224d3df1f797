package com.branevan.relaxframework;

/**
 * Subtype of RxElement that adds no methods; RxWrap extends it.
 */
public interface RxFlex extends RxElement {
}
