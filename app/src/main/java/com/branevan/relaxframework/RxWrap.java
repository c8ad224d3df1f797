package com.branevan.relaxframework;

/**
 * Declares no members; joins RxElement and RxFlex into one type.
 */
public interface RxWrap extends RxElement, RxFlex {
}
