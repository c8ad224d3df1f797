// Stand-in for the network SDK's retrofit annotation (com.bytedance.retrofit2.http), which no registry
// serves; read by com.bytedance.retrofit2.Retrofit. a is the method, b the path, c whether it has a body.
package com.bytedance.retrofit2.http;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface HTTP {
    String a();

    String b() default "";

    boolean c() default false;
}
