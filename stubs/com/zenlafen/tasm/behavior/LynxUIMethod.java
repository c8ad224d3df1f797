// Stand-in for the Lynx renderer SDK's @LynxUIMethod (not served by any registry).
package com.zenlafen.tasm.behavior;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface LynxUIMethod {
}
