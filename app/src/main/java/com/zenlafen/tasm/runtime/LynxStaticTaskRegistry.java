/*
 * Runs a native task named by a class name: the class is loaded, its task object is read from a
 * static getTask() or task member, or else from its Kotlin Companion, and a public one-argument
 * invoke method on that object is called with the native pointer. Each resolved object and method
 * pair is cached per id, so reflection runs once per id. Every failure is reported as false
 * instead of being thrown.
 */
package com.zenlafen.tasm.runtime;

import android.text.TextUtils;

import com.zenlafen.tasm.base.LLog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.ConcurrentHashMap;

public class LynxStaticTaskRegistry {
  /**
   * Keyed by task id, which is a fully qualified class name; entries are never removed.
   */
  private static final ConcurrentHashMap<String, ResolvedTask> sTaskCache =
      new ConcurrentHashMap<>();

  // Looks up a "task" value first statically on the class, then on its Kotlin companion object.
  private static Object getStaticTaskValue(Class<?> taskClass) throws Exception {
    Object directValue = getDirectStaticValue(taskClass, "getTask", "task");
    if (directValue != null) {
      return directValue;
    }

    // A class without a public Companion field makes getField throw NoSuchFieldException, which
    // executeTaskForId catches, logs and turns into false.
    return getCompanionValue(taskClass, "getTask", "task");
  }

  private static Object getDirectStaticValue(Class<?> taskClass, String methodName,
      String fieldName) throws Exception {
    try {
      Method getter = taskClass.getMethod(methodName);
      return getter.invoke(null);
    } catch (NoSuchMethodException missingMethod) {
      try {
        Field taskField = taskClass.getField(fieldName);
        return taskField.get(null);
      } catch (NoSuchFieldException missingField) {
        return null;
      }
    }
  }

  private static Object getCompanionValue(Class<?> taskClass, String methodName, String fieldName)
      throws Exception {
    Field companionField = taskClass.getField("Companion");
    Object companion = companionField.get(null);

    try {
      Method getter = companion.getClass().getMethod(methodName);
      return getter.invoke(companion);
    } catch (NoSuchMethodException missingMethod) {
      Field taskField = companion.getClass().getField(fieldName);
      return taskField.get(companion);
    }
  }

  private static Method findTaskInvokeMethod(Object taskObject) {
    Method[] methods = taskObject.getClass().getMethods();

    for(Method method : methods) {
      // The first public method named invoke that takes one argument is chosen; the pointer is
      // boxed to a Long, and a parameter type that can't accept it makes the later call throw,
      // which invokeTask catches.
      if ("invoke".equals(method.getName()) && method.getParameterTypes().length == 1) {
        return method;
      }
    }

    return null;
  }

  private static boolean invokeTask(ResolvedTask resolvedTask, long nativePtr) {
    try {
      resolvedTask.taskMethod.invoke(resolvedTask.taskObject, nativePtr);
      return true;
    } catch (Exception e) {
      LLog.w("LynxStaticTaskRegistry", "Failed to invoke native task: " + e.getMessage());
      return false;
    }
  }

  public static boolean executeTaskForId(String taskId, long nativePtr) {
    // A null or empty id, or a zero pointer, is rejected before any cache lookup or class loading.
    if (TextUtils.isEmpty(taskId) || nativePtr == 0L) {
      return false;
    }

    ResolvedTask resolvedTask = sTaskCache.get(taskId);
    if (resolvedTask != null) {
      return invokeTask(resolvedTask, nativePtr);
    }

    try {
      Class<?> taskClass = Class.forName(taskId);
      Object taskObject = getStaticTaskValue(taskClass);
      if (taskObject == null) {
        return false;
      }

      Method taskMethod = findTaskInvokeMethod(taskObject);
      if (taskMethod == null) {
        LLog.w("LynxStaticTaskRegistry",
            "No invoke method found on native task: " + taskObject.getClass().getName());
        return false;
      }

      ResolvedTask newResolvedTask = new ResolvedTask(taskObject, taskMethod);
      // When two threads resolve the same id at once, putIfAbsent keeps the first pair stored, and
      // the other thread uses that pair instead of its own.
      ResolvedTask existingTask = sTaskCache.putIfAbsent(taskId, newResolvedTask);
      if (existingTask != null) {
        newResolvedTask = existingTask;
      }

      return invokeTask(newResolvedTask, nativePtr);
    } catch (ClassNotFoundException notFound) {
      return false;
    } catch (Exception e) {
      LLog.w("LynxStaticTaskRegistry",
          "Failed to resolve static task for id " + taskId + ": " + e.getMessage());
      return false;
    }
  }

  /**
   * Immutable pair of the task object and the invoke method that is called on it.
   */
  private static class ResolvedTask {
    final Object taskObject;
    final Method taskMethod;

    ResolvedTask(Object taskObject, Method taskMethod) {
      this.taskObject = taskObject;
      this.taskMethod = taskMethod;
    }
  }
}
