/*
 * An empty class with no fields, methods or native bindings.
 */
package com.mimenix.middlebridge.swig;

public class IntArray {
}
