/*
 * Declares an empty public class named Config, with no members at all.
 */
package com.vivo.media.common;

public class Config {
}
