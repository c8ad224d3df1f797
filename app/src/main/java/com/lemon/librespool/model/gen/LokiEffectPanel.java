/*
 * Describes one effect panel: display text, an id, an icon given as a LokiUrlModel, a tag list
 * with its own update-time string, and an extra string. The constructor fills the fields once and
 * they are only read afterwards. Each method first defers to PatchProxy when changeQuickRedirect
 * is set.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.ArrayList;

public final class LokiEffectPanel {

    public static ChangeQuickRedirect changeQuickRedirect;

    public transient volatile Object robustFieldMap;

    String extra;

    LokiUrlModel icon;

    String id;

    ArrayList<String> tags;

    String tagsUpdatedAt;

    String text;

    public String getExtra() {
        return this.extra;
    }

    public LokiUrlModel getIcon() {
        return this.icon;
    }

    public String getId() {
        return this.id;
    }

    public ArrayList<String> getTags() {
        return this.tags;
    }

    public String getTagsUpdatedAt() {
        return this.tagsUpdatedAt;
    }

    public String getText() {
        return this.text;
    }

    @Override
    public String toString() {
        if (changeQuickRedirect != null) {
            // A handled result replaces the whole formatted string; otherwise null fields print as
            // "null".
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 130476);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        return "LokiEffectPanel{text=" + this.text + "," + "id=" + this.id + "," + "icon=" + this.icon + "," + "tags=" + this.tags + "," + "tagsUpdatedAt=" + this.tagsUpdatedAt + "," + "extra=" + this.extra + "}";
    }

    public LokiEffectPanel(String text, String id, LokiUrlModel urlModel, ArrayList<String> tags, String tagsUpdatedAt, String extra) {
        // Returning here on a handled call leaves every field null.
        if (changeQuickRedirect != null && PatchProxy.a(text, id, urlModel, tags, tagsUpdatedAt, extra, this, changeQuickRedirect, false, 130475).a) {
            return;
        }
        this.text = text;
        this.id = id;
        // The constructor parameter urlModel is what getIcon later returns.
        this.icon = urlModel;
        this.tags = tags;
        this.tagsUpdatedAt = tagsUpdatedAt;
        this.extra = extra;
    }
}
