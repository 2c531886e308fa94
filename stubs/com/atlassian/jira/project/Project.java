/*
 * Ids come from a static counter from 10000, not from JIRA's database.
 */
package com.atlassian.jira.project;

// Stand-in for a JIRA project.

import com.atlassian.jira.issue.issuetype.IssueType;

import java.util.List;

public class Project {
    private static long nextId = 10000;
    private final Long id;
    private final String key;
    private final String name;
    private final List<IssueType> issueTypes;
    public Long permissionSchemeId;

    public Project(String key, String name, List<IssueType> issueTypes, Long permissionSchemeId) {
        this.id = nextId++;
        this.key = key;
        this.name = name;
        this.issueTypes = issueTypes;
        this.permissionSchemeId = permissionSchemeId;
    }

    public Long getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public List<IssueType> getIssueTypes() {
        return issueTypes;
    }
}
