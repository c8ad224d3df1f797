/*
 * Holds a class loader set through setClassLoader and a public enabled flag that starts true.
 */
package com.bytedance.hotfix.base.utils;

public class EnhancedRobustUtils {
   private static ClassLoader classLoader;
   public static boolean enabled = true;

   public static void setClassLoader(ClassLoader cl) {
      classLoader = cl;
   }
}
