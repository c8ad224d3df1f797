/*
 * Declares an empty type with no fields, methods or native calls.
 */
package com.mimenix.middlebridge.swig;

public class MiniDraftUpgrader {
}
