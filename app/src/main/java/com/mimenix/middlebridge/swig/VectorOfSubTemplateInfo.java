/*
 * Presents a native vector of SubTemplateInfo items as a java.util.List, in the same pattern as
 * the string vector but with items crossing JNI as addresses. Items going in are passed both as
 * the address from SubTemplateInfo.getCPtr and as the Java object; addresses coming back from get,
 * set and remove become new SubTemplateInfo wrappers marked as owning, and 0 becomes null. size
 * and isEmpty query the native side. An owning vector registers a CustomCleanupWrapper with
 * VectorOfSubTemplateInfoModuleJNI.registerCleaner, whose run calls deleteNative at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * Every index read crosses JNI and builds a new wrapper object, which matters for loops over get
 * or the inherited iterator.
 */
public class VectorOfSubTemplateInfo extends AbstractList<SubTemplateInfo> implements RandomAccess {
  public static ChangeQuickRedirect patchRedirect;
  protected transient boolean memOwn;
  /**
   * Each item passed to addItem, insertAt or setAt is appended here, so those Java wrappers stay
   * strongly reachable as long as this vector is.
   */
  private transient ArrayList elements;
  private transient CustomCleanupWrapper cleanupWrapper;
  /**
   * Vector address given to every call on VectorOfSubTemplateInfoModuleJNI; the cleanup wrapper
   * keeps its own copy.
   */
  private transient long nativePtr;

  /**
   * The count comes from the native vector, not from elements.
   */
  private int nativeSize() {
    ChangeQuickRedirect changeQuickRedirect = this.patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 285127);
      if (result.a) {
        return result.g;
      }
    }
    return VectorOfSubTemplateInfoModuleJNI.VectorOfSubTemplateInfo_doSize(this.nativePtr, this);
  }

  @Override
  public void clear() {
    ChangeQuickRedirect changeQuickRedirect = this.patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 285119).a) {
      return;
    }
    VectorOfSubTemplateInfoModuleJNI.VectorOfSubTemplateInfo_clear(this.nativePtr, this);
  }

  /**
   * Sends the item both as its address, from SubTemplateInfo.getCPtr, and as the Java object;
   * addItem calls this before appending to elements.
   */
  private void addNative(SubTemplateInfo subTemplateInfo) {
    ChangeQuickRedirect changeQuickRedirect = this.patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(subTemplateInfo, this, changeQuickRedirect, false, 285114).a) {
      return;
    }
    VectorOfSubTemplateInfoModuleJNI.VectorOfSubTemplateInfo_doAdd__SWIG_0(this.nativePtr, this, SubTemplateInfo.getCPtr(subTemplateInfo), subTemplateInfo);
  }

  /**
   * Static, so the cleanup wrapper can free the vector from the address alone, without a
   * VectorOfSubTemplateInfo instance.
   */
  public static void deleteNative(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 285116).a) {
      return;
    }
    VectorOfSubTemplateInfoModuleJNI.delete_VectorOfSubTemplateInfo(cPtr);
  }

  /**
   * Turns the address returned by the native remove into a Java wrapper.
   */
  private SubTemplateInfo removeNative(int i) {
    ChangeQuickRedirect changeQuickRedirect = this.patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(i, this, changeQuickRedirect, false, 285112);
      if (result.a) {
        return (SubTemplateInfo) result.b;
      }
    }
    long itemPtr = VectorOfSubTemplateInfoModuleJNI.VectorOfSubTemplateInfo_doRemove(this.nativePtr, this, i);
    // A 0 address from the native side comes back as null rather than as a wrapper around 0.
    if (itemPtr == 0) {
      return null;
    }
    // The wrapper is built with ownership true, so this SubTemplateInfo is taken as owner of the
    // returned item.
    return new SubTemplateInfo(itemPtr, true);
  }

  private SubTemplateInfo getNative(int i) {
    ChangeQuickRedirect changeQuickRedirect = this.patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(i, this, changeQuickRedirect, false, 285121);
      if (result.a) {
        return (SubTemplateInfo) result.b;
      }
    }
    // Each call yields a new owning SubTemplateInfo, so reading the same index twice gives two
    // distinct Java objects.
    long itemPtr = VectorOfSubTemplateInfoModuleJNI.VectorOfSubTemplateInfo_doGet(this.nativePtr, this, i);
    if (itemPtr == 0) {
      return null;
    }
    return new SubTemplateInfo(itemPtr, true);
  }

  @Override
  public boolean isEmpty() {
    ChangeQuickRedirect changeQuickRedirect = this.patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 285120);
      if (result.a) {
        return result.e;
      }
    }
    return VectorOfSubTemplateInfoModuleJNI.VectorOfSubTemplateInfo_isEmpty(this.nativePtr, this);
  }

  /**
   * Wraps the native vector at cPtr. Ownership adds a CustomCleanupWrapper, registered through the
   * module's registerCleaner, which is backed by sun.misc.Cleaner; without ownership
   * cleanupWrapper stays null and this class never deletes the vector.
   */
  public VectorOfSubTemplateInfo(long cPtr, boolean cMemoryOwn) {
    ChangeQuickRedirect changeQuickRedirect = this.patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 285123).a) {
      return;
    }
    this.elements = new ArrayList();
    this.nativePtr = cPtr;
    this.memOwn = cMemoryOwn;
    if (cMemoryOwn) {
      this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      VectorOfSubTemplateInfoModuleJNI.registerCleaner(this, this.cleanupWrapper);
      return;
    }
    this.cleanupWrapper = null;
  }

  /**
   * Inserts at index i, passing the item as both its address and the Java object.
   */
  private void insertNative(int i, SubTemplateInfo subTemplateInfo) {
    ChangeQuickRedirect changeQuickRedirect = this.patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(i, subTemplateInfo, this, changeQuickRedirect, false, 285130).a) {
      return;
    }
    VectorOfSubTemplateInfoModuleJNI.VectorOfSubTemplateInfo_doAdd__SWIG_1(this.nativePtr, this, i, SubTemplateInfo.getCPtr(subTemplateInfo), subTemplateInfo);
  }

  private SubTemplateInfo setNative(int i, SubTemplateInfo subTemplateInfo) {
    ChangeQuickRedirect changeQuickRedirect = this.patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(i, subTemplateInfo, this, changeQuickRedirect, false, 285136);
      if (result.a) {
        return (SubTemplateInfo) result.b;
      }
    }
    // The address returned by the native set is handled like get and remove: 0 gives null,
    // anything else a new owning wrapper.
    long itemPtr = VectorOfSubTemplateInfoModuleJNI.VectorOfSubTemplateInfo_doSet(this.nativePtr, this, i, SubTemplateInfo.getCPtr(subTemplateInfo), subTemplateInfo);
    if (itemPtr == 0) {
      return null;
    }
    return new SubTemplateInfo(itemPtr, true);
  }

  /**
   * Creates a fresh native vector and owns it, so it goes through the cleaner path of the
   * two-argument constructor.
   */
  public VectorOfSubTemplateInfo() {
    this(VectorOfSubTemplateInfoModuleJNI.new_VectorOfSubTemplateInfo(), true);
    ChangeQuickRedirect changeQuickRedirect = this.patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxy.a(this, changeQuickRedirect, false, 285137);
    }
  }

  /**
   * Public entry behind get(int); any patch check runs here before getNative.
   */
  public SubTemplateInfo getAt(int i) {
    ChangeQuickRedirect changeQuickRedirect = this.patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(i, this, changeQuickRedirect, false, 285124);
      if (result.a) {
        return (SubTemplateInfo) result.b;
      }
    }
    return getNative(i);
  }

  public SubTemplateInfo removeAt(int i) {
    ChangeQuickRedirect changeQuickRedirect = this.patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(i, this, changeQuickRedirect, false, 285118);
      if (result.a) {
        return (SubTemplateInfo) result.b;
      }
    }
    // Bumping modCount before the native remove makes an open AbstractList iterator fail fast on
    // its next step.
    this.modCount++;
    return removeNative(i);
  }

  public boolean addItem(SubTemplateInfo subTemplateInfo) {
    ChangeQuickRedirect changeQuickRedirect = this.patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(subTemplateInfo, this, changeQuickRedirect, false, 285117);
      if (result.a) {
        return result.e;
      }
    }
    // The item goes to the native vector first and is then kept in elements; the return is true,
    // matching Collection.add for a list.
    this.modCount++;
    addNative(subTemplateInfo);
    this.elements.add(subTemplateInfo);
    return true;
  }

  public void insertAt(int i, SubTemplateInfo subTemplateInfo) {
    ChangeQuickRedirect changeQuickRedirect = this.patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(i, subTemplateInfo, this, changeQuickRedirect, false, 285122).a) {
      return;
    }
    // The item is appended to elements before the native insert and whatever i is, so elements
    // does not mirror native index order.
    this.modCount++;
    this.elements.add(subTemplateInfo);
    insertNative(i, subTemplateInfo);
  }

  public SubTemplateInfo setAt(int i, SubTemplateInfo subTemplateInfo) {
    ChangeQuickRedirect changeQuickRedirect = this.patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(i, subTemplateInfo, this, changeQuickRedirect, false, 285129);
      if (result.a) {
        return (SubTemplateInfo) result.b;
      }
    }
    // set keeps the size, so modCount stays unchanged, in line with AbstractList's contract for
    // set.
    this.elements.add(subTemplateInfo);
    return setNative(i, subTemplateInfo);
  }

  /**
   * Backs AbstractList's bounds and iteration logic with the native count.
   */
  @Override
  public int size() {
    ChangeQuickRedirect changeQuickRedirect = this.patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 285133);
      if (result.a) {
        return result.g;
      }
    }
    return nativeSize();
  }

  /**
   * The List overrides forward to the named methods and rely on the patch check inside them.
   */
  @Override
  public void add(int i, SubTemplateInfo obj) {
    insertAt(i, (SubTemplateInfo) obj);
  }

  @Override
  public boolean add(SubTemplateInfo obj) {
    return addItem((SubTemplateInfo) obj);
  }

  @Override
  public SubTemplateInfo get(int i) {
    return getAt(i);
  }

  @Override
  public SubTemplateInfo remove(int i) {
    return removeAt(i);
  }

  @Override
  public SubTemplateInfo set(int i, SubTemplateInfo obj) {
    return setAt(i, (SubTemplateInfo) obj);
  }

  /**
   * Being static, it keeps no reference to the outer vector; sun.misc.Cleaner needs this, because
   * an action that reached the vector would keep it reachable and never run.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    protected transient boolean owned;
    public transient long nativePtr;

    public CustomCleanupWrapper(long cPtr, boolean owned) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, owned, this, changeQuickRedirect, false, 285110).a) {
        return;
      }
      this.owned = owned;
      this.nativePtr = cPtr;
    }

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 285111).a) {
        return;
      }
      // Runs at most once in effect: owned is cleared before deleteNative and the address zeroed
      // after, so with owned true and address P the first call frees P and later calls see 0; with
      // owned false only the address is cleared.
      long ptr = this.nativePtr;
      if (ptr != 0) {
        if (this.owned) {
          this.owned = false;
          VectorOfSubTemplateInfo.deleteNative(ptr);
        }
        this.nativePtr = 0;
      }
    }
  }
}
