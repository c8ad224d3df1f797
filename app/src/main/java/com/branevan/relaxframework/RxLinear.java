package com.branevan.relaxframework;

/**
 * Marker with no members, as RxRow and the other element markers are. RxLinearImpl implements it.
 */
public interface RxLinear extends RxElement {
}
