/*
 * Empty class with no fields or methods.
 */
package com.ss.android.ugc.aweme.common;

public class FConstants {
}
