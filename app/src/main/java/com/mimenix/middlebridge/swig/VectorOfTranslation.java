/*
 * Presents a native vector of Translation objects as a java.util.List. It holds only a long handle
 * to that vector and forwards every read and write to static native methods in
 * UpdateTranslateModuleJNI, passing that handle and this wrapper. AbstractList builds iteration,
 * indexOf and similar operations on get, set, add, remove and size, so those operations reach the
 * native side through these overrides as well. A wrapper created as owner hands a
 * CustomCleanupWrapper to registerCleaner, and that Runnable deletes the native vector at most
 * once. Each patchable method first asks PatchProxy, and if the returned result's flag is set, it
 * returns that result instead of running its own body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfTranslation extends AbstractList<Translation> implements RandomAccess {

    /**
     * Stays null unless a patch is installed. While it is null, every PatchProxy check below is
     * skipped and each method runs as written.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Handle of the native vector, passed as the first argument of every native call made here.
   */
  private transient long nativePtr;
  // Java-side references to every element handed to the native vector.
  private transient ArrayList elementList;
  /**
   * True when this wrapper is responsible for deleting the native vector; only then is a cleanup
   * registered.
   */
  protected transient boolean memoryOwned;
  /**
   * Set only for owned vectors and null otherwise, which is why getCPtr checks it before falling
   * back to nativePtr.
   */
  private transient CustomCleanupWrapper cleanup;
  /**
   * Being a static nested class, it keeps no reference to the enclosing vector. It holds only its
   * own copies of the handle and the ownership flag, taken at construction.
   */
  private static final class CustomCleanupWrapper implements Runnable {

        public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean memoryOwned;
      public transient long nativePtr;
    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 286166).a) {
        return;
      }
      if (nativePtr != 0L) {
        if (memoryOwned) {
          memoryOwned = false;
          VectorOfTranslation.deleteNative(nativePtr);
        }
        this.nativePtr = 0;
      }
    }
    public CustomCleanupWrapper(long ptr, boolean memoryOwned) {
      if (changeQuickRedirect != null && PatchProxy.a(ptr, memoryOwned, this, changeQuickRedirect, false, 286165).a) {
        return;
      }

      this.memoryOwned = memoryOwned;
      nativePtr = ptr;
    }
  }

  /**
   * Allocates a fresh native vector and takes ownership of it, so the two-argument constructor
   * registers a cleanup.
   */
  public VectorOfTranslation() {
    this(UpdateTranslateModuleJNI.new_VectorOfTranslation(), true);
    // A constructor must delegate first, so this patch check runs only after the object is built,
    // and its result changes nothing.
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 286191).a) {}
  }

  /**
   * Returns 0 for null. For an owned vector it reads the handle from cleanup, which run sets to 0.
   * After cleanup the result is therefore 0, even though the nativePtr field still holds the old
   * value.
   */
  public static long getCPtr(VectorOfTranslation obj) {
    return (obj == null) ? 0 : (obj.cleanup != null ? obj.cleanup.nativePtr : obj.nativePtr);
  }

  /**
   * Frees the native vector behind the given handle; run calls it only while it still owns that
   * handle.
   */
  public static void deleteNative(long _cptr) {
    if (changeQuickRedirect != null && PatchProxy.a(_cptr, null, changeQuickRedirect, true, 286169).a) {
      return;
    }
    UpdateTranslateModuleJNI.delete_VectorOfTranslation(_cptr);
  }

  private int nativeSize() {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 286179);
      if (result.a) {
        return result.g;
      }
    }
    return UpdateTranslateModuleJNI.VectorOfTranslation_doSize(nativePtr, this);
  }

  /**
   * Wraps the handle of the removed element in a new Translation with true as the second argument,
   * whereas nativeGet passes false.
   */
  private Translation nativeRemove(int index) {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(index, this, changeQuickRedirect, false, 286177);
      if (result.a) {
        return (Translation) result.b;
      }
    }
    return new Translation(UpdateTranslateModuleJNI.VectorOfTranslation_doRemove(nativePtr, this, index), true);
  }

  /**
   * Passes the element both as its handle and as the Java object itself.
   */
  private void nativeAdd(Translation e) {
    if (changeQuickRedirect != null && PatchProxy.a(e, this, changeQuickRedirect, false, 286186).a) {
      return;
    }
    UpdateTranslateModuleJNI.VectorOfTranslation_doAdd__SWIG_0(nativePtr, this, Translation.getCPtr(e), e);
  }

  private Translation nativeGet(int index) {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(index, this, changeQuickRedirect, false, 286184);
      if (result.a) {
        return (Translation) result.b;
      }
    }
    // Passes false here, unlike nativeRemove and nativeSet, which pass true for the element they
    // return.
    return new Translation(UpdateTranslateModuleJNI.VectorOfTranslation_doGet(nativePtr, this, index), false);
  }

  /**
   * Uses the doAdd overload that takes an index; nativeAdd uses the one without an index.
   */
  private void nativeInsert(int index, Translation e) {
    if (changeQuickRedirect != null && PatchProxy.a(index, e, this, changeQuickRedirect, false, 286192).a) {
      return;
    }
    UpdateTranslateModuleJNI.VectorOfTranslation_doAdd__SWIG_1(nativePtr, this, index, Translation.getCPtr(e), e);
  }

  private Translation nativeSet(int index, Translation val) {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(index, val, this, changeQuickRedirect, false, 286176);
      if (result.a) {
        return (Translation) result.b;
      }
    }
    // The handle returned by doSet is wrapped with true, as in nativeRemove.
    return new Translation(UpdateTranslateModuleJNI.VectorOfTranslation_doSet(nativePtr, this, index, Translation.getCPtr(val), val), true);
  }

  public VectorOfTranslation(long nativePtr, boolean memoryOwned) {
    if (changeQuickRedirect != null && PatchProxy.a(nativePtr, memoryOwned, this, changeQuickRedirect, false, 286175).a) {
      return;
    }
    elementList = new ArrayList();
    this.nativePtr = nativePtr;
    this.memoryOwned = memoryOwned;
    // Only an owning wrapper gets a cleanup; a borrowed handle is left for its owner to free.
    if (memoryOwned)
      UpdateTranslateModuleJNI.registerCleaner(this, cleanup = new CustomCleanupWrapper(nativePtr, memoryOwned));
    else
      cleanup = null;
  }

  @Override
  public boolean isEmpty() {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 286174);
      if (result.a) {
        return result.e;
      }
    }
    return UpdateTranslateModuleJNI.VectorOfTranslation_isEmpty(nativePtr, this);
  }

  @Override
  public int size() {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 286188);
      if (result.a) {
        return result.g;
      }
    }
    return nativeSize();
  }

  @Override
  public void clear() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 286171).a) {
      return;
    }
    UpdateTranslateModuleJNI.VectorOfTranslation_clear(nativePtr, this);
  }

  public Translation removeAt(int index) {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(index, this, changeQuickRedirect, false, 286182);
      if (result.a) {
        return (Translation) result.b;
      }
    }
    // Bumping modCount lets iterators obtained from AbstractList detect the removal and throw
    // ConcurrentModificationException.
    ++modCount;
    return nativeRemove(index);
  }

  /**
   * Always returns true unless a patch in append supplies another value.
   */
  @Override
  public boolean add(Translation obj) {
    return append((Translation) obj);
  }

  @Override
  public void add(int index, Translation obj) {
    insertAt(index, (Translation) obj);
  }

  /**
   * Adds e to the native vector first, then records it in elementList.
   */
  public boolean append(Translation e) {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(e, this, changeQuickRedirect, false, 286170);
      if (result.a) {
        return result.e;
      }
    }
    ++modCount;
    nativeAdd(e);
        elementList.add(e);
    return true;
  }

  public Translation getAt(int index) {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(index, this, changeQuickRedirect, false, 286180);
      if (result.a) {
        return (Translation) result.b;
      }
    }
    return nativeGet(index);
  }

  /**
   * Appends e to the end of elementList whatever the index, then inserts it at index in the native
   * vector.
   */
  public void insertAt(int index, Translation e) {
    if (changeQuickRedirect != null && PatchProxy.a(index, e, this, changeQuickRedirect, false, 286183).a) {
      return;
    }
    ++modCount;
        elementList.add(e);
    nativeInsert(index, e);
  }

  @Override
  public Translation get(int index) {
    return getAt(index);
  }

  @Override
  public Translation remove(int index) {
    return removeAt(index);
  }

  /**
   * Leaves modCount alone, as AbstractList treats set as non-structural. val is appended to
   * elementList, and the entry for the element it replaces stays there.
   */
  public Translation setAt(int index, Translation val) {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(index, val, this, changeQuickRedirect, false, 286172);
      if (result.a) {
        return (Translation) result.b;
      }
    }
        elementList.add(val);
    return nativeSet(index, val);
  }

  @Override
  public Translation set(int index, Translation obj) {
    return setAt(index, (Translation) obj);
  }
}
