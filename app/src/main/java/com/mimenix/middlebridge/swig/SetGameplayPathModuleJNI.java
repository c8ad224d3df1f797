/*
 * Native entry points for the gameplay-path request and response structs, all resolved from the
 * middle-bridge library loaded in the static block. The request struct has four fields: a String
 * material_id, boolean need_modify_history and record flags, and a nested VideoReplaceParam param.
 * Each field is read and written by a get/set pair taking the struct pointer and its Java wrapper.
 * new_ and delete_ allocate and free both struct types by pointer, and registerCleaner ties a
 * cleanup Runnable to its owner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetGameplayPathModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   static {
      // Skipped only when an installed patch reports it handled this initialiser itself.
      if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 255037).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // a failed load is ignored here
         }
      }
   }

   public SetGameplayPathModuleJNI() {
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 255038).a) {
      }
   }

   /**
    * Gives the pointer the ReqStruct base class stores for this request struct.
    */
   public static final native long SetGameplayPathReqStruct_SWIGSmartPtrUpcast(long ptr);

   public static final native String SetGameplayPathReqStruct_material_id_get(long ptr, SetGameplayPathReqStruct struct);

   public static final native void SetGameplayPathReqStruct_material_id_set(long ptr, SetGameplayPathReqStruct struct, String value);

   public static final native boolean SetGameplayPathReqStruct_need_modify_history_get(long ptr, SetGameplayPathReqStruct struct);

   public static final native void SetGameplayPathReqStruct_need_modify_history_set(long ptr, SetGameplayPathReqStruct struct, boolean value);

   /**
    * Yields the nested param's address, which still has to be wrapped on the Java side.
    */
   public static final native long SetGameplayPathReqStruct_param_get(long ptr, SetGameplayPathReqStruct struct);

   /**
    * Passes both the VideoReplaceParam's native pointer and its Java object.
    */
   public static final native void SetGameplayPathReqStruct_param_set(long ptr, SetGameplayPathReqStruct struct, long paramPtr, VideoReplaceParam param);

   public static final native boolean SetGameplayPathReqStruct_record_get(long ptr, SetGameplayPathReqStruct struct);

   public static final native void SetGameplayPathReqStruct_record_set(long ptr, SetGameplayPathReqStruct struct, boolean value);

   public static final native long SetGameplayPathRespStruct_SWIGSmartPtrUpcast(long ptr);

   public static final native void delete_SetGameplayPathReqStruct(long ptr);

   public static final native void delete_SetGameplayPathRespStruct(long ptr);

   /**
    * Returns a string constant defined natively.
    */
   public static final native String kSetGameplayPath_get();

   public static final native long new_SetGameplayPathReqStruct();

   public static final native long new_SetGameplayPathRespStruct();

   public static void registerCleaner(Object owner, Runnable cleanup) {
      if (patchRedirect != null && PatchProxy.a(owner, cleanup, null, patchRedirect, true, 255036).a) {
         return;
      }

      // The Runnable runs after owner becomes phantom-reachable, so it must hold no reference to
      // owner.
      Cleaner.create(owner, cleanup);
   }
}
