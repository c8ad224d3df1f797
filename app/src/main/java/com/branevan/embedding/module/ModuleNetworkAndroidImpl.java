/*
 * Holds a single private static integer set to minus one.
 */
package com.branevan.embedding.module;

public class ModuleNetworkAndroidImpl {
  private static int defaultValue = -1;
}
