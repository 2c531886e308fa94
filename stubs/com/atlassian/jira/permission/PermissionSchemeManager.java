package com.atlassian.jira.permission;

import org.ofbiz.core.entity.GenericValue;

/** Stand-in for JIRA's permission scheme manager. */
public class PermissionSchemeManager {

    public GenericValue getDefaultScheme() {
        GenericValue scheme = new GenericValue();
        scheme.put("id", 0L);
        return scheme;
    }
}
