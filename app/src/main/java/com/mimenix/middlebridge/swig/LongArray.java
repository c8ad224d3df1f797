/*
 * Declares an empty public class that has no members of its own.
 */
package com.mimenix.middlebridge.swig;

public class LongArray {}
