/*
 * Declares the native entry points for the shadow-distance request and response structs. These
 * cover allocation, deletion, pointer upcasting, getters and setters for default_value, range,
 * rich_text and result, and a string constant accessor. Native objects travel as raw long
 * addresses, each passed alongside the Java wrapper that holds it. The static block loads the
 * middle-bridge library on the class's first use, and registerCleaner ties a cleanup Runnable to
 * the reachability of a Java object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetShadowDistanceModuleJNI {
      public static ChangeQuickRedirect quickRedirect;

      public static final native long GetShadowDistanceReqStruct_SWIGSmartPtrUpcast(long cPtr);

      /**
       * Field accessors take the native address as cPtr, followed by the Java object it belongs
       * to.
       */
      public static final native float GetShadowDistanceReqStruct_default_value_get(long cPtr, GetShadowDistanceReqStruct getShadowDistanceReqStruct);

      public static final native void GetShadowDistanceReqStruct_default_value_set(long cPtr, GetShadowDistanceReqStruct getShadowDistanceReqStruct, float value);

      public static final native long GetShadowDistanceReqStruct_range_get(long cPtr, GetShadowDistanceReqStruct getShadowDistanceReqStruct);

      /**
       * An object-typed field is set from a native pointer and its Java wrapper, not from a copy
       * of its values.
       */
      public static final native void GetShadowDistanceReqStruct_range_set(long cPtr, GetShadowDistanceReqStruct getShadowDistanceReqStruct, long rangePtr, RichTextSelectRange richTextSelectRange);

      public static final native String GetShadowDistanceReqStruct_rich_text_get(long cPtr, GetShadowDistanceReqStruct getShadowDistanceReqStruct);

      public static final native void GetShadowDistanceReqStruct_rich_text_set(long cPtr, GetShadowDistanceReqStruct getShadowDistanceReqStruct, String value);

      public static final native long GetShadowDistanceRespStruct_SWIGSmartPtrUpcast(long cPtr);

      public static final native long GetShadowDistanceRespStruct_result_get(long cPtr, GetShadowDistanceRespStruct getShadowDistanceRespStruct);

      public static final native void GetShadowDistanceRespStruct_result_set(long cPtr, GetShadowDistanceRespStruct getShadowDistanceRespStruct, long resultPtr, VectorOfFloat vectorOfFloat);

      public static final native void delete_GetShadowDistanceReqStruct(long cPtr);

      public static final native void delete_GetShadowDistanceRespStruct(long cPtr);

      public static final native String kGetShadowDistance_get();

      public static final native long new_GetShadowDistanceReqStruct();

      public static final native long new_GetShadowDistanceRespStruct();

      static {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            // An UnsatisfiedLinkError from the load is caught and dropped, so class initialization
            // completes even if the library cannot be loaded.
            if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 219472).a) {
                  try {
                        System.loadLibrary("middle-bridge");
                  } catch (UnsatisfiedLinkError unused) {
                  }
            }
      }

      /**
       * Cleaner.create runs the runnable once obj becomes phantom reachable; if the runnable
       * referred to obj, obj would stay reachable and the cleanup would never run.
       */
      public static void registerCleaner(Object obj, Runnable runnable) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 219471).a) {
                  Cleaner.create(obj, runnable);
            }
      }

      /**
       * Holds no instance state; callers use only the static members.
       */
      public GetShadowDistanceModuleJNI() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect != null) {
                  PatchProxy.a(this, changeQuickRedirect, false, 219473);
            }
      }
}
