/*
 * An empty class, used as the Java type passed to the OneoffManager native calls.
 */
package com.mimenix.middlebridge.swig;

public class OneoffManager {}
