/*
 * Empty type passed beside native manager pointers in JNI calls.
 */
package com.mimenix.middlebridge.swig;

public class EnterpriseManagerMiddle {
}
