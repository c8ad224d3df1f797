/*
 * Holds one global InflateConfig in a public static, replaceable field.
 */
package com.by.inflate_lib;

public class AsyncInflater {
    public static InflateConfig config;
}
