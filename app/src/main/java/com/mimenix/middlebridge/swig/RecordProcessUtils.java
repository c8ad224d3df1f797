/*
 * Declares an empty class with no fields or methods.
 */
package com.mimenix.middlebridge.swig;

public class RecordProcessUtils {
}
