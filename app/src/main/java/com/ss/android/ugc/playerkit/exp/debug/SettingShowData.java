/*
 * Represents one setting row by its key alone. getValue reads the live value from
 * PlayerSettingDebugCache on each call. A weak reference to the row last bound lets updateValue
 * rebind that row without keeping the view alive.
 */
package com.ss.android.ugc.playerkit.exp.debug;

import com.ss.android.ugc.playerkit.exp.PlayerSettingDebugCache;

import java.lang.ref.WeakReference;

public class SettingShowData {
    private final String key;
    private WeakReference<SettingItemView> viewRef;

    public String getKey(){
        return key;
    }

    public Object getValue(){
        return PlayerSettingDebugCache.getValue(key);
    }

    public void updateValue(){
        if (viewRef!=null){
            SettingItemView itemView = viewRef.get();
            if (itemView!=null){
                itemView.init(this);
            }
        }
    }

    public SettingShowData(String key) {
        this.key = key;
    }

    public void updateAttachView(SettingItemView view){
        viewRef = new WeakReference<>(view);
    }
}
