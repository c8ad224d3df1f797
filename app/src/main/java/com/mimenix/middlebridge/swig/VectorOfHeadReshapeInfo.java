/*
 * Wraps a native vector of HeadReshapeInfo elements as a java.util.List, routing every native call
 * through BeautyFacePresetModuleJNI, including the cleaner registration. The List overrides
 * delegate to public helpers (getAt, addInfo, insertAt, setAt, removeAt), which update modCount
 * for structural changes. Those helpers then call private native* methods that carry nativeHandle
 * plus the element's pointer and object. infoList gains an entry for each element passed to
 * addInfo, insertAt or setAt. Owning instances register a CustomCleanupWrapper that deletes the
 * native vector after this list becomes unreachable, and each method can be short-circuited
 * through changeQuickRedirect and PatchProxy.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * RandomAccess marks index loops as preferred, and AbstractList derives its iterator, indexOf and
 * equals from get and size.
 */
public class VectorOfHeadReshapeInfo extends AbstractList<HeadReshapeInfo> implements RandomAccess {
  // Holds Java references to every element handed to the native vector.
  private transient ArrayList infoList;
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Address of the native vector, passed first to every BeautyFacePresetModuleJNI call.
   */
  private transient long nativeHandle;
  /**
   * Non-null only for owning instances.
   */
  private transient CustomCleanupWrapper cleanup;
  /**
   * Whether this instance deletes the native vector; set once in the constructor.
   */
  protected transient boolean ownsNative;

  /**
   * Allocates a new native vector and adopts it with owns true, so the cleaner is registered
   * before this constructor's redirect check runs.
   */
  public VectorOfHeadReshapeInfo() {
    this(BeautyFacePresetModuleJNI.new_VectorOfHeadReshapeInfo(), true);
    ChangeQuickRedirect patchRedirect = changeQuickRedirect;
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 281278).a) {
      return;
    }
  }

  private int nativeSize() {
    ChangeQuickRedirect patchRedirect = changeQuickRedirect;
    if (patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 281266);
      if (proxy.a) {
        return proxy.g;
      }
    }
    // Read from the native side on every call; no size is kept in Java.
    return BeautyFacePresetModuleJNI.VectorOfHeadReshapeInfo_doSize(this.nativeHandle, this);
  }

  @Override
  public void clear() {
    ChangeQuickRedirect patchRedirect = changeQuickRedirect;
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 281258).a) {
      return;
    }
    BeautyFacePresetModuleJNI.VectorOfHeadReshapeInfo_clear(this.nativeHandle, this);
  }

  @Override
  public boolean isEmpty() {
    ChangeQuickRedirect patchRedirect = changeQuickRedirect;
    if (patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 281261);
      if (proxy.a) {
        return proxy.e;
      }
    }
    // Answered by the native side directly rather than by comparing size() with zero.
    return BeautyFacePresetModuleJNI.VectorOfHeadReshapeInfo_isEmpty(this.nativeHandle, this);
  }

  @Override
  public int size() {
    ChangeQuickRedirect patchRedirect = changeQuickRedirect;
    if (patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 281274);
      if (proxy.a) {
        return proxy.g;
      }
    }
    return nativeSize();
  }

  @Override
  public HeadReshapeInfo get(int i) {
    return getAt(i);
  }

  @Override
  public HeadReshapeInfo remove(int i) {
    return removeAt(i);
  }

  @Override
  public boolean add(HeadReshapeInfo obj) {
    // add(E) is overridden so appends go through addInfo rather than AbstractList's add(size(),
    // e).
    return addInfo((HeadReshapeInfo) obj);
  }

  private void nativeAdd(HeadReshapeInfo headReshapeInfo) {
    ChangeQuickRedirect patchRedirect = changeQuickRedirect;
    if (patchRedirect != null && PatchProxy.a(headReshapeInfo, this, patchRedirect, false, 281263).a) {
      return;
    }
    BeautyFacePresetModuleJNI.VectorOfHeadReshapeInfo_doAdd__SWIG_0(this.nativeHandle, this, HeadReshapeInfo.getCPtr(headReshapeInfo), headReshapeInfo);
  }

  public static void deleteNative(long handle) {
    ChangeQuickRedirect patchRedirect = changeQuickRedirect;
    if (patchRedirect != null && PatchProxy.a(handle, null, patchRedirect, true, 281257).a) {
      return;
    }
    BeautyFacePresetModuleJNI.delete_VectorOfHeadReshapeInfo(handle);
  }

  private HeadReshapeInfo nativeRemove(int i) {
    ChangeQuickRedirect patchRedirect = changeQuickRedirect;
    if (patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(i, this, patchRedirect, false, 281267);
      if (proxy.a) {
        return (HeadReshapeInfo) proxy.b;
      }
    }
    // The removed element's pointer is wrapped directly in a new HeadReshapeInfo with the flag
    // true.
    return new HeadReshapeInfo(BeautyFacePresetModuleJNI.VectorOfHeadReshapeInfo_doRemove(this.nativeHandle, this, i), true);
  }

  private HeadReshapeInfo nativeGet(int i) {
    ChangeQuickRedirect patchRedirect = changeQuickRedirect;
    if (patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(i, this, patchRedirect, false, 281259);
      if (proxy.a) {
        return (HeadReshapeInfo) proxy.b;
      }
    }
    // Passes false as the second constructor argument, while nativeRemove and nativeSet pass true,
    // so a fetched element is built differently from a removed or replaced one. Each call returns
    // a new wrapper object.
    return new HeadReshapeInfo(BeautyFacePresetModuleJNI.VectorOfHeadReshapeInfo_doGet(this.nativeHandle, this, i), false);
  }

  public HeadReshapeInfo removeAt(int i) {
    ChangeQuickRedirect patchRedirect = changeQuickRedirect;
    if (patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(i, this, patchRedirect, false, 281265);
      if (proxy.a) {
        return (HeadReshapeInfo) proxy.b;
      }
    }
    // The modCount bump lets iterators opened before the removal detect it and throw
    // ConcurrentModificationException.
    this.modCount++;
    return nativeRemove(i);
  }

  public HeadReshapeInfo getAt(int i) {
    ChangeQuickRedirect patchRedirect = changeQuickRedirect;
    if (patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(i, this, patchRedirect, false, 281255);
      if (proxy.a) {
        return (HeadReshapeInfo) proxy.b;
      }
    }
    return nativeGet(i);
  }

  public boolean addInfo(HeadReshapeInfo headReshapeInfo) {
    ChangeQuickRedirect patchRedirect = changeQuickRedirect;
    if (patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(headReshapeInfo, this, patchRedirect, false, 281273);
      if (proxy.a) {
        return proxy.e;
      }
    }
    // The change is counted, the element is appended natively and then recorded in infoList. For
    // example, two addInfo calls on a new vector leave two entries in infoList.
    this.modCount++;
    nativeAdd(headReshapeInfo);
    this.infoList.add(headReshapeInfo);
    // Always true, per the Collection.add contract.
    return true;
  }

  @Override
  public void add(int i, HeadReshapeInfo obj) {
    insertAt(i, (HeadReshapeInfo) obj);
  }

  @Override
  public HeadReshapeInfo set(int i, HeadReshapeInfo obj) {
    return setAt(i, (HeadReshapeInfo) obj);
  }

  /**
   * Only an owning instance creates a CustomCleanupWrapper and registers it. A non-owning instance
   * leaves cleanup null and never deletes the native vector.
   */
  public VectorOfHeadReshapeInfo(long handle, boolean owns) {
    ChangeQuickRedirect patchRedirect = changeQuickRedirect;
    if (patchRedirect != null && PatchProxy.a(handle, owns, this, patchRedirect, false, 281262).a) {
      return;
    }
    this.infoList = new ArrayList();
    this.ownsNative = owns;
    this.nativeHandle = handle;
    if (owns) {
      this.cleanup = new CustomCleanupWrapper(this.nativeHandle, owns);
      // The Runnable is a static nested class with no reference to this list, so registering it
      // does not keep the list reachable.
      BeautyFacePresetModuleJNI.registerCleaner(this, this.cleanup);
      return;
    }
    this.cleanup = null;
  }

  private void nativeInsert(int i, HeadReshapeInfo headReshapeInfo) {
    ChangeQuickRedirect patchRedirect = changeQuickRedirect;
    if (patchRedirect != null && PatchProxy.a(i, headReshapeInfo, this, patchRedirect, false, 281277).a) {
      return;
    }
    // The _SWIG_1 overload takes index i, whereas nativeAdd uses _SWIG_0, which has no index and
    // appends.
    BeautyFacePresetModuleJNI.VectorOfHeadReshapeInfo_doAdd__SWIG_1(this.nativeHandle, this, i, HeadReshapeInfo.getCPtr(headReshapeInfo), headReshapeInfo);
  }

  private HeadReshapeInfo nativeSet(int i, HeadReshapeInfo headReshapeInfo) {
    ChangeQuickRedirect patchRedirect = changeQuickRedirect;
    if (patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(i, headReshapeInfo, this, patchRedirect, false, 281279);
      if (proxy.a) {
        return (HeadReshapeInfo) proxy.b;
      }
    }
    // The pointer returned by doSet is wrapped with the flag true and handed back as the replaced
    // element.
    return new HeadReshapeInfo(BeautyFacePresetModuleJNI.VectorOfHeadReshapeInfo_doSet(this.nativeHandle, this, i,
        HeadReshapeInfo.getCPtr(headReshapeInfo), headReshapeInfo), true);
  }

  public void insertAt(int i, HeadReshapeInfo headReshapeInfo) {
    ChangeQuickRedirect patchRedirect = changeQuickRedirect;
    if (patchRedirect != null && PatchProxy.a(i, headReshapeInfo, this, patchRedirect, false, 281270).a) {
      return;
    }
    // The order is: count the structural change, append to the end of infoList regardless of i,
    // then insert natively at i.
    this.modCount++;
    this.infoList.add(headReshapeInfo);
    nativeInsert(i, headReshapeInfo);
  }

  public HeadReshapeInfo setAt(int i, HeadReshapeInfo headReshapeInfo) {
    ChangeQuickRedirect patchRedirect = changeQuickRedirect;
    if (patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(i, headReshapeInfo, this, patchRedirect, false, 281269);
      if (proxy.a) {
        return (HeadReshapeInfo) proxy.b;
      }
    }
    // A set is not structural, so modCount is unchanged, but the incoming element still gains an
    // infoList entry.
    this.infoList.add(headReshapeInfo);
    return nativeSet(i, headReshapeInfo);
  }

  // Frees the native vector once the owning Java object becomes unreachable.
  private static final class CustomCleanupWrapper implements Runnable {
    public transient long address;
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean owned;

    @Override
    public final void run() {
      ChangeQuickRedirect patchRedirect = changeQuickRedirect;
      if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 281253).a) {
        // Checking for zero here and resetting the address afterwards makes repeated run() calls
        // harmless.
        if (this.address != 0) {
          if (this.owned) {
            // The flag is cleared before the delete, so deleteNative is attempted at most once.
            this.owned = false;
            VectorOfHeadReshapeInfo.deleteNative(this.address);
          }
          this.address = 0;
        }
      }
    }

    public CustomCleanupWrapper(long handle, boolean owns) {
      ChangeQuickRedirect patchRedirect = changeQuickRedirect;
      if (patchRedirect != null && PatchProxy.a(handle, owns, this, patchRedirect, false, 281252).a) {
        return;
      }
      this.owned = owns;
      this.address = handle;
    }
  }
}
