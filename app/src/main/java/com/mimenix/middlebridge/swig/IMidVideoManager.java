/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.mimenix.middlebridge.swig;

public class IMidVideoManager {}
