/*
 * Empty public class; it declares no fields, methods or constructors.
 */
package com.mimenix.middlebridge.swig;

public class MediaAlgorithm {}
