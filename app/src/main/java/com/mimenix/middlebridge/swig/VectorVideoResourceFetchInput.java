/*
 * Exposes a native vector of VideoResourceFetchInput elements as a typed java.util.List, sending
 * every read and write through FetcherModuleJNI calls keyed by swigCPtr. Two constructors adopt an
 * existing pointer, and a cleanup wrapper holding the pointer and ownership flag is registered
 * with the JNI module when ownership or the setupCleanup argument asks for one. The no-argument
 * constructor allocates a new owning vector, and the Iterable and array constructors build on it
 * by appending elements in order. Both delete() and the wrapper's run() free native memory at most
 * once, and swigSetCMemOwn keeps the list's and the wrapper's flags in step. Native results of 0
 * come back as null rather than as wrappers.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorVideoResourceFetchInput extends AbstractList<VideoResourceFetchInput> implements RandomAccess {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  private transient ArrayList refsList;
  private transient CustomCleanupWrapper cleanupWrap;

  /**
   * Cleanup is registered only when this instance owns the native memory.
   */
  public VectorVideoResourceFetchInput(long cPtr, boolean cMemoryOwn) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 286935).a) {
      return;
    }
    refsList = new ArrayList();
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    if (swigCMemOwn) {
        cleanupWrap = new CustomCleanupWrapper(swigCPtr, swigCMemOwn);
        FetcherModuleJNI.setupCleanup(this, cleanupWrap);
    }
    else {
        cleanupWrap = null;
    }
  }

  /**
   * Ownership and cleanup registration are set separately here: with setupCleanup true and
   * cMemoryOwn false, a wrapper is registered but its run() only clears the pointer without
   * deleting.
   */
  public VectorVideoResourceFetchInput(long cPtr, boolean cMemoryOwn, boolean setupCleanup) {
    if (changeQuickRedirect != null && PatchProxy.a(new Object[]{new Long(cPtr), new Byte(cMemoryOwn ? (byte) 1 : (byte) 0), new Byte(setupCleanup ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 286944).a) {
      return;
    }
    refsList = new ArrayList();
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    if (setupCleanup) {
        cleanupWrap = new CustomCleanupWrapper(swigCPtr, swigCMemOwn);
        FetcherModuleJNI.setupCleanup(this, cleanupWrap);
    }
    else {
        cleanupWrap = null;
    }
  }

  /**
   * A null argument yields 0. When a wrapper exists, its pointer is preferred; for an owning
   * vector at address p, this returns p until the wrapper runs, which zeroes its pointer, and 0
   * after that.
   */
  public static long getCPtr(VectorVideoResourceFetchInput obj) {
    if (obj == null) {
        return 0;
    }
    if (obj.cleanupWrap != null) {
        return obj.cleanupWrap.nativePtr;
    }
    return obj.swigCPtr;
  }

/**
 * Returns the same value as getCPtr(this), so it becomes 0 after an owning vector has been
 * deleted.
 */
public long getObjPointer() {
	if (changeQuickRedirect != null) {
		PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 286941);
		if (result.a) {
			return result.h;
		}
	}
return getCPtr(this);
}

public SWIGTYPE_p_void getVoidPointer() {
	if (changeQuickRedirect != null) {
		PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 286939);
		if (result.a) {
			return (SWIGTYPE_p_void) result.b;
		}
	}
// The second argument is false, matching how doGet wraps elements the vector still holds.
return new SWIGTYPE_p_void(getCPtr(this), false);
}

  /** Frees the native vector once, only while it owns the memory. */
  private static final class CustomCleanupWrapper implements Runnable {
    public transient long nativePtr;
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean memOwn;
    public CustomCleanupWrapper(long nativePtr, boolean memOwn) {
      if (changeQuickRedirect != null && PatchProxy.a(nativePtr, memOwn, this, changeQuickRedirect, false, 286923).a) {
        return;
      }
      this.memOwn = memOwn;
      this.nativePtr = nativePtr;
    }

    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 286924).a) {
        return;
      }
      // A zero pointer marks a wrapper that has already run, which makes repeated calls harmless.
      if (nativePtr != 0) {
        if (memOwn) {
          // Clearing the flag before the native delete keeps a later call from freeing the vector
          // again.
          memOwn = false;
          VectorVideoResourceFetchInput.deleteInner(nativePtr);
        }
        nativePtr = 0;
      }
    }

  }
  /**
   * The wrapper's flag is updated as well because run() reads only its own memOwn; after
   * swigSetCMemOwn(false), a later run() zeroes the pointer without deleting.
   */
  public void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
    if (cleanupWrap != null) {
      cleanupWrap.memOwn = own;
    }
  }
  /**
   * Synchronized so that concurrent calls cannot both pass the checks; the first call for an
   * owning vector runs the wrapper, and every later call finds swigCPtr already 0.
   */
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 286943).a) {
      return;
    }
    if (swigCPtr != 0) {
      // The list flag is cleared before the wrapper runs, and the actual native delete depends on
      // the wrapper's own memOwn.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        if (cleanupWrap != null) {
          cleanupWrap.run();
        }
      }
      swigCPtr = 0;
    }
  }

  /**
   * This takes the pointer saved in the wrapper, so the cleanup can run without a reference to the
   * list.
   */
  public static void deleteInner(long cPtr) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 286928).a) {
      return;
    }
    FetcherModuleJNI.delete_VectorVideoResourceFetchInput(cPtr);
  }
  private int doSize() {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 286940);
      if (result.a) {
        return result.g;
      }
    }
    return FetcherModuleJNI.VectorVideoResourceFetchInput_doSize(swigCPtr, this);
  }
  /**
   * Allocates a new native vector and hands it to the owning constructor, so cleanup is registered
   * before the patch check.
   */
  public VectorVideoResourceFetchInput() {
    this(FetcherModuleJNI.new_VectorVideoResourceFetchInput(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 286950).a) {
      return;
    }

  }


  public long capacity() {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 286946);
      if (result.a) {
        return result.h;
      }
    }
    return FetcherModuleJNI.VectorVideoResourceFetchInput_capacity(swigCPtr, this);
  }

  /**
   * Only the native capacity changes; size() and modCount are unaffected.
   */
  public void reserve(long n) {
    if (changeQuickRedirect != null && PatchProxy.a(n, this, changeQuickRedirect, false, 286926).a) {
      return;
    }
    FetcherModuleJNI.VectorVideoResourceFetchInput_reserve(swigCPtr, this, n);
  }

  @Override
  public void clear() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 286930).a) {
      return;
    }
    // Clears the native vector only; refsList and modCount are left unchanged.
    FetcherModuleJNI.VectorVideoResourceFetchInput_clear(swigCPtr, this);
  }

  private VideoResourceFetchInput doRemove(int index) {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(index, this, changeQuickRedirect, false, 286936);
      if (result.a) {
        return (VideoResourceFetchInput) result.b;
      }
    }
    // The removed element leaves the vector, so a nonzero pointer is wrapped as owning (true).
    long cPtr = FetcherModuleJNI.VectorVideoResourceFetchInput_doRemove(swigCPtr, this, index);
    return cPtr == 0 ? null : new VideoResourceFetchInput(cPtr, true);
  }

  private VideoResourceFetchInput doGet(int index) {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(index, this, changeQuickRedirect, false, 286934);
      if (result.a) {
        return (VideoResourceFetchInput) result.b;
      }
    }
    long cPtr = FetcherModuleJNI.VectorVideoResourceFetchInput_doGet(swigCPtr, this, index);
    // The element is wrapped without ownership, since the vector still owns it. A 0 pointer from
    // native code yields null rather than a wrapper.
    return cPtr == 0 ? null : new VideoResourceFetchInput(cPtr, false);
  }

  private void doAdd(VideoResourceFetchInput value) {
    if (changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 286932).a) {
      return;
    }
    // Both the raw element pointer and the Java object are passed to the native append.
    FetcherModuleJNI.VectorVideoResourceFetchInput_doAdd__SWIG_0(swigCPtr, this, VideoResourceFetchInput.getCPtr(value), value);
  }

  private void doAdd(int index, VideoResourceFetchInput value) {
    if (changeQuickRedirect != null && PatchProxy.a(index, value, this, changeQuickRedirect, false, 286947).a) {
      return;
    }
    FetcherModuleJNI.VectorVideoResourceFetchInput_doAdd__SWIG_1(swigCPtr, this, index, VideoResourceFetchInput.getCPtr(value), value);
  }

  private VideoResourceFetchInput doSet(int index, VideoResourceFetchInput value) {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(index, value, this, changeQuickRedirect, false, 286933);
      if (result.a) {
        return (VideoResourceFetchInput) result.b;
      }
    }
    // The returned pointer is the element previously at index, so it is wrapped as owning, or
    // yields null when native returns 0.
    long cPtr = FetcherModuleJNI.VectorVideoResourceFetchInput_doSet(swigCPtr, this, index, VideoResourceFetchInput.getCPtr(value), value);
    return cPtr == 0 ? null : new VideoResourceFetchInput(cPtr, true);
  }

  @Override
  public boolean isEmpty() {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 286931);
      if (result.a) {
        return result.e;
      }
    }
    return FetcherModuleJNI.VectorVideoResourceFetchInput_isEmpty(swigCPtr, this);
  }

  @Override
  public int size() {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 286945);
      if (result.a) {
        return result.g;
      }
    }
    return (int) doSize();
  }

  @Override
  public void add(int index, VideoResourceFetchInput element) {
    if (changeQuickRedirect != null && PatchProxy.a(index, element, this, changeQuickRedirect, false, 286925).a) {
      return;
    }
    // Bumping modCount lets AbstractList's iterators detect the insertion and fail fast.
    modCount++;
    // The element is recorded before the native insert, so it stays referenced even if the insert
    // throws.
    refsList.add(element);
    doAdd(index, element);
  }

  @Override
  public boolean add(VideoResourceFetchInput element) {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(element, this, changeQuickRedirect, false, 286929);
      if (result.a) {
        return result.e;
      }
    }
    // Here the append happens first and the element is recorded only after doAdd returns.
    modCount++;
    doAdd(element);
    refsList.add(element);
    return true;
  }

  @Override
  public VideoResourceFetchInput get(int index) {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(index, this, changeQuickRedirect, false, 286938);
      if (result.a) {
        return (VideoResourceFetchInput) result.b;
      }
    }
    return doGet(index);
  }

  @Override
  public VideoResourceFetchInput set(int index, VideoResourceFetchInput element) {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(index, element, this, changeQuickRedirect, false, 286937);
      if (result.a) {
        return (VideoResourceFetchInput) result.b;
      }
    }
    // A set keeps the size, so modCount is untouched, while the new element is still kept
    // reachable through refsList.
    refsList.add(element);
    return doSet(index, element);
  }

  @Override
  public VideoResourceFetchInput remove(int index) {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(index, this, changeQuickRedirect, false, 286949);
      if (result.a) {
        return (VideoResourceFetchInput) result.b;
      }
    }
    // Removal changes the size, so modCount is bumped before the native call.
    modCount++;
    VideoResourceFetchInput _retv = doRemove(index);
    return _retv;
  }

  /**
   * this() allocates an owning vector first, and then every element is appended in iteration order
   * through add, which also records it in refsList.
   */
  public VectorVideoResourceFetchInput(Iterable<VideoResourceFetchInput> collection) {
        this();
        if (changeQuickRedirect != null && PatchProxy.a(collection, this, changeQuickRedirect, false, 286948).a) {
          return;
        }
        for (VideoResourceFetchInput element : collection) {
            add(element);
        }
    }

    public VectorVideoResourceFetchInput(VideoResourceFetchInput[] inputs) {
        this();
        if (changeQuickRedirect != null && PatchProxy.a((Object) inputs, (Object) this, changeQuickRedirect, false, 286942).a) {
          return;
        }
        // Reserving inputs.length up front lets the appends that follow fill capacity the native
        // vector already has; a null array throws NullPointerException here, after the native
        // vector has been allocated.
        reserve(inputs.length);
        for (VideoResourceFetchInput element : inputs) {
            add(element);
        }
    }

    private void doRemoveRange(int fromIndex, int toIndex) {
        if (changeQuickRedirect != null && PatchProxy.a(fromIndex, toIndex, this, changeQuickRedirect, false, 286927).a) {
          return;
        }
        FetcherModuleJNI.VectorVideoResourceFetchInput_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
    }

}
