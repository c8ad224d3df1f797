/*
 * Wraps a native material-edit-session response and exposes its fields to Java: a session id
 * string, a list of resource id strings and three lists of long values. Getters read through the
 * native pointer on each call and wrap returned vectors without taking ownership. This response
 * owns the vectors' memory, so those views depend on the response staying undeleted. Freeing
 * follows the same scheme as the request: a CustomCleanupWrapper registered with a Cleaner, also
 * run by delete(), that clears its own state after freeing so the struct is freed only once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetMaterialEditSessionRespStruct extends RespStruct {
  public static ChangeQuickRedirect quickRedirect;
  private transient long nativePtr;
  private transient boolean cMemOwn;
  private transient CustomCleanupWrapper cleanupWrapper;

  public GetMaterialEditSessionRespStruct(long cPtr, boolean cMemoryOwn) {
    // The base class receives the upcast pointer; this class keeps the original pointer, which
    // every getter passes to native code.
    super(GetMaterialEditSessionModuleJNI.GetMaterialEditSessionRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 217656).a) {
    this.nativePtr = cPtr;
    this.cMemOwn = cMemoryOwn;
    // A non-owning instance registers no cleaner and never frees the native struct.
    if (cMemoryOwn) {
        CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
        this.cleanupWrapper = customCleanupWrapper;
        GetMaterialEditSessionModuleJNI.registerCleaner(this, customCleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    }
      }
  }

  @Override
  public synchronized void delete() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 217668).a) {
    if (this.nativePtr != 0) {
      if (this.cMemOwn) {
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
        if (customCleanupWrapper != null) {
          // The wrapper zeroes its pointer and flag as it frees, so the Cleaner's later call does
          // nothing.
          customCleanupWrapper.run();
        }
        this.cMemOwn = false;
      }
      this.nativePtr = 0;
    }
    super.delete();
      }
  }

  /**
   * Calls the native destructor with no zero check; the wrapper's run() guards against 0 before
   * calling it.
   */
  public static void deleteNative(long cPtr) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 217661).a) {
    GetMaterialEditSessionModuleJNI.delete_GetMaterialEditSessionRespStruct(cPtr);
      }
  }

  public GetMaterialEditSessionRespStruct(long cPtr) {
    // Adopts an existing native response and takes ownership, so it is freed through delete() or
    // collection.
    this(cPtr, true);
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, this, changeQuickRedirect, false, 217659).a) {
      }
  }

  public GetMaterialEditSessionRespStruct() {
    // Allocates an empty native response owned by this object.
    this(GetMaterialEditSessionModuleJNI.new_GetMaterialEditSessionRespStruct(), true);
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 217671).a) {
      }
  }

    public String getSessionId() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 217669);
            if (proxyResult.a) {
                return (String) proxyResult.b;
            }
        }
        // Read fresh from the native struct on each call; nothing is cached on the Java side.
        return GetMaterialEditSessionModuleJNI.GetMaterialEditSessionRespStruct_session_id_get(this.nativePtr, this);
    }

    public VectorOfString getResourceIds() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 217665);
            if (proxyResult.a) {
                return (VectorOfString) proxyResult.b;
            }
        }
        // A 0 pointer from native code becomes null instead of a wrapper around an empty address.
        long cPtr = GetMaterialEditSessionModuleJNI.GetMaterialEditSessionRespStruct_resource_ids_get(this.nativePtr, this);
        // false marks the vector wrapper as non-owning: the vector memory belongs to this
        // response, so the wrapper must not be used after the response is deleted.
        return cPtr == 0 ? null : new VectorOfString(cPtr, false);
    }

    public VectorOfLongLong getEditTime() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 217662);
            if (proxyResult.a) {
                return (VectorOfLongLong) proxyResult.b;
            }
        }
        long cPtr = GetMaterialEditSessionModuleJNI.GetMaterialEditSessionRespStruct_edit_time_get(this.nativePtr, this);
        // Same pattern as getResourceIds: a 0 pointer gives null, and otherwise a non-owning view
        // of the response's field.
        return cPtr == 0 ? null : new VectorOfLongLong(cPtr, false);
    }

    public VectorOfLongLong getStartTime() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 217670);
            if (proxyResult.a) {
                return (VectorOfLongLong) proxyResult.b;
            }
        }
        long cPtr = GetMaterialEditSessionModuleJNI.GetMaterialEditSessionRespStruct_start_time_get(this.nativePtr, this);
        // Returns a non-owning view of the start_time field, or null when native code returns 0.
        return cPtr == 0 ? null : new VectorOfLongLong(cPtr, false);
    }

    public VectorOfLongLong getEndTime() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 217672);
            if (proxyResult.a) {
                return (VectorOfLongLong) proxyResult.b;
            }
        }
        long cPtr = GetMaterialEditSessionModuleJNI.GetMaterialEditSessionRespStruct_end_time_get(this.nativePtr, this);
        // Returns a non-owning view of the end_time field, or null when native code returns 0.
        return cPtr == 0 ? null : new VectorOfLongLong(cPtr, false);
    }

    /**
     * Static nested, so it holds no reference to the response and the Cleaner can fire once the
     * response is unreachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        public transient long nativePtr;
        protected transient boolean cMemOwn;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 217654).a) {
        this.cMemOwn = cMemoryOwn;
        this.nativePtr = cPtr;
            }
        }

    @Override
    public final void run() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 217655).a) {
      if (this.nativePtr != 0) {
        if (this.cMemOwn) {
          // Clearing the flag before freeing keeps delete() and the Cleaner from both freeing the
          // struct.
          this.cMemOwn = false;
            GetMaterialEditSessionRespStruct.deleteNative(this.nativePtr);
        }
        this.nativePtr = 0;
      }
        }
    }
  }


}
