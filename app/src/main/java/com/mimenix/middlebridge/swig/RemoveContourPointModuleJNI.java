/*
 * Declares the native entry points for the remove-contour-point request and response structs:
 * allocation, freeing, smart-pointer upcasts, and the parentInfo and contourPointId accessors. Its
 * static initializer loads the middle-bridge library, and registerCleaner ties a cleanup Runnable
 * to the reachability of a wrapper object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RemoveContourPointModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public static final native String kRemoveContourPoint_get();

  public static final native void delete_RemoveContourPointReqStruct(long cPtr);

  public static final native long new_RemoveContourPointReqStruct();

  /**
   * Converts a request-struct address into the form its Java base class stores.
   */
  public static final native long RemoveContourPointReqStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native void delete_RemoveContourPointRespStruct(long cPtr);

  public static final native long new_RemoveContourPointRespStruct();

  public static final native long RemoveContourPointRespStruct_SWIGSmartPtrUpcast(long cPtr);

  /**
   * Takes both the native addresses and the Java objects for the request and the parent.
   */
  public static final native void RemoveContourPointReqStruct_parentInfo_set(long cPtr, RemoveContourPointReqStruct removeContourPointReqStruct, long parentInfoPtr, ContourPathParentInfo contourPathParentInfo);

  public static final native long RemoveContourPointReqStruct_parentInfo_get(long cPtr, RemoveContourPointReqStruct removeContourPointReqStruct);

  public static final native void RemoveContourPointReqStruct_contourPointId_set(long cPtr, RemoveContourPointReqStruct removeContourPointReqStruct, String contourPointId);

  public static final native String RemoveContourPointReqStruct_contourPointId_get(long cPtr, RemoveContourPointReqStruct removeContourPointReqStruct);

  static {
    // A failed load is swallowed here, so a missing library shows up later as an
    // UnsatisfiedLinkError on the first native call.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 243683).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError ignored) {
      }
    }
  }

  /**
   * sun.misc.Cleaner runs the Runnable once obj becomes phantom reachable, so the Runnable must
   * not refer to obj.
   */
  public static void registerCleaner(Object obj, Runnable runnable) {
    if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 243682).a) {
        Cleaner.create(obj, runnable);
        return;
    }
  }

  public RemoveContourPointModuleJNI() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 243684).a) {
      }
  }
}
