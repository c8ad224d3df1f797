/*
 * Declares the native accessors, allocator and destructor for the combo-parameters object, plus
 * the cleaner registration used by its Java wrapper. Each field has a get/set pair taking the
 * native pointer and the proxy. Boolean and string fields map directly, while the strategy fields
 * and the extra-parameters map travel as long values.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class DraftComboParamsModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public DraftComboParamsModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 208248).a) {
      }
   }

   /**
    * Passing the proxy with its pointer keeps it reachable for the call under JNI rules, so its
    * cleaner cannot free the object mid-call.
    */
   public static final native String DraftComboParams_combo_name_get(long cPtr, DraftComboParams self);

   public static final native void DraftComboParams_combo_name_set(long cPtr, DraftComboParams self, String value);

   public static final native boolean DraftComboParams_commit_immediately_get(long cPtr, DraftComboParams self);

   public static final native void DraftComboParams_commit_immediately_set(long cPtr, DraftComboParams self, boolean value);

   /**
    * Returns the map as a raw native pointer, not a Java object.
    */
   public static final native long DraftComboParams_extra_params_get(long cPtr, DraftComboParams self);

   /**
    * Takes the map both as raw pointer and as Java proxy; the proxy argument keeps the map's own
    * cleaner from running during the call.
    */
   public static final native void DraftComboParams_extra_params_set(long cPtr, DraftComboParams self, long valuePtr, MapOfStringString value);

   /**
    * Strategy values cross the boundary as plain longs.
    */
   public static final native long DraftComboParams_linkageStrategy_get(long cPtr, DraftComboParams self);

   public static final native void DraftComboParams_linkageStrategy_set(long cPtr, DraftComboParams self, long value);

   public static final native boolean DraftComboParams_need_linkage_get(long cPtr, DraftComboParams self);

   public static final native void DraftComboParams_need_linkage_set(long cPtr, DraftComboParams self, boolean value);

   public static final native boolean DraftComboParams_not_run_on_ui_thread_get(long cPtr, DraftComboParams self);

   public static final native void DraftComboParams_not_run_on_ui_thread_set(long cPtr, DraftComboParams self, boolean value);

   public static final native long DraftComboParams_pendingStrategy_get(long cPtr, DraftComboParams self);

   public static final native void DraftComboParams_pendingStrategy_set(long cPtr, DraftComboParams self, long value);

   public static final native boolean DraftComboParams_skip_join_process_get(long cPtr, DraftComboParams self);

   public static final native void DraftComboParams_skip_join_process_set(long cPtr, DraftComboParams self, boolean value);

   public static final native void delete_DraftComboParams(long cPtr);

   /**
    * Returns the pointer of a newly allocated object; DraftComboParams() takes ownership of it.
    */
   public static final native long new_DraftComboParams();

   // Runs the cleanup action once the owner becomes unreachable.
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, (Object)null, redirect, true, 208247).a) {
         Cleaner.create(owner, cleanup);
      }
   }
}
