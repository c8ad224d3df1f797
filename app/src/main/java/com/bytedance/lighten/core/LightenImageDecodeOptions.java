/*
 * Empty type, held by each image request as its decode options.
 */
package com.bytedance.lighten.core;

public class LightenImageDecodeOptions {
}
