// Stand-in for the Lynx renderer SDK's @LynxShadowNode (not served by any registry).
package com.zenlafen.tasm.behavior;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface LynxShadowNode {
  String tagName();
}
