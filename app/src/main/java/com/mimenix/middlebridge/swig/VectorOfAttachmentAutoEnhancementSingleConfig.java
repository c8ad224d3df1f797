/*
 * Presents a native vector of AttachmentAutoEnhancementSingleConfig elements as a java.util.List,
 * so every read and write goes to VectorOfAttachmentAutoEnhancementSingleConfigModuleJNI through
 * nativeHandle. The only Java-side state besides the handle is the element references kept in
 * items. The List overrides (get, remove, add, set) forward to the public methods getAt, removeAt,
 * addConfig, insertAt and setAt, which forward to private native wrappers. Elements read back are
 * rebuilt as new Java objects from the returned pointer, or null for a zero pointer. An owning
 * instance registers a CustomCleanupWrapper through sun.misc.Cleaner, which frees the native
 * vector after the Java object becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfAttachmentAutoEnhancementSingleConfig extends AbstractList<AttachmentAutoEnhancementSingleConfig> implements RandomAccess {
    /**
     * When non-null, each method below except the plain List overrides first offers its call to
     * PatchProxy.a. If the result's a flag is set, the method returns at once with the patched
     * value (e for boolean, g for int, b for objects) and makes no native call.
     */
    public static ChangeQuickRedirect patchRedirect;
    // Java-side references to the elements handed to the native vector
    private transient ArrayList items;
    /**
     * Address of the native vector and the first argument of every native call. The same value is
     * copied into cleanupWrapper, which frees it separately.
     */
    private transient long nativeHandle;
    /**
     * Records whether this wrapper was built as owner of the native vector; only owning instances
     * get a cleanup registered.
     */
    protected transient boolean nativeOwned;
    /**
     * Set only for owning instances and null otherwise. It holds the pointer and owned flag that
     * the cleanup run uses.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    @Override
    public void clear() {
        // Empties the native vector in one native call instead of AbstractList's removeRange loop.
        // items keeps its references.
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 277180).a) {
            return;
        }
        VectorOfAttachmentAutoEnhancementSingleConfigModuleJNI.VectorOfAttachmentAutoEnhancementSingleConfig_clear(this.nativeHandle, this);
    }

    @Override
    public boolean isEmpty() {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 277183);
            if (result.a) {
                return result.e;
            }
        }
        // Asks the native side directly instead of comparing size() with zero.
        return VectorOfAttachmentAutoEnhancementSingleConfigModuleJNI.VectorOfAttachmentAutoEnhancementSingleConfig_isEmpty(this.nativeHandle, this);
    }

    @Override
    public int size() {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 277198);
            if (result.a) {
                return result.g;
            }
        }
        // nativeSize has its own redirect check, so a patch can replace either size() as a whole
        // or only the native query.
        return nativeSize();
    }

    /**
     * All List reads go through here, including AbstractList's iterator, indexOf and contains, so
     * each access builds a new element object.
     */
    @Override
    public AttachmentAutoEnhancementSingleConfig get(int i) {
        return getAt(i);
    }

    @Override
    public AttachmentAutoEnhancementSingleConfig remove(int i) {
        return removeAt(i);
    }

    /**
     * Appends through addConfig, which reports true unless a patch supplies the result.
     */
    @Override
    public boolean add(AttachmentAutoEnhancementSingleConfig obj) {
        return addConfig((AttachmentAutoEnhancementSingleConfig) obj);
    }

    // Frees the owned native vector once the Java wrapper is collected
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        /**
         * Native vector address to free. It is set to 0 after the first run, so any later run does
         * nothing.
         */
        public transient long pointer;
        /**
         * Only an owned pointer is released. run clears this flag before calling releaseNative, so
         * the free happens at most once.
         */
        protected transient boolean owned;

        /**
         * As a static nested class it holds no reference to the outer vector, which the Cleaner
         * requires: otherwise the vector could never become unreachable and this would never run.
         * Example: with pointer X and owned true, run calls releaseNative(X), then leaves owned
         * false and pointer 0, and a second run sees 0 and returns. With owned false the pointer
         * is only zeroed.
         */
        @Override
        public final void run() {
            if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 277176).a) {
                return;
            }
            long handle = this.pointer;
            if (handle != 0) {
                if (this.owned) {
                    this.owned = false;
                    VectorOfAttachmentAutoEnhancementSingleConfig.releaseNative(handle);
                }
                this.pointer = 0L;
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owned) {
            if (patchRedirect != null && PatchProxy.a(pointer, owned, this, patchRedirect, false, 277175).a) {
                return;
            }
            this.owned = owned;
            this.pointer = pointer;
        }
    }

    /**
     * Static so the cleanup action can call it without an instance. Calling it twice with one
     * handle would delete the same vector twice, so callers must track ownership as run does.
     */
    public static void releaseNative(long handle) {
        if (patchRedirect != null && PatchProxy.a(handle, null, patchRedirect, true, 277179).a) {
            return;
        }
        VectorOfAttachmentAutoEnhancementSingleConfigModuleJNI.delete_VectorOfAttachmentAutoEnhancementSingleConfig(handle);
    }

    /**
     * Creates a new native vector and takes ownership of it, so the registered cleanup deletes it
     * later.
     */
    public VectorOfAttachmentAutoEnhancementSingleConfig() {
        this(VectorOfAttachmentAutoEnhancementSingleConfigModuleJNI.new_VectorOfAttachmentAutoEnhancementSingleConfig(), true);
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 277202).a) {
        }
    }

    /**
     * Element count as reported by the native doSize.
     */
    private int nativeSize() {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 277191);
            if (result.a) {
                return result.g;
            }
        }
        return VectorOfAttachmentAutoEnhancementSingleConfigModuleJNI.VectorOfAttachmentAutoEnhancementSingleConfig_doSize(this.nativeHandle, this);
    }

    /**
     * Hands the native append both the element's address from getCPtr and the element object
     * itself.
     */
    private void addToNative(AttachmentAutoEnhancementSingleConfig attachmentAutoEnhancementSingleConfig) {
        if (patchRedirect != null && PatchProxy.a(attachmentAutoEnhancementSingleConfig, this, patchRedirect, false, 277189).a) {
            return;
        }
        VectorOfAttachmentAutoEnhancementSingleConfigModuleJNI.VectorOfAttachmentAutoEnhancementSingleConfig_doAdd__SWIG_0(this.nativeHandle, this, AttachmentAutoEnhancementSingleConfig.getCPtr(attachmentAutoEnhancementSingleConfig), attachmentAutoEnhancementSingleConfig);
    }

    /**
     * The native remove returns the removed element's address. Zero yields null; otherwise the
     * address is wrapped with the owned flag true, so the returned object is constructed as the
     * owner of that element.
     */
    private AttachmentAutoEnhancementSingleConfig removeNative(int i) {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, patchRedirect, false, 277195);
            if (result.a) {
                return (AttachmentAutoEnhancementSingleConfig) result.b;
            }
        }
        long removedHandle = VectorOfAttachmentAutoEnhancementSingleConfigModuleJNI.VectorOfAttachmentAutoEnhancementSingleConfig_doRemove(this.nativeHandle, this, i);
        if (removedHandle == 0) {
            return null;
        }
        return new AttachmentAutoEnhancementSingleConfig(removedHandle, true);
    }

    /**
     * A zero address gives null. Otherwise a fresh wrapper is built on every call, so two get(0)
     * calls return different objects that are not equal under ==.
     */
    private AttachmentAutoEnhancementSingleConfig fetchNative(int i) {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, patchRedirect, false, 277184);
            if (result.a) {
                return (AttachmentAutoEnhancementSingleConfig) result.b;
            }
        }
        long elementHandle = VectorOfAttachmentAutoEnhancementSingleConfigModuleJNI.VectorOfAttachmentAutoEnhancementSingleConfig_doGet(this.nativeHandle, this, i);
        if (elementHandle == 0) {
            return null;
        }
        return new AttachmentAutoEnhancementSingleConfig(elementHandle, true);
    }

    /**
     * modCount is bumped before the native removal, so an AbstractList iterator created earlier
     * fails fast on its next step.
     */
    public AttachmentAutoEnhancementSingleConfig removeAt(int i) {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, patchRedirect, false, 277182);
            if (result.a) {
                return (AttachmentAutoEnhancementSingleConfig) result.b;
            }
        }
        this.modCount++;
        return removeNative(i);
    }

    public AttachmentAutoEnhancementSingleConfig getAt(int i) {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, patchRedirect, false, 277187);
            if (result.a) {
                return (AttachmentAutoEnhancementSingleConfig) result.b;
            }
        }
        return fetchNative(i);
    }

    /**
     * The element goes into the native vector first and then into items, which keeps its Java
     * object referenced for as long as this vector is.
     */
    public boolean addConfig(AttachmentAutoEnhancementSingleConfig attachmentAutoEnhancementSingleConfig) {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(attachmentAutoEnhancementSingleConfig, this, patchRedirect, false, 277194);
            if (result.a) {
                return result.e;
            }
        }
        this.modCount++;
        addToNative(attachmentAutoEnhancementSingleConfig);
        this.items.add(attachmentAutoEnhancementSingleConfig);
        return true;
    }

    /**
     * Inserts at index i through insertAt, shifting later elements on the native side.
     */
    @Override
    public void add(int i, AttachmentAutoEnhancementSingleConfig obj) {
        insertAt(i, (AttachmentAutoEnhancementSingleConfig) obj);
    }

    @Override
    public AttachmentAutoEnhancementSingleConfig set(int i, AttachmentAutoEnhancementSingleConfig obj) {
        return setAt(i, (AttachmentAutoEnhancementSingleConfig) obj);
    }

    /**
     * Wraps an existing native vector. With owned true, a CustomCleanupWrapper is registered
     * against this object so the native vector is deleted once this wrapper becomes unreachable.
     * With owned false, nothing is registered and the memory is left to whoever holds it.
     */
    public VectorOfAttachmentAutoEnhancementSingleConfig(long handle, boolean owned) {
        if (patchRedirect != null && PatchProxy.a(handle, owned, this, patchRedirect, false, 277188).a) {
            return;
        }
        // Created here and not at the declaration, so the no-arg constructor, which delegates to
        // this one, also gets it.
        this.items = new ArrayList<>();
        this.nativeHandle = handle;
        this.nativeOwned = owned;
        if (owned) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(handle, owned);
            this.cleanupWrapper = customCleanupWrapper;
            VectorOfAttachmentAutoEnhancementSingleConfigModuleJNI.registerCleaner(this, customCleanupWrapper);
        } else {
            this.cleanupWrapper = null;
        }
    }

    private void insertNative(int i, AttachmentAutoEnhancementSingleConfig attachmentAutoEnhancementSingleConfig) {
        if (patchRedirect != null && PatchProxy.a(i, attachmentAutoEnhancementSingleConfig, this, patchRedirect, false, 277186).a) {
            return;
        }
        VectorOfAttachmentAutoEnhancementSingleConfigModuleJNI.VectorOfAttachmentAutoEnhancementSingleConfig_doAdd__SWIG_1(this.nativeHandle, this, i, AttachmentAutoEnhancementSingleConfig.getCPtr(attachmentAutoEnhancementSingleConfig), attachmentAutoEnhancementSingleConfig);
    }

    /**
     * doSet returns the address of the replaced element. Zero gives null; otherwise the address is
     * wrapped as an owned object and returned as the old value, as List.set expects.
     */
    private AttachmentAutoEnhancementSingleConfig setNative(int i, AttachmentAutoEnhancementSingleConfig attachmentAutoEnhancementSingleConfig) {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, attachmentAutoEnhancementSingleConfig, this, patchRedirect, false, 277192);
            if (result.a) {
                return (AttachmentAutoEnhancementSingleConfig) result.b;
            }
        }
        long previousHandle = VectorOfAttachmentAutoEnhancementSingleConfigModuleJNI.VectorOfAttachmentAutoEnhancementSingleConfig_doSet(this.nativeHandle, this, i, AttachmentAutoEnhancementSingleConfig.getCPtr(attachmentAutoEnhancementSingleConfig), attachmentAutoEnhancementSingleConfig);
        if (previousHandle == 0) {
            return null;
        }
        return new AttachmentAutoEnhancementSingleConfig(previousHandle, true);
    }

    /**
     * items gets the element appended at its end whatever i is, so its order does not follow the
     * vector's and it only holds references. modCount rises because an insertion is a structural
     * change.
     */
    public void insertAt(int i, AttachmentAutoEnhancementSingleConfig attachmentAutoEnhancementSingleConfig) {
        if (patchRedirect != null && PatchProxy.a(i, attachmentAutoEnhancementSingleConfig, this, patchRedirect, false, 277185).a) {
            return;
        }
        this.modCount++;
        this.items.add(attachmentAutoEnhancementSingleConfig);
        insertNative(i, attachmentAutoEnhancementSingleConfig);
    }

    /**
     * modCount is left alone because replacing an element is not a structural change under
     * AbstractList's contract. The new element still goes into items so its Java object stays
     * referenced.
     */
    public AttachmentAutoEnhancementSingleConfig setAt(int i, AttachmentAutoEnhancementSingleConfig attachmentAutoEnhancementSingleConfig) {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, attachmentAutoEnhancementSingleConfig, this, patchRedirect, false, 277181);
            if (result.a) {
                return (AttachmentAutoEnhancementSingleConfig) result.b;
            }
        }
        this.items.add(attachmentAutoEnhancementSingleConfig);
        return setNative(i, attachmentAutoEnhancementSingleConfig);
    }
}
