package com.bytedance.sdk.bridge.auth.model;

import java.util.ArrayList;
import java.util.List;

/** One rule of a domain: urls matching pattern get the group's level, with included and excluded bridges. */
public class AuthRule {
    private final String pattern;
    private final String group;
    private final List<String> included;
    private final List<String> excluded;

    public AuthRule(String pattern, String group, List<String> included, List<String> excluded) {
        this.pattern = pattern;
        this.group = group;
        this.included = included == null ? new ArrayList<>() : included;
        this.excluded = excluded == null ? new ArrayList<>() : excluded;
    }

    public String getPattern() {
        return pattern;
    }

    public String getGroup() {
        return group;
    }

    public List<String> getIncluded() {
        return included;
    }

    public List<String> getExcluded() {
        return excluded;
    }
}
