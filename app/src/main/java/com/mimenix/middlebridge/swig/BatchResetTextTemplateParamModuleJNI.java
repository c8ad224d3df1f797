/*
 * Declares the native accessors for a batch reset-text-template parameter struct: its segment id
 * and id list, text segment info, reset type, a sync time and several boolean flags. Each getter
 * and setter takes the struct's raw address followed by its Java wrapper. Nested structs and lists
 * cross the boundary as raw addresses, while strings, booleans, ints and longs cross by value. The
 * static initializer loads the shared native library, and registerCleaner attaches freeing to
 * garbage collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class BatchResetTextTemplateParamModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   /**
    * Supplies the address that BatchResetTextTemplateParam passes to its ActionParam base
    * constructor.
    */
   public static final native long BatchResetTextTemplateParam_SWIGUpcast(long cPtr);

   public static final native boolean BatchResetTextTemplateParam_reset_to_text_template_get(long cPtr, BatchResetTextTemplateParam self);

   public static final native void BatchResetTextTemplateParam_reset_to_text_template_set(long cPtr, BatchResetTextTemplateParam self, boolean value);

   public static final native int BatchResetTextTemplateParam_reset_type_get(long cPtr, BatchResetTextTemplateParam self);

   public static final native void BatchResetTextTemplateParam_reset_type_set(long cPtr, BatchResetTextTemplateParam self, int value);

   public static final native String BatchResetTextTemplateParam_seg_id_get(long cPtr, BatchResetTextTemplateParam self);

   /**
    * Returns the id list as a raw address rather than a Java list; the matching setter pairs an
    * address with its VectorOfString wrapper so the wrapper stays reachable during the call.
    */
   public static final native long BatchResetTextTemplateParam_seg_id_list_get(long cPtr, BatchResetTextTemplateParam self);

   public static final native void BatchResetTextTemplateParam_seg_id_list_set(long cPtr, BatchResetTextTemplateParam self, long valuePtr, VectorOfString value);

   public static final native void BatchResetTextTemplateParam_seg_id_set(long cPtr, BatchResetTextTemplateParam self, String value);

   /**
    * The text segment info crosses as an address too, paired on set with its TextSegParam wrapper.
    */
   public static final native long BatchResetTextTemplateParam_seg_info_get(long cPtr, BatchResetTextTemplateParam self);

   public static final native void BatchResetTextTemplateParam_seg_info_set(long cPtr, BatchResetTextTemplateParam self, long valuePtr, TextSegParam value);

   /**
    * A long passed by value, unlike the address-returning getters around it.
    */
   public static final native long BatchResetTextTemplateParam_sync_to_action_time_get(long cPtr, BatchResetTextTemplateParam self);

   public static final native void BatchResetTextTemplateParam_sync_to_action_time_set(long cPtr, BatchResetTextTemplateParam self, long value);

   public static final native boolean BatchResetTextTemplateParam_sync_to_all_get(long cPtr, BatchResetTextTemplateParam self);

   public static final native void BatchResetTextTemplateParam_sync_to_all_set(long cPtr, BatchResetTextTemplateParam self, boolean value);

   /**
    * Reached through deleteInner from the param's cleanup wrapper after the wrapper has cleared
    * its ownership flag, so that path frees each allocation at most once.
    */
   public static final native void delete_BatchResetTextTemplateParam(long cPtr);

   /**
    * The param's no-argument constructor wraps this address with ownership true.
    */
   public static final native long new_BatchResetTextTemplateParam();

   static {
      // Loads the native bridge unless a hotfix patch takes over this initializer.
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 198181).a) {
         // A load failure is ignored here and appears instead as an UnsatisfiedLinkError on the
         // first native call.
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            ;
         }

      }
   }

   public BatchResetTextTemplateParamModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 198182);
         if (result.a) {
            ;
         }

      }
   }

   // Runs the cleanup once the referent becomes unreachable.
   public static void registerCleaner(Object referent, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(referent, cleanup, null, redirect, true, 198180).a) {
         // The cleaner is not kept; sun.misc.Cleaner holds registered cleaners itself until they
         // run.
         Cleaner.create(referent, cleanup);
      }
   }
}
