/*
 * Declares the native entry points for the string-input command parameter and loads the library
 * behind them when the class initialises. Fields are reached through get/set pairs that take the
 * raw address together with the Java handle. The select range is a struct, so its getter returns
 * an address and its setter takes both an address and a TextRangeParam. The remaining natives
 * allocate, free and upcast the object, and registerCleaner attaches a cleanup task to a handle.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class TextTemplateInputStrCmdParamModuleJNI {
   // Set by the hotfix framework to let a patch take over method calls.
   public static ChangeQuickRedirect patchRedirect;

   public final static native String TextTemplateInputStrCmdParam_draft_path_get(long cPtr, TextTemplateInputStrCmdParam param);

   public final static native void TextTemplateInputStrCmdParam_draft_path_set(long cPtr, TextTemplateInputStrCmdParam param, String value);

   /**
    * Lengths and cursor locations cross the boundary as Java int.
    */
   public final static native int TextTemplateInputStrCmdParam_input_len_get(long cPtr, TextTemplateInputStrCmdParam param);

   public final static native void TextTemplateInputStrCmdParam_input_len_set(long cPtr, TextTemplateInputStrCmdParam param, int value);

   public final static native String TextTemplateInputStrCmdParam_input_str_get(long cPtr, TextTemplateInputStrCmdParam param);

   public final static native void TextTemplateInputStrCmdParam_input_str_set(long cPtr, TextTemplateInputStrCmdParam param, String value);

   public final static native boolean TextTemplateInputStrCmdParam_is_richtext_get(long cPtr, TextTemplateInputStrCmdParam param);

   public final static native void TextTemplateInputStrCmdParam_is_richtext_set(long cPtr, TextTemplateInputStrCmdParam param, boolean value);

   public final static native int TextTemplateInputStrCmdParam_real_cursor_loc_get(long cPtr, TextTemplateInputStrCmdParam param);

   public final static native void TextTemplateInputStrCmdParam_real_cursor_loc_set(long cPtr, TextTemplateInputStrCmdParam param, int value);

   public final static native String TextTemplateInputStrCmdParam_seg_id_get(long cPtr, TextTemplateInputStrCmdParam param);

   public final static native void TextTemplateInputStrCmdParam_seg_id_set(long cPtr, TextTemplateInputStrCmdParam param, String value);

   /**
    * Returns a native address rather than a Java object; the caller wraps it if needed.
    */
   public final static native long TextTemplateInputStrCmdParam_select_range_get(long cPtr, TextTemplateInputStrCmdParam param);

   public final static native void TextTemplateInputStrCmdParam_select_range_set(long cPtr, TextTemplateInputStrCmdParam param, long valuePtr, TextRangeParam value);

   public final static native String TextTemplateInputStrCmdParam_text_material_id_get(long cPtr, TextTemplateInputStrCmdParam param);

   public final static native void TextTemplateInputStrCmdParam_text_material_id_set(long cPtr, TextTemplateInputStrCmdParam param, String value);

   /**
    * Converts an address of this type into the address its ActionParam base uses; the constructor
    * hands the result to the superclass.
    */
   public final static native long TextTemplateInputStrCmdParam_SWIGUpcast(long cPtr);

   public final static native void delete_TextTemplateInputStrCmdParam(long cPtr);

   public final static native long new_TextTemplateInputStrCmdParam();

   static {
      // Runs once at class initialisation, before any native here can be called. The loader maps
      // "middle-bridge" to the platform file name, such as libmiddle-bridge.so.
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 266053).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            ;
         }

      }
   }

   /**
    * All members are static, so an instance carries no state.
    */
   public TextTemplateInputStrCmdParamModuleJNI() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 266054).a) {
         ;
      }
   }

   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 266052).a) {
         // The cleanup runs once, on a JVM thread, after the owner becomes phantom reachable. The
         // returned Cleaner need not be stored, because the Cleaner class keeps it referenced
         // until then.
         Cleaner.create(owner, cleanup);
      }
   }
}
