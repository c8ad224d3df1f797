/*
 * Exposes a native vector of AttachmentMaterialItemInfo as a java.util.List. AbstractList builds
 * iteration and its bulk operations on get, set, add, remove and size, and these forward through
 * private *Native helpers to the JNI module using nativePtr. Elements read back are wrapped as new
 * AttachmentMaterialItemInfo objects around the returned address. For an owned vector, a
 * CustomCleanupWrapper registered with a Cleaner deletes the native storage after this list
 * becomes unreachable. Each method first consults quickRedirect and returns the PatchProxy result
 * instead when it reports the call as handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfAttachmentMaterialItemInfo extends AbstractList<AttachmentMaterialItemInfo> implements RandomAccess {
  public static ChangeQuickRedirect quickRedirect;
  /**
   * This is set only for owned vectors. It holds its own copy of the address and flag, so the
   * cleaner action never needs a reference to this list.
   */
  private transient CustomCleanupWrapper cleanup;
  /**
   * Collects every element passed to addItem, addAt and setAt, keeping those Java wrappers
   * reachable for as long as this list is. removeAt and clear leave it untouched.
   */
  private transient ArrayList items;
  /**
   * The address of the native vector, passed as the first argument of every JNI call.
   */
  private transient long nativePtr;

  /**
   * When true, the cleanup action deletes the native vector; when false, this object only borrows
   * storage that is freed elsewhere.
   */
  protected transient boolean owned;

  public VectorOfAttachmentMaterialItemInfo() {
    // Allocates a fresh native vector and claims ownership, so the two-argument constructor
    // registers a cleaner for it.
    this(VectorOfAttachmentMaterialItemInfoModuleJNI.new_VectorOfAttachmentMaterialItemInfo(), true);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 277518).a) {
    }
  }

  private int nativeSize() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 277504);
      if (proxy.a) {
        return proxy.g;
      }
    }
    // The size always comes from the native vector, never from items, which can hold a different
    // count.
    return VectorOfAttachmentMaterialItemInfoModuleJNI.VectorOfAttachmentMaterialItemInfo_doSize(this.nativePtr, this);
  }

  @Override
  public void clear() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 277498).a) {
      // Empties only the native vector; items keeps its references and modCount is not
      // incremented.
      VectorOfAttachmentMaterialItemInfoModuleJNI.VectorOfAttachmentMaterialItemInfo_clear(this.nativePtr, this);
    }
  }

  @Override
  public boolean isEmpty() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 277500);
      if (proxy.a) {
        return proxy.e;
      }
    }
    return VectorOfAttachmentMaterialItemInfoModuleJNI.VectorOfAttachmentMaterialItemInfo_isEmpty(this.nativePtr, this);
  }

  @Override
  public int size() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 277514);
      if (proxy.a) {
        // A redirected call supplies its int result through field g; isEmpty uses e for booleans,
        // and the object-returning methods use b.
        return proxy.g;
      }
    }
    return nativeSize();
  }

  @Override
  public AttachmentMaterialItemInfo get(int i) {
    return getAt(i);
  }

  @Override
  public AttachmentMaterialItemInfo remove(int i) {
    return removeAt(i);
  }

  @Override
  public boolean add(AttachmentMaterialItemInfo obj) {
    // Per the List contract, this always reports true, because addItem never rejects an element.
    return addItem((AttachmentMaterialItemInfo) obj);
  }

  private void addNative(AttachmentMaterialItemInfo attachmentMaterialItemInfo) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(attachmentMaterialItemInfo, this, changeQuickRedirect, false, 277509).a) {
      VectorOfAttachmentMaterialItemInfoModuleJNI.VectorOfAttachmentMaterialItemInfo_doAdd__SWIG_0(this.nativePtr, this, AttachmentMaterialItemInfo.getCPtr(attachmentMaterialItemInfo), attachmentMaterialItemInfo);
    }
  }

  public static void deleteNative(long j) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(j, null, changeQuickRedirect, true, 277497).a) {
      VectorOfAttachmentMaterialItemInfoModuleJNI.delete_VectorOfAttachmentMaterialItemInfo(j);
    }
  }

  private AttachmentMaterialItemInfo removeNative(int i) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(i, this, changeQuickRedirect, false, 277495);
      if (proxy.a) {
        return (AttachmentMaterialItemInfo)proxy.b;
      }
    }
    // A returned address of 0 becomes null. Any other address is wrapped in a new object
    // constructed with owned set to true.
    long j = VectorOfAttachmentMaterialItemInfoModuleJNI.VectorOfAttachmentMaterialItemInfo_doRemove(this.nativePtr, this, i);
    if (j == 0) {
      return null;
    }
    return new AttachmentMaterialItemInfo(j, true);
  }

  private AttachmentMaterialItemInfo getNative(int i) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(i, this, changeQuickRedirect, false, 277517);
      if (proxy.a) {
        return (AttachmentMaterialItemInfo)proxy.b;
      }
    }
    // For example, if doGet yields 0 for an index, the caller receives null from this layer rather
    // than an exception.
    long j = VectorOfAttachmentMaterialItemInfoModuleJNI.VectorOfAttachmentMaterialItemInfo_doGet(this.nativePtr, this, i);
    if (j == 0) {
      return null;
    }
    return new AttachmentMaterialItemInfo(j, true);
  }

  public AttachmentMaterialItemInfo removeAt(int i) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(i, this, changeQuickRedirect, false, 277511);
      if (proxy.a) {
        return (AttachmentMaterialItemInfo)proxy.b;
      }
    }
    // Incrementing modCount before the native removal lets iterators that AbstractList opened
    // earlier detect the change and throw ConcurrentModificationException.
    this.modCount++;
    return removeNative(i);
  }

  public AttachmentMaterialItemInfo getAt(int i) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(i, this, changeQuickRedirect, false, 277499);
      if (proxy.a) {
        return (AttachmentMaterialItemInfo)proxy.b;
      }
    }
    return getNative(i);
  }

  public boolean addItem(AttachmentMaterialItemInfo attachmentMaterialItemInfo) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(attachmentMaterialItemInfo, this, changeQuickRedirect, false, 277507);
      if (proxy.a) {
        return proxy.e;
      }
    }
    // The native append happens first, and only afterwards is the wrapper remembered in items.
    this.modCount++;
    addNative(attachmentMaterialItemInfo);
    this.items.add(attachmentMaterialItemInfo);
    return true;
  }

  @Override
  public void add(int i, AttachmentMaterialItemInfo obj) {
    addAt(i, (AttachmentMaterialItemInfo) obj);
  }

  @Override
  public AttachmentMaterialItemInfo set(int i, AttachmentMaterialItemInfo obj) {
    return setAt(i, (AttachmentMaterialItemInfo) obj);
  }

  /**
   * Being a static nested class, it holds no implicit reference to the outer list; the Cleaner
   * needs this in order to ever see that list become unreachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    protected transient boolean owned;
    public transient long nativePtr;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 277492).a) {
        // Running twice is harmless: owned is cleared before the delete and nativePtr is zeroed
        // afterward, so a second run finds 0 and does nothing.
        long j = this.nativePtr;
        if (j != 0) {
          if (this.owned) {
            this.owned = false;
            VectorOfAttachmentMaterialItemInfo.deleteNative(j);
          }
          // A non-owned address is zeroed here without ever being freed.
          this.nativePtr = 0;
        }
      }
    }

    public CustomCleanupWrapper(long j, boolean z) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 277491).a) {
        this.owned = z;
        this.nativePtr = j;
      }
    }
  }

  /**
   * Wraps an existing native address. With z false, no cleaner is registered and whoever supplied
   * the address remains responsible for freeing it.
   */
  public VectorOfAttachmentMaterialItemInfo(long j, boolean z) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 277501).a) {
      this.items = new ArrayList();
      this.nativePtr = j;
      this.owned = z;
      if (z) {
        CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(j, z);
        this.cleanup = customCleanupWrapper;
        VectorOfAttachmentMaterialItemInfoModuleJNI.registerCleaner(this, customCleanupWrapper);
        // Returning here skips the assignment of null to cleanup that applies to the non-owned
        // case.
        return;
      }
      this.cleanup = null;
    }
  }

  private void addNativeAt(int i, AttachmentMaterialItemInfo attachmentMaterialItemInfo) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(i, attachmentMaterialItemInfo, this, changeQuickRedirect, false, 277510).a) {
      VectorOfAttachmentMaterialItemInfoModuleJNI.VectorOfAttachmentMaterialItemInfo_doAdd__SWIG_1(this.nativePtr, this, i, AttachmentMaterialItemInfo.getCPtr(attachmentMaterialItemInfo), attachmentMaterialItemInfo);
    }
  }

  private AttachmentMaterialItemInfo setNative(int i, AttachmentMaterialItemInfo attachmentMaterialItemInfo) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(i, attachmentMaterialItemInfo, this, changeQuickRedirect, false, 277508);
      if (proxy.a) {
        return (AttachmentMaterialItemInfo)proxy.b;
      }
    }
    // The address returned by doSet is converted the same way as in getNative: 0 maps to null, and
    // anything else becomes an owned wrapper.
    long j = VectorOfAttachmentMaterialItemInfoModuleJNI.VectorOfAttachmentMaterialItemInfo_doSet(this.nativePtr, this, i, AttachmentMaterialItemInfo.getCPtr(attachmentMaterialItemInfo), attachmentMaterialItemInfo);
    if (j == 0) {
      return null;
    }
    return new AttachmentMaterialItemInfo(j, true);
  }

  public void addAt(int i, AttachmentMaterialItemInfo attachmentMaterialItemInfo) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(i, attachmentMaterialItemInfo, this, changeQuickRedirect, false, 277502).a) {
      // The size changes, so modCount is incremented; unlike addItem, the wrapper is stored in
      // items before the native insert runs.
      this.modCount++;
      this.items.add(attachmentMaterialItemInfo);
      addNativeAt(i, attachmentMaterialItemInfo);
    }
  }

  public AttachmentMaterialItemInfo setAt(int i, AttachmentMaterialItemInfo attachmentMaterialItemInfo) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(i, attachmentMaterialItemInfo, this, changeQuickRedirect, false, 277493);
      if (proxy.a) {
        return (AttachmentMaterialItemInfo)proxy.b;
      }
    }
    // modCount is left alone, in line with AbstractList treating set as non-structural, yet the
    // new value is still appended to items. So calling set(0, a) twice on a one-element list
    // leaves size() at 1 while items gains two entries.
    this.items.add(attachmentMaterialItemInfo);
    return setNative(i, attachmentMaterialItemInfo);
  }
}
