/*
 * Declares the native entry points for the text command-executor request and response structs, and
 * loads the middle-bridge library when the class initializes. Both structs get create, delete and
 * upcast functions. The response also has a string seg_id and two StickerEditRichTextParam fields,
 * out and cmd_res. Their setters take the value's pointer alongside its object, and their getters
 * return a raw pointer. registerCleaner attaches a release action to a Java object's collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetGetCmdExecutorTextModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   public SetGetCmdExecutorTextModuleJNI() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 255094).a) {
         // the patch result is not used here
         ;
      }
   }

   public static final native String kSetGetCmdExecutorText_get();

   public static final native long new_SetGetCmdExecutorTextReqStruct();

   public static final native void delete_SetGetCmdExecutorTextReqStruct(long ptr);

   public static final native long SetGetCmdExecutorTextReqStruct_SWIGSmartPtrUpcast(long ptr);

   public static final native long new_SetGetCmdExecutorTextRespStruct();

   public static final native void delete_SetGetCmdExecutorTextRespStruct(long ptr);

   /**
    * Strings are passed as Java strings, with no pointer and object pair.
    */
   public static final native String SetGetCmdExecutorTextRespStruct_seg_id_get(long ptr, SetGetCmdExecutorTextRespStruct self);

   public static final native void SetGetCmdExecutorTextRespStruct_seg_id_set(long ptr, SetGetCmdExecutorTextRespStruct self, String value);

   public static final native void SetGetCmdExecutorTextRespStruct_out_set(long ptr, SetGetCmdExecutorTextRespStruct self, long valuePtr, StickerEditRichTextParam value);

   /**
    * Returns the address of the out field, which must be wrapped before use.
    */
   public static final native long SetGetCmdExecutorTextRespStruct_out_get(long ptr, SetGetCmdExecutorTextRespStruct self);

   public static final native void SetGetCmdExecutorTextRespStruct_cmd_res_set(long ptr, SetGetCmdExecutorTextRespStruct self, long valuePtr, StickerEditRichTextParam value);

   public static final native long SetGetCmdExecutorTextRespStruct_cmd_res_get(long ptr, SetGetCmdExecutorTextRespStruct self);

   public static final native long SetGetCmdExecutorTextRespStruct_SWIGSmartPtrUpcast(long ptr);

   static {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 255093).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
            ;
         }

      }
   }

   public static void registerCleaner(Object java_object, Runnable run) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(java_object, run, null, redirect, true, 255092).a) {
         // The runnable must not reference java_object, or that object never becomes unreachable
         // and the runnable never fires.
         Cleaner.create(java_object, run);
      }
   }
}
