/*
 * Exposes a native vector of SegmentVideo elements as a java.util List, holding only a long
 * pointer to the vector. Calls flow from the overridden List methods to the public Segment
 * methods, then to private Native helpers, and finally to static AddVideoModuleJNI functions that
 * get the pointer and this list. Before doing anything, every method consults the static redirect
 * field and lets PatchProxy supply the result when it marks the call as handled. An owning list
 * registers a CustomCleanupWrapper that frees the native vector at most once, and the references
 * list keeps Java elements passed in through add, insert and set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfSegmentVideo extends AbstractList<SegmentVideo> implements RandomAccess {
  /**
   * If set, PatchProxy is asked before every method body; when the returned result has a set to
   * true, its b, e or g field is returned and native code is not called.
   */
  public static ChangeQuickRedirect redirect;
  // Keeps Java-side references to elements handed to the native vector.
  private transient ArrayList references;
  /**
   * Native vector address, forwarded to every AddVideoModuleJNI call alongside this object.
   */
  private transient long nativePtr;
  /**
   * Set when the instance owns the native vector; only then does the constructor register cleanup.
   */
  protected transient boolean memoryOwned;
  /**
   * No outer-instance reference exists in this static class, so the cleanup action depends only on
   * the pointer and flag copied into it.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect redirect;
    protected transient boolean owned;
    public transient long pointer;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 284791).a) {
        return;
      }
      // Traced: pointer q with owned true leads to one deleteNative(q), then owned false and
      // pointer 0; any further run stops at the zero check.
      long j = this.pointer;
      if (j != 0) {
        if (this.owned) {
          // Reset ahead of the delete so a throw from deleteNative still leaves no second delete
          // possible.
          this.owned = false;
          VectorOfSegmentVideo.deleteNative(j);
        }
        this.pointer = 0L;
      }
    }

    public CustomCleanupWrapper(long j, boolean z) {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 284790).a) {
        this.owned = z;
        this.pointer = j;
      }
    }
  }

  private CustomCleanupWrapper cleanup;

  /**
   * Adopts a given native pointer; when z is false the vector belongs elsewhere and no cleanup is
   * registered.
   */
  public VectorOfSegmentVideo(long j, boolean z) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 284801).a) {
      this.references = new ArrayList();
      this.nativePtr = j;
      this.memoryOwned = z;
      if (z) {
        this.cleanup = new CustomCleanupWrapper(j, z);
        // Registration hands over the wrapper, which alone holds what the delete needs.
        AddVideoModuleJNI.registerCleaner(this, this.cleanup);
      } else {
        this.cleanup = null;
      }
    }
  }

  public VectorOfSegmentVideo() {
    // Creates a new native vector and owns it, taking the cleanup branch of the other constructor;
    // the following redirect check has an empty body.
    this(AddVideoModuleJNI.new_VectorOfSegmentVideo(), true);
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 284817).a) {
    }
  }

  /**
   * Static because the cleanup wrapper calls it without any list instance.
   */
  public static void deleteNative(long j) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect == null || !PatchProxy.a(j, null, changeQuickRedirect, true, 284796).a) {
      AddVideoModuleJNI.delete_VectorOfSegmentVideo(j);
    }
  }

  private int nativeSize() {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect == null) {
      return AddVideoModuleJNI.VectorOfSegmentVideo_doSize(this.nativePtr, this);
    }
    PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 284806);
    return dispatch.a ? dispatch.g : AddVideoModuleJNI.VectorOfSegmentVideo_doSize(this.nativePtr, this);
  }

  @Override
  public void clear() {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 284799).a) {
      // Clears the native vector only; entries in references remain.
      AddVideoModuleJNI.VectorOfSegmentVideo_clear(this.nativePtr, this);
    }
  }

  @Override
  public boolean isEmpty() {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect == null) {
      return AddVideoModuleJNI.VectorOfSegmentVideo_isEmpty(this.nativePtr, this);
    }
    PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 284800);
    return dispatch.a ? dispatch.e : AddVideoModuleJNI.VectorOfSegmentVideo_isEmpty(this.nativePtr, this);
  }

  @Override
  public int size() {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect == null) {
      return nativeSize();
    }
    PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 284814);
    return dispatch.a ? dispatch.g : nativeSize();
  }

  @Override
  public SegmentVideo get(int i) {
    return getSegment(i);
  }

  @Override
  public SegmentVideo remove(int i) {
    return removeSegment(i);
  }

  @Override
  public boolean add(SegmentVideo obj) {
    return addSegment((SegmentVideo) obj);
  }

  private void addNative(SegmentVideo segmentVideo) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect == null || !PatchProxy.a(segmentVideo, this, changeQuickRedirect, false, 284808).a) {
      // Hands the JNI append both the C pointer and the Java object for the element.
      AddVideoModuleJNI.VectorOfSegmentVideo_doAdd__SWIG_0(this.nativePtr, this, SegmentVideo.getCPtr(segmentVideo), segmentVideo);
    }
  }

  private SegmentVideo removeNative(int i) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    long j = 0;
    if (changeQuickRedirect == null) {
      long VectorOfSegmentVideo_doRemove = AddVideoModuleJNI.VectorOfSegmentVideo_doRemove(this.nativePtr, this, i);
      // Zero from native means null; a non-zero pointer is wrapped in a new SegmentVideo
      // constructed with ownership set to true.
      return VectorOfSegmentVideo_doRemove == 0 ? null : new SegmentVideo(VectorOfSegmentVideo_doRemove, true);
    } else {
      PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 284804);
      if (dispatch.a) {
        return (SegmentVideo) dispatch.b;
      }
      // Identical in effect to the unpatched branch, only routing the non-zero pointer through j.
      long VectorOfSegmentVideo_doRemove2 = AddVideoModuleJNI.VectorOfSegmentVideo_doRemove(this.nativePtr, this, i);
      if (VectorOfSegmentVideo_doRemove2 != 0) {
        j = VectorOfSegmentVideo_doRemove2;
      } else {
        return null;
      }
      return new SegmentVideo(j, true);
    }
  }

  private SegmentVideo getNative(int i) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    long j = 0;
    if (changeQuickRedirect == null) {
      long VectorOfSegmentVideo_doGet = AddVideoModuleJNI.VectorOfSegmentVideo_doGet(this.nativePtr, this, i);
      return VectorOfSegmentVideo_doGet == 0 ? null : new SegmentVideo(VectorOfSegmentVideo_doGet, true);
    } else {
      PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 284798);
      if (dispatch.a) {
        return (SegmentVideo) dispatch.b;
      }
      long VectorOfSegmentVideo_doGet2 = AddVideoModuleJNI.VectorOfSegmentVideo_doGet(this.nativePtr, this, i);
      if (VectorOfSegmentVideo_doGet2 != 0) {
        j = VectorOfSegmentVideo_doGet2;
      } else {
        return null;
      }
      return new SegmentVideo(j, true);
    }
  }

  private void insertNative(int i, SegmentVideo segmentVideo) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect == null || !PatchProxy.a(i, segmentVideo, this, changeQuickRedirect, false, 284810).a) {
      // The indexed doAdd overload inserts at i instead of appending.
      AddVideoModuleJNI.VectorOfSegmentVideo_doAdd__SWIG_1(this.nativePtr, this, i, SegmentVideo.getCPtr(segmentVideo), segmentVideo);
    }
  }

  private SegmentVideo setNative(int i, SegmentVideo segmentVideo) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    long j = 0;
    if (changeQuickRedirect == null) {
      // Converts doSet's returned pointer the same way getNative does: zero to null, anything else
      // to a new owning wrapper.
      long VectorOfSegmentVideo_doSet = AddVideoModuleJNI.VectorOfSegmentVideo_doSet(this.nativePtr, this, i, SegmentVideo.getCPtr(segmentVideo), segmentVideo);
      return VectorOfSegmentVideo_doSet == 0 ? null : new SegmentVideo(VectorOfSegmentVideo_doSet, true);
    } else {
      PatchProxyResult dispatch = PatchProxy.a(i, segmentVideo, this, changeQuickRedirect, false, 284803);
      if (dispatch.a) {
        return (SegmentVideo) dispatch.b;
      }
      long VectorOfSegmentVideo_doSet2 = AddVideoModuleJNI.VectorOfSegmentVideo_doSet(this.nativePtr, this, i, SegmentVideo.getCPtr(segmentVideo), segmentVideo);
      if (VectorOfSegmentVideo_doSet2 != 0) {
        j = VectorOfSegmentVideo_doSet2;
      } else {
        return null;
      }
      return new SegmentVideo(j, true);
    }
  }

  public SegmentVideo removeSegment(int i) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect == null) {
      // Incremented before the removal so iterators created earlier detect it: an iterator
      // expecting modCount 7 sees 8 and throws ConcurrentModificationException.
      this.modCount++;
      return removeNative(i);
    }
    PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 284802);
    if (dispatch.a) {
      return (SegmentVideo) dispatch.b;
    }
    this.modCount++;
    return removeNative(i);
  }

  public SegmentVideo getSegment(int i) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect == null) {
      // Reading needs no modCount change.
      return getNative(i);
    }
    PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 284812);
    return dispatch.a ? (SegmentVideo) dispatch.b : getNative(i);
  }

  public boolean addSegment(SegmentVideo segmentVideo) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect == null) {
      this.modCount++;
      // The native append runs before the reference is stored; remove never takes it back out of
      // references.
      addNative(segmentVideo);
      this.references.add(segmentVideo);
      // Without a patch the result is always true, as Collection.add requires when the element is
      // accepted.
      return true;
    }
    PatchProxyResult dispatch = PatchProxy.a(segmentVideo, this, changeQuickRedirect, false, 284794);
    if (dispatch.a) {
      return dispatch.e;
    }
    this.modCount++;
    addNative(segmentVideo);
    this.references.add(segmentVideo);
    return true;
  }

  @Override
  public void add(int i, SegmentVideo obj) {
    insertSegment(i, (SegmentVideo) obj);
  }

  public void insertSegment(int i, SegmentVideo segmentVideo) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect == null || !PatchProxy.a(i, segmentVideo, this, changeQuickRedirect, false, 284793).a) {
      this.modCount++;
      // The reference is stored first and the native insert follows, opposite to addSegment.
      this.references.add(segmentVideo);
      insertNative(i, segmentVideo);
    }
  }

  @Override
  public SegmentVideo set(int i, SegmentVideo obj) {
    return setSegment(i, (SegmentVideo) obj);
  }

  public SegmentVideo setSegment(int i, SegmentVideo segmentVideo) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect == null) {
      // As set is not a structural change, modCount is left alone; the new element is stored in
      // references and the replaced one is not removed from it.
      this.references.add(segmentVideo);
      return setNative(i, segmentVideo);
    }
    PatchProxyResult dispatch = PatchProxy.a(i, segmentVideo, this, changeQuickRedirect, false, 284797);
    if (dispatch.a) {
      return (SegmentVideo) dispatch.b;
    }
    this.references.add(segmentVideo);
    return setNative(i, segmentVideo);
  }
}
