/*
 * Declares an empty public class that has no members of any kind.
 */
package com.bytedance.sdk.open.xigua;

public class XiguaOpenConfig {

}
