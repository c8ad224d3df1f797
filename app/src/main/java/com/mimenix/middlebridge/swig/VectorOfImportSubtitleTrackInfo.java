/*
 * Exposes a native vector of ImportSubtitleTrackInfo as a java.util List, mirroring
 * VectorOfImportSubtitleLineInfo but calling VectorOfImportSubtitleTrackInfoModuleJNI and
 * ImportSubtitleTrackInfo.getCPtr. The List overrides go through getItem, addItem, insertItem,
 * setItem and removeAt, which update modCount where the size changes and then reach the native
 * vector through private helpers. Pointers returned by remove and set are wrapped with ownership
 * flag true; get uses false. An owning instance registers a CustomCleanupWrapper so the native
 * vector is deleted after the list becomes unreachable. Most methods first check patchRedirect
 * through PatchProxy and may return early.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfImportSubtitleTrackInfo extends AbstractList<ImportSubtitleTrackInfo>
    implements RandomAccess {
  public static ChangeQuickRedirect patchRedirect;
  // Holds a Java reference to every item passed to the native vector.
  private transient ArrayList addedItems;
  /**
   * Native vector address sent with every module call; the cleanup wrapper holds a separate copy
   * of it.
   */
  private transient long nativeHandle;
  /**
   * Fixed at construction; decides whether a cleanup is registered for the native vector.
   */
  protected transient boolean ownsNative;
  private transient CustomCleanupWrapper cleanupWrapper;

  public VectorOfImportSubtitleTrackInfo() {
    // Creates a new native vector and adopts it as owned, so cleanup registration happens inside
    // the chained constructor before this patch check.
    this(VectorOfImportSubtitleTrackInfoModuleJNI.new_VectorOfImportSubtitleTrackInfo(), true);
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 281337).a) {
      return;
    }
  }

  private int nativeSize() {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 281328);
      if (result.a) {
        return result.g;
      }
    }
    return VectorOfImportSubtitleTrackInfoModuleJNI.VectorOfImportSubtitleTrackInfo_doSize(this.nativeHandle, this);
  }

  @Override
  public void clear() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 281319).a) {
      return;
    }
    VectorOfImportSubtitleTrackInfoModuleJNI.VectorOfImportSubtitleTrackInfo_clear(this.nativeHandle, this);
  }

  @Override
  public boolean isEmpty() {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 281323);
      if (result.a) {
        return result.e;
      }
    }
    return VectorOfImportSubtitleTrackInfoModuleJNI.VectorOfImportSubtitleTrackInfo_isEmpty(this.nativeHandle, this);
  }

  @Override
  public int size() {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 281333);
      if (result.a) {
        return result.g;
      }
    }
    return nativeSize();
  }

  @Override
  public ImportSubtitleTrackInfo get(int index) {
    return this.getItem(index);
  }

  @Override
  public ImportSubtitleTrackInfo remove(int index) {
    return this.removeAt(index);
  }

  @Override
  public boolean add(ImportSubtitleTrackInfo object) {
    return this.addItem((ImportSubtitleTrackInfo)object);
  }

  private void addNative(ImportSubtitleTrackInfo importSubtitleTrackInfo) {
    if (patchRedirect != null && PatchProxy.a(importSubtitleTrackInfo, this, patchRedirect, false, 281338).a) {
      return;
    }
    // getCPtr supplies the raw element pointer; the Java object is passed too, alongside it.
    VectorOfImportSubtitleTrackInfoModuleJNI.VectorOfImportSubtitleTrackInfo_doAdd__SWIG_0(this.nativeHandle, this, ImportSubtitleTrackInfo.getCPtr(importSubtitleTrackInfo), importSubtitleTrackInfo);
  }

  /**
   * Static entry used by the cleanup wrapper, which runs after the list instance can no longer be
   * reached.
   */
  public static void deleteNativeHandle(long handle) {
    if (patchRedirect != null && PatchProxy.a(handle, null, patchRedirect, true, 281315).a) {
      return;
    }
    VectorOfImportSubtitleTrackInfoModuleJNI.delete_VectorOfImportSubtitleTrackInfo(handle);
  }

  private ImportSubtitleTrackInfo removeNative(int index) {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(index, this, patchRedirect, false, 281317);
      if (result.a) {
        return (ImportSubtitleTrackInfo)result.b;
      }
    }
    // Ownership flag true for the removed element, in contrast with the false used by getNative.
    return new ImportSubtitleTrackInfo(VectorOfImportSubtitleTrackInfoModuleJNI.VectorOfImportSubtitleTrackInfo_doRemove(this.nativeHandle, this, index), true);
  }

  private ImportSubtitleTrackInfo getNative(int index) {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(index, this, patchRedirect, false, 281322);
      if (result.a) {
        return (ImportSubtitleTrackInfo)result.b;
      }
    }
    // Flag false: the element remains in the native vector, so this wrapper is only a view of it.
    return new ImportSubtitleTrackInfo(VectorOfImportSubtitleTrackInfoModuleJNI.VectorOfImportSubtitleTrackInfo_doGet(this.nativeHandle, this, index), false);
  }

  public ImportSubtitleTrackInfo removeAt(int index) {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(index, this, patchRedirect, false, 281318);
      if (result.a) {
        return (ImportSubtitleTrackInfo)result.b;
      }
    }
    // Bumping modCount before the native removal makes any open AbstractList iterator throw on its
    // next step.
    ++this.modCount;
    return this.removeNative(index);
  }

  public ImportSubtitleTrackInfo getItem(int index) {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(index, this, patchRedirect, false, 281336);
      if (result.a) {
        return (ImportSubtitleTrackInfo)result.b;
      }
    }
    return this.getNative(index);
  }

  public boolean addItem(ImportSubtitleTrackInfo importSubtitleTrackInfo) {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(importSubtitleTrackInfo, this, patchRedirect, false, 281320);
      if (result.a) {
        return result.e;
      }
    }
    // Structural change; native append first, then the object is recorded in addedItems.
    ++this.modCount;
    this.addNative(importSubtitleTrackInfo);
    this.addedItems.add(importSubtitleTrackInfo);
    return true;
  }

  @Override
  public void add(int index, ImportSubtitleTrackInfo object) {
    this.insertItem(index, (ImportSubtitleTrackInfo)object);
  }

  @Override
  public ImportSubtitleTrackInfo set(int index, ImportSubtitleTrackInfo object) {
    return this.setItem(index, (ImportSubtitleTrackInfo)object);
  }

  /**
   * Adopts an existing handle. Only ownsNative true registers a cleanup, so with false the caller
   * keeps responsibility for deleting the native vector.
   */
  public VectorOfImportSubtitleTrackInfo(long nativeHandle, boolean ownsNative) {
    if (patchRedirect != null && PatchProxy.a(nativeHandle, ownsNative, this, patchRedirect, false, 281325).a) {
      return;
    }
    this.addedItems = new ArrayList();
    this.nativeHandle = nativeHandle;
    this.ownsNative = ownsNative;
    if (ownsNative) {
      // The wrapper gets copies of the handle and flag, not this list, so the cleanup does not pin
      // the list in memory.
      this.cleanupWrapper = new CustomCleanupWrapper(nativeHandle, ownsNative);
      // Registration goes through this class's own module; the list is the tracked object and the
      // wrapper is the action.
      VectorOfImportSubtitleTrackInfoModuleJNI.registerCleanup(this, this.cleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    }
  }

  private void insertNative(int index, ImportSubtitleTrackInfo importSubtitleTrackInfo) {
    if (patchRedirect != null && PatchProxy.a(index, importSubtitleTrackInfo, this, patchRedirect, false, 281321).a) {
      return;
    }
    // The indexed add overload inserts at index rather than appending.
    VectorOfImportSubtitleTrackInfoModuleJNI.VectorOfImportSubtitleTrackInfo_doAdd__SWIG_1(this.nativeHandle, this, index, ImportSubtitleTrackInfo.getCPtr(importSubtitleTrackInfo), importSubtitleTrackInfo);
  }

  private ImportSubtitleTrackInfo setNative(int index, ImportSubtitleTrackInfo importSubtitleTrackInfo) {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(index, importSubtitleTrackInfo, this, patchRedirect, false, 281324);
      if (result.a) {
        return (ImportSubtitleTrackInfo)result.b;
      }
    }
    // Flag true like removeNative; List.set's contract makes this the element that was replaced.
    return new ImportSubtitleTrackInfo(VectorOfImportSubtitleTrackInfoModuleJNI.VectorOfImportSubtitleTrackInfo_doSet(this.nativeHandle, this, index, ImportSubtitleTrackInfo.getCPtr(importSubtitleTrackInfo), importSubtitleTrackInfo), true);
  }

  public void insertItem(int index, ImportSubtitleTrackInfo importSubtitleTrackInfo) {
    if (patchRedirect != null && PatchProxy.a(index, importSubtitleTrackInfo, this, patchRedirect, false, 281330).a) {
      return;
    }
    ++this.modCount;
    // Records the object in addedItems before the native insert, the opposite order from addItem.
    this.addedItems.add(importSubtitleTrackInfo);
    this.insertNative(index, importSubtitleTrackInfo);
  }

  public ImportSubtitleTrackInfo setItem(int index, ImportSubtitleTrackInfo importSubtitleTrackInfo) {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(index, importSubtitleTrackInfo, this, patchRedirect, false, 281326);
      if (result.a) {
        return (ImportSubtitleTrackInfo)result.b;
      }
    }
    // No modCount change, because set does not alter the size that iterators rely on.
    this.addedItems.add(importSubtitleTrackInfo);
    return this.setNative(index, importSubtitleTrackInfo);
  }

  /**
   * Cleanup action holding its own handle and ownership flag, independent of the list it was
   * registered for.
   */
  private static final class CustomCleanupWrapper
      implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    protected transient boolean ownsNative;
    public transient long nativeHandle;

    @Override
    public final void run() {
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 281312).a) {
        return;
      }
      long handle = this.nativeHandle;
      // Dropping ownsNative before deletion and zeroing the handle after make repeated runs
      // harmless: once nativeHandle is 0, run returns without calling deleteNativeHandle.
      if (handle != 0L) {
        if (this.ownsNative) {
          this.ownsNative = false;
          VectorOfImportSubtitleTrackInfo.deleteNativeHandle(handle);
        }
        this.nativeHandle = 0L;
      }
    }

    public CustomCleanupWrapper(long nativeHandle, boolean ownsNative) {
      if (patchRedirect != null && PatchProxy.a(nativeHandle, ownsNative, this, patchRedirect, false, 281311).a) {
        return;
      }
      this.ownsNative = ownsNative;
      this.nativeHandle = nativeHandle;
    }
  }

}
