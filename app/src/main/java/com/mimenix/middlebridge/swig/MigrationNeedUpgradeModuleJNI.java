/*
 * Declares the native accessors for the need-upgrade request and response structs, and tries to
 * load the middle-bridge library when the class initializes. The request wrapper calls the upcast,
 * new_ and delete_ natives to manage its native object, and it calls setupCleanup to tie a release
 * runnable to its own reachability through sun.misc.Cleaner. The field get and set natives take
 * the struct's pointer and the Java object together.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MigrationNeedUpgradeModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   public MigrationNeedUpgradeModuleJNI() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(new Object[0], this, redirect, false, 234329).a) {
      }
   }

   /**
    * The runnable runs once target becomes phantom-reachable, so it must not hold target; the
    * struct wrappers' static cleanup class holds only a pointer.
    */
   public static void setupCleanup(Object target, Runnable cleanup) {
      ChangeQuickRedirect redirect = patchRedirect;
      boolean patched = false;
      if (redirect != null) {
         if (PatchProxy.a(new Object[]{target, cleanup}, (Object)null, redirect, true, 234327).a) {
            patched = true;
         }

         if (patched) {
            return;
         }
      }

      Cleaner.create(target, cleanup);
   }

   /**
    * Its result goes to the base-class constructor, while the struct keeps the raw pointer
    * separately.
    */
   public static final native long MigrationNeedUpgradeReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native String MigrationNeedUpgradeReqStruct_json_str_get(long selfPtr, MigrationNeedUpgradeReqStruct self);

   public static final native void MigrationNeedUpgradeReqStruct_json_str_set(long selfPtr, MigrationNeedUpgradeReqStruct self, String jsonStr);

   public static final native String MigrationNeedUpgradeReqStruct_upgrade_version_get(long selfPtr, MigrationNeedUpgradeReqStruct self);

   public static final native void MigrationNeedUpgradeReqStruct_upgrade_version_set(long selfPtr, MigrationNeedUpgradeReqStruct self, String upgradeVersion);

   public static final native String MigrationNeedUpgradeReqStruct_workspace_get(long selfPtr, MigrationNeedUpgradeReqStruct self);

   public static final native void MigrationNeedUpgradeReqStruct_workspace_set(long selfPtr, MigrationNeedUpgradeReqStruct self, String workspace);

   public static final native void delete_MigrationNeedUpgradeReqStruct(long cPtr);

   public static final native long new_MigrationNeedUpgradeReqStruct();

   public static final native long MigrationNeedUpgradeRespStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * The response carries a single boolean result, read and written through its pointer.
    */
   public static final native boolean MigrationNeedUpgradeRespStruct_result_get(long selfPtr, MigrationNeedUpgradeRespStruct self);

   public static final native void MigrationNeedUpgradeRespStruct_result_set(long selfPtr, MigrationNeedUpgradeRespStruct self, boolean result);

   public static final native String kMigrationNeedUpgrade_get();

   public static final native void delete_MigrationNeedUpgradeRespStruct(long cPtr);

   public static final native long new_MigrationNeedUpgradeRespStruct();

   static {
      // Loading failures are caught and dropped, and no module-init call follows the load here.
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(new Object[0], (Object)null, redirect, true, 234328).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }
   }
}
