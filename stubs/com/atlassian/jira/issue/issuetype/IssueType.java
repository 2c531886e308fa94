/*
 * The icon URL is a fixed host plus the id, not JIRA's configured icon.
 */
package com.atlassian.jira.issue.issuetype;

// Stand-in for a JIRA issue type.
public class IssueType {
    private final String id;
    private final String name;
    private final String description;
    private final boolean subTask;

    public IssueType(String id, String name, String description, boolean subTask) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.subTask = subTask;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getCompleteIconUrl() {
        return "http://localhost/icons/" + id + ".png";
    }

    public boolean isSubTask() {
        return subTask;
    }
}
