package com.branevan.relaxframework;

/**
 * Common type of every Relax element (RxRow, RxText, ... and RxElementImpl). Marker with no
 * members, like the element interfaces that extend it.
 */
public interface RxElement {
}
