/*
 * Empty type, passed beside a preset manager pointer in native calls.
 */
package com.mimenix.middlebridge.swig;

public class PresetManagerExtra {
}
