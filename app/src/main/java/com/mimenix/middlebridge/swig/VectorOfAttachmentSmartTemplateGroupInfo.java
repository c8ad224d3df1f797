/*
 * Exposes a native vector of AttachmentSmartTemplateGroupInfo elements, held by raw address,
 * through the java.util List interface with random access. Reads and writes go from the List
 * overrides to getAt, removeAt, append, insertAt and setAt. From there they go to private native
 * helpers that call VectorOfAttachmentSmartTemplateGroupInfoModuleJNI with the address and this
 * wrapper. An owned vector is deleted by a static nested Runnable that a Cleaner runs after the
 * wrapper becomes unreachable. Apart from the one-line List overrides, each method first lets the
 * hotfix PatchProxy claim the call and, if it does, returns the proxy's value without running its
 * own body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfAttachmentSmartTemplateGroupInfo extends AbstractList<AttachmentSmartTemplateGroupInfo> implements RandomAccess {
    /**
     * Static hook shared by all instances; no code here assigns it, and while it is null the patch
     * checks are skipped.
     */
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Holds the cleanup Runnable of an owned vector and stays null for a borrowed one.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    // Keeps Java references to elements handed to the native vector.
    private transient ArrayList items;
    /**
     * Fixed at construction and handed to every native call; nothing in this class changes it.
     */
    private transient long nativePtr;
    /**
     * Decides at construction whether deleting the native vector is this wrapper's job.
     */
    protected transient boolean owned;

    /**
     * Keeps copies of the address and flag instead of pointing at the list, since a reference to
     * the list would keep it reachable and the Cleaner would never fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long nativePtr;

        public CustomCleanupWrapper(long ptr, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(ptr, owned, this, changeQuickRedirect, false, 278710).a) {
                this.owned = owned;
                this.nativePtr = ptr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 278711).a) {
                long ptr = this.nativePtr;
                // Example: a first run with owned true deletes the vector and sets the address to
                // 0; a second run sees 0 and does nothing, so there is no double delete.
                if (ptr != 0) {
                    if (this.owned) {
                        this.owned = false;
                        VectorOfAttachmentSmartTemplateGroupInfo.releaseNative(ptr);
                    }
                    this.nativePtr = 0;
                }
            }
        }
    }

    /**
     * Takes an existing native address; pass owned as true only when this wrapper should free it.
     */
    public VectorOfAttachmentSmartTemplateGroupInfo(long ptr, boolean owned) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, owned, this, changeQuickRedirect, false, 278723).a) {
            this.items = new ArrayList();
            this.nativePtr = ptr;
            this.owned = owned;
            // A borrowed vector (owned false) gets no cleaner, and its lifetime stays with the
            // code that supplied the address.
            if (owned) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(ptr, owned);
                this.cleanupWrapper = customCleanupWrapper;
                VectorOfAttachmentSmartTemplateGroupInfoModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    /**
     * Public and static so the nested Runnable can delete by address without any list instance.
     */
    public static void releaseNative(long ptr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 278717).a) {
            VectorOfAttachmentSmartTemplateGroupInfoModuleJNI.delete_VectorOfAttachmentSmartTemplateGroupInfo(ptr);
        }
    }

    /**
     * The single native size query; size() returns it unless a patch answers first.
     */
    private int getNativeSize() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 278726);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return VectorOfAttachmentSmartTemplateGroupInfoModuleJNI.VectorOfAttachmentSmartTemplateGroupInfo_doSize(this.nativePtr, this);
    }

    /**
     * Clears the native storage; the wrapper keeps its address and ownership afterwards.
     */
    @Override
    public void clear() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 278718).a) {
            VectorOfAttachmentSmartTemplateGroupInfoModuleJNI.VectorOfAttachmentSmartTemplateGroupInfo_clear(this.nativePtr, this);
        }
    }

    /**
     * Answered by its own native call rather than derived from size().
     */
    @Override
    public boolean isEmpty() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 278720);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        return VectorOfAttachmentSmartTemplateGroupInfoModuleJNI.VectorOfAttachmentSmartTemplateGroupInfo_isEmpty(this.nativePtr, this);
    }

    /**
     * Called by AbstractList for iteration, equality and hashing, so each such call reaches the
     * native vector.
     */
    @Override
    public int size() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 278732);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return getNativeSize();
    }

    /**
     * These List overrides only forward; the patch checks and change counting live in the public
     * methods they call.
     */
    @Override
    public AttachmentSmartTemplateGroupInfo get(int i) {
        return getAt(i);
    }

    @Override
    public AttachmentSmartTemplateGroupInfo remove(int i) {
        return removeAt(i);
    }

    @Override
    public boolean add(AttachmentSmartTemplateGroupInfo obj) {
        return append((AttachmentSmartTemplateGroupInfo) obj);
    }

    /**
     * Passes the element twice, as its getCPtr address and as the object, to the add overload that
     * takes no index.
     */
    private void addNative(AttachmentSmartTemplateGroupInfo attachmentSmartTemplateGroupInfo) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(attachmentSmartTemplateGroupInfo, this, changeQuickRedirect, false, 278721).a) {
            VectorOfAttachmentSmartTemplateGroupInfoModuleJNI.VectorOfAttachmentSmartTemplateGroupInfo_doAdd__SWIG_0(this.nativePtr, this, AttachmentSmartTemplateGroupInfo.getCPtr(attachmentSmartTemplateGroupInfo), attachmentSmartTemplateGroupInfo);
        }
    }

    /**
     * A 0 result becomes null; any other address is wrapped in a new
     * AttachmentSmartTemplateGroupInfo with true as the second argument.
     */
    private AttachmentSmartTemplateGroupInfo removeNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 278734);
            if (dispatch.a) {
                return (AttachmentSmartTemplateGroupInfo) dispatch.b;
            }
        }
        long VectorOfAttachmentSmartTemplateGroupInfo_doRemove = VectorOfAttachmentSmartTemplateGroupInfoModuleJNI.VectorOfAttachmentSmartTemplateGroupInfo_doRemove(this.nativePtr, this, i);
        return VectorOfAttachmentSmartTemplateGroupInfo_doRemove == 0 ? null : new AttachmentSmartTemplateGroupInfo(VectorOfAttachmentSmartTemplateGroupInfo_doRemove, true);
    }

    /**
     * Creates a fresh wrapper on each call, so repeated get(i) results are distinct objects; a 0
     * address yields null.
     */
    private AttachmentSmartTemplateGroupInfo getNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 278737);
            if (dispatch.a) {
                return (AttachmentSmartTemplateGroupInfo) dispatch.b;
            }
        }
        long VectorOfAttachmentSmartTemplateGroupInfo_doGet = VectorOfAttachmentSmartTemplateGroupInfoModuleJNI.VectorOfAttachmentSmartTemplateGroupInfo_doGet(this.nativePtr, this, i);
        return VectorOfAttachmentSmartTemplateGroupInfo_doGet == 0 ? null : new AttachmentSmartTemplateGroupInfo(VectorOfAttachmentSmartTemplateGroupInfo_doGet, true);
    }

    /**
     * Allocates the native vector and hands it to the two-argument constructor as owned, which
     * registers the cleaner; the later proxy call cannot change the outcome.
     */
    public VectorOfAttachmentSmartTemplateGroupInfo() {
        this(VectorOfAttachmentSmartTemplateGroupInfoModuleJNI.new_VectorOfAttachmentSmartTemplateGroupInfo(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 278736);
        }
    }

    /**
     * modCount rises before the native removal, letting iterators already in use detect the change
     * and throw ConcurrentModificationException.
     */
    public AttachmentSmartTemplateGroupInfo removeAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 278714);
            if (dispatch.a) {
                return (AttachmentSmartTemplateGroupInfo) dispatch.b;
            }
        }
        this.modCount++;
        return removeNative(i);
    }

    /**
     * A pure read: modCount is untouched, and the index reaches native code without a Java bounds
     * check.
     */
    public AttachmentSmartTemplateGroupInfo getAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 278715);
            if (dispatch.a) {
                return (AttachmentSmartTemplateGroupInfo) dispatch.b;
            }
        }
        return getNative(i);
    }

    /**
     * Counts the change, appends natively, then stores the element in items, e.g. modCount 5
     * becomes 6 before the native add; the unpatched result is always true.
     */
    public boolean append(AttachmentSmartTemplateGroupInfo attachmentSmartTemplateGroupInfo) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(attachmentSmartTemplateGroupInfo, this, changeQuickRedirect, false, 278728);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        this.modCount++;
        addNative(attachmentSmartTemplateGroupInfo);
        this.items.add(attachmentSmartTemplateGroupInfo);
        return true;
    }

    @Override
    public void add(int i, AttachmentSmartTemplateGroupInfo obj) {
        insertAt(i, (AttachmentSmartTemplateGroupInfo) obj);
    }

    @Override
    public AttachmentSmartTemplateGroupInfo set(int i, AttachmentSmartTemplateGroupInfo obj) {
        return setAt(i, (AttachmentSmartTemplateGroupInfo) obj);
    }

    /**
     * Indexed insert through the second add overload, with the element given as an address and as
     * an object.
     */
    private void insertNative(int i, AttachmentSmartTemplateGroupInfo attachmentSmartTemplateGroupInfo) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, attachmentSmartTemplateGroupInfo, this, changeQuickRedirect, false, 278729).a) {
            VectorOfAttachmentSmartTemplateGroupInfoModuleJNI.VectorOfAttachmentSmartTemplateGroupInfo_doAdd__SWIG_1(this.nativePtr, this, i, AttachmentSmartTemplateGroupInfo.getCPtr(attachmentSmartTemplateGroupInfo), attachmentSmartTemplateGroupInfo);
        }
    }

    /**
     * Wraps the address returned by the native set the same way getNative does, mapping 0 to null.
     */
    private AttachmentSmartTemplateGroupInfo setNative(int i, AttachmentSmartTemplateGroupInfo attachmentSmartTemplateGroupInfo) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, attachmentSmartTemplateGroupInfo, this, changeQuickRedirect, false, 278722);
            if (dispatch.a) {
                return (AttachmentSmartTemplateGroupInfo) dispatch.b;
            }
        }
        long VectorOfAttachmentSmartTemplateGroupInfo_doSet = VectorOfAttachmentSmartTemplateGroupInfoModuleJNI.VectorOfAttachmentSmartTemplateGroupInfo_doSet(this.nativePtr, this, i, AttachmentSmartTemplateGroupInfo.getCPtr(attachmentSmartTemplateGroupInfo), attachmentSmartTemplateGroupInfo);
        return VectorOfAttachmentSmartTemplateGroupInfo_doSet == 0 ? null : new AttachmentSmartTemplateGroupInfo(VectorOfAttachmentSmartTemplateGroupInfo_doSet, true);
    }

    /**
     * A structural change for iterators; items gets the element before the native insert, and i
     * goes unchecked to native code.
     */
    public void insertAt(int i, AttachmentSmartTemplateGroupInfo attachmentSmartTemplateGroupInfo) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, attachmentSmartTemplateGroupInfo, this, changeQuickRedirect, false, 278712).a) {
            this.modCount++;
            this.items.add(attachmentSmartTemplateGroupInfo);
            insertNative(i, attachmentSmartTemplateGroupInfo);
        }
    }

    /**
     * Replacing is not structural under AbstractList's rules, so modCount is not bumped here, but
     * the element is still kept in items.
     */
    public AttachmentSmartTemplateGroupInfo setAt(int i, AttachmentSmartTemplateGroupInfo attachmentSmartTemplateGroupInfo) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, attachmentSmartTemplateGroupInfo, this, changeQuickRedirect, false, 278719);
            if (dispatch.a) {
                return (AttachmentSmartTemplateGroupInfo) dispatch.b;
            }
        }
        this.items.add(attachmentSmartTemplateGroupInfo);
        return setNative(i, attachmentSmartTemplateGroupInfo);
    }
}
