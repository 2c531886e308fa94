package com.atlassian.jira.issue.security;

// Stand-in for JIRA's issue security scheme manager: the instance has no issue security scheme.

import org.ofbiz.core.entity.GenericValue;

public class IssueSecuritySchemeManager {

    public GenericValue getDefaultScheme() {
        return null;
    }
}
