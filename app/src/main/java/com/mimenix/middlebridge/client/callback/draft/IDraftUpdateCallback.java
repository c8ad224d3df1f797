/*
 * Declares a single-method listener whose onUpdate is handed an EditResult.
 */
package com.mimenix.middlebridge.client.callback.draft;

import com.mimenix.middlebridge.swig.EditResult;

/**
 * 用来监听draft的更新
 */
public interface IDraftUpdateCallback {
    void onUpdate(EditResult editResult);

}
