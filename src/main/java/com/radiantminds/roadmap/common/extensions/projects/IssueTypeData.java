/*
 * Immutable value describing one issue type of the instance, built by
 * JiraProjectExtension.toResult from each issue type that the constants manager returns.
 */
package com.radiantminds.roadmap.common.extensions.projects;

/** One of JIRA's issue types. */
public class IssueTypeData {
    private final String id;
    private final String name;
    private final String description;
    /**
     * The complete icon URL exactly as the issue type reports it.
     */
    private final String iconUrl;
    private final boolean subTask;
    /**
     * True when this issue type is among the associated issue types of the custom field named
     * Story Points.
     */
    private final boolean storyPointsEnabled;

    public IssueTypeData(String id, String name, String description, String iconUrl, boolean subTask,
            boolean storyPointsEnabled) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.iconUrl = iconUrl;
        this.subTask = subTask;
        this.storyPointsEnabled = storyPointsEnabled;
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

    public String getIconUrl() {
        return iconUrl;
    }

    public boolean isSubTask() {
        return subTask;
    }

    public boolean isStoryPointsEnabled() {
        return storyPointsEnabled;
    }
}
