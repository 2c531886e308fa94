package com.atlassian.jira.issue.security;

import org.ofbiz.core.entity.GenericValue;

/** Stand-in for JIRA's issue security scheme manager: the instance has no issue security scheme. */
public class IssueSecuritySchemeManager {

    public GenericValue getDefaultScheme() {
        return null;
    }
}
