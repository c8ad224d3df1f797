/*
 * Declares the native functions behind the add-text-audio request and response structs. They
 * create and free each struct, read and write the request's params and the response's segment_id,
 * upcast their pointers, and fetch kAddTextAudio. The middle-bridge library is loaded once in the
 * static initializer, and registerCleaner ties a cleanup runnable to an object's collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddTextAudioModuleJNI {
   public static ChangeQuickRedirect patchRedirect = null;

   public static final native long AddTextAudioReqStruct_SWIGSmartPtrUpcast(long ptr);

   public static final native long AddTextAudioReqStruct_params_get(long ptr, AddTextAudioReqStruct struct);

   public static final native void AddTextAudioReqStruct_params_set(long ptr, AddTextAudioReqStruct struct, long valuePtr, AddTextAudioParam value);

   public static final native long AddTextAudioRespStruct_SWIGSmartPtrUpcast(long ptr);

   /**
    * String members cross JNI by value as Java Strings rather than as pointers.
    */
   public static final native String AddTextAudioRespStruct_segment_id_get(long ptr, AddTextAudioRespStruct struct);

   public static final native void AddTextAudioRespStruct_segment_id_set(long ptr, AddTextAudioRespStruct struct, String value);

   public static final native void delete_AddTextAudioReqStruct(long ptr);

   public static final native void delete_AddTextAudioRespStruct(long ptr);

   public static final native String kAddTextAudio_get();

   /**
    * Returns a newly allocated request struct whose pointer must eventually reach
    * delete_AddTextAudioReqStruct.
    */
   public static final native long new_AddTextAudioReqStruct();

   public static final native long new_AddTextAudioRespStruct();

   static {
      // The native library is loaded unless a hotfix patch takes over this initializer
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 186738).a) {
         try {
            // A load failure is caught, so the class still initializes and the error only surfaces
            // when a native method is first called.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }
   }

   public AddTextAudioModuleJNI() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 186739).a) {
      }
   }

   public static void registerCleaner(Object obj, Runnable runnable) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(obj, runnable, null, redirect, true, 186737).a) {
         // The runnable must not reference obj, or obj never becomes phantom reachable and the
         // runnable never runs.
         Cleaner.create(obj, runnable);
      }
   }
}
