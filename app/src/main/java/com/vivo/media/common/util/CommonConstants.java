/*
 * Declares an empty public class CommonConstants; it holds no constants or methods.
 */
package com.vivo.media.common.util;

public class CommonConstants {
}
