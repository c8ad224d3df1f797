/*
 * Presents a native vector of FeatureExtractionResult as a java.util List, with every operation
 * going through static native calls on MuxerModuleJNI keyed by nativePointer. The List methods
 * forward to addItem, insertAt, getAt, setAt and removeAt, which call private helpers that make
 * the JNI call and wrap any returned element pointer. Each method first lets patchRedirect take
 * the call through PatchProxy and returns the proxy's result if it reports one. An owned vector
 * gets a static CustomCleanupWrapper that deletes the native vector when run. getNativePointer
 * gives other code the pointer to pass to native calls.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfFeatureExtractionResult extends AbstractList<FeatureExtractionResult> implements RandomAccess {
  public static ChangeQuickRedirect patchRedirect;
  /**
   * Null unless this object owns the native vector; getNativePointer reads its pointer ahead of
   * nativePointer.
   */
  private transient CustomCleanupWrapper cleanup;
  private transient long nativePointer;
  /**
   * Receives each element passed to addItem, insertAt and setAt, keeping those Java objects
   * reachable while this vector is.
   */
  private transient ArrayList<Object> javaList;
  protected transient boolean swigOwnsMemory;

  public VectorOfFeatureExtractionResult(long j, boolean z) {
    // j is the native vector pointer and z whether this Java object is responsible for deleting
    // it.
    if (patchRedirect == null || !PatchProxy.a(j, z, this, patchRedirect, false, 280884).a) {
      this.javaList = new ArrayList<Object>();
      this.nativePointer = j;
      this.swigOwnsMemory = z;
      if (z) {
        // This vector and its wrapper go to MuxerModuleJNI.setupCleanup. The wrapper holds only
        // the pointer value and flag, and its run deletes the native vector through deleteNative.
        MuxerModuleJNI.setupCleanup(this, this.cleanup = new CustomCleanupWrapper(j, z));
      } else {
        this.cleanup = null;
      }
    }
  }

  // Pointer of the native vector: the cleanup wrapper's while it exists, 0 for null.
  public static long getNativePointer(VectorOfFeatureExtractionResult vectorOfFeatureExtractionResult) {
    long j;
    if (vectorOfFeatureExtractionResult == null) {
      j = 0;
    } else {
      CustomCleanupWrapper cleanup = vectorOfFeatureExtractionResult.cleanup;
      // Once the wrapper has run, its pointer is 0. A cleaned vector whose nativePointer is p
      // therefore reports 0 here, not p. A non-owning vector, with cleanup null, reports
      // nativePointer.
      j = cleanup != null ? cleanup.pointer : vectorOfFeatureExtractionResult.nativePointer;
    }
    return j;
  }

  private void addNative(FeatureExtractionResult featureExtractionResult) {
    if (patchRedirect == null || !PatchProxy.a(featureExtractionResult, this, patchRedirect, false, 280899).a) {
      // The element's pointer comes from FeatureExtractionResult.getNativePointer, and the element
      // object is passed with it, so it stays reachable during the call.
      MuxerModuleJNI.VectorOfFeatureExtractionResult_doAdd__SWIG_0(this.nativePointer, this, FeatureExtractionResult.getNativePointer(featureExtractionResult), featureExtractionResult);
    }
  }

  /**
   * Static so the cleanup wrapper can free the vector from its pointer alone.
   */
  public static void deleteNative(long j) {
    if (patchRedirect == null || !PatchProxy.a(j, null, patchRedirect, true, 280876).a) {
      MuxerModuleJNI.delete_VectorOfFeatureExtractionResult(j);
    }
  }

  private FeatureExtractionResult getNative(int i) {
        long j;
        if (patchRedirect == null) {
            // The doGet pointer is wrapped as returned, with no 0 test, and with flag false;
            // removeNative and setNative pass true.
            j = MuxerModuleJNI.VectorOfFeatureExtractionResult_doGet(this.nativePointer, this, i);
        } else {
            PatchProxyResult dispatch = PatchProxy.a(i, this, patchRedirect, false, 280879);
            if (dispatch.a) {
                return (FeatureExtractionResult) dispatch.b;
            }
            // Same call as the unpatched branch, made when PatchProxy does not take the call.
            j = MuxerModuleJNI.VectorOfFeatureExtractionResult_doGet(this.nativePointer, this, i);
        }
        return new FeatureExtractionResult(j, false);
    }

    private FeatureExtractionResult removeNative(int i) {
        long j;
        if (patchRedirect == null) {
            j = MuxerModuleJNI.VectorOfFeatureExtractionResult_doRemove(this.nativePointer, this, i);
        } else {
            PatchProxyResult dispatch = PatchProxy.a(i, this, patchRedirect, false, 280878);
            if (dispatch.a) {
                return (FeatureExtractionResult) dispatch.b;
            }
            j = MuxerModuleJNI.VectorOfFeatureExtractionResult_doRemove(this.nativePointer, this, i);
        }
        // The removed element's pointer is wrapped with flag true, with no 0 test.
        return new FeatureExtractionResult(j, true);
    }

    private void insertNative(int i, FeatureExtractionResult featureExtractionResult) {
        if (patchRedirect == null || !PatchProxy.a(i, featureExtractionResult, this, patchRedirect, false, 280883).a) {
            MuxerModuleJNI.VectorOfFeatureExtractionResult_doAdd__SWIG_1(this.nativePointer, this, i, FeatureExtractionResult.getNativePointer(featureExtractionResult), featureExtractionResult);
        }
    }

    private FeatureExtractionResult setNative(int i, FeatureExtractionResult featureExtractionResult) {
        long j;
        if (patchRedirect == null) {
            // The replacement element goes in by both pointer and object.
            j = MuxerModuleJNI.VectorOfFeatureExtractionResult_doSet(this.nativePointer, this, i, FeatureExtractionResult.getNativePointer(featureExtractionResult), featureExtractionResult);
        } else {
            PatchProxyResult dispatch = PatchProxy.a(i, featureExtractionResult, this, patchRedirect, false, 280877);
            if (dispatch.a) {
                return (FeatureExtractionResult) dispatch.b;
            }
            j = MuxerModuleJNI.VectorOfFeatureExtractionResult_doSet(this.nativePointer, this, i, FeatureExtractionResult.getNativePointer(featureExtractionResult), featureExtractionResult);
        }
        // The pointer returned by doSet is wrapped with flag true, with no 0 test.
        return new FeatureExtractionResult(j, true);
    }

    public VectorOfFeatureExtractionResult() {
        // Allocates a fresh native vector and passes ownership true, so a cleanup wrapper is
        // created for it.
        this(MuxerModuleJNI.new_VectorOfFeatureExtractionResult(), true);
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 280898).a) {
        }
    }

    public boolean addItem(FeatureExtractionResult featureExtractionResult) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(featureExtractionResult, this, patchRedirect, false, 280888);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        // Raising AbstractList's modCount before the native add makes an open iterator fail fast.
        this.modCount++;
        addNative(featureExtractionResult);
        // Recorded only after the native append returns.
        this.javaList.add(featureExtractionResult);
        return true;
    }

    @Override // java.util.AbstractList, java.util.List
    public void add(int i, FeatureExtractionResult featureExtractionResult) {
        // Indexed add goes to insertAt; the cast changes nothing.
        insertAt(i, (FeatureExtractionResult) featureExtractionResult);
    }

    public void insertAt(int i, FeatureExtractionResult featureExtractionResult) {
        if (patchRedirect == null || !PatchProxy.a(i, featureExtractionResult, this, patchRedirect, false, 280891).a) {
            // An insert is a structural change, so it is counted like addItem and removeAt.
            this.modCount++;
            this.javaList.add(featureExtractionResult);
            insertNative(i, featureExtractionResult);
        }
    }

    @Override // java.util.AbstractList, java.util.List
    public FeatureExtractionResult set(int i, FeatureExtractionResult featureExtractionResult) {
        // set goes through setAt, which returns what setNative returns.
        return setAt(i, (FeatureExtractionResult) featureExtractionResult);
    }

    public FeatureExtractionResult setAt(int i, FeatureExtractionResult featureExtractionResult) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, featureExtractionResult, this, patchRedirect, false, 280885);
            if (dispatch.a) {
                return (FeatureExtractionResult) dispatch.b;
            }
        }
        this.javaList.add(featureExtractionResult);
        return setNative(i, featureExtractionResult);
    }

    @Override // java.util.AbstractCollection, java.util.List, java.util.Collection
    public int size() {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, patchRedirect, false, 280895);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        // The size comes from the native vector via nativeSize, not from javaList.
        return nativeSize();
    }

    private int nativeSize() {
        if (patchRedirect == null) {
            // Unpatched path calls doSize directly; the patched path repeats the same call when
            // PatchProxy does not take it.
            return MuxerModuleJNI.VectorOfFeatureExtractionResult_doSize(this.nativePointer, this);
        }
        PatchProxyResult dispatch = PatchProxy.a(this, patchRedirect, false, 280887);
        if (dispatch.a) {
            return dispatch.g;
        }
        return MuxerModuleJNI.VectorOfFeatureExtractionResult_doSize(this.nativePointer, this);
    }

    @Override // java.util.AbstractList, java.util.List, java.util.Collection
    public void clear() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 280880).a) {
            MuxerModuleJNI.VectorOfFeatureExtractionResult_clear(this.nativePointer, this);
        }
    }

    @Override // java.util.AbstractList, java.util.List
    public boolean add(FeatureExtractionResult featureExtractionResult) {
        // Appends through addItem, which returns true on its own path, as List.add requires.
        return addItem((FeatureExtractionResult) featureExtractionResult);
    }

    @Override // java.util.AbstractCollection, java.util.List, java.util.Collection
    public boolean isEmpty() {
        if (patchRedirect == null) {
            // Queries the native vector directly rather than testing size() against 0.
            return MuxerModuleJNI.VectorOfFeatureExtractionResult_isEmpty(this.nativePointer, this);
        }
        PatchProxyResult dispatch = PatchProxy.a(this, patchRedirect, false, 280882);
        if (dispatch.a) {
            return dispatch.e;
        }
        return MuxerModuleJNI.VectorOfFeatureExtractionResult_isEmpty(this.nativePointer, this);
    }

    @Override // java.util.AbstractList, java.util.List
    public FeatureExtractionResult remove(int i) {
        return removeAt(i);
    }

    public FeatureExtractionResult removeAt(int i) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, patchRedirect, false, 280890);
            if (dispatch.a) {
                return (FeatureExtractionResult) dispatch.b;
            }
        }
        // Counted as a structural change before the native removal.
        this.modCount++;
        return removeNative(i);
    }

    @Override // java.util.AbstractList, java.util.List
    public FeatureExtractionResult get(int i) {
        // AbstractList's iterator reads through get, so each step makes a new doGet call and a new
        // wrapper.
        return getAt(i);
    }

    public FeatureExtractionResult getAt(int i) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, patchRedirect, false, 280892);
            if (dispatch.a) {
                return (FeatureExtractionResult) dispatch.b;
            }
        }
        return getNative(i);
    }

    /**
     * Cleanup Runnable that is static and holds only the pointer and the owned flag, with no
     * reference to the vector it frees.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        public transient long pointer;
        protected transient boolean owned;

        @Override // java.lang.Runnable
        public final void run() {
            if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 280873).a) {
                return;
            }
            long j = this.pointer;
            // Trace with pointer p and owned true: owned becomes false, deleteNative(p) runs, and
            // pointer becomes 0. A later run sees 0 and returns, so p is freed at most once.
            if (j != 0) {
                if (this.owned) {
                    this.owned = false;
                    VectorOfFeatureExtractionResult.deleteNative(j);
                }
                // Zeroed even when not owned; getNativePointer then reports 0 for this vector.
                this.pointer = 0;
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            // The static field is read once into a local, so the null test and the PatchProxy call
            // use the same value.
            ChangeQuickRedirect patchRedirect2 = patchRedirect;
            if (patchRedirect2 == null || !PatchProxy.a(j, z, this, patchRedirect2, false, 280872).a) {
                this.owned = z;
                this.pointer = j;
            }
        }
    }
}
