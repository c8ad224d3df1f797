/*
 * Shows a modal overlay for editing one setting's debug value. updateData binds a SettingShowData,
 * puts its key in the title and the JSON of its current value in the editor, then makes the
 * overlay visible. Each of the three buttons hides the overlay. Rollback also clears the key's
 * entry in PlayerSettingDebugCache.cache, and Update stores the edited text there; in both cases
 * the bound row is then refreshed and the registered listener is told. setChangeListener and
 * updateData must run before Rollback or Update is pressed, since both read showData and the
 * listener without null checks.
 */
package com.ss.android.ugc.playerkit.exp.debug;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ss.android.ugc.playerkit.exp.PlayerSettingDebugCache;

public class SettingChangeView extends FrameLayout {

    TextView title;
    EditText msg;
    SettingShowData showData;

    /**
     * Removes the override for the current key, then rebinds the row so it shows the value the
     * cache now reports and drops the override colour.
     */
    private void clearDebugCache(){
        PlayerSettingDebugCache.cache.clear(showData.getKey());
        showData.updateValue();
        onChangedListener.onChanged(showData);
    }

    private void updateDebugCache(){
        // Both sides are trimmed, and the old side is rendered with the same gson that updateData
        // used, so text left as displayed compares equal. For a value 3 shown as "3", typing " 3 "
        // leaves the cache untouched and fires no callback.
        String newValue = msg.getText().toString().trim();
        String oldValue = PlayerSettingDebugCache.gson.toJson(showData.getValue()).trim();
        if (TextUtils.equals(newValue,oldValue)){
            return;
        }
        // The cache is written before updateValue so that the rebound row reads and colours the
        // new value.
        PlayerSettingDebugCache.cache.update(showData.getKey(),newValue);
        showData.updateValue();
        onChangedListener.onChanged(showData);
    }

    private OnChangedListener onChangedListener;
    public interface OnChangedListener{
        void onChanged(SettingShowData showData);
    }

    public void setChangeListener(OnChangedListener listener){
        this.onChangedListener = listener;
    }

    public void updateData(SettingShowData showData){
        this.showData = showData;
        title.setText(showData.getKey());
        msg.setText(PlayerSettingDebugCache.gson.toJson(showData.getValue()));
        setVisibility(VISIBLE);
    }

    public SettingChangeView(Context context) {
        super(context);
        // Alpha 0x7f (127 of 255) dims whatever lies behind the overlay to about half.
        setBackgroundColor(Color.argb(0x7f,0,0,0));
        setOnClickListener(v -> {
            // consume clicks so they don't reach the views underneath
        });
        LinearLayout contentView = new LinearLayout(context);
        contentView.setOrientation(LinearLayout.VERTICAL);
        contentView.setBackgroundColor(Color.WHITE);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        contentView.setLayoutParams(layoutParams);
        addView(contentView);
        title = new TextView(getContext());
        title.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT));
        title.setPadding(10,10,10,10);
        title.setTextSize(16);
        title.setTextColor(Color.BLACK);
        contentView.addView(title);

        msg = new EditText(getContext());
        msg.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT));
        msg.setPadding(20,20,20,20);
        msg.setTextSize(14);
        msg.setTextColor(Color.DKGRAY);
        contentView.addView(msg);

        LinearLayout function = new LinearLayout(context);
        function.setOrientation(LinearLayout.HORIZONTAL);
        // With a weight sum of 3, and each of the three buttons given weight 1 and zero width,
        // each button takes one third of the row.
        function.setWeightSum(3);
        contentView.addView(function,new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT));

        TextView cancel = new TextView(context);
        cancel.setTextSize(16);
        cancel.setTextColor(Color.BLACK);
        cancel.setText("Cancel");
        cancel.setOnClickListener(v -> {
            setVisibility(GONE);
        });
        cancel.setPadding(0,10,0,10);
        cancel.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT);
        cancelParams.weight = 1;
        function.addView(cancel,cancelParams);

        TextView rollback = new TextView(context);
        rollback.setTextSize(16);
        rollback.setTextColor(Color.BLACK);
        rollback.setText("Rollback");
        rollback.setPadding(0,10,0,10);
        rollback.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams rollbackParams = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT);
        rollbackParams.weight = 1;
        function.addView(rollback,rollbackParams);
        rollback.setOnClickListener(v -> {
            setVisibility(GONE);
            clearDebugCache();
        });

        TextView update = new TextView(context);
        update.setTextSize(16);
        update.setTextColor(Color.BLACK);
        update.setText("Update");
        update.setPadding(0,10,0,10);
        update.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams updateParams = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT);
        updateParams.weight = 1;
        function.addView(update,updateParams);
        update.setOnClickListener(v -> {
            setVisibility(GONE);
            updateDebugCache();
        });
    }
}
