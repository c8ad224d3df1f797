/*
 * Wraps one native AttachmentCommonScriptTemplateUserPrompt object as a Node by keeping its C++
 * address and an ownership flag. An owning wrapper registers a CustomCleanupWrapper with the
 * module's cleaner, so destroy deletes the native object once the wrapper becomes unreachable. A
 * non-owning wrapper leaves the native object alone. getNodeName forwards swigCPtr to
 * AttachmentCommonScriptTemplateUserPromptModuleJNI.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentCommonScriptTemplateUserPrompt extends Node {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * True when this wrapper is responsible for deleting the native object. Like the other fields,
     * it is transient, so it is left out of Java serialization.
     */
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;
    /**
     * Holds the registered cleanup action. It is null for a non-owning wrapper.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * Declared static so it carries no hidden reference to the enclosing wrapper. Such a reference
     * would keep the wrapper reachable, and the cleaner would never run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean owner;
        public transient long pointer;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 192099).a) {
                // The action can run more than once. For example, with pointer 5 and owner true,
                // the first run clears owner, calls destroy(5) and sets pointer to 0. A second run
                // then sees 0 and returns at once.
                long currentPointer = this.pointer;
                if (currentPointer != 0) {
                    // A non-owning wrapper only forgets the address and never deletes memory it
                    // does not own.
                    if (this.owner) {
                        this.owner = false;
                        destroy(currentPointer);
                    }
                    this.pointer = 0;
                    return;
                }
                return;
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owner) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, owner, this, changeQuickRedirect, false, 192098).a) {
                this.owner = owner;
                this.pointer = pointer;
            }
        }
    }

    /**
     * Static, so the cleanup action can call it without any wrapper instance.
     */
    public static void destroy(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = AttachmentCommonScriptTemplateUserPrompt.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 192104).a) {
            AttachmentCommonScriptTemplateUserPromptModuleJNI.delete_AttachmentCommonScriptTemplateUserPrompt(cPtr);
        }
    }

    @Override
    public String getNodeName() {
        ChangeQuickRedirect changeQuickRedirect = AttachmentCommonScriptTemplateUserPrompt.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            // If the hook reports that it handled the call, its result.b value is returned in
            // place of the native name.
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 192106);
            if (result.a) {
                return (String) result.b;
            }
        }
        return AttachmentCommonScriptTemplateUserPromptModuleJNI.AttachmentCommonScriptTemplateUserPrompt_getNodeName(this.swigCPtr, this);
    }

    public AttachmentCommonScriptTemplateUserPrompt(long cPtr, boolean cMemoryOwn) {
        // Node receives the upcast address, while this class keeps the original cPtr for its own
        // native calls.
        super(AttachmentCommonScriptTemplateUserPromptModuleJNI.AttachmentCommonScriptTemplateUserPrompt_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = AttachmentCommonScriptTemplateUserPrompt.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 192114).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            // Only owned objects get a cleanup action. A non-owning wrapper leaves deletion to
            // whoever owns the native object.
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                AttachmentCommonScriptTemplateUserPromptModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public AttachmentCommonScriptTemplateUserPrompt() {
        // Creates a fresh native object through the no-argument overload and takes ownership, so
        // it is freed automatically once this wrapper becomes unreachable.
        this(AttachmentCommonScriptTemplateUserPromptModuleJNI.new_AttachmentCommonScriptTemplateUserPrompt__SWIG_3(), true);
        ChangeQuickRedirect changeQuickRedirect = AttachmentCommonScriptTemplateUserPrompt.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 192129).a) {
        }
    }
}
