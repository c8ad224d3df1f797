/*
 * Wraps a native realtime denoise request derived from DraftReqStruct, and reads or replaces its
 * AudioRealtimeDenoiseParam through AudioRealtimeDenoiseModuleJNI. Construction either allocates a
 * new native struct, which it owns, or adopts a given address. The base gets the upcast address
 * and the derived one is kept here. Owned instances register a CustomCleanupWrapper with the
 * Cleaner; an explicit delete() runs the same wrapper first, and because run() zeroes its copy of
 * the address, the Cleaner's later call does nothing. Any change of ownership must go through
 * swigSetCMemOwn so the wrapper's flag follows.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AudioRealtimeDenoiseReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  /**
   * Derived-class ownership flag; delete() consults this, not the base class's flag.
   */
  private transient boolean swigCMemOwnDerived;
  public transient volatile Object robustFieldMap;
  /**
   * Null for borrowed requests; when set, its address is the one getCPtr reports.
   */
  private transient CustomCleanupWrapper cleanupWrap;

  @Override
  public void swigSetCMemOwn(boolean own) {
    if (changeQuickRedirect != null && PatchProxy.a(own, this, changeQuickRedirect, false, 197103).a) {
      return;
    }
    swigCMemOwnDerived = own;
    // Propagates the flag, so calling this with false also stops the pending cleaner from freeing
    // the struct.
    if (cleanupWrap != null) cleanupWrap.swigCMemOwnDerived = own;
    super.swigSetCMemOwn(own);
  }

  /**
   * Kept static and address-only so the Cleaner's reference to it never keeps the request
   * reachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient long swigCPtr;
    protected transient boolean swigCMemOwnDerived;

    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 197102).a) {
        return;
      }
      if (swigCPtr != 0) {
        if (swigCMemOwnDerived) {
          // Reset before freeing, so a second run() finds the flag false and then an address of 0.
          swigCMemOwnDerived = false;
          AudioRealtimeDenoiseReqStruct.deleteInner(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 197101).a) {
        return;
      }
      swigCMemOwnDerived = cMemoryOwn;
      swigCPtr = cPtr;
    }
  }

  public static void deleteInner(long cPtr) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 197108).a) {
      return;
    }
    AudioRealtimeDenoiseModuleJNI.delete_AudioRealtimeDenoiseReqStruct(cPtr);
  }

  public static long getCPtr(AudioRealtimeDenoiseReqStruct obj) {
    if (obj == null) {
      return 0;
    }
    // For example, an owned request at address A reads A until delete() runs the wrapper, then
    // reads 0; a borrowed one reads its own field.
    return obj.cleanupWrap != null ? obj.cleanupWrap.swigCPtr : obj.swigCPtr;
  }

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 197106).a) {
      return;
    }
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        // run() checks its own flag, so the wrapper's flag, not this one, decides whether native
        // memory is freed.
        if (cleanupWrap != null) cleanupWrap.run();
        swigCMemOwnDerived = false;
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @Override
  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 197110);
      if (proxy.a) {
        return proxy.h;
      }
    }
    return getCPtr(this);
  }

  public AudioRealtimeDenoiseParam getParams() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 197109);
      if (proxy.a) {
        return (AudioRealtimeDenoiseParam) proxy.b;
      }
    }
    long cPtr = AudioRealtimeDenoiseModuleJNI.AudioRealtimeDenoiseReqStruct_params_get(swigCPtr, this);
    // The param is wrapped with ownership false because it lives inside the request; the returned
    // object has no cleanup wrapper, so its own delete() does not free it.
    return (cPtr == 0) ? null : new AudioRealtimeDenoiseParam(cPtr, false);
  }

  public void setParams(AudioRealtimeDenoiseParam value) {
    if (changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 197105).a) {
      return;
    }
    // Passing null sends address 0 together with the null object.
    AudioRealtimeDenoiseModuleJNI.AudioRealtimeDenoiseReqStruct_params_set(swigCPtr, this, AudioRealtimeDenoiseParam.getCPtr(value), value);
  }

  public AudioRealtimeDenoiseReqStruct() {
    this(AudioRealtimeDenoiseModuleJNI.new_AudioRealtimeDenoiseReqStruct(), true);
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 197111).a);
  }

  public AudioRealtimeDenoiseReqStruct(long cPtr, boolean cMemoryOwn) {
    // The smart-pointer upcast gives the base its own address, and swigCPtr keeps the derived one
    // used by the params accessors.
    super(AudioRealtimeDenoiseModuleJNI.AudioRealtimeDenoiseReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 197104).a) {
      return;
    }
    this.swigCPtr = cPtr;
    this.swigCMemOwnDerived = cMemoryOwn;
    // A cleaner is registered only for owned memory, and the wrapper gets its own copy of the
    // address and flag.
    if (cMemoryOwn) AudioRealtimeDenoiseModuleJNI.registerCleaner(this, cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn));
    else cleanupWrap = null;
  }

  public AudioRealtimeDenoiseReqStruct(long cPtr) {
    // Assumes ownership, so the two-argument constructor registers the cleaner.
    this(cPtr, true);
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, this, changeQuickRedirect, false, 197107).a);
  }
}
