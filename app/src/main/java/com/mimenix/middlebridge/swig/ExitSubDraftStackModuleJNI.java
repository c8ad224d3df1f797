/*
 * Declares the native functions for the exit-sub-draft-stack command: creating, freeing and
 * upcasting its request and response objects, reading and writing the response's segment_id, and
 * reading the command name. The static block loads "middle-bridge" before any native can bind.
 * registerCleaner attaches a cleanup Runnable to a Java owner through sun.misc.Cleaner, which both
 * struct wrappers use to free owned native memory.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ExitSubDraftStackModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect = null;

   static {
      // Loads the library unless a patch handles initialization; an UnsatisfiedLinkError is
      // swallowed.
      if(changeQuickRedirect != null && PatchProxy.a(null, changeQuickRedirect, true, 211083).a) {
         ;
      } else {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            ;
         }

      }
   }

   public ExitSubDraftStackModuleJNI() {
      if(changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 211084).a) {
         ;
      }
   }

   // Runs the cleanup action once the owner becomes unreachable
   public static void registerCleaner(Object owner, Runnable cleanup) {
      if(changeQuickRedirect == null || !PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 211082).a) {
         // The cleanup runs after owner becomes unreachable, so it must not capture owner itself.
         Cleaner.create(owner, cleanup);
      }
   }

   /**
    * Only the response carries a field (segment_id); the request has no accessors here.
    */
   public static final native String ExitSubDraftStackRespStruct_segment_id_get(long structPtr, ExitSubDraftStackRespStruct struct);

   public static final native void ExitSubDraftStackRespStruct_segment_id_set(long structPtr, ExitSubDraftStackRespStruct struct, String value);

   public static final native String kExitSubDraftStack_get();

   public static final native long ExitSubDraftStackReqStruct_SWIGSmartPtrUpcast(long structPtr);

   public static final native long ExitSubDraftStackRespStruct_SWIGSmartPtrUpcast(long structPtr);

   public static final native void delete_ExitSubDraftStackReqStruct(long structPtr);

   public static final native void delete_ExitSubDraftStackRespStruct(long structPtr);

   public static final native long new_ExitSubDraftStackReqStruct();

   public static final native long new_ExitSubDraftStackRespStruct();
}
