/*
 * Declares a public class with no fields, methods or explicit constructors.
 */
package com.mimenix.middlebridge.swig;

public class IAndroidResourceSupporter {
}
