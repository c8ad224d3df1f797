/*
 * Declares an empty utility class with no members.
 */
package com.bytedance.nita.utils;

public class ThreadUtil {
}
