/*
 * declares the native entry points for the av-file-infos request and response structs, loading the
 * "middle-bridge" library at class initialization unless the changeQuickRedirect hook takes that
 * step. The request's av_file_infos field is a native MapOfStringString passed by pointer, and
 * registerCleaner ties a cleanup action to an object's collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetAvFileInfosModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  static {
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 253404).a) {
      try
      {
        System.loadLibrary("middle-bridge");
      }
      catch (UnsatisfiedLinkError e)
      {
        // a failed load is ignored here
      }
    }
  }

  public SetAvFileInfosModuleJNI()
  {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 253405);
      if (result.a)
        return;
    }
  }

  /**
   * the cleanup runs once owner becomes phantom reachable, so it must not refer to owner.
   */
  public static void registerCleaner(Object owner, Runnable cleanup)
  {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 253403);
      if (result.a)
        return;
    }
    Cleaner.create(owner, cleanup);
  }

  public static final native long SetAvFileInfosReqStruct_SWIGSmartPtrUpcast(long cPtr);

  /**
   * returns the map field as a raw native pointer, not a Java object.
   */
  public static final native long SetAvFileInfosReqStruct_av_file_infos_get(long cPtr, SetAvFileInfosReqStruct self);

  /**
   * takes both the map's raw pointer and its Java wrapper.
   */
  public static final native void SetAvFileInfosReqStruct_av_file_infos_set(long cPtr, SetAvFileInfosReqStruct self, long valuePtr, MapOfStringString value);

  public static final native long SetAvFileInfosRespStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native void delete_SetAvFileInfosReqStruct(long cPtr);

  public static final native void delete_SetAvFileInfosRespStruct(long cPtr);

  public static final native String kSetAvFileInfos_get();

  public static final native long new_SetAvFileInfosReqStruct();

  public static final native long new_SetAvFileInfosRespStruct();
}
