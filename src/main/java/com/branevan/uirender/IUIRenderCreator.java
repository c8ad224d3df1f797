/*
 * Factory contract that builds an IUIRender from a Context and opaque init data.
 */
package com.branevan.uirender;

import android.content.Context;

public interface IUIRenderCreator {
    IUIRender createRender(Context context, Object initData);
}
