/*
 * Declares an empty BusinessManager class with no fields or methods.
 */
package com.mimenix.middlebridge.swig;

public class BusinessManager {}
