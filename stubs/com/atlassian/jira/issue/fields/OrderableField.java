package com.atlassian.jira.issue.fields;

// Stand-in for a field that an issue screen shows.
public interface OrderableField {
    String getId();
}
