/*
 * Holds the text and background color shown by a NoMoreTextHintView, and both can be changed after
 * construction. The one-argument constructor leaves backgroundColor at 0, which as an Android
 * color int is fully transparent.
 */
package com.ss.android.ugc.aweme.base.widget.commonitem.vm;

import com.ss.android.ugc.aweme.base.mvvm.impl.IViewModelNoRefDefault;
import com.ss.android.ugc.aweme.base.widget.commonitem.NoMoreTextHintView;

public class NoMoreTextHintViewModel extends IViewModelNoRefDefault<NoMoreTextHintView> {

    private String text;
    private int backgroundColor;

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public String getText() {
        return text;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setText(String text) {
        this.text = text;
    }

    public NoMoreTextHintViewModel(String text) {
        this.text = text;
    }

    public NoMoreTextHintViewModel(String text, int backgroundColor) {
        this.text = text;
        this.backgroundColor = backgroundColor;
    }
}
