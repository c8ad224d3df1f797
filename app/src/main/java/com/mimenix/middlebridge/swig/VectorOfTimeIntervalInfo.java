/*
 * Exposes a native vector of TimeIntervalInfo elements as a Java List, sending every operation to
 * static native methods in CropTimeIntervalModuleJNI together with the stored pointer swigCPtr.
 * Java List calls are forwarded to getAt, replaceAt, append, insertAt and removeAt, which call
 * private helpers that perform the JNI call. Each item handed in is also kept in retainedItems. An
 * owning list registers a CustomCleanupWrapper that deletes the native vector after the list is
 * unreachable. Most methods check patchRedirect first and return the proxy's result when its flag
 * is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfTimeIntervalInfo extends AbstractList<TimeIntervalInfo>
    implements RandomAccess {
  /**
   * While this stays null, every method below runs its own body.
   */
  public static ChangeQuickRedirect patchRedirect;
  // Holds Java references to items handed to the native vector so they are not collected
  private transient ArrayList retainedItems;
  /**
   * Assigned only in the constructor and passed as the first argument to every
   * CropTimeIntervalModuleJNI call.
   */
  private transient long swigCPtr;
  /**
   * Mirrors the constructor flag; it controls whether a cleaner is set up at all.
   */
  protected transient boolean ownsNative;
  /**
   * Null unless this list owns the native vector.
   */
  private transient CustomCleanupWrapper cleanupWrapper;

  /**
   * Asks native code for the count each time, with no Java-side cache.
   */
  private int sizeNative() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 285914);
      if (dispatch.a) {
        return dispatch.g;
      }
    }
    return CropTimeIntervalModuleJNI.VectorOfTimeIntervalInfo_doSize(this.swigCPtr, this);
  }

  @Override
  public void clear() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 285909).a) {
      CropTimeIntervalModuleJNI.VectorOfTimeIntervalInfo_clear(this.swigCPtr, this);
    }
  }

  @Override
  public boolean isEmpty() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 285911);
      if (dispatch.a) {
        return dispatch.e;
      }
    }
    return CropTimeIntervalModuleJNI.VectorOfTimeIntervalInfo_isEmpty(this.swigCPtr, this);
  }

  @Override
  public int size() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 285920);
      if (dispatch.a) {
        return dispatch.g;
      }
    }
    return sizeNative();
  }

  /**
   * get, remove, add and set simply delegate, so AbstractList's iterator and bulk methods reach
   * native code through these public methods.
   */
  @Override
  public TimeIntervalInfo get(int i) {
    return getAt(i);
  }

  @Override
  public TimeIntervalInfo remove(int i) {
    return removeAt(i);
  }

  @Override
  public boolean add(TimeIntervalInfo timeIntervalInfo) {
    return append((TimeIntervalInfo) timeIntervalInfo);
  }

  /**
   * Sends both TimeIntervalInfo.getCPtr(timeIntervalInfo) and the wrapper to the native append.
   */
  private void addNative(TimeIntervalInfo timeIntervalInfo) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(timeIntervalInfo, this, changeQuickRedirect, false, 285903).a) {
      CropTimeIntervalModuleJNI.VectorOfTimeIntervalInfo_doAdd__SWIG_0(this.swigCPtr, this, TimeIntervalInfo.getCPtr(timeIntervalInfo), timeIntervalInfo);
    }
  }

  /**
   * Static so the cleanup runnable can free the vector from its saved pointer alone.
   */
  public static void releaseNative(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(Long.valueOf(cPtr), null, changeQuickRedirect, true, 285906).a) {
      CropTimeIntervalModuleJNI.delete_VectorOfTimeIntervalInfo(cPtr);
    }
  }

  /**
   * The removed element's pointer is wrapped with the flag true, whereas getNative passes false.
   */
  private TimeIntervalInfo removeNative(int i) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(Integer.valueOf(i), this, changeQuickRedirect, false, 285901);
      if (dispatch.a) {
        return (TimeIntervalInfo) dispatch.b;
      }
    }
    return new TimeIntervalInfo(CropTimeIntervalModuleJNI.VectorOfTimeIntervalInfo_doRemove(this.swigCPtr, this, i), true);
  }

  /**
   * A new TimeIntervalInfo wrapper is created on every read, so identity comparisons between two
   * reads of one index are false.
   */
  private TimeIntervalInfo getNative(int i) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(Integer.valueOf(i), this, changeQuickRedirect, false, 285925);
      if (dispatch.a) {
        return (TimeIntervalInfo) dispatch.b;
      }
    }
    return new TimeIntervalInfo(CropTimeIntervalModuleJNI.VectorOfTimeIntervalInfo_doGet(this.swigCPtr, this, i), false);
  }

  /**
   * modCount rises before the native removal so AbstractList iterators notice the change; the
   * index is not range-checked in Java.
   */
  public TimeIntervalInfo removeAt(int i) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(Integer.valueOf(i), this, changeQuickRedirect, false, 285916);
      if (dispatch.a) {
        return (TimeIntervalInfo) dispatch.b;
      }
    }
    this.modCount++;
    return removeNative(i);
  }

  /**
   * Reads do not touch modCount.
   */
  public TimeIntervalInfo getAt(int i) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(Integer.valueOf(i), this, changeQuickRedirect, false, 285910);
      if (dispatch.a) {
        return (TimeIntervalInfo) dispatch.b;
      }
    }
    return getNative(i);
  }

  /**
   * Native append first, then the item is recorded in retainedItems; the result is true unless the
   * patch path returns another value.
   */
  public boolean append(TimeIntervalInfo timeIntervalInfo) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(timeIntervalInfo, this, changeQuickRedirect, false, 285908);
      if (dispatch.a) {
        return dispatch.e;
      }
    }
    this.modCount++;
    addNative(timeIntervalInfo);
    this.retainedItems.add(timeIntervalInfo);
    return true;
  }

  @Override
  public void add(int i, TimeIntervalInfo item) {
    insertAt(i, (TimeIntervalInfo) item);
  }

  /**
   * Forwarded to replaceAt, which keeps the size and so is not a structural change.
   */
  @Override
  public TimeIntervalInfo set(int i, TimeIntervalInfo item) {
    return replaceAt(i, (TimeIntervalInfo) item);
  }

  /**
   * Stores cPtr unchanged. When startBool is true, a cleanup runnable with its own copy of the
   * pointer is registered against this list through CropTimeIntervalModuleJNI.registerCleaner;
   * when false, this list never frees the native vector.
   */
  public VectorOfTimeIntervalInfo(long cPtr, boolean startBool) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(Long.valueOf(cPtr), Boolean.valueOf(startBool), this, changeQuickRedirect, false, 285912).a) {
      return;
    }
    this.retainedItems = new ArrayList();
    this.swigCPtr = cPtr;
    this.ownsNative = startBool;
    if (startBool) {
      // Giving the runnable only the pointer keeps it from holding this list, which would
      // otherwise stay reachable and never be cleaned.
      this.cleanupWrapper = new CustomCleanupWrapper(this.swigCPtr, startBool);
      CropTimeIntervalModuleJNI.registerCleaner(this, this.cleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    }
  }

  /**
   * Creates a new native vector and claims ownership by passing true.
   */
  public VectorOfTimeIntervalInfo() {
    this(CropTimeIntervalModuleJNI.new_VectorOfTimeIntervalInfo(), true);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 285924).a) {
    }
  }

  /**
   * The indexed doAdd variant places the item at position i.
   */
  private void insertNative(int i, TimeIntervalInfo timeIntervalInfo) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(Integer.valueOf(i), timeIntervalInfo, this, changeQuickRedirect, false, 285904).a) {
      CropTimeIntervalModuleJNI.VectorOfTimeIntervalInfo_doAdd__SWIG_1(this.swigCPtr, this, i, TimeIntervalInfo.getCPtr(timeIntervalInfo), timeIntervalInfo);
    }
  }

  /**
   * doSet's returned pointer is wrapped with the flag true, as in removeNative.
   */
  private TimeIntervalInfo setNative(int i, TimeIntervalInfo timeIntervalInfo) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(Integer.valueOf(i), timeIntervalInfo, this, changeQuickRedirect, false, 285907);
      if (dispatch.a) {
        return (TimeIntervalInfo) dispatch.b;
      }
    }
    return new TimeIntervalInfo(CropTimeIntervalModuleJNI.VectorOfTimeIntervalInfo_doSet(this.swigCPtr, this, i, TimeIntervalInfo.getCPtr(timeIntervalInfo), timeIntervalInfo), true);
  }

  /**
   * modCount and retainedItems are updated before the native insert.
   */
  public void insertAt(int i, TimeIntervalInfo timeIntervalInfo) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(Integer.valueOf(i), timeIntervalInfo, this, changeQuickRedirect, false, 285923).a) {
      this.modCount++;
      this.retainedItems.add(timeIntervalInfo);
      insertNative(i, timeIntervalInfo);
    }
  }

  /**
   * No modCount change, since replacement keeps the size; the incoming item is still retained.
   */
  public TimeIntervalInfo replaceAt(int i, TimeIntervalInfo timeIntervalInfo) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(Integer.valueOf(i), timeIntervalInfo, this, changeQuickRedirect, false, 285902);
      if (dispatch.a) {
        return (TimeIntervalInfo) dispatch.b;
      }
    }
    this.retainedItems.add(timeIntervalInfo);
    return setNative(i, timeIntervalInfo);
  }

  // Frees the native vector once its owner becomes unreachable
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    public transient long swigCPtr;
    protected transient boolean ownsNative;

    /**
     * Copies only the pointer and ownership flag.
     */
    public CustomCleanupWrapper(long cPtr, boolean startBool) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(Long.valueOf(cPtr), Boolean.valueOf(startBool), this, changeQuickRedirect, false, 285898).a) {
        this.ownsNative = startBool;
        this.swigCPtr = cPtr;
      }
    }

    @Override // java.lang.Runnable
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 285899).a) {
        long cPtr = this.swigCPtr;
        if (cPtr != 0) {
          if (this.ownsNative) {
            this.ownsNative = false;
            VectorOfTimeIntervalInfo.releaseNative(cPtr);
          }
          this.swigCPtr = 0L;
        }
      }
    }
  }
}
