/*
 * Only three fields exist, with ids and issue types fixed here rather than configured.
 */
package com.atlassian.jira.issue;

// Stand-in for JIRA's custom field manager: the agile fields.

import com.atlassian.jira.component.ComponentAccessor;
import com.atlassian.jira.config.ConstantsManager;
import com.atlassian.jira.issue.fields.CustomField;
import com.atlassian.jira.issue.issuetype.IssueType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomFieldManager {
    private final Map<String, CustomField> fields = new HashMap<>();

    public CustomFieldManager() {
        List<IssueType> issueTypes = ComponentAccessor.getComponent(ConstantsManager.class).getAllIssueTypeObjects();
        fields.put("Story Points", new CustomField("customfield_10002", issueTypes.subList(0, 2)));
        fields.put("Epic Name", new CustomField("customfield_10003", issueTypes.subList(1, 2)));
        fields.put("Epic Link", new CustomField("customfield_10004", issueTypes.subList(0, 1)));
    }

    public CustomField getCustomFieldObjectByName(String name) {
        return fields.get(name);
    }
}
