/*
 * Issue types are fixed at construction, not read from field contexts.
 */
package com.atlassian.jira.issue.fields;

// Stand-in for a JIRA custom field.

import com.atlassian.jira.issue.issuetype.IssueType;

import java.util.List;

public class CustomField {
    private final String id;
    private final List<IssueType> associatedIssueTypes;

    public CustomField(String id, List<IssueType> associatedIssueTypes) {
        this.id = id;
        this.associatedIssueTypes = associatedIssueTypes;
    }

    public String getId() {
        return id;
    }

    public List<IssueType> getAssociatedIssueTypes() {
        return associatedIssueTypes;
    }
}
