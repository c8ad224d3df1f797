/*
 * Declares the middle-bridge native calls for a request/response pair. These are a name constant,
 * construction and deletion of each struct, accessors for the request's srcFilePath and the
 * response's alphaPath, and smart-pointer upcasts. Wrapper constructors use those upcasts to hand
 * their base class a pointer. The static initializer loads the library on first use of the class,
 * before any of these calls.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ToAlphaVideoFileModuleJNI {
  public static ChangeQuickRedirect quickRedirect;

  /**
   * Reads a string constant from the native side; its value is not fixed in Java.
   */
  public final static native String kToAlphaVideoFile_get();

  public final static native long new_ToAlphaVideoFileReqStruct();

  public final static native void delete_ToAlphaVideoFileReqStruct(long jarg1);

  public final static native String ToAlphaVideoFileReqStruct_srcFilePath_get(
      long jarg1, ToAlphaVideoFileReqStruct jarg1_);

  public final static native void ToAlphaVideoFileReqStruct_srcFilePath_set(
      long jarg1, ToAlphaVideoFileReqStruct jarg1_, String jarg2);

  /**
   * ToAlphaVideoFileReqStruct passes this result to the ReqStruct constructor in its super call.
   */
  public final static native long ToAlphaVideoFileReqStruct_SWIGSmartPtrUpcast(
      long jarg1);

  public final static native long new_ToAlphaVideoFileRespStruct();

  public final static native void delete_ToAlphaVideoFileRespStruct(
      long jarg1);

  public final static native String ToAlphaVideoFileRespStruct_alphaPath_get(
      long jarg1, ToAlphaVideoFileRespStruct jarg1_);

  public final static native void ToAlphaVideoFileRespStruct_alphaPath_set(
      long jarg1, ToAlphaVideoFileRespStruct jarg1_, String jarg2);

  /**
   * Counterpart upcast for the response struct, same input and output form as the request one.
   */
  public final static native long ToAlphaVideoFileRespStruct_SWIGSmartPtrUpcast(
      long jarg1);

  public static void registerCleaner(Object obj, Runnable thunk) {
    if (quickRedirect != null && PatchProxy.a(obj, thunk, null, quickRedirect, true, 266751).a) {
      return;
    }
    Cleaner.create(obj, thunk);
  }
  // Loads the native library; a missing library is ignored here.
  static {
    if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 266752).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public ToAlphaVideoFileModuleJNI() {
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 266753).a) {
      return;
    }
  }
}
