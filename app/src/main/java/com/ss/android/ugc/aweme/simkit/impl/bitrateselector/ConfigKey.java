/*
 * Declares an empty public class with no fields or methods.
 */
package com.ss.android.ugc.aweme.simkit.impl.bitrateselector;

public class ConfigKey {
}
