/*
 * Wraps a native clip-flow task request struct and controls when its memory is freed. Ownership is
 * recorded in two places: memOwn here and owned in the nested cleanup Runnable. swigSetCMemOwn
 * keeps the two in step, so whichever of delete or the cleaner runs first follows the current
 * owner. getObjPointer exposes the live handle and reads it from the Runnable when one exists, so
 * it drops to 0 once the native struct has been released.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class QueryClipFlowTaskReqStruct extends ReqStruct {
  private transient long nativeHandle;
  private transient boolean memOwn;
  private transient CustomCleanupWrapper cleanupWrapper;
  public static ChangeQuickRedirect quickRedirect;

  public QueryClipFlowTaskReqStruct(long cPtr, boolean cMemoryOwn) {
    // super gets the upcast handle; cPtr itself is kept below for release and for
    // getNativePointer.
    super(QueryClipFlowTaskModuleJNI.QueryClipFlowTaskReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (quickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 240394);
      if (dispatch.a) {
        return;
      }
    }
    
    nativeHandle = cPtr;
    memOwn = cMemoryOwn;
    if (memOwn) {
      // The wrapper is created and registered only for owned memory, so cleanupWrapper is null
      // exactly when the constructor was given cMemoryOwn false.
      QueryClipFlowTaskModuleJNI.registerCleaner(this, cleanupWrapper = new CustomCleanupWrapper(cPtr, memOwn));
    }
    else {
      cleanupWrapper = null;
    }
  }

  @Override
  public synchronized void delete() {
    if (quickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, quickRedirect, false, 240396);
      if (dispatch.a) {
        return;
      }
    }
    
    // Running the wrapper here, rather than calling releaseNative directly, zeroes the wrapper's
    // handle, which stops the cleaner from releasing the struct again.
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
   * The class is static and holds only a copy of the handle, never the outer object, so the
   * cleaner can still fire.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    protected transient boolean owned;
    public transient long nativeHandle;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (quickRedirect != null) {
        PatchProxyResult dispatch = PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 240391);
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
        PatchProxyResult dispatch = PatchProxy.a(this, quickRedirect, false, 240392);
        if (dispatch.a) {
          return;
        }
      }
      
      // After the first run nativeHandle is 0, so any later call from delete or the cleaner is a
      // no-op.
      if (nativeHandle != 0) {
        if (owned) {
          owned = false;
          QueryClipFlowTaskReqStruct.releaseNative(nativeHandle);
        }
        nativeHandle = 0;
      }
    }
  }

   /**
    * Returns 0 for null. With a wrapper, the wrapper's copy is read: an owning request built on
    * handle H returns H before delete and 0 after it. Without a wrapper, the object's own field is
    * returned, and delete also zeroes that field.
    */
   public static long getNativePointer(QueryClipFlowTaskReqStruct obj) {
     if (obj == null) {
       return 0;
     }

     return obj.cleanupWrapper != null ? obj.cleanupWrapper.nativeHandle : obj.nativeHandle;
   }


  @Override
  public void swigSetCMemOwn(boolean memOwn) {
    if (quickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(memOwn, this, quickRedirect, false, 240393);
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

  public static void releaseNative(long nativeHandle) {
    if (quickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(nativeHandle, null, quickRedirect, true, 240398);
      if (dispatch.a) {
        return;
      }
    }
    
    QueryClipFlowTaskModuleJNI.delete_QueryClipFlowTaskReqStruct(nativeHandle);
  }


    /**
     * When a redirect handles the call, the pointer comes from the dispatch result instead.
     */
    @Override
    public long getObjPointer() {
        if (quickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, quickRedirect, false, 240400);
            if (dispatch.a) {
                return dispatch.h;
            }
        }

        return getNativePointer(this);
    }


  public QueryClipFlowTaskReqStruct() {
    // The no-argument form allocates a fresh native request and owns it, so a cleaner is always
    // registered.
    this(QueryClipFlowTaskModuleJNI.new_QueryClipFlowTaskReqStruct(), true);
    if (quickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, quickRedirect, false, 240401);
      if (dispatch.a) {
        return;
      }
    }
    
  }

}
