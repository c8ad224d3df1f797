/*
 * Native field accessors for a match-item record. The record has string fields such as element
 * type, format, source, icon URL, id, feature and path, plus a VIP flag and four long positions
 * for source and target start and end. Each accessor takes the record's raw pointer and its Java
 * wrapper. new_ and delete_ create and free the record, registerCleaner ties freeing to the
 * wrapper's reachability, and the middle-bridge library is loaded once during class
 * initialization.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SmartMatchParamModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   public static final native void SmartMatchItemInfo_elem_type_set(long cPtr, SmartMatchItemInfo self, String value);

   public static final native String SmartMatchItemInfo_elem_type_get(long cPtr, SmartMatchItemInfo self);

   public static final native void SmartMatchItemInfo_format_set(long cPtr, SmartMatchItemInfo self, String value);

   public static final native String SmartMatchItemInfo_format_get(long cPtr, SmartMatchItemInfo self);

   public static final native void SmartMatchItemInfo_from_where_set(long cPtr, SmartMatchItemInfo self, String value);

   public static final native String SmartMatchItemInfo_from_where_get(long cPtr, SmartMatchItemInfo self);

   public static final native void SmartMatchItemInfo_icon_url_set(long cPtr, SmartMatchItemInfo self, String value);

   public static final native String SmartMatchItemInfo_icon_url_get(long cPtr, SmartMatchItemInfo self);

   public static final native void SmartMatchItemInfo_id_set(long cPtr, SmartMatchItemInfo self, String value);

   public static final native String SmartMatchItemInfo_id_get(long cPtr, SmartMatchItemInfo self);

   public static final native void SmartMatchItemInfo_is_vip_set(long cPtr, SmartMatchItemInfo self, boolean value);

   public static final native boolean SmartMatchItemInfo_is_vip_get(long cPtr, SmartMatchItemInfo self);

   /**
    * The start and end positions are plain longs, and nothing on the Java side checks that a start
    * comes before its end.
    */
   public static final native void SmartMatchItemInfo_source_start_set(long cPtr, SmartMatchItemInfo self, long value);

   public static final native long SmartMatchItemInfo_source_start_get(long cPtr, SmartMatchItemInfo self);

   public static final native void SmartMatchItemInfo_source_end_set(long cPtr, SmartMatchItemInfo self, long value);

   public static final native long SmartMatchItemInfo_source_end_get(long cPtr, SmartMatchItemInfo self);

   public static final native void SmartMatchItemInfo_target_start_set(long cPtr, SmartMatchItemInfo self, long value);

   public static final native long SmartMatchItemInfo_target_start_get(long cPtr, SmartMatchItemInfo self);

   public static final native void SmartMatchItemInfo_target_end_set(long cPtr, SmartMatchItemInfo self, long value);

   public static final native long SmartMatchItemInfo_target_end_get(long cPtr, SmartMatchItemInfo self);

   public static final native void SmartMatchItemInfo_feature_set(long cPtr, SmartMatchItemInfo self, String value);

   public static final native String SmartMatchItemInfo_feature_get(long cPtr, SmartMatchItemInfo self);

   public static final native void SmartMatchItemInfo_path_set(long cPtr, SmartMatchItemInfo self, String value);

   public static final native String SmartMatchItemInfo_path_get(long cPtr, SmartMatchItemInfo self);

   /**
    * Returns a raw pointer, which SmartMatchItemInfo() wraps with ownership.
    */
   public static final native long new_SmartMatchItemInfo();

   /**
    * SmartMatchItemInfo's cleanup wrapper calls this only while it still owns the pointer, so the
    * record is not freed twice through that path.
    */
   public static final native void delete_SmartMatchItemInfo(long cPtr);

   public static void registerCleaner(Object obj, Runnable action) {
      ChangeQuickRedirect patchRedirect = SmartMatchParamModuleJNI.patchRedirect;
      if (patchRedirect == null || !PatchProxy.a(obj, action, null, patchRedirect, true, 260034).a) {
         // Cleaner.create runs the action on the cleaner thread after obj becomes phantom
         // reachable. The returned Cleaner is not kept, so it cannot be triggered explicitly from
         // here.
         Cleaner.create(obj, action);
      }
   }

   public SmartMatchParamModuleJNI() {
      ChangeQuickRedirect patchRedirect = SmartMatchParamModuleJNI.patchRedirect;
      if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 260036).a) {
      }
   }

   static {
      ChangeQuickRedirect patchRedirect = SmartMatchParamModuleJNI.patchRedirect;
      if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 260035).a) {
         try {
            // A load failure is ignored, and the native methods then throw UnsatisfiedLinkError
            // when first used.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
         }
      }
   }
}
