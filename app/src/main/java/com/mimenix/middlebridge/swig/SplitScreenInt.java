/*
 * Adds no members; it is SplitScreenResultBase under its own name.
 */
package com.mimenix.middlebridge.swig;

public class SplitScreenInt extends SplitScreenResultBase {
}
