// Stand-in for the Lynx renderer SDK's @LynxGeneratorName (not served by any registry).
package com.zenlafen.tasm.behavior;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface LynxGeneratorName {
  String packageName();
}
