package com.branevan.runtime.gen;

/** The page host's side of ContextProxy (RelaxView implements it). */
public interface IContextProxy {
    PageConfig getPageConfig();

    Object getGlobalState();

    void addOnSystemInfoStateCallback(OnSystemInfoStateCallback callback, Object options);

    void setOnLifeCycleCallback(OnLifeCycleCallback callback);

    void setOnMeasureCallback(OnMeasureCallback callback);
}
