package com.bytedance.hotfix.base;

/**
 * A patch redirect. PatchProxy asks it whether it handles a method key ("::" + isStatic + ":" +
 * index) and, only then, runs the patched body with the boxed arguments.
 */
public interface ChangeQuickRedirect {
    boolean isSupport(String methodKey, Object[] args);

    Object accessDispatch(String methodKey, Object[] args);
}
