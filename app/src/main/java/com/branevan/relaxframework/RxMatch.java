package com.branevan.relaxframework;

/**
 * Marker with no members: one branch of a switch, as SwitchBuilder holds it (RxMatchImpl).
 */
public interface RxMatch {
}
