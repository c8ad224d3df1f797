/*
 * Empty type, passed beside a result pointer in native accessors.
 */
package com.mimenix.middlebridge.swig;

public class PresetResult {
}
