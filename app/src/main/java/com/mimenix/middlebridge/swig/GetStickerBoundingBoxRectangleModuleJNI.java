/*
 * Holds the JNI entry points for a native request struct with a segment id and a rotate flag, and
 * for a response struct with a rectangle result. Each field has a get and a set function that take
 * the raw pointer plus its Java proxy. The new_ functions allocate a struct and return its
 * address, delete_ frees one, and the upcast functions convert a struct address for its parent.
 * Class initialisation loads the native library before any of these methods can run.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetStickerBoundingBoxRectangleModuleJNI {
   // Hotfix redirect; when set and the patch supports a method, the original body is skipped.
   public static ChangeQuickRedirect patchRedirect;

   /**
    * Instances carry no state; every member is static, and the patch check has an empty body.
    */
   public GetStickerBoundingBoxRectangleModuleJNI() {
      if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 219928).a) {
      }
   }

   // Runs the given cleanup once the object becomes unreachable.
   public static void registerCleaner(Object owner, Runnable cleanup) {
      if (patchRedirect == null || !PatchProxy.a(owner, cleanup, null, patchRedirect, true, 219926).a) {
         // sun.misc.Cleaner keeps itself referenced until it runs, so no handle is stored; cleanup
         // must not reference owner, or owner would never become unreachable.
         Cleaner.create(owner, cleanup);
      }
   }

   public static final native long GetStickerBoundingBoxRectangleReqStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * Every accessor takes the proxy alongside its pointer so the proxy stays reachable during the
    * native call.
    */
   public static final native String GetStickerBoundingBoxRectangleReqStruct_segment_id_get(long cPtr, GetStickerBoundingBoxRectangleReqStruct struct);

   public static final native void GetStickerBoundingBoxRectangleReqStruct_segment_id_set(long cPtr, GetStickerBoundingBoxRectangleReqStruct struct, String segmentId);

   public static final native boolean GetStickerBoundingBoxRectangleReqStruct_with_rotate_get(long cPtr, GetStickerBoundingBoxRectangleReqStruct struct);

   public static final native void GetStickerBoundingBoxRectangleReqStruct_with_rotate_set(long cPtr, GetStickerBoundingBoxRectangleReqStruct struct, boolean withRotate);

   public static final native void delete_GetStickerBoundingBoxRectangleReqStruct(long cPtr);

   public static final native long GetStickerBoundingBoxRectangleRespStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * Returns the address of the rect held inside the response struct, not a new allocation.
    */
   public static final native long GetStickerBoundingBoxRectangleRespStruct_result_get(long cPtr, GetStickerBoundingBoxRectangleRespStruct struct);

   /**
    * Takes both the rect's address and its proxy, so the proxy stays reachable while the value is
    * written.
    */
   public static final native void GetStickerBoundingBoxRectangleRespStruct_result_set(long cPtr, GetStickerBoundingBoxRectangleRespStruct struct, long rectPtr, LVVERectF rect);

   public static final native void delete_GetStickerBoundingBoxRectangleRespStruct(long cPtr);

   public static final native String kGetStickerBoundingBoxRectangle_get();

   /**
    * Returns the address of a newly allocated struct; the proxy that receives it is expected to
    * own and free it.
    */
   public static final native long new_GetStickerBoundingBoxRectangleReqStruct();

   public static final native long new_GetStickerBoundingBoxRectangleRespStruct();

   static {
      // Runs once at class initialisation; a missing library is swallowed here, so the native
      // methods then throw UnsatisfiedLinkError only when first called.
      if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 219927).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // load failure is ignored
         }
      }
   }
}
