/*
 * Presents a native vector of AttachmentAiPackagingItemInfo as a java.util.List. The List
 * overrides delegate to public getAt, setAt, addItem, addAt and removeAt methods, which pass the
 * held native address to the static calls in VectorOfAttachmentAiPackagingItemInfoModuleJNI, in
 * most cases through a private helper. Element addresses that come back are wrapped as new element
 * objects, and 0 becomes null. When the list owns its native vector, a CustomCleanupWrapper
 * registered with a Cleaner frees the vector after the list is collected. Elements passed in
 * through add or set are also kept in a Java-side list.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfAttachmentAiPackagingItemInfo extends AbstractList<AttachmentAiPackagingItemInfo> implements RandomAccess {
    /**
     * While this is null, each method runs its own body; when it is set and the result flag a is
     * true, the method returns the result's value or does nothing instead.
     */
    public static ChangeQuickRedirect patchRedirect;
    /**
     * The runnable registered with the Cleaner for an owned vector, or null when owned is false.
     */
    private transient CustomCleanupWrapper cleanup;
    protected transient boolean owned;
    /**
     * Holds every element object passed to addItem, addAt or setAt, so those wrappers stay
     * reachable for as long as this list is. removeAt and clear leave it unchanged.
     */
    private transient ArrayList shadowList;
    /**
     * Address of the native vector, passed as the first argument of every native call.
     */
    private transient long nativePtr;

    /**
     * This nested class is static, so it holds no reference to the outer list, only a copied
     * address and ownership flag. This lets the Cleaner fire once the list itself is unreachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long nativePtr;

        @Override
        public final void run() {
            // A zero address means there is nothing to free, either because none was set or
            // because an earlier run already cleared it.
            if ((patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 276892).a) || this.nativePtr == 0) {
                return;
            }
            if (this.owned) {
                // Clearing owned before the release and zeroing nativePtr afterwards makes a
                // repeat run do nothing. For example, with address A and owned=true, the first run
                // frees A and the second run stops at the zero check.
                this.owned = false;
                VectorOfAttachmentAiPackagingItemInfo.releaseNative(this.nativePtr);
            }
            this.nativePtr = 0;
        }

        public CustomCleanupWrapper(long nativePtr, boolean owned) {
            if (patchRedirect == null || !PatchProxy.a(nativePtr, owned, this, patchRedirect, false, 276891).a) {
                this.owned = owned;
                this.nativePtr = nativePtr;
            }
        }
    }

    /**
     * Frees the native vector at ptr. The cleanup runnable calls this only for addresses it was
     * built to own.
     */
    public static void releaseNative(long ptr) {
        if (patchRedirect == null || !PatchProxy.a(ptr, null, patchRedirect, true, 276895).a) {
            VectorOfAttachmentAiPackagingItemInfoModuleJNI.delete_VectorOfAttachmentAiPackagingItemInfo(ptr);
        }
    }

    private int getNativeSize() {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 276908);
            if (result.a) {
                return result.g;
            }
        }
        // The size is read from the native vector on each call and is not cached, so the length of
        // shadowList is not the list size.
        return VectorOfAttachmentAiPackagingItemInfoModuleJNI.VectorOfAttachmentAiPackagingItemInfo_doSize(this.nativePtr, this);
    }

    @Override
    public void clear() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 276897).a) {
            VectorOfAttachmentAiPackagingItemInfoModuleJNI.VectorOfAttachmentAiPackagingItemInfo_clear(this.nativePtr, this);
        }
    }

    private AttachmentAiPackagingItemInfo getNative(int i) {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, patchRedirect, false, 276904);
            if (result.a) {
                return (AttachmentAiPackagingItemInfo) result.b;
            }
        }
        long ptr = VectorOfAttachmentAiPackagingItemInfoModuleJNI.VectorOfAttachmentAiPackagingItemInfo_doGet(this.nativePtr, this, i);
        // getNative, setNative and removeNative all wrap the returned address with owned=true, and
        // turn a 0 result into null instead of a wrapper.
        return ptr == 0 ? null : new AttachmentAiPackagingItemInfo(ptr, true);
    }

    private void addNative(AttachmentAiPackagingItemInfo attachmentAiPackagingItemInfo) {
        if (patchRedirect == null || !PatchProxy.a(attachmentAiPackagingItemInfo, this, patchRedirect, false, 276918).a) {
            VectorOfAttachmentAiPackagingItemInfoModuleJNI.VectorOfAttachmentAiPackagingItemInfo_doAdd__SWIG_0(this.nativePtr, this, AttachmentAiPackagingItemInfo.getCPtr(attachmentAiPackagingItemInfo), attachmentAiPackagingItemInfo);
        }
    }

    public AttachmentAiPackagingItemInfo getAt(int i) {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, patchRedirect, false, 276916);
            if (result.a) {
                return (AttachmentAiPackagingItemInfo) result.b;
            }
        }
        return getNative(i);
    }

    /**
     * The List overrides below only delegate, so the behaviour to change lives in the matching
     * ...At or addItem method.
     */
    @Override
    public AttachmentAiPackagingItemInfo get(int i) {
        return getAt(i);
    }

    @Override
    public boolean isEmpty() {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 276900);
            if (result.a) {
                return result.e;
            }
        }
        return VectorOfAttachmentAiPackagingItemInfoModuleJNI.VectorOfAttachmentAiPackagingItemInfo_isEmpty(this.nativePtr, this);
    }

    private AttachmentAiPackagingItemInfo setNative(int i, AttachmentAiPackagingItemInfo attachmentAiPackagingItemInfo) {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, attachmentAiPackagingItemInfo, this, patchRedirect, false, 276905);
            if (result.a) {
                return (AttachmentAiPackagingItemInfo) result.b;
            }
        }
        long ptr = VectorOfAttachmentAiPackagingItemInfoModuleJNI.VectorOfAttachmentAiPackagingItemInfo_doSet(this.nativePtr, this, i, AttachmentAiPackagingItemInfo.getCPtr(attachmentAiPackagingItemInfo), attachmentAiPackagingItemInfo);
        return ptr == 0 ? null : new AttachmentAiPackagingItemInfo(ptr, true);
    }

    public AttachmentAiPackagingItemInfo setAt(int i, AttachmentAiPackagingItemInfo attachmentAiPackagingItemInfo) {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, attachmentAiPackagingItemInfo, this, patchRedirect, false, 276902);
            if (result.a) {
                return (AttachmentAiPackagingItemInfo) result.b;
            }
        }
        // The new element is recorded before the native replace, and the element previously at
        // index i also stays in shadowList. The value returned is a fresh wrapper around the
        // address that doSet returns.
        this.shadowList.add(attachmentAiPackagingItemInfo);
        return setNative(i, attachmentAiPackagingItemInfo);
    }

    @Override
    public AttachmentAiPackagingItemInfo set(int i, AttachmentAiPackagingItemInfo o) {
        return setAt(i, (AttachmentAiPackagingItemInfo) o);
    }

    @Override
    public boolean add(AttachmentAiPackagingItemInfo o) {
        return addItem((AttachmentAiPackagingItemInfo) o);
    }

    public boolean addItem(AttachmentAiPackagingItemInfo attachmentAiPackagingItemInfo) {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(attachmentAiPackagingItemInfo, this, patchRedirect, false, 276903);
            if (result.a) {
                return result.e;
            }
        }
        // modCount counts structural changes so that AbstractList iterators can detect concurrent
        // modification. setAt does not bump it, because replacing an element is not structural.
        this.modCount++;
        addNative(attachmentAiPackagingItemInfo);
        this.shadowList.add(attachmentAiPackagingItemInfo);
        // Always true, as Collection.add requires for a list that accepted the element.
        return true;
    }

    public VectorOfAttachmentAiPackagingItemInfo() {
        // Creates a new native vector and takes ownership of it, so the delegated constructor
        // registers a cleanup for it.
        this(VectorOfAttachmentAiPackagingItemInfoModuleJNI.new_VectorOfAttachmentAiPackagingItemInfo(), true);
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 276917).a) {
        }
    }

    public VectorOfAttachmentAiPackagingItemInfo(long nativePtr, boolean owned) {
        if (patchRedirect == null || !PatchProxy.a(nativePtr, owned, this, patchRedirect, false, 276906).a) {
            this.shadowList = new ArrayList();
            this.nativePtr = nativePtr;
            this.owned = owned;
            // Only an owned vector gets a Cleaner. A vector passed in with owned=false is never
            // freed through this object.
            if (owned) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(nativePtr, owned);
                this.cleanup = customCleanupWrapper;
                VectorOfAttachmentAiPackagingItemInfoModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanup = null;
        }
    }

    private AttachmentAiPackagingItemInfo removeNative(int i) {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, patchRedirect, false, 276914);
            if (result.a) {
                return (AttachmentAiPackagingItemInfo) result.b;
            }
        }
        long ptr = VectorOfAttachmentAiPackagingItemInfoModuleJNI.VectorOfAttachmentAiPackagingItemInfo_doRemove(this.nativePtr, this, i);
        return ptr == 0 ? null : new AttachmentAiPackagingItemInfo(ptr, true);
    }

    public AttachmentAiPackagingItemInfo removeAt(int i) {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, patchRedirect, false, 276898);
            if (result.a) {
                return (AttachmentAiPackagingItemInfo) result.b;
            }
        }
        // Removal shifts later elements and is structural, so modCount rises before the native
        // remove.
        this.modCount++;
        return removeNative(i);
    }

    @Override
    public AttachmentAiPackagingItemInfo remove(int i) {
        return removeAt(i);
    }

    @Override
    public int size() {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 276912);
            if (result.a) {
                return result.g;
            }
        }
        return getNativeSize();
    }

    @Override
    public void add(int i, AttachmentAiPackagingItemInfo o) {
        addAt(i, (AttachmentAiPackagingItemInfo) o);
    }

    public void addAt(int i, AttachmentAiPackagingItemInfo attachmentAiPackagingItemInfo) {
        if (patchRedirect == null || !PatchProxy.a(i, attachmentAiPackagingItemInfo, this, patchRedirect, false, 276896).a) {
            // Insertion shifts later elements, so it counts as a structural change just as in
            // addItem.
            this.modCount++;
            this.shadowList.add(attachmentAiPackagingItemInfo);
            addNativeAt(i, attachmentAiPackagingItemInfo);
        }
    }

    private void addNativeAt(int i, AttachmentAiPackagingItemInfo attachmentAiPackagingItemInfo) {
        if (patchRedirect == null || !PatchProxy.a(i, attachmentAiPackagingItemInfo, this, patchRedirect, false, 276901).a) {
            VectorOfAttachmentAiPackagingItemInfoModuleJNI.VectorOfAttachmentAiPackagingItemInfo_doAdd__SWIG_1(this.nativePtr, this, i, AttachmentAiPackagingItemInfo.getCPtr(attachmentAiPackagingItemInfo), attachmentAiPackagingItemInfo);
        }
    }
}
