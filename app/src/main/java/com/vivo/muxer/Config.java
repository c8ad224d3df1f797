/*
 * Declares an empty public class with no fields or methods.
 */
package com.vivo.muxer;

public class Config {
}
