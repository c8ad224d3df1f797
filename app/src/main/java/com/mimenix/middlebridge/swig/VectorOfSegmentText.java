/*
 * Presents a native vector of SegmentText elements, reached through an opaque long pointer, as a
 * java.util List. The List methods get, add, set and remove pass to the public Segment methods,
 * which call private Native helpers, which in turn call static functions of
 * BeginEditWithSegmentBatchModuleJNI with the pointer and this list. Every method first checks the
 * static redirect field and, when PatchProxy reports the call as handled, returns the patched
 * result instead of going native. An owning instance registers a CustomCleanupWrapper that deletes
 * the native vector at most once. Elements passed in from Java are also kept in the references
 * list.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfSegmentText extends AbstractList<SegmentText> implements RandomAccess {
  /**
   * When non-null, each method asks PatchProxy first; a result whose a field is true supplies the
   * return value (b for objects, e for booleans, g for ints) and the native call is skipped.
   */
  public static ChangeQuickRedirect redirect;
  // Keeps Java-side references to elements handed to the native vector.
  private transient ArrayList references;
  /**
   * Address of the native vector; every JNI call in this class receives it together with this
   * object.
   */
  private transient long nativePtr;
  /**
   * True when this instance was created owning the native vector, which is also the only case
   * where a cleanup action is registered.
   */
  protected transient boolean memoryOwned;
  /**
   * Being a static nested class, it holds no reference to the list, only its own copies of the
   * pointer and the ownership flag it must release.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect redirect;
    protected transient boolean owned;
    public transient long pointer;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 284763).a) {
        return;
      }
      // Example: with pointer p and owned true, the first run deletes p, clears owned and zeroes
      // pointer; a second run sees 0 and returns, so a wrapper deletes its vector at most once.
      long j = this.pointer;
      if (j != 0) {
        if (this.owned) {
          // Cleared before deleting so that, even if deleteNative throws, a later run will not try
          // the delete again.
          this.owned = false;
          VectorOfSegmentText.deleteNative(j);
        }
        this.pointer = 0L;
      }
    }

    public CustomCleanupWrapper(long j, boolean z) {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 284762).a) {
        this.owned = z;
        this.pointer = j;
      }
    }
  }

  private CustomCleanupWrapper cleanup;

  /**
   * Wraps an existing native vector, with z deciding ownership; with z false no cleanup is
   * registered, so releasing the native memory is left to its owner.
   */
  public VectorOfSegmentText(long j, boolean z) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 284771).a) {
      this.references = new ArrayList();
      this.nativePtr = j;
      this.memoryOwned = z;
      if (z) {
        this.cleanup = new CustomCleanupWrapper(j, z);
        // The cleanup object, not this list, carries everything needed to delete the vector.
        BeginEditWithSegmentBatchModuleJNI.registerCleaner(this, this.cleanup);
      } else {
        this.cleanup = null;
      }
    }
  }

  public VectorOfSegmentText() {
    // Allocates a fresh native vector and takes ownership, so the constructor above registers
    // cleanup; the redirect check below has an empty body and changes nothing.
    this(BeginEditWithSegmentBatchModuleJNI.new_VectorOfSegmentText(), true);
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 284789).a) {
    }
  }

  /**
   * Static so the cleanup wrapper can call it with nothing but a pointer.
   */
  public static void deleteNative(long j) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect == null || !PatchProxy.a(j, null, changeQuickRedirect, true, 284767).a) {
      BeginEditWithSegmentBatchModuleJNI.delete_VectorOfSegmentText(j);
    }
  }

  private int nativeSize() {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect == null) {
      return BeginEditWithSegmentBatchModuleJNI.VectorOfSegmentText_doSize(this.nativePtr, this);
    }
    PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 284777);
    return dispatch.a ? dispatch.g : BeginEditWithSegmentBatchModuleJNI.VectorOfSegmentText_doSize(this.nativePtr, this);
  }

  @Override
  public void clear() {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 284768).a) {
      // Only the native vector is emptied; the references list is left as it is.
      BeginEditWithSegmentBatchModuleJNI.VectorOfSegmentText_clear(this.nativePtr, this);
    }
  }

  @Override
  public boolean isEmpty() {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect == null) {
      return BeginEditWithSegmentBatchModuleJNI.VectorOfSegmentText_isEmpty(this.nativePtr, this);
    }
    PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 284769);
    return dispatch.a ? dispatch.e : BeginEditWithSegmentBatchModuleJNI.VectorOfSegmentText_isEmpty(this.nativePtr, this);
  }

  @Override
  public int size() {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect == null) {
      return nativeSize();
    }
    PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 284786);
    return dispatch.a ? dispatch.g : nativeSize();
  }

  @Override
  public SegmentText get(int i) {
    return getSegment(i);
  }

  @Override
  public SegmentText remove(int i) {
    return removeSegment(i);
  }

  @Override
  public boolean add(SegmentText obj) {
    return addSegment((SegmentText) obj);
  }

  private void addNative(SegmentText segmentText) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect == null || !PatchProxy.a(segmentText, this, changeQuickRedirect, false, 284779).a) {
      // Passes both the element's C pointer and the Java object to the JNI append.
      BeginEditWithSegmentBatchModuleJNI.VectorOfSegmentText_doAdd__SWIG_0(this.nativePtr, this, SegmentText.getCPtr(segmentText), segmentText);
    }
  }

  private SegmentText removeNative(int i) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    long j = 0;
    if (changeQuickRedirect == null) {
      long VectorOfSegmentText_doRemove = BeginEditWithSegmentBatchModuleJNI.VectorOfSegmentText_doRemove(this.nativePtr, this, i);
      // A zero pointer becomes null; any other is wrapped in a new SegmentText created with its
      // ownership flag set to true.
      return VectorOfSegmentText_doRemove == 0 ? null : new SegmentText(VectorOfSegmentText_doRemove, true);
    } else {
      PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 284778);
      if (dispatch.a) {
        return (SegmentText) dispatch.b;
      }
      // Same work as the unpatched branch above, with the non-zero result staged in j before
      // wrapping.
      long VectorOfSegmentText_doRemove2 = BeginEditWithSegmentBatchModuleJNI.VectorOfSegmentText_doRemove(this.nativePtr, this, i);
      if (VectorOfSegmentText_doRemove2 != 0) {
        j = VectorOfSegmentText_doRemove2;
      } else {
        return null;
      }
      return new SegmentText(j, true);
    }
  }

  private SegmentText getNative(int i) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    long j = 0;
    if (changeQuickRedirect == null) {
      long VectorOfSegmentText_doGet = BeginEditWithSegmentBatchModuleJNI.VectorOfSegmentText_doGet(this.nativePtr, this, i);
      return VectorOfSegmentText_doGet == 0 ? null : new SegmentText(VectorOfSegmentText_doGet, true);
    } else {
      PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 284772);
      if (dispatch.a) {
        return (SegmentText) dispatch.b;
      }
      long VectorOfSegmentText_doGet2 = BeginEditWithSegmentBatchModuleJNI.VectorOfSegmentText_doGet(this.nativePtr, this, i);
      if (VectorOfSegmentText_doGet2 != 0) {
        j = VectorOfSegmentText_doGet2;
      } else {
        return null;
      }
      return new SegmentText(j, true);
    }
  }

  private void insertNative(int i, SegmentText segmentText) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect == null || !PatchProxy.a(i, segmentText, this, changeQuickRedirect, false, 284783).a) {
      // Uses the indexed doAdd overload to place the element at position i rather than appending
      // it.
      BeginEditWithSegmentBatchModuleJNI.VectorOfSegmentText_doAdd__SWIG_1(this.nativePtr, this, i, SegmentText.getCPtr(segmentText), segmentText);
    }
  }

  private SegmentText setNative(int i, SegmentText segmentText) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    long j = 0;
    if (changeQuickRedirect == null) {
      // The pointer doSet returns is turned into the result as for doGet: zero gives null,
      // otherwise a new owning wrapper.
      long VectorOfSegmentText_doSet = BeginEditWithSegmentBatchModuleJNI.VectorOfSegmentText_doSet(this.nativePtr, this, i, SegmentText.getCPtr(segmentText), segmentText);
      return VectorOfSegmentText_doSet == 0 ? null : new SegmentText(VectorOfSegmentText_doSet, true);
    } else {
      PatchProxyResult dispatch = PatchProxy.a(i, segmentText, this, changeQuickRedirect, false, 284782);
      if (dispatch.a) {
        return (SegmentText) dispatch.b;
      }
      long VectorOfSegmentText_doSet2 = BeginEditWithSegmentBatchModuleJNI.VectorOfSegmentText_doSet(this.nativePtr, this, i, SegmentText.getCPtr(segmentText), segmentText);
      if (VectorOfSegmentText_doSet2 != 0) {
        j = VectorOfSegmentText_doSet2;
      } else {
        return null;
      }
      return new SegmentText(j, true);
    }
  }

  public SegmentText removeSegment(int i) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect == null) {
      // modCount rises before the native removal, so an iterator made earlier fails on its next
      // step: one expecting 4 finds 5 and throws ConcurrentModificationException.
      this.modCount++;
      return removeNative(i);
    }
    PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 284773);
    if (dispatch.a) {
      return (SegmentText) dispatch.b;
    }
    this.modCount++;
    return removeNative(i);
  }

  public SegmentText getSegment(int i) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect == null) {
      // A read, so modCount is not touched.
      return getNative(i);
    }
    PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 284781);
    return dispatch.a ? (SegmentText) dispatch.b : getNative(i);
  }

  public boolean addSegment(SegmentText segmentText) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect == null) {
      this.modCount++;
      // The native append comes first and the Java reference is recorded after it; the element
      // stays in references even after a later remove.
      addNative(segmentText);
      this.references.add(segmentText);
      // The unpatched path returns true every time, matching Collection.add for a list that
      // accepts the element.
      return true;
    }
    PatchProxyResult dispatch = PatchProxy.a(segmentText, this, changeQuickRedirect, false, 284774);
    if (dispatch.a) {
      return dispatch.e;
    }
    this.modCount++;
    addNative(segmentText);
    this.references.add(segmentText);
    return true;
  }

  @Override
  public void add(int i, SegmentText obj) {
    insertSegment(i, (SegmentText) obj);
  }

  public void insertSegment(int i, SegmentText segmentText) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect == null || !PatchProxy.a(i, segmentText, this, changeQuickRedirect, false, 284764).a) {
      this.modCount++;
      // Here the reference is recorded before the native insert, the reverse of the order in
      // addSegment.
      this.references.add(segmentText);
      insertNative(i, segmentText);
    }
  }

  @Override
  public SegmentText set(int i, SegmentText obj) {
    return setSegment(i, (SegmentText) obj);
  }

  public SegmentText setSegment(int i, SegmentText segmentText) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect == null) {
      // set does not change the size, so modCount stays put; the new element joins references
      // while the element it replaces is kept there.
      this.references.add(segmentText);
      return setNative(i, segmentText);
    }
    PatchProxyResult dispatch = PatchProxy.a(i, segmentText, this, changeQuickRedirect, false, 284770);
    if (dispatch.a) {
      return (SegmentText) dispatch.b;
    }
    this.references.add(segmentText);
    return setNative(i, segmentText);
  }
}
