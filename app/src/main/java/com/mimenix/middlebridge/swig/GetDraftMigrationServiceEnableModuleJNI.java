/*
 * Declares the JNI entry points for the draft-migration-service-enable module. These cover
 * allocating and deleting its request and response structs, the response's boolean enable field,
 * the smart-pointer upcasts used by the wrapper constructors, and a constant string getter. The
 * static initializer loads the native library when the class is first initialized. registerCleaner
 * lets wrappers bind their native cleanup to garbage collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetDraftMigrationServiceEnableModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   public GetDraftMigrationServiceEnableModuleJNI() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 215959).a) {
      }

   }

   // Runs the given action once the owner becomes unreachable.
   public static void registerCleaner(Object owner, Runnable action) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(owner, action, null, redirect, true, 215957).a) {
         // sun.misc.Cleaner runs the action once the owner is phantom reachable, so the action
         // must hold no reference back to the owner.
         Cleaner.create(owner, action);
      }
   }

   public static final native String kGetDraftMigrationServiceEnable_get();

   public static final native long new_GetDraftMigrationServiceEnableReqStruct();

   public static final native void delete_GetDraftMigrationServiceEnableReqStruct(long ptr);

   public static final native long new_GetDraftMigrationServiceEnableRespStruct();

   public static final native void delete_GetDraftMigrationServiceEnableRespStruct(long ptr);

   /**
    * Field accessors take the raw pointer together with the Java wrapper that holds it.
    */
   public static final native void GetDraftMigrationServiceEnableRespStruct_enable_set(long ptr, GetDraftMigrationServiceEnableRespStruct self, boolean value);

   public static final native boolean GetDraftMigrationServiceEnableRespStruct_enable_get(long ptr, GetDraftMigrationServiceEnableRespStruct self);

   public static final native long GetDraftMigrationServiceEnableReqStruct_SWIGSmartPtrUpcast(long ptr);

   public static final native long GetDraftMigrationServiceEnableRespStruct_SWIGSmartPtrUpcast(long ptr);

   static {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 215958).a) {
         // A load failure is swallowed here and shows up instead as an UnsatisfiedLinkError on the
         // first native call.
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
         }

      }
   }
}
