package com.atlassian.jira.config;

// Stand-in for JIRA's constants manager: the test instance's issue types.

import com.atlassian.jira.issue.issuetype.IssueType;

import java.util.Arrays;
import java.util.List;

public class ConstantsManager {
    private final List<IssueType> issueTypes = Arrays.asList(
            new IssueType("10001", "Story",
                    "Created by JIRA Agile - do not edit or delete. Issue type for a user story.", false),
            new IssueType("10000", "Epic", null, false),
            new IssueType("1", "Bug", null, false),
            new IssueType("2", "New Feature", null, false),
            new IssueType("3", "Task", null, false),
            new IssueType("4", "Improvement", null, false),
            new IssueType("5", "Sub-task", null, true));

    public List<IssueType> getAllIssueTypeObjects() {
        return issueTypes;
    }
}
