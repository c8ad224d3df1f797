/*
 * Has no members; the native render calls take it as a parameter type.
 */
package com.mimenix.middlebridge.swig;

public class EffectProcessUtils {
}
