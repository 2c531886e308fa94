/*
 * The item serves as its own orderable field, unlike JIRA, where the two are distinct objects.
 */
package com.atlassian.jira.issue.fields.layout.field;

// Stand-in for a field of a field configuration.

import com.atlassian.jira.issue.fields.OrderableField;

public class FieldLayoutItem implements OrderableField {
    private final String id;

    FieldLayoutItem(String id) {
        this.id = id;
    }

    @Override
    public String getId() {
        return id;
    }

    public OrderableField getOrderableField() {
        return this;
    }
}
