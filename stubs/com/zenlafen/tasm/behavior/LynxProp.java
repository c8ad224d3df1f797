// Stand-in for the Lynx renderer SDK's @LynxProp (not served by any registry).
package com.zenlafen.tasm.behavior;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface LynxProp {
  String name();

  boolean defaultBoolean() default false;

  int defaultInt() default 0;

  float defaultFloat() default 0f;
}
