/*
 * Wraps a native track from the middle-bridge library as a Node subclass. The constructor stores
 * the raw handle. When it owns the track, it also attaches a CustomCleanupWrapper through
 * TrackModuleJNI.registerCleaner, and that wrapper's run() later calls the static delete to free
 * the track. The getters pass the handle plus this to TrackModuleJNI and turn the returned ints
 * into enums or the returned pointer into a VectorOfSegment. Every method first offers the call to
 * PatchProxy through the static redirector and returns early when the result's a flag is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class Track extends com.mimenix.middlebridge.swig.Node {
  public static ChangeQuickRedirect redirector;
  private transient long nativeHandle;
  private transient Track.CustomCleanupWrapper cleanupWrapper;
  private transient boolean swigCMemOwn;

  /**
   * Gives the raw pointer to pass to native code: 0 for null, the wrapper's peer when this object
   * owns the track, otherwise the stored handle. Because it reads peer, an owning Track whose
   * wrapper has already run reports 0 rather than the freed address.
   */
  public static long getCPtr(Track obj) {
    long ptr;
    if (obj == null) {
      ptr = 0;
    } else if (obj.cleanupWrapper != null) {
      ptr = obj.cleanupWrapper.peer;
    } else {
      ptr = obj.nativeHandle;
    }
    return ptr;
  }

  /**
   * Frees the native track behind a raw handle; CustomCleanupWrapper.run calls it only after
   * clearing its owned flag, so one wrapper never passes the same handle here twice.
   */
  public static void delete(long nativeHandle) {
    ChangeQuickRedirect redirector = Track.redirector;
    if (redirector != null && PatchProxy.a(nativeHandle, null, redirector, true, 266837).a) {
      return;
    }
    TrackModuleJNI.delete_Track(nativeHandle);
  }

  public LVVETrackType getType() {
    ChangeQuickRedirect redirector = Track.redirector;
    if (redirector != null) {
      PatchProxyResult proxyResult = PatchProxy.a(this, redirector, false, 266833);
      if (proxyResult.a) {
        return (LVVETrackType) proxyResult.b;
      }
    }
    // The native side returns an int that swigToEnum maps to the enum. Passing this along with the
    // handle keeps the wrapper reachable for the whole native call, so its cleanup cannot free the
    // track mid-call.
    return LVVETrackType.swigToEnum(TrackModuleJNI.Track_getType(this.nativeHandle, this));
  }

  public LVVETrackFlagType getFlag() {
    ChangeQuickRedirect redirector = Track.redirector;
    if (redirector != null) {
      PatchProxyResult proxyResult = PatchProxy.a(this, redirector, false, 266834);
      if (proxyResult.a) {
        return (LVVETrackFlagType) proxyResult.b;
      }
    }
    return LVVETrackFlagType.swigToEnum(TrackModuleJNI.Track_getFlag(this.nativeHandle, this));
  }

  @Override
  public String getNodeName() {
    ChangeQuickRedirect redirector = Track.redirector;
    if (redirector != null) {
      PatchProxyResult proxyResult = PatchProxy.a(this, redirector, false, 266840);
      if (proxyResult.a) {
        return (String) proxyResult.b;
      }
    }
    return TrackModuleJNI.Track_getNodeName(this.nativeHandle, this);
  }

  public VectorOfSegment getSegments() {
    ChangeQuickRedirect redirector = Track.redirector;
    if (redirector != null) {
      PatchProxyResult proxyResult = PatchProxy.a(this, redirector, false, 266846);
      if (proxyResult.a) {
        return (VectorOfSegment) proxyResult.b;
      }
    }
    // Each call wraps the pointer from the native getter in a new VectorOfSegment, so repeated
    // calls return distinct Java objects.
    return new VectorOfSegment(TrackModuleJNI.Track_getSegments(this.nativeHandle, this), false);
  }

  public Track(long nativeHandle, boolean swigCMemOwn) {
    // Node receives the natively upcast pointer, while this class keeps the original Track handle
    // in nativeHandle for its own JNI calls.
    super(TrackModuleJNI.Track_SWIGSmartPtrUpcast(nativeHandle), swigCMemOwn);
    ChangeQuickRedirect redirector = Track.redirector;
    // If PatchProxy takes over construction, the fields below keep their defaults, so getCPtr then
    // returns 0.
    if (redirector != null && PatchProxy.a(nativeHandle, swigCMemOwn, this, redirector, false, 266832).a) {
      return;
    }
    this.swigCMemOwn = swigCMemOwn;
    this.nativeHandle = nativeHandle;
    // Only an owning wrapper frees the native object when it is collected
    if (this.swigCMemOwn) {
      this.cleanupWrapper = new Track.CustomCleanupWrapper(nativeHandle, swigCMemOwn);
      TrackModuleJNI.registerCleaner(this, this.cleanupWrapper);
      return;
    }
    this.cleanupWrapper = null;
  }

  /**
   * Being static nested, it holds no reference back to its Track; a cleanup action that pointed at
   * its owner would keep that owner reachable, and it would never run.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect redirector;
    protected transient boolean owned;
    public transient long peer;

    @Override
    public final void run() {
      ChangeQuickRedirect redirector = CustomCleanupWrapper.redirector;
      if (redirector != null && PatchProxy.a(this, redirector, false, 266831).a) {
        return;
      }
      long j = this.peer;
      // A peer of 0 marks a wrapper that already ran. Clearing owned before delete and zeroing
      // peer afterwards make a second run do nothing: peer 42 with owned true frees 42 once, and
      // the next run sees peer 0.
      if (j != 0) {
        if (this.owned) {
          this.owned = false;
          Track.delete(j);
        }
        this.peer = 0L;
      }
    }

    public CustomCleanupWrapper(long peer, boolean owned) {
      ChangeQuickRedirect redirector = CustomCleanupWrapper.redirector;
      if (redirector == null || !PatchProxy.a(peer, owned, this, redirector, false, 266830).a) {
        this.peer = peer;
        this.owned = owned;
      }
    }
  }
}
