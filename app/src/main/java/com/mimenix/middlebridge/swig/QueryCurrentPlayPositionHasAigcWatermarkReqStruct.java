/*
 * Wraps a native request struct for the current-play-position watermark query and manages its
 * ownership. The struct is freed through a static nested Runnable that is both registered as a
 * cleaner and run directly by delete. That Runnable keeps its own owned flag and copy of the
 * handle. swigSetCMemOwn updates the owned flag alongside memOwn, and getObjPointer reads the
 * handle copy so that a released struct reports 0.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class QueryCurrentPlayPositionHasAigcWatermarkReqStruct extends ReqStruct {
  private transient long nativeHandle;
  private transient boolean memOwn;
  private transient CustomCleanupWrapper cleanupWrapper;
  public static ChangeQuickRedirect quickRedirect;

  public QueryCurrentPlayPositionHasAigcWatermarkReqStruct(long cPtr, boolean cMemoryOwn) {
    // The base class is given the handle produced by the native upcast, while this class keeps
    // cPtr unchanged.
    super(QueryCurrentPlayPositionHasAigcWatermarkModuleJNI.QueryCurrentPlayPositionHasAigcWatermarkReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (quickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 240422);
      if (dispatch.a) {
        return;
      }
    }
    
    nativeHandle = cPtr;
    memOwn = cMemoryOwn;
    if (memOwn) {
      // The wrapper is registered only for owned memory, so cleanupWrapper is null for a borrowed
      // pointer.
      QueryCurrentPlayPositionHasAigcWatermarkModuleJNI.registerCleaner(this, cleanupWrapper = new CustomCleanupWrapper(cPtr, memOwn));
    }
    else {
      cleanupWrapper = null;
    }
  }

  @Override
  public synchronized void delete() {
    if (quickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, quickRedirect, false, 240423);
      if (dispatch.a) {
        return;
      }
    }
    
    // Calling run on the wrapper frees the struct and zeroes the wrapper's handle, so the pending
    // cleaner later finds nothing to do.
    if (nativeHandle != 0) {
      if (memOwn) {
        if (cleanupWrapper != null) {
          cleanupWrapper.run();
        }
        memOwn = false;
      }
      nativeHandle = 0;
    }
    super.delete();
  }

  /**
   * The class is static so the cleaner Runnable keeps no hidden link to the request object and
   * does not prevent its collection.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    protected transient boolean owned;
    public transient long nativeHandle;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (quickRedirect != null) {
        PatchProxyResult dispatch = PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 240418);
        if (dispatch.a) {
          return;
        }
      }
      
      owned = cMemoryOwn;
      this.nativeHandle = cPtr;
    }

    @Override
    public final void run() {
      if (quickRedirect != null) {
        PatchProxyResult dispatch = PatchProxy.a(this, quickRedirect, false, 240419);
        if (dispatch.a) {
          return;
        }
      }
      
      // Idempotent: once nativeHandle is 0, later calls from delete or the cleaner return without
      // freeing.
      if (nativeHandle != 0) {
        if (owned) {
          owned = false;
          QueryCurrentPlayPositionHasAigcWatermarkReqStruct.releaseNative(nativeHandle);
        }
        nativeHandle = 0;
      }
    }
  }

   /**
    * Returns 0 for null. With a wrapper, the wrapper's copy is read: an owned request on handle H
    * yields H until delete or the cleaner runs, then 0. Without a wrapper, the object's own field
    * is returned, which delete also clears.
    */
   public static long getNativePointer(QueryCurrentPlayPositionHasAigcWatermarkReqStruct obj) {
     if (obj == null) {
       return 0;
     }

     return obj.cleanupWrapper != null ? obj.cleanupWrapper.nativeHandle : obj.nativeHandle;
   }


  @Override
  public void swigSetCMemOwn(boolean memOwn) {
    if (quickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(memOwn, this, quickRedirect, false, 240420);
      if (dispatch.a) {
        return;
      }
    }
    
    this.memOwn = memOwn;
    if (cleanupWrapper != null) {
      cleanupWrapper.owned = memOwn;
    }

    super.swigSetCMemOwn(memOwn);
  }

  /**
   * Static so the cleanup Runnable can free the struct from the handle alone.
   */
  public static void releaseNative(long nativeHandle) {
    if (quickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(nativeHandle, null, quickRedirect, true, 240425);
      if (dispatch.a) {
        return;
      }
    }
    
    QueryCurrentPlayPositionHasAigcWatermarkModuleJNI.delete_QueryCurrentPlayPositionHasAigcWatermarkReqStruct(nativeHandle);
  }


    /**
     * A handled redirect supplies the pointer through the dispatch result.
     */
    @Override
    public long getObjPointer() {
        if (quickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, quickRedirect, false, 240427);
            if (dispatch.a) {
                return dispatch.h;
            }
        }

        return getNativePointer(this);
    }


  public QueryCurrentPlayPositionHasAigcWatermarkReqStruct() {
    // Allocates a new native request and always takes ownership, so a cleaner is registered for
    // it.
    this(QueryCurrentPlayPositionHasAigcWatermarkModuleJNI.new_QueryCurrentPlayPositionHasAigcWatermarkReqStruct(), true);
    if (quickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, quickRedirect, false, 240428);
      if (dispatch.a) {
        return;
      }
    }
    
  }

}
