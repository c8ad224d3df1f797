/*
 * Exposes a native vector of subtitle section info objects as a Java List. Each read and write
 * goes through a JNI call on the raw address held in swigCPtr. The public List methods delegate to
 * named wrappers: get to getAt, add to append or insertAt, set to setAt, and remove to removeAt.
 * Those wrappers reach private helpers that make the JNI call. Every method that does more than
 * delegate first asks PatchProxy whether patchRedirect yields a hit, and on a hit returns the
 * redirect's value instead of running its own body. When the vector owns its native memory, a
 * CustomCleanupWrapper tied to the cleaner frees that memory after the Java object becomes
 * unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * Implementing RandomAccess makes list algorithms loop by index with get, and each get here is a
 * JNI call that builds a new wrapper object.
 */
public class VectorOfAttachmentTemplateMarketScriptSubtitleSectionInfo extends AbstractList<AttachmentTemplateMarketScriptSubtitleSectionInfo> implements RandomAccess {
  // Keeps Java references to every item handed to the native vector.
  private transient ArrayList elements;
  /**
   * Address of the native vector. Every JNI call receives it together with this, so the Java
   * object stays reachable while the call runs and the cleaner cannot delete the memory mid-call.
   */
  private transient long swigCPtr;
  /**
   * True when this wrapper is responsible for deleting the native vector, and only then is a
   * cleanup action created.
   */
  protected transient boolean swigCMemOwn;
  /**
   * Stays null for a non-owning vector; otherwise it is the action the cleaner runs to delete the
   * native vector.
   */
  private transient VectorOfAttachmentTemplateMarketScriptSubtitleSectionInfo.CustomCleanupWrapper cleanupWrapper;
  /**
   * When non-null, PatchProxy consults it at the start of each checking method to decide whether a
   * redirect replaces the body.
   */
  public static ChangeQuickRedirect patchRedirect;

  @Override
  public void clear() {

    // On a redirect hit nothing is cleared; otherwise only the native vector is emptied.
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 278975).a) {
      return;
    }
    VectorOfAttachmentTemplateMarketScriptSubtitleSectionInfoModuleJNI.VectorOfAttachmentTemplateMarketScriptSubtitleSectionInfo_clear(this.swigCPtr, this);
  }

  @Override
  public AttachmentTemplateMarketScriptSubtitleSectionInfo get(int index) {
    return this.getAt(index);
  }

  @Override
  public boolean add(AttachmentTemplateMarketScriptSubtitleSectionInfo item) {
    return this.append((AttachmentTemplateMarketScriptSubtitleSectionInfo) item);
  }

   private void appendInternal(AttachmentTemplateMarketScriptSubtitleSectionInfo item) {

    // Both the item's native address and the item object are passed, so the item stays reachable
    // while the native add runs.
    if (patchRedirect == null || !PatchProxy.a(item, this, patchRedirect, false, 278974).a) {
      VectorOfAttachmentTemplateMarketScriptSubtitleSectionInfoModuleJNI.VectorOfAttachmentTemplateMarketScriptSubtitleSectionInfo_doAdd__SWIG_0(this.swigCPtr, this, AttachmentTemplateMarketScriptSubtitleSectionInfo.getCPtr(item), item);
    }
  }

   @Override
   public int size() {

    // The redirect returns its int answer in field g. Without a hit the size comes from
    // computeSize, which checks for a redirect once more before asking the native side.
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 278988);
      if (result.a) {
        return result.g;
      }
    }
    return this.computeSize();
  }

   @Override
   public AttachmentTemplateMarketScriptSubtitleSectionInfo remove(int index) {
    return this.removeAt(index);
  }

   public AttachmentTemplateMarketScriptSubtitleSectionInfo removeAt(int index) {

    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(index, this, patchRedirect, false, 278971);
      if (result.a) {
        return (AttachmentTemplateMarketScriptSubtitleSectionInfo) result.b;
      }
    }
    // Removal is a structural change, so modCount advances and any AbstractList iterator created
    // earlier fails on its next step with ConcurrentModificationException.
    this.modCount += 1;
    return this.removeInternal(index);
  }

   private AttachmentTemplateMarketScriptSubtitleSectionInfo getInternal(int index) {

    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(index, this, patchRedirect, false, 278970);
      if (result.a) {
        return (AttachmentTemplateMarketScriptSubtitleSectionInfo) result.b;
      }
    }
    long itemPtr = VectorOfAttachmentTemplateMarketScriptSubtitleSectionInfoModuleJNI.VectorOfAttachmentTemplateMarketScriptSubtitleSectionInfo_doGet(this.swigCPtr, this, index);
    // A zero address maps to null. Otherwise each call builds a new wrapper, so calling get twice
    // on the same index gives two distinct Java objects.
    return itemPtr == 0L ? null : new AttachmentTemplateMarketScriptSubtitleSectionInfo(itemPtr, true);
  }

  public void insertAt(int index, AttachmentTemplateMarketScriptSubtitleSectionInfo item) {

    if (patchRedirect == null || !PatchProxy.a(index, item, this, patchRedirect, false, 278976).a) {
      // modCount advances and the item is recorded in elements before the native insert is made.
      this.modCount += 1;
      this.elements.add(item);
      this.insertInternal(index, item);
    }
  }

  @Override
  public void add(int index, AttachmentTemplateMarketScriptSubtitleSectionInfo item) {
    this.insertAt(index, (AttachmentTemplateMarketScriptSubtitleSectionInfo) item);
  }

  public AttachmentTemplateMarketScriptSubtitleSectionInfo getAt(int index) {

    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(index, this, patchRedirect, false, 278982);
      if (result.a) {
        return (AttachmentTemplateMarketScriptSubtitleSectionInfo) result.b;
      }
    }
    return this.getInternal(index);
  }

  private int computeSize() {

    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 278983);
      if (result.a) {
        return result.g;
      }
    }
    return VectorOfAttachmentTemplateMarketScriptSubtitleSectionInfoModuleJNI.VectorOfAttachmentTemplateMarketScriptSubtitleSectionInfo_doSize(this.swigCPtr, this);
  }

  private AttachmentTemplateMarketScriptSubtitleSectionInfo removeInternal(int index) {

    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(index, this, patchRedirect, false, 278991);
      if (result.a) {
        return (AttachmentTemplateMarketScriptSubtitleSectionInfo) result.b;
      }
    }
    long itemPtr = VectorOfAttachmentTemplateMarketScriptSubtitleSectionInfoModuleJNI.VectorOfAttachmentTemplateMarketScriptSubtitleSectionInfo_doRemove(this.swigCPtr, this, index);
    // The address that doRemove hands back is wrapped the same way as in getInternal, with zero
    // giving null.
    return itemPtr == 0L ? null : new AttachmentTemplateMarketScriptSubtitleSectionInfo(itemPtr, true);
  }

  /**
   * A static nested class holds no reference to the outer vector, and that matters because a
   * cleanup action that reached its owner would keep the owner alive and never run.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    /**
     * Cleared before the native delete, so a repeated run cannot free the same address twice.
     */
    protected transient boolean swigCMemOwnQuickRedirect;
    public transient long swigCPtr;
    public static ChangeQuickRedirect patchRedirect;

     public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {

      if (patchRedirect == null || !PatchProxy.a(cPtr, ownsMemory, this, patchRedirect, false, 278966).a) {
        this.swigCMemOwnQuickRedirect = ownsMemory;
        this.swigCPtr = cPtr;
      }
    }

     @Override
     public final void run() {

      if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 278967).a) {
        long cPtr = this.swigCPtr;
        // After the first run swigCPtr is zero, so later runs do nothing. A non-owning wrapper
        // only forgets the address without deleting.
        if (cPtr != 0L) {
          if (this.swigCMemOwnQuickRedirect) {
            this.swigCMemOwnQuickRedirect = false;
            VectorOfAttachmentTemplateMarketScriptSubtitleSectionInfo.releaseNative(cPtr);
          }

          this.swigCPtr = 0L;
        }
      }
    }
  }

  public boolean append(AttachmentTemplateMarketScriptSubtitleSectionInfo item) {

    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(item, this, patchRedirect, false, 278980);
      if (result.a) {
        return result.e;
      }
    }
    // Order is modCount, then the native append, then the Java reference. The method returns true,
    // as Collection.add expects from a list that accepted the item.
    this.modCount += 1;
    this.appendInternal(item);
    this.elements.add(item);
    return true;
  }

  @Override
  public boolean isEmpty() {

    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 278977);
      if (result.a) {
        return result.e;
      }
    }
    return VectorOfAttachmentTemplateMarketScriptSubtitleSectionInfoModuleJNI.VectorOfAttachmentTemplateMarketScriptSubtitleSectionInfo_isEmpty(this.swigCPtr, this);
  }

  public AttachmentTemplateMarketScriptSubtitleSectionInfo setAt(int index, AttachmentTemplateMarketScriptSubtitleSectionInfo item) {

    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(index, item, this, patchRedirect, false, 278969);
      if (result.a) {
        return (AttachmentTemplateMarketScriptSubtitleSectionInfo) result.b;
      }
    }
    // Replacing an element is not a structural change, so modCount is left alone, but the new item
    // is still recorded in elements.
    this.elements.add(item);
    // Returns a wrapper around the address doSet hands back, or null when that address is zero.
    return this.setInternal(index, item);
  }

  @Override
  public AttachmentTemplateMarketScriptSubtitleSectionInfo set(int index, AttachmentTemplateMarketScriptSubtitleSectionInfo item) {
    return this.setAt(index, (AttachmentTemplateMarketScriptSubtitleSectionInfo) item);
  }

  /**
   * Static, so the cleanup action can call it with only the saved address and no vector instance.
   */
  public static void releaseNative(long cPtr) {

    if (patchRedirect == null || !PatchProxy.a(cPtr, null, patchRedirect, true, 278973).a) {
      VectorOfAttachmentTemplateMarketScriptSubtitleSectionInfoModuleJNI.delete_VectorOfAttachmentTemplateMarketScriptSubtitleSectionInfo(cPtr);
    }
  }

   private void insertInternal(int index, AttachmentTemplateMarketScriptSubtitleSectionInfo item) {

    if (patchRedirect == null || !PatchProxy.a(index, item, this, patchRedirect, false, 278990).a) {
      VectorOfAttachmentTemplateMarketScriptSubtitleSectionInfoModuleJNI.VectorOfAttachmentTemplateMarketScriptSubtitleSectionInfo_doAdd__SWIG_1(this.swigCPtr, this, index, AttachmentTemplateMarketScriptSubtitleSectionInfo.getCPtr(item), item);
    }
  }

  private AttachmentTemplateMarketScriptSubtitleSectionInfo setInternal(int index, AttachmentTemplateMarketScriptSubtitleSectionInfo item) {

    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(index, item, this, patchRedirect, false, 278978);
      if (result.a) {
        return (AttachmentTemplateMarketScriptSubtitleSectionInfo) result.b;
      }
    }
    long itemPtr = VectorOfAttachmentTemplateMarketScriptSubtitleSectionInfoModuleJNI.VectorOfAttachmentTemplateMarketScriptSubtitleSectionInfo_doSet(this.swigCPtr, this, index, AttachmentTemplateMarketScriptSubtitleSectionInfo.getCPtr(item), item);
    return itemPtr == 0L ? null : new AttachmentTemplateMarketScriptSubtitleSectionInfo(itemPtr, true);
  }

  public VectorOfAttachmentTemplateMarketScriptSubtitleSectionInfo() {

    // Allocates a fresh native vector and passes true for ownership, so the two-argument
    // constructor registers a cleanup action for it.
    this(VectorOfAttachmentTemplateMarketScriptSubtitleSectionInfoModuleJNI.new_VectorOfAttachmentTemplateMarketScriptSubtitleSectionInfo(), true);
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 278993).a) {
    }
  }

  public VectorOfAttachmentTemplateMarketScriptSubtitleSectionInfo(long cPtr, boolean ownsMemory) {

    // With ownsMemory false no cleaner is registered, and this wrapper never deletes the native
    // vector.
    if (patchRedirect == null || !PatchProxy.a(cPtr, ownsMemory, this, patchRedirect, false, 278979).a) {
      this.elements = new ArrayList();
      this.swigCPtr = cPtr;
      this.swigCMemOwn = ownsMemory;
      if (ownsMemory) {
        this.cleanupWrapper = new VectorOfAttachmentTemplateMarketScriptSubtitleSectionInfo.CustomCleanupWrapper(cPtr, ownsMemory);
        VectorOfAttachmentTemplateMarketScriptSubtitleSectionInfoModuleJNI.registerCleaner(this, this.cleanupWrapper);
      } else {
        this.cleanupWrapper = null;
      }

    }
  }
}
