/*
 * Declares the native functions behind a cache-restore request and its response: create, delete,
 * pointer upcast, accessors for the request's scene id, task id and cache info, and a getter for a
 * constant string. The static initializer loads the middle-bridge library on first use of the
 * class, before any native can be reached. registerCleaner ties a native delete to a Java object's
 * reachability. Each non-native body checks the static changeQuickRedirect hook first and runs its
 * own code only when the hook is null or the PatchProxy result has a false a field.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RestoreClipflowTaskFromCacheModuleJNI {
  /**
   * Static hook read by every non-native member here; while it is null the plain code path always
   * runs.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Returns the pointer handed to the base wrapper's constructor, computed natively from the
   * request's own pointer.
   */
  public static final native long RestoreClipflowTaskFromCacheReqStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native String RestoreClipflowTaskFromCacheReqStruct_scene_id_get(long cPtr, RestoreClipflowTaskFromCacheReqStruct restoreClipflowTaskFromCacheReqStruct);

  public static final native void RestoreClipflowTaskFromCacheReqStruct_scene_id_set(long cPtr, RestoreClipflowTaskFromCacheReqStruct restoreClipflowTaskFromCacheReqStruct, String value);

  public static final native String RestoreClipflowTaskFromCacheReqStruct_task_id_get(long cPtr, RestoreClipflowTaskFromCacheReqStruct restoreClipflowTaskFromCacheReqStruct);

  public static final native void RestoreClipflowTaskFromCacheReqStruct_task_id_set(long cPtr, RestoreClipflowTaskFromCacheReqStruct restoreClipflowTaskFromCacheReqStruct, String value);

  public static final native long RestoreClipflowTaskFromCacheRespStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native long new_RestoreClipflowTaskFromCacheReqStruct();

  public static final native long new_RestoreClipflowTaskFromCacheRespStruct();

  public static final native void delete_RestoreClipflowTaskFromCacheReqStruct(long cPtr);

  public static final native void delete_RestoreClipflowTaskFromCacheRespStruct(long cPtr);

  public static final native long RestoreClipflowTaskFromCacheReqStruct_cache_info_get(long cPtr, RestoreClipflowTaskFromCacheReqStruct restoreClipflowTaskFromCacheReqStruct);

  /**
   * Cache info travels as a raw pointer, with the ClipflowTaskCacheInfo wrapper passed beside it.
   */
  public static final native void RestoreClipflowTaskFromCacheReqStruct_cache_info_set(long cPtr, RestoreClipflowTaskFromCacheReqStruct restoreClipflowTaskFromCacheReqStruct, long cacheInfoPtr, ClipflowTaskCacheInfo clipflowTaskCacheInfo);

  public static final native String kRestoreClipflowTaskFromCache_get();

  public RestoreClipflowTaskFromCacheModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = RestoreClipflowTaskFromCacheModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxy.a(this, changeQuickRedirect, false, 248000);
    }
  }

  static {
    ChangeQuickRedirect changeQuickRedirect = RestoreClipflowTaskFromCacheModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 247999).a) {
      try {
        // A link failure is caught and ignored, so class initialization still completes; the
        // unbound natives then throw UnsatisfiedLinkError only when first called.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unused) {
      }
    }
  }

  // Runs the given cleanup once the object becomes unreachable.
  public static void registerCleaner(Object obj, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = RestoreClipflowTaskFromCacheModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 247998).a) {
      Cleaner.create(obj, runnable);
    }
  }
}
