package com.atlassian.jira.issue.fields.layout.field;

// Stand-in for a JIRA field configuration: the fields that it requires.

import com.atlassian.jira.project.Project;

import java.util.List;

public class FieldLayout {
    private final List<FieldLayoutItem> requiredItems;

    FieldLayout(List<FieldLayoutItem> requiredItems) {
        this.requiredItems = requiredItems;
    }

    public List<FieldLayoutItem> getRequiredFieldLayoutItems(Project project, List<String> issueTypeIds) {
        return requiredItems;
    }
}
