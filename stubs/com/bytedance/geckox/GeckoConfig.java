/*
 * Stand-in for the Gecko resource SDK's com.bytedance.geckox.GeckoConfig. The project only passes
 * it on, as the opaque result of the host's createClient; it reads no member of it.
 */
package com.bytedance.geckox;

public class GeckoConfig {
}
