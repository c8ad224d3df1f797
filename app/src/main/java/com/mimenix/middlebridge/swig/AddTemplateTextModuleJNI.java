/*
 * Declares the JNI entry points for the add-template-text request and response structs. They cover
 * construction, deletion, upcasting, and get/set pairs for each request field and for the
 * response's edit result. Numeric, boolean and string fields cross by value as doubles, booleans
 * and Strings. The edit result crosses as a raw pointer plus its EditResult wrapper. The static
 * initializer loads the native library once, on first use, and registerCleaner lets a wrapper free
 * its native memory when it is collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddTemplateTextModuleJNI {
   public static ChangeQuickRedirect quickRedirect;
   public static final native long AddTemplateTextReqStruct_SWIGSmartPtrUpcast(long ptr);

   /**
    * Each accessor takes the struct's raw pointer plus the struct wrapper. Primitives are copied,
    * so changing a returned double never changes the native field until the matching setter is
    * called.
    */
   public static final native double AddTemplateTextReqStruct_bold_with_get(long selfPtr, AddTemplateTextReqStruct self);

   public static final native void AddTemplateTextReqStruct_bold_with_set(long selfPtr, AddTemplateTextReqStruct self, double value);

   /**
    * String fields are read and written whole. A returned String is a new Java object, separate
    * from the native storage.
    */
   public static final native String AddTemplateTextReqStruct_content_get(long selfPtr, AddTemplateTextReqStruct self);

   public static final native void AddTemplateTextReqStruct_content_set(long selfPtr, AddTemplateTextReqStruct self, String value);

   public static final native String AddTemplateTextReqStruct_material_id_get(long selfPtr, AddTemplateTextReqStruct self);

   public static final native void AddTemplateTextReqStruct_material_id_set(long selfPtr, AddTemplateTextReqStruct self, String value);

   public static final native boolean AddTemplateTextReqStruct_record_get(long selfPtr, AddTemplateTextReqStruct self);

   public static final native void AddTemplateTextReqStruct_record_set(long selfPtr, AddTemplateTextReqStruct self, boolean value);

   public static final native double AddTemplateTextReqStruct_scale_get(long selfPtr, AddTemplateTextReqStruct self);

   public static final native void AddTemplateTextReqStruct_scale_set(long selfPtr, AddTemplateTextReqStruct self, double value);

   public static final native double AddTemplateTextReqStruct_transform_x_get(long selfPtr, AddTemplateTextReqStruct self);

   public static final native void AddTemplateTextReqStruct_transform_x_set(long selfPtr, AddTemplateTextReqStruct self, double value);

   public static final native double AddTemplateTextReqStruct_transform_y_get(long selfPtr, AddTemplateTextReqStruct self);

   public static final native void AddTemplateTextReqStruct_transform_y_set(long selfPtr, AddTemplateTextReqStruct self, double value);

   public static final native long AddTemplateTextRespStruct_SWIGSmartPtrUpcast(long ptr);

   /**
    * Unlike the request fields, the edit result comes back as a raw pointer for a wrapper to hold,
    * not as a value.
    */
   public static final native long AddTemplateTextRespStruct_edit_result_get(long selfPtr, AddTemplateTextRespStruct self);

   public static final native void AddTemplateTextRespStruct_edit_result_set(long selfPtr, AddTemplateTextRespStruct self, long valuePtr, EditResult value);

   public static final native void delete_AddTemplateTextReqStruct(long ptr);

   public static final native void delete_AddTemplateTextRespStruct(long ptr);

   /**
    * Reads a string constant that takes no pointer, so it can be called before any struct exists.
    */
   public static final native String kAddTemplateText_get();

   public static final native long new_AddTemplateTextReqStruct();

   public static final native long new_AddTemplateTextRespStruct();

   // Loads the native bridge unless a hotfix patch takes over this initializer.
   static {
      if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 186620).a) {
         try {
            // A failed load is dropped silently, so the error only appears as an
            // UnsatisfiedLinkError when a native method is first called.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }

   }

   /**
    * The class holds only static members, so an instance does nothing beyond the hotfix check.
    */
   public AddTemplateTextModuleJNI() {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 186621);
         if (result.a) {
            return;
         }
      }

   }

   public static void registerCleaner(Object obj, Runnable runnable) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(obj, runnable, null, quickRedirect, true, 186619);
         if (result.a) {
            return;
         }
      }

      // Registers the runnable to run once, after obj becomes phantom-reachable. If a hotfix
      // redirect handles the call, nothing is registered, and only an explicit delete will free
      // the memory.
      Cleaner.create(obj, runnable);
   }
}
