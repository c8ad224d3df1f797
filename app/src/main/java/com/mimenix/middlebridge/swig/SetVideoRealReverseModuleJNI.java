/*
 * Declares the native entry points for the real-reverse request and response structs: upcasts,
 * field getters and setters, constructors, destructors and a string-constant getter, all resolved
 * from the middle-bridge library loaded by the static initializer. The struct classes call these
 * with their raw native address. registerCleaner ties an owning struct's cleanup Runnable to a
 * sun.misc.Cleaner so the native object is freed when the Java object is collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetVideoRealReverseModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   // Loads the native bridge unless a hotfix patch takes over this initializer.
   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 258974).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
         }
      }
   }

   public SetVideoRealReverseModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 258975).a) {
         return;
      }
   }

   /**
    * Converts a request struct's address to the address its base class stores. The result is
    * passed to the base-class constructor.
    */
   public static final native long SetVideoRealReverseReqStruct_SWIGSmartPtrUpcast(long pointer);

   /**
    * Field accessors take both the raw address and the Java object that wraps it.
    */
   public static final native boolean SetVideoRealReverseReqStruct_isRealReverse_get(long pointer, SetVideoRealReverseReqStruct struct);

   public static final native void SetVideoRealReverseReqStruct_isRealReverse_set(long pointer, SetVideoRealReverseReqStruct struct, boolean value);

   public static final native String SetVideoRealReverseReqStruct_segmentID_get(long pointer, SetVideoRealReverseReqStruct struct);

   public static final native void SetVideoRealReverseReqStruct_segmentID_set(long pointer, SetVideoRealReverseReqStruct struct, String value);

   public static final native long SetVideoRealReverseRespStruct_SWIGSmartPtrUpcast(long pointer);

   public static final native boolean SetVideoRealReverseRespStruct_enableRealReverse_get(long pointer, SetVideoRealReverseRespStruct struct);

   public static final native void SetVideoRealReverseRespStruct_enableRealReverse_set(long pointer, SetVideoRealReverseRespStruct struct, boolean value);

   /**
    * Free a native object. The structs' deleteInner methods call these.
    */
   public static final native void delete_SetVideoRealReverseReqStruct(long pointer);

   public static final native void delete_SetVideoRealReverseRespStruct(long pointer);

   /**
    * Returns a string constant defined on the native side.
    */
   public static final native String kSetVideoRealReverse_get();

   /**
    * Allocate a native struct and return its address, which the no-argument constructors wrap as
    * owned.
    */
   public static final native long new_SetVideoRealReverseReqStruct();

   public static final native long new_SetVideoRealReverseRespStruct();

   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(owner, cleanup, null, redirect, true, 258973);
         if (result.a) {
            return;
         }
      }

      // The Cleaner runs cleanup once owner becomes phantom reachable. Cleanup must hold no
      // reference to owner, or owner could never be collected, which is why the structs pass a
      // static nested wrapper.
      Cleaner.create(owner, cleanup);
   }
}
