/*
 * Controls a log box: initialize it with an Android context, show or hide it, and display a
 * LynxError.
 */
package com.zenlafen.devtoolwrapper;

import android.content.Context;

import com.zenlafen.tasm.LynxError;

public interface LynxBaseLogBoxProxy {
    void init(Context context);
    void show();
    void hide();
    void showError(LynxError error);
}
