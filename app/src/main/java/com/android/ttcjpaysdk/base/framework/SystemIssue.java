/*
 * Reports whether the device model is one hard-coded model or appears in a JSON array read from
 * the "cjpay_fixed_transparent_issue_model" setting. The parsed list is cached in a static field
 * after the first non-empty load.
 */
package com.android.ttcjpaysdk.base.framework;

import android.os.Build;

import com.android.ttcjpaysdk.base.settings.CJPaySettingsManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class SystemIssue {
    private static final List<String> fixedModels = new ArrayList<>();

    private static List<String> getFixedModels() {
        List<String> models = fixedModels;
        // An empty cache triggers a reload, so a missing or empty setting is read again on every
        // call.
        if (models.isEmpty()) {
            models.addAll(loadFixedModels());
        }
        return models;
    }

    private static List<String> loadFixedModels() {
        List<String> fixedModelList = new ArrayList<>();

        String value = CJPaySettingsManager.getInstance().getSetting("cjpay_fixed_transparent_issue_model");
        if (value != null && !value.isEmpty()) {
            try {
                // For example, the value ["M1","M2"] yields [M1, M2]. If parsing fails partway,
                // the entries added so far are kept.
                JSONArray array = new JSONArray(value);
                for (int i = 0; i < array.length(); i++) {
                    fixedModelList.add(array.getString(i));
                }
            } catch (Exception e) {
            }
        }

        return fixedModelList;
    }

    public static boolean isFixedModel() {
        // This model is checked first, without touching settings.
        String fixedIssueModel1 = "V1821A";
        if (fixedIssueModel1.equals(Build.MODEL)) {
            return true;
        }

        List<String> modelList = getFixedModels();
        if (modelList.contains(Build.MODEL)) {
            return true;
        }

        return false;
    }
}
