/*
 * Declares the native entry points for the script video word update module. They create, upcast
 * and delete the request and response structs, and read or write the request's part_id, text and
 * word_id strings by raw pointer. Each field accessor takes both the pointer and the Java wrapper.
 * The static initializer loads the middle-bridge native library, which binds these methods, and
 * registerCleaner ties a cleanup Runnable to an owner object for the struct classes.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateScriptVideoWordModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   /**
    * Cleaner.create runs cleanup once, after owner becomes phantom reachable; cleanup must not
    * reference owner, or owner stays reachable and the cleanup never runs.
    */
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 271933).a) {
         Cleaner.create(owner, cleanup);
      }
   }

   /**
    * Reads a string constant from the native side.
    */
   public static final native String kUpdateScriptVideoWord_get();

   public static final native long new_UpdateScriptVideoWordReqStruct();

   /**
    * Converts a derived request pointer into the pointer the base class expects; the struct's
    * constructor passes the result to super.
    */
   public static final native long UpdateScriptVideoWordReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_UpdateScriptVideoWordReqStruct(long cPtr);

   /**
    * Because self is passed alongside the pointer, the Java wrapper stays reachable for the length
    * of the native call, so its cleaner cannot free the struct mid-call.
    */
   public static final native String UpdateScriptVideoWordReqStruct_part_id_get(long cPtr, UpdateScriptVideoWordReqStruct self);

   public static final native void UpdateScriptVideoWordReqStruct_part_id_set(long cPtr, UpdateScriptVideoWordReqStruct self, String value);

   public static final native String UpdateScriptVideoWordReqStruct_text_get(long cPtr, UpdateScriptVideoWordReqStruct self);

   public static final native void UpdateScriptVideoWordReqStruct_text_set(long cPtr, UpdateScriptVideoWordReqStruct self, String value);

   public static final native String UpdateScriptVideoWordReqStruct_word_id_get(long cPtr, UpdateScriptVideoWordReqStruct self);

   public static final native void UpdateScriptVideoWordReqStruct_word_id_set(long cPtr, UpdateScriptVideoWordReqStruct self, String value);

   public static final native long new_UpdateScriptVideoWordRespStruct();

   public static final native long UpdateScriptVideoWordRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_UpdateScriptVideoWordRespStruct(long cPtr);

   static {
      // Loads the native library when the class initializes. An UnsatisfiedLinkError is caught, so
      // class loading still succeeds, and a native method called without the library throws at
      // that point instead.
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 271934).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            ;
         }

      }
   }

   public UpdateScriptVideoWordModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 271935).a) {
         ;
      }
   }
}
