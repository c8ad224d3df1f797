/*
 * Presents a native vector of FaceAdjustParamsInfo as a java.util List, with every read, write and
 * size query going through static native calls on VectorOfFaceAdjustParamsInfoModuleJNI, keyed by
 * the raw nativePointer. The List methods add, get, set and remove forward to addItem, insertAt,
 * getAt, setAt and removeAt. Those call private helpers that make the JNI call and wrap any
 * element pointer that comes back. Each method first lets patchRedirect take the call through
 * PatchProxy, and returns the proxy's result when it reports one. When the vector owns its memory,
 * a static CustomCleanupWrapper registered with a Cleaner deletes the native vector after this
 * object becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfFaceAdjustParamsInfo extends AbstractList<FaceAdjustParamsInfo> implements RandomAccess {
  /**
   * When set, each method calls PatchProxy.a first. If the result's a flag is true, the method
   * returns the result's b, e or g field (object, boolean or int, by return type) and skips its
   * own body.
   */
  public static ChangeQuickRedirect patchRedirect;
  /**
   * Holds the copy of the pointer that the Cleaner frees; stays null when this object does not own
   * the native vector, and then nothing is registered.
   */
  private transient CustomCleanupWrapper cleanup;
  private transient long nativePointer;
  /**
   * Receives each element passed to addItem, insertAt and setAt; holding them here keeps those
   * Java objects reachable for as long as this vector is.
   */
  private transient ArrayList<Object> javaList;
  protected transient boolean swigOwnsMemory;

  public VectorOfFaceAdjustParamsInfo(long j, boolean z) {
    // j is the native vector pointer and z says whether this Java object is responsible for
    // deleting it.
    if (patchRedirect == null || !PatchProxy.a(j, z, this, patchRedirect, false, 280858).a) {
      this.javaList = new ArrayList<Object>();
      this.nativePointer = j;
      this.swigOwnsMemory = z;
      if (z) {
        // The wrapper gets the pointer value and the flag, not a reference to this, so the Cleaner
        // can still fire once this vector is unreachable.
        VectorOfFaceAdjustParamsInfoModuleJNI.registerCleaner(this, this.cleanup = new CustomCleanupWrapper(j, z));
      } else {
        this.cleanup = null;
      }
    }
  }

  private void addNative(FaceAdjustParamsInfo faceAdjustParamsInfo) {
    if (patchRedirect != null && PatchProxy.a(faceAdjustParamsInfo, this, patchRedirect, false, 280850).a) {
      return;
    }
    // Both the element's raw pointer and the element object are passed; as JNI arguments, the Java
    // objects stay reachable for the whole native call.
    VectorOfFaceAdjustParamsInfoModuleJNI.VectorOfFaceAdjustParamsInfo_doAdd__SWIG_0(this.nativePointer, this, FaceAdjustParamsInfo.getNativePointer(faceAdjustParamsInfo), faceAdjustParamsInfo);
  }

  /**
   * Static so that the cleanup wrapper can free a vector from its pointer alone, without the Java
   * object.
   */
  public static void deleteNative(long j) {
    if (patchRedirect == null || !PatchProxy.a(j, null, patchRedirect, true, 280848).a) {
      VectorOfFaceAdjustParamsInfoModuleJNI.delete_VectorOfFaceAdjustParamsInfo(j);
    }
  }

  private FaceAdjustParamsInfo getNative(int i) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, patchRedirect, false, 280853);
            if (dispatch.a) {
                return (FaceAdjustParamsInfo) dispatch.b;
            }
        }
        // doGet returns an element pointer; 0 becomes null here instead of a wrapper around a zero
        // pointer.
        long j = VectorOfFaceAdjustParamsInfoModuleJNI.VectorOfFaceAdjustParamsInfo_doGet(this.nativePointer, this, i);
        if (j == 0) {
            return null;
        }
        // The element is wrapped with flag true, as removeNative and setNative also do.
        return new FaceAdjustParamsInfo(j, true);
    }

    private FaceAdjustParamsInfo removeNative(int i) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, patchRedirect, false, 280846);
            if (dispatch.a) {
                return (FaceAdjustParamsInfo) dispatch.b;
            }
        }
        // Same rule as getNative: a 0 pointer from doRemove yields null, any other value a new
        // wrapper with flag true.
        long j = VectorOfFaceAdjustParamsInfoModuleJNI.VectorOfFaceAdjustParamsInfo_doRemove(this.nativePointer, this, i);
        if (j == 0) {
            return null;
        }
        return new FaceAdjustParamsInfo(j, true);
    }

    private void insertNative(int i, FaceAdjustParamsInfo faceAdjustParamsInfo) {
        if (patchRedirect == null || !PatchProxy.a(i, faceAdjustParamsInfo, this, patchRedirect, false, 280844).a) {
            VectorOfFaceAdjustParamsInfoModuleJNI.VectorOfFaceAdjustParamsInfo_doAdd__SWIG_1(this.nativePointer, this, i, FaceAdjustParamsInfo.getNativePointer(faceAdjustParamsInfo), faceAdjustParamsInfo);
        }
    }

    private FaceAdjustParamsInfo setNative(int i, FaceAdjustParamsInfo faceAdjustParamsInfo) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, faceAdjustParamsInfo, this, patchRedirect, false, 280852);
            if (dispatch.a) {
                return (FaceAdjustParamsInfo) dispatch.b;
            }
        }
        // doSet hands back an element pointer, which is turned into null or a wrapper by the same
        // 0 test as getNative.
        long j = VectorOfFaceAdjustParamsInfoModuleJNI.VectorOfFaceAdjustParamsInfo_doSet(this.nativePointer, this, i, FaceAdjustParamsInfo.getNativePointer(faceAdjustParamsInfo), faceAdjustParamsInfo);
        if (j == 0) {
            return null;
        }
        return new FaceAdjustParamsInfo(j, true);
    }

    public VectorOfFaceAdjustParamsInfo() {
      // Allocates a fresh native vector and passes ownership true, so a Cleaner-backed wrapper is
      // created for it.
      this(VectorOfFaceAdjustParamsInfoModuleJNI.new_VectorOfFaceAdjustParamsInfo(), true);
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 280868).a) {
      }
    }

    public boolean addItem(FaceAdjustParamsInfo faceAdjustParamsInfo) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(faceAdjustParamsInfo, this, patchRedirect, false, 280854);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        // modCount is the AbstractList counter that its iterators check; raising it before the
        // native add makes an open iterator fail fast instead of reading a changed vector.
        this.modCount++;
        addNative(faceAdjustParamsInfo);
        this.javaList.add(faceAdjustParamsInfo);
        return true;
    }

    @Override // java.util.AbstractList, java.util.List
    public void add(int i, FaceAdjustParamsInfo faceAdjustParamsInfo) {
        // Indexed add goes to insertAt, so both entry points behave the same; the cast changes
        // nothing.
        insertAt(i, (FaceAdjustParamsInfo) faceAdjustParamsInfo);
    }

    public void insertAt(int i, FaceAdjustParamsInfo faceAdjustParamsInfo) {
        if (patchRedirect == null || !PatchProxy.a(i, faceAdjustParamsInfo, this, patchRedirect, false, 280856).a) {
            this.modCount++;
            this.javaList.add(faceAdjustParamsInfo);
            insertNative(i, faceAdjustParamsInfo);
        }
    }

    @Override // java.util.AbstractList, java.util.List
    public FaceAdjustParamsInfo set(int i, FaceAdjustParamsInfo faceAdjustParamsInfo) {
        // set goes through setAt, which returns what setNative returns.
        return setAt(i, (FaceAdjustParamsInfo) faceAdjustParamsInfo);
    }

    public FaceAdjustParamsInfo setAt(int i, FaceAdjustParamsInfo faceAdjustParamsInfo) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, faceAdjustParamsInfo, this, patchRedirect, false, 280859);
            if (dispatch.a) {
                return (FaceAdjustParamsInfo) dispatch.b;
            }
        }
        this.javaList.add(faceAdjustParamsInfo);
        return setNative(i, faceAdjustParamsInfo);
    }

    @Override // java.util.AbstractCollection, java.util.List, java.util.Collection
    public int size() {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, patchRedirect, false, 280865);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        // The size comes from the native vector through nativeSize, not from javaList.
        return nativeSize();
    }

    private int nativeSize() {
        if (patchRedirect == null) {
            // Unpatched path calls doSize directly; the patched path makes the same call when
            // PatchProxy does not take it.
            return VectorOfFaceAdjustParamsInfoModuleJNI.VectorOfFaceAdjustParamsInfo_doSize(this.nativePointer, this);
        }
        PatchProxyResult dispatch = PatchProxy.a(this, patchRedirect, false, 280861);
        if (dispatch.a) {
            return dispatch.g;
        }
        return VectorOfFaceAdjustParamsInfoModuleJNI.VectorOfFaceAdjustParamsInfo_doSize(this.nativePointer, this);
    }

    @Override // java.util.AbstractList, java.util.List, java.util.Collection
    public void clear() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 280851).a) {
            VectorOfFaceAdjustParamsInfoModuleJNI.VectorOfFaceAdjustParamsInfo_clear(this.nativePointer, this);
        }
    }

    @Override // java.util.AbstractList, java.util.List
    public boolean add(FaceAdjustParamsInfo faceAdjustParamsInfo) {
        // Appends through addItem, which returns true on its own path, as List.add requires.
        return addItem((FaceAdjustParamsInfo) faceAdjustParamsInfo);
    }

    @Override // java.util.AbstractCollection, java.util.List, java.util.Collection
    public boolean isEmpty() {
        if (patchRedirect == null) {
            // Asks the native vector directly rather than comparing size() with 0.
            return VectorOfFaceAdjustParamsInfoModuleJNI.VectorOfFaceAdjustParamsInfo_isEmpty(this.nativePointer, this);
        }
        PatchProxyResult dispatch = PatchProxy.a(this, patchRedirect, false, 280855);
        if (dispatch.a) {
            return dispatch.e;
        }
        return VectorOfFaceAdjustParamsInfoModuleJNI.VectorOfFaceAdjustParamsInfo_isEmpty(this.nativePointer, this);
    }

    @Override // java.util.AbstractList, java.util.List
    public FaceAdjustParamsInfo remove(int i) {
        return removeAt(i);
    }

    public FaceAdjustParamsInfo removeAt(int i) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, patchRedirect, false, 280857);
            if (dispatch.a) {
                return (FaceAdjustParamsInfo) dispatch.b;
            }
        }
        // Counted as a structural change before the native removal, as in addItem and insertAt.
        this.modCount++;
        return removeNative(i);
    }

    @Override // java.util.AbstractList, java.util.List
    public FaceAdjustParamsInfo get(int i) {
        // AbstractList's iterator reads elements through get, so each iteration step makes a new
        // doGet call and a new wrapper object.
        return getAt(i);
    }

    public FaceAdjustParamsInfo getAt(int i) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, patchRedirect, false, 280849);
            if (dispatch.a) {
                return (FaceAdjustParamsInfo) dispatch.b;
            }
        }
        return getNative(i);
    }

    /**
     * Runnable given to the Cleaner. It is static and holds only pointer and owned, so it keeps no
     * reference to the vector it frees.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        public transient long pointer;
        protected transient boolean owned;

        @Override // java.lang.Runnable
        public final void run() {
            if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 280842).a) {
                return;
            }
            long j = this.pointer;
            // Trace with pointer p and owned true: owned becomes false, deleteNative(p) runs, and
            // pointer becomes 0. A second run sees 0 and does nothing, so p is deleted at most
            // once.
            if (j != 0) {
                if (this.owned) {
                    this.owned = false;
                    VectorOfFaceAdjustParamsInfo.deleteNative(j);
                }
                // Zeroed even when not owned, so the wrapper counts as spent either way.
                this.pointer = 0;
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            if (patchRedirect == null || !PatchProxy.a(j, z, this, patchRedirect, false, 280841).a) {
                this.owned = z;
                this.pointer = j;
            }
        }
    }
}
