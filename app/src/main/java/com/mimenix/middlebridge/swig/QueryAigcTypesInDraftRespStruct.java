/*
 * Wraps a native response struct in a Java object and ties the native memory's lifetime to that
 * object. A handle is either passed to the two-argument constructor or freshly allocated by the
 * no-argument one. When the object owns the handle, a static nested Runnable holding its own copy
 * of the handle is registered as a cleaner, so the native struct is released once the object
 * becomes unreachable. delete runs that same Runnable early, and because the Runnable zeroes its
 * copy, a later cleaner run frees nothing a second time.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class QueryAigcTypesInDraftRespStruct extends RespStruct {
  private transient long nativeHandle;
  private transient boolean memOwn;
  private transient CustomCleanupWrapper cleanupWrapper;
  public static ChangeQuickRedirect quickRedirect;

  public QueryAigcTypesInDraftRespStruct(long cPtr, boolean cMemoryOwn) {
    // The base class receives the handle converted by the native upcast function, while this class
    // keeps the unconverted cPtr for its own release.
    super(QueryAigcTypesInDraftModuleJNI.QueryAigcTypesInDraftRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (quickRedirect != null) {
      // If a patch redirect is installed and its dispatch reports the call as handled, the rest of
      // the body is skipped. Every method in these classes opens with this check, each with its
      // own id.
      PatchProxyResult dispatch = PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 240379);
      if (dispatch.a) {
        return;
      }
    }
    
    this.nativeHandle = cPtr;
    memOwn = cMemoryOwn;
    if (cMemoryOwn) {
      // Only an owning instance gets a wrapper and a cleaner; for a borrowed pointer neither
      // delete nor the cleaner ever frees the native struct.
      QueryAigcTypesInDraftModuleJNI.registerCleaner(this, cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn));
    }
    else {
      cleanupWrapper = null;
    }
  }

  @Override
  public synchronized void delete() {
    if (quickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, quickRedirect, false, 240380);
      if (dispatch.a) {
        return;
      }
    }
    
    // Zeroing nativeHandle makes a repeated delete skip the release; the base class's delete is
    // still called each time.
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
   * The class is static so it holds no reference to the outer object; otherwise the cleaner's
   * referent would stay reachable and never be collected.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    protected transient boolean owned;
    public transient long nativeHandle;
    public static ChangeQuickRedirect quickRedirect;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (quickRedirect != null) {
        PatchProxyResult dispatch = PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 240375);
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
        PatchProxyResult dispatch = PatchProxy.a(this, quickRedirect, false, 240376);
        if (dispatch.a) {
          return;
        }
      }
      
      // Clearing owned before the release and zeroing the handle afterwards makes run idempotent:
      // the cleaner firing after delete finds nativeHandle 0 and does nothing.
      if (nativeHandle != 0) {
        if (owned) {
          owned = false;
          QueryAigcTypesInDraftRespStruct.releaseNative(nativeHandle);
        }
        nativeHandle = 0;
      }
    }
  }

  /**
   * The method is static so the cleanup Runnable can free the struct without touching the Java
   * wrapper.
   */
  public static void releaseNative(long nativeHandle) {
    if (quickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(nativeHandle, null, quickRedirect, true, 240382);
      if (dispatch.a) {
        return;
      }
    }
    
    QueryAigcTypesInDraftModuleJNI.delete_QueryAigcTypesInDraftRespStruct(nativeHandle);
  }

  public QueryAigcTypesInDraftRespStruct() {
    // A newly allocated native struct is always owned, so a cleaner is registered for it.
    this(QueryAigcTypesInDraftModuleJNI.new_QueryAigcTypesInDraftRespStruct(), true);
    if (quickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, quickRedirect, false, 240385);
      if (dispatch.a) {
        return;
      }
    }
    
  }

}
