// Stand-in for the Lynx renderer SDK's @LynxMethod (not served by any registry).
package com.zenlafen.jsbridge;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface LynxMethod {
}
