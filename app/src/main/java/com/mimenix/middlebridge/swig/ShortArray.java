/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.mimenix.middlebridge.swig;

public class ShortArray {
}
