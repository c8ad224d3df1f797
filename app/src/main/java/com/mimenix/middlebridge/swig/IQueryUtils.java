/*
 * Runs queries on a native object through QueryUtilsModuleJNI. It can fetch segments by track type
 * or by a string key, read the draft duration, find a target track index, and read keyframe
 * property values. Only the two-argument constructor exists; when it owns the pointer, it
 * registers a CustomCleanupWrapper through registerCleaner. The class has no delete() or
 * getCPtr(), so the wrapper's run() is the only place in this file that calls deleteInner. Each
 * query passes swigCPtr together with this, and every object result is wrapped in a new Java
 * object created with ownership true. Each method first checks changeQuickRedirect through
 * PatchProxy.a and returns the proxy's value when that reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class IQueryUtils {
  private transient boolean swigCMemOwn;
  /**
   * Null when the instance does not own its pointer, and then no cleanup is registered.
   */
  private transient CustomCleanupWrapper cleanupWrap;
  private transient long swigCPtr;
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Example: (7000, false) stores 7000 and leaves cleanupWrap null. (7000, true) also builds a
   * wrapper holding 7000 with ownsMemory true and passes it to registerCleaner.
   */
  public IQueryUtils(long cPtr, boolean cMemoryOwn) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 223130).a) {
      return;
    }
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
    if (this.swigCMemOwn) {
      this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      QueryUtilsModuleJNI.registerCleaner(this, this.cleanupWrap);
    } else {
      this.cleanupWrap = null;
    }
  }

  /**
   * Static nested class, so it keeps no reference to the IQueryUtils that created it.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    protected transient boolean ownsMemory;
    public transient long pointer;
    public static ChangeQuickRedirect changeQuickRedirect;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 223075).a) {
        return;
      }
      this.ownsMemory = cMemoryOwn;
      this.pointer = cPtr;
    }

    @Override
    public final void run() {
      // After the first real run, pointer is 0, so any later call returns at this check. A wrapper
      // built with ownsMemory false only zeroes its pointer and never calls deleteInner.
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 223076).a || this.pointer == 0) {
        return;
      }
      if (this.ownsMemory) {
        this.ownsMemory = false;
        IQueryUtils.deleteInner(this.pointer);
      }
      this.pointer = 0;
    }
  }

  public static void deleteInner(long j) {
    if (changeQuickRedirect != null && PatchProxy.a(j, null, changeQuickRedirect, true, 223113).a) {
      return;
    }
    QueryUtilsModuleJNI.delete_IQueryUtils(j);
  }

    public VectorOfSegment getSegments(LVVETrackType trackType) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(trackType, this, changeQuickRedirect, false, 223081);
            if (proxy.a) {
                return (VectorOfSegment) proxy.b;
            }
        }
        // trackType is converted with swigValue() before crossing to native code. The returned
        // vector is created with true, so the caller gets a vector that owns its memory.
        return new VectorOfSegment(QueryUtilsModuleJNI.IQueryUtils_get_segments__SWIG_1(this.swigCPtr, this, trackType.swigValue()), true);
    }

    public Segment getSegment(String str, boolean z) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(str, z, this, changeQuickRedirect, false, 223144);
            if (proxy.a) {
                return (Segment) proxy.b;
            }
        }
        // str and z are forwarded unchanged. A returned pointer of 0 means no segment, and the
        // method then returns null.
        long cPtr = QueryUtilsModuleJNI.IQueryUtils_get_segment__SWIG_1(this.swigCPtr, this, str, z);
        // This first Segment is built with false and is used only to read getNodeName(). Of the
        // two Java objects built around cPtr, only the one returned is created with true.
        Segment segment = cPtr == 0 ? null : new Segment(cPtr, false);
        if (segment == null) {
            return null;
        }
        // Wrap the pointer in the subclass that matches the native node name
        String nodeName = segment.getNodeName();
        // Each test uses exact equals, so their order does not matter. "SegmentText" does not
        // match "SegmentTextTemplate", and "SegmentSticker" does not match "SegmentImageSticker".
        if (nodeName.equals("SegmentTailLeader")) {
            return new SegmentTailLeader(cPtr, true);
        }
        if (nodeName.equals("SegmentVideo")) {
            return new SegmentVideo(cPtr, true);
        }
        if (nodeName.equals("SegmentAudio")) {
            return new SegmentAudio(cPtr, true);
        }
        if (nodeName.equals("SegmentVideoEffect")) {
            return new SegmentVideoEffect(cPtr, true);
        }
        if (nodeName.equals("SegmentFilter")) {
            return new SegmentFilter(cPtr, true);
        }
        if (nodeName.equals("SegmentPictureAdjust")) {
            return new SegmentPictureAdjust(cPtr, true);
        }
        if (nodeName.equals("SegmentImageSticker")) {
            return new SegmentImageSticker(cPtr, true);
        }
        if (nodeName.equals("SegmentSticker")) {
            return new SegmentSticker(cPtr, true);
        }
        if (nodeName.equals("SegmentTextTemplate")) {
            return new SegmentTextTemplate(cPtr, true);
        }
        if (nodeName.equals("SegmentText")) {
            return new SegmentText(cPtr, true);
        }
        if (nodeName.equals("SegmentComposition")) {
            return new SegmentComposition(cPtr, true);
        }
        if (nodeName.equals("SegmentAdcube")) {
            return new SegmentAdcube(cPtr, true);
        }
        if (nodeName.equals("SegmentPluginEffect")) {
            return new SegmentPluginEffect(cPtr, true);
        }
        if (nodeName.equals("SegmentHandwrite")) {
            return new SegmentHandwrite(cPtr, true);
        }
        if (nodeName.equals("SegmentShape")) {
            return new SegmentShape(cPtr, true);
        }
        // Any node name outside the fifteen checked above gets a plain owning Segment.
        return new Segment(cPtr, true);
    }

    public Segment getSegment(String str) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(str, this, changeQuickRedirect, false, 223105);
            if (proxy.a) {
                return (Segment) proxy.b;
            }
        }
        // Same lookup as the two-argument overload, but through the __SWIG_2 entry with no
        // boolean. The name-to-subclass list below repeats the one above, so a new segment kind
        // has to be added to both.
        long cPtr = QueryUtilsModuleJNI.IQueryUtils_get_segment__SWIG_2(this.swigCPtr, this, str);
        Segment segment = cPtr == 0 ? null : new Segment(cPtr, false);
        if (segment == null) {
            return null;
        }
        // Wrap the pointer in the subclass that matches the native node name
        String nodeName = segment.getNodeName();
        if (nodeName.equals("SegmentTailLeader")) {
            return new SegmentTailLeader(cPtr, true);
        }
        if (nodeName.equals("SegmentVideo")) {
            return new SegmentVideo(cPtr, true);
        }
        if (nodeName.equals("SegmentAudio")) {
            return new SegmentAudio(cPtr, true);
        }
        if (nodeName.equals("SegmentVideoEffect")) {
            return new SegmentVideoEffect(cPtr, true);
        }
        if (nodeName.equals("SegmentFilter")) {
            return new SegmentFilter(cPtr, true);
        }
        if (nodeName.equals("SegmentPictureAdjust")) {
            return new SegmentPictureAdjust(cPtr, true);
        }
        if (nodeName.equals("SegmentImageSticker")) {
            return new SegmentImageSticker(cPtr, true);
        }
        if (nodeName.equals("SegmentSticker")) {
            return new SegmentSticker(cPtr, true);
        }
        if (nodeName.equals("SegmentTextTemplate")) {
            return new SegmentTextTemplate(cPtr, true);
        }
        if (nodeName.equals("SegmentText")) {
            return new SegmentText(cPtr, true);
        }
        if (nodeName.equals("SegmentComposition")) {
            return new SegmentComposition(cPtr, true);
        }
        if (nodeName.equals("SegmentAdcube")) {
            return new SegmentAdcube(cPtr, true);
        }
        if (nodeName.equals("SegmentPluginEffect")) {
            return new SegmentPluginEffect(cPtr, true);
        }
        if (nodeName.equals("SegmentHandwrite")) {
            return new SegmentHandwrite(cPtr, true);
        }
        if (nodeName.equals("SegmentShape")) {
            return new SegmentShape(cPtr, true);
        }
        return new Segment(cPtr, true);
    }

    public long getDraftDuration() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 223121);
            if (proxy.a) {
                // The long result is taken from the proxy's h field. The int-returning methods
                // below read g instead.
                return proxy.h;
            }
        }
        return QueryUtilsModuleJNI.IQueryUtils_get_draft_duration(this.swigCPtr, this);
    }

    public int findTargetTrackIndex(VectorOfLVVETrackType trackTypes, long j, long j2, int i) {
        if (changeQuickRedirect != null) {
            // The four arguments are boxed into an Object[] for the proxy check. The native call
            // below receives them unboxed.
            PatchProxyResult proxy = PatchProxy.a(new Object[]{trackTypes, Long.valueOf(j), Long.valueOf(j2), Integer.valueOf(i)}, this, changeQuickRedirect, false, 223122);
            if (proxy.a) {
                return proxy.g;
            }
        }
        // Passes the vector twice, once as the native pointer from VectorOfLVVETrackType.getCPtr
        // and once as the Java object. j, j2 and i are forwarded unchanged.
        return QueryUtilsModuleJNI.IQueryUtils_find_target_track_index__SWIG_1(this.swigCPtr, this, VectorOfLVVETrackType.getCPtr(trackTypes), trackTypes, j, j2, i);
    }

    public int findTargetTrackIndex(VectorOfLVVETrackType trackTypes, VectorOfLVVETrackFlagType flagTypes, long j, long j2, int i) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(new Object[]{trackTypes, flagTypes, Long.valueOf(j), Long.valueOf(j2), Integer.valueOf(i)}, this, changeQuickRedirect, false, 223138);
            if (proxy.a) {
                return proxy.g;
            }
        }
        // Like the overload above, with flagTypes added both as its native pointer and as its Java
        // object; the call goes through the __SWIG_3 entry.
        return QueryUtilsModuleJNI.IQueryUtils_find_target_track_index__SWIG_3(this.swigCPtr, this, VectorOfLVVETrackType.getCPtr(trackTypes), trackTypes, VectorOfLVVETrackFlagType.getCPtr(flagTypes), flagTypes, j, j2, i);
    }

    public VectorOfDouble getKeyframePropertyValues(String str, String str2, long j) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(str, str2, j, this, changeQuickRedirect, false, 223106);
            if (proxy.a) {
                return (VectorOfDouble) proxy.b;
            }
        }
        // str, str2 and j are forwarded unchanged, and the resulting native vector is wrapped with
        // ownership true.
        return new VectorOfDouble(QueryUtilsModuleJNI.IQueryUtils_getKeyframePropertyValues__SWIG_0(this.swigCPtr, this, str, str2, j), true);
    }

    public VectorOfDouble getTextKeyframePropertyValues(String str, String str2, long j) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(str, str2, j, this, changeQuickRedirect, false, 223114);
            if (proxy.a) {
                return (VectorOfDouble) proxy.b;
            }
        }
        // Same argument handling as getKeyframePropertyValues, but through the text-specific
        // native entry.
        return new VectorOfDouble(QueryUtilsModuleJNI.IQueryUtils_getTextKeyframePropertyValues__SWIG_0(this.swigCPtr, this, str, str2, j), true);
    }
}
