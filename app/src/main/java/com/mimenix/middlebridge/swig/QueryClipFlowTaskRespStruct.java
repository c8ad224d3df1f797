/*
 * Wraps a native clip-flow task response struct so that the Java object decides when the native
 * memory is freed. An owning instance registers a static cleanup Runnable with the module's
 * cleaner. delete runs that Runnable immediately and zeroes the stored handle, and the Runnable
 * zeroes its own copy, so the struct is released at most once whichever path fires first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class QueryClipFlowTaskRespStruct extends RespStruct {
  private transient long nativeHandle;
  private transient boolean memOwn;
  private transient CustomCleanupWrapper cleanupWrapper;
  public static ChangeQuickRedirect quickRedirect;

  public QueryClipFlowTaskRespStruct(long cPtr, boolean cMemoryOwn) {
    // The base class stores the upcast handle, while nativeHandle keeps the original cPtr.
    super(QueryClipFlowTaskModuleJNI.QueryClipFlowTaskRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (quickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 240405);
      if (dispatch.a) {
        return;
      }
    }
    
    this.nativeHandle = cPtr;
    memOwn = cMemoryOwn;
    if (cMemoryOwn) {
      // A borrowed pointer (cMemoryOwn false) gets no wrapper and is never released from this
      // class.
      QueryClipFlowTaskModuleJNI.registerCleaner(this, cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn));
    }
    else {
      cleanupWrapper = null;
    }
  }

  @Override
  public synchronized void delete() {
    if (quickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, quickRedirect, false, 240406);
      if (dispatch.a) {
        return;
      }
    }
    
    // A second delete sees nativeHandle 0 and skips straight to the base class.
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
   * Static nesting keeps the Runnable free of any reference to the response object, which the
   * cleaner requires in order to run.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    protected transient boolean owned;
    public transient long nativeHandle;
    public static ChangeQuickRedirect quickRedirect;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (quickRedirect != null) {
        PatchProxyResult dispatch = PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 240402);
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
        PatchProxyResult dispatch = PatchProxy.a(this, quickRedirect, false, 240403);
        if (dispatch.a) {
          return;
        }
      }
      
      // Clearing owned before calling releaseNative means a repeated run finds nothing to free.
      if (nativeHandle != 0) {
        if (owned) {
          owned = false;
          QueryClipFlowTaskRespStruct.releaseNative(nativeHandle);
        }
        nativeHandle = 0;
      }
    }
  }

  /**
   * Static so the cleanup Runnable can call it with only the handle.
   */
  public static void releaseNative(long nativeHandle) {
    if (quickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(nativeHandle, null, quickRedirect, true, 240409);
      if (dispatch.a) {
        return;
      }
    }
    
    QueryClipFlowTaskModuleJNI.delete_QueryClipFlowTaskRespStruct(nativeHandle);
  }

  public QueryClipFlowTaskRespStruct() {
    // The no-argument constructor allocates a new native response and takes ownership of it.
    this(QueryClipFlowTaskModuleJNI.new_QueryClipFlowTaskRespStruct(), true);
    if (quickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, quickRedirect, false, 240411);
      if (dispatch.a) {
        return;
      }
    }
    
  }

}
