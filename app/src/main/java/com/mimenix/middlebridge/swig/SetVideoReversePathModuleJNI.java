/*
 * Declares the native entry points for the reverse-path request and response structs, resolved
 * from the middle-bridge library loaded in the static initializer. The request fields are a
 * material id, a time-range flag, a VideoReverseParam and a record flag, each with a getter and a
 * setter. There are also upcasts, constructors, destructors and a string-constant getter.
 * registerCleaner attaches an owning struct's cleanup Runnable to a sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetVideoReversePathModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   // Loads the native bridge unless a hotfix patch takes over this initializer.
   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 259003).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
         }
      }
   }

   public SetVideoReversePathModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 259004).a) {
         return;
      }
   }

   /**
    * Converts a request struct's address to the address its base class stores.
    */
   public static final native long SetVideoReversePathReqStruct_SWIGSmartPtrUpcast(long pointer);

   /**
    * Accessors take the raw address together with the Java wrapper it belongs to.
    */
   public static final native String SetVideoReversePathReqStruct_material_id_get(long pointer, SetVideoReversePathReqStruct struct);

   public static final native void SetVideoReversePathReqStruct_material_id_set(long pointer, SetVideoReversePathReqStruct struct, String value);

   public static final native boolean SetVideoReversePathReqStruct_need_modify_time_range_get(long pointer, SetVideoReversePathReqStruct struct);

   public static final native void SetVideoReversePathReqStruct_need_modify_time_range_set(long pointer, SetVideoReversePathReqStruct struct, boolean value);

   /**
    * Returns the address of the nested VideoReverseParam rather than a Java object.
    */
   public static final native long SetVideoReversePathReqStruct_param_get(long pointer, SetVideoReversePathReqStruct struct);

   /**
    * The setter takes both the parameter's native address and its Java wrapper.
    */
   public static final native void SetVideoReversePathReqStruct_param_set(long pointer, SetVideoReversePathReqStruct struct, long paramPointer, VideoReverseParam param);

   public static final native boolean SetVideoReversePathReqStruct_record_get(long pointer, SetVideoReversePathReqStruct struct);

   public static final native void SetVideoReversePathReqStruct_record_set(long pointer, SetVideoReversePathReqStruct struct, boolean value);

   public static final native long SetVideoReversePathRespStruct_SWIGSmartPtrUpcast(long pointer);

   /**
    * Free a native object. The structs' deleteInner methods call these.
    */
   public static final native void delete_SetVideoReversePathReqStruct(long pointer);

   public static final native void delete_SetVideoReversePathRespStruct(long pointer);

   /**
    * Returns a string constant defined on the native side.
    */
   public static final native String kSetVideoReversePath_get();

   /**
    * Allocate a native struct and return its address, which the no-argument constructors wrap as
    * owned.
    */
   public static final native long new_SetVideoReversePathReqStruct();

   public static final native long new_SetVideoReversePathRespStruct();

   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(owner, cleanup, null, redirect, true, 259002);
         if (result.a) {
            return;
         }
      }

      // Cleanup runs once owner is phantom reachable. Cleanup must not reference owner, so the
      // structs pass a static nested wrapper that holds only the address.
      Cleaner.create(owner, cleanup);
   }
}
