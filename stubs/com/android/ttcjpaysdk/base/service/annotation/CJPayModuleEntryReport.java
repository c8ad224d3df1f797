// Stand-in for the CJPay SDK's CJPayModuleEntryReport (com.android.ttcjpaysdk.base.service.annotation),
// which no registry serves: marks a module's entry method for the SDK's entry reporting.
package com.android.ttcjpaysdk.base.service.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface CJPayModuleEntryReport {
}
