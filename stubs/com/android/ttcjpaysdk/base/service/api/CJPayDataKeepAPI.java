// Stand-in for the CJPay SDK's CJPayDataKeepAPI (com.android.ttcjpaysdk.base.service.api), which
// no registry serves: saves and restores a page's kept fields through the page's generated index
// class, com.android.ttcjpaysdk.base.service.<Page>$$CJPayData$$Index; a page without one keeps
// nothing.
package com.android.ttcjpaysdk.base.service.api;

import java.lang.reflect.Method;

public class CJPayDataKeepAPI {
    private static final String INDEX_PACKAGE = "com.android.ttcjpaysdk.base.service.";
    private static final String INDEX_SUFFIX = "$$CJPayData$$Index";

    public static void saveData(Object data, Object target) {
        call("saveData", data, target);
    }

    public static void restoreData(Object data, Object target) {
        call("restoreData", data, target);
    }

    public static void autoWiredData(Object data, Object target) {
        call("autoWiredData", data, target);
    }

    private static void call(String name, Object data, Object target) {
        if (target == null) {
            return;
        }
        for (Class<?> clazz = target.getClass(); clazz != null; clazz = clazz.getSuperclass()) {
            Method method;
            try {
                method = Class.forName(INDEX_PACKAGE + clazz.getSimpleName() + INDEX_SUFFIX)
                        .getMethod(name, Object.class, Object.class);
            } catch (ReflectiveOperationException e) {
                continue;
            }
            try {
                method.invoke(null, data, target);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(name + " failed for " + clazz.getName(), e);
            }
            return;
        }
    }
}
