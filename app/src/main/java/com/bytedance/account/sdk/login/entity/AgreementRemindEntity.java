/*
 * Builds the text and behaviour of an agreement reminder dialog from a JSON object, and can write
 * itself back out in the same key layout. Any missing field is filled from string resources and
 * the ANIM show type. The constructor is the only place fields are set, but the clickable list is
 * a mutable list exposed as a public field.
 */
package com.bytedance.account.sdk.login.entity;

import android.content.Context;
import android.util.Pair;

import com.bytedance.account.sdk.login.R;
import com.bytedance.account.sdk.login.ui.widget.ProtocolView;
import com.bytedance.account.sdk.login.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AgreementRemindEntity {
    public final String type;
    public final String dialogTitle;
    public final String dialogContent;
    /**
     * Each pair is (text, url) taken from one "dialogClickableText" entry. The list is empty when
     * the JSON is null or has no such array.
     */
    public final List<Pair<String, String>> clickableTexts = new ArrayList<>();

    /**
     * A null jsonObject gives the all-default dialog. Otherwise a default replaces only a key that
     * is absent, so a present but empty string stays empty.
     */
    public AgreementRemindEntity(Context context, JSONObject jsonObject) {
        if (jsonObject == null) {
            type = ProtocolView.ShowType.ANIM.type;
            dialogTitle = context.getString(R.string.account_x_protocol_default_title);
            dialogContent = context.getString(R.string.account_x_protocol_default_content);
        } else {
            type = jsonObject.optString("type", ProtocolView.ShowType.ANIM.type);
            dialogTitle = jsonObject.optString("dialogTitle", context.getString(R.string.account_x_protocol_default_title));
            dialogContent = jsonObject.optString("dialogContent", context.getString(R.string.account_x_protocol_default_content));
            JSONArray jsonArray = jsonObject.optJSONArray("dialogClickableText");
            if (jsonArray != null && jsonArray.length() > 0) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    // Entries that are not objects are skipped. A missing "text" or "url" becomes
                    // "" rather than null.
                    JSONObject item = jsonArray.optJSONObject(i);
                    if (item != null) {
                        clickableTexts.add(new Pair<>(item.optString("text"), item.optString("url")));
                    }
                }
            }
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // Uses instanceof rather than getClass, so an instance of a subclass can compare equal.
        if (!(obj instanceof AgreementRemindEntity)) {
            return false;
        }

        AgreementRemindEntity entity = (AgreementRemindEntity) obj;

        // The list comparison is order-sensitive: the same pairs in a different order make the
        // entities unequal.
        return CommonUtils.isEqual(this.type, entity.type)
                && CommonUtils.isEqual(this.dialogTitle, entity.dialogTitle)
                && CommonUtils.isEqual(this.dialogContent, entity.dialogContent)
                && CommonUtils.isEqual(this.clickableTexts, entity.clickableTexts);
    }

    @Override
    public int hashCode() {
        return CommonUtils.hashOf(type, dialogTitle, dialogContent, clickableTexts);
    }

    /**
     * Writes the same keys the constructor reads, so new AgreementRemindEntity(context,
     * entity.toJson()) gives an equal entity. A failing put is swallowed and the partly filled
     * object is returned.
     */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("type", type);
            json.put("dialogTitle", dialogTitle);
            json.put("dialogContent", dialogContent);
            JSONArray array = new JSONArray();
            for (Pair<String, String> pair : clickableTexts) {
                JSONObject object = new JSONObject();
                object.put("text", pair.first);
                object.put("url", pair.second);
                array.put(object);
            }
            json.put("dialogClickableText", array);
        } catch (Exception ignored) {

        }
        return json;
    }
}
