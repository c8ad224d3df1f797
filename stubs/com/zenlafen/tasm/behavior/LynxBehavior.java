// Stand-in for the Lynx renderer SDK's @LynxBehavior (not served by any registry).
package com.zenlafen.tasm.behavior;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface LynxBehavior {
  String[] tagName();

  boolean isCreateAsync() default false;

  boolean needProcessDirection() default false;
}
