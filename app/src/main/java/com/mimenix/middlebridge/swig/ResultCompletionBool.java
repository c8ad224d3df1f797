/*
 * An empty class with no fields or methods, so it holds no native pointer.
 */
package com.mimenix.middlebridge.swig;

public class ResultCompletionBool {
}
