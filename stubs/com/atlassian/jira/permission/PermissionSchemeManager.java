package com.atlassian.jira.permission;

// Stand-in for JIRA's permission scheme manager.

import org.ofbiz.core.entity.GenericValue;

public class PermissionSchemeManager {

    public GenericValue getDefaultScheme() {
        GenericValue scheme = new GenericValue();
        scheme.put("id", 0L);
        return scheme;
    }
}
