// Stand-in for the vmsdk JS bridge's JSMethod (com.bytedance.vmsdk.jsbridge), which no registry
// serves: marks a JSModule method that scripts may call.
package com.bytedance.vmsdk.jsbridge;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface JSMethod {
}
