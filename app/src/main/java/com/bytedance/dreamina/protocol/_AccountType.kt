/*
 * Runtime-retained annotation with no parameters and an empty companion object.
 */
package com.bytedance.dreamina.protocol

@Retention(AnnotationRetention.RUNTIME)
public annotation class _AccountType {
  public companion object
}
