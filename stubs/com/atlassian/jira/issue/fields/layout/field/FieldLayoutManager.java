package com.atlassian.jira.issue.fields.layout.field;

// Stand-in for JIRA's field layout manager: one layout for all.

import com.atlassian.jira.project.Project;

import java.util.Arrays;

public class FieldLayoutManager {
    private final FieldLayout defaultLayout = new FieldLayout(Arrays.asList(
            new FieldLayoutItem("summary"), new FieldLayoutItem("issuetype"), new FieldLayoutItem("reporter")));

    public FieldLayout getFieldLayout(Project project, String issueTypeId) {
        return defaultLayout;
    }
}
