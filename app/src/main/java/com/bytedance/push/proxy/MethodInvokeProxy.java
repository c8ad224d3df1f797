/*
 * Hook that handles one reflected method call on a target object and returns a MethodProxyResult.
 */
package com.bytedance.push.proxy;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public interface MethodInvokeProxy {
    MethodProxyResult invoke(Object object, Method method, Object[] args) throws InvocationTargetException, IllegalAccessException;
}
