/*
 * Immutable holder for what both ProjectExtension methods return: the chosen projects, whether
 * more matched than the limit, the issue types that JiraProjectExtension builds, and the ids of
 * three custom fields. The lists are stored as passed, without copying.
 */
package com.radiantminds.roadmap.common.extensions.projects;

import java.util.List;

/** Projects, JIRA's issue types and the ids of the agile fields. */
public class ListProjectResult {
    private final List<ProjectData> projects;
    /**
     * True only when listProjects cut its matches to the limit; getDefaultedProject always passes
     * false.
     */
    private final boolean moreAvailable;
    private final List<IssueTypeData> issueTypes;
    /**
     * The entry from issueTypes named Epic, or null when none has that name.
     */
    private final IssueTypeData epicIssueType;
    private final String storyPointsField;
    /**
     * Id of the custom field named Epic Name.
     */
    private final String epicLabelField;
    /**
     * Id of the custom field named Epic Link.
     */
    private final String epicLinkField;

    public ListProjectResult(List<ProjectData> projects, boolean moreAvailable, List<IssueTypeData> issueTypes,
            IssueTypeData epicIssueType, String storyPointsField, String epicLabelField, String epicLinkField) {
        this.projects = projects;
        this.moreAvailable = moreAvailable;
        this.issueTypes = issueTypes;
        this.epicIssueType = epicIssueType;
        this.storyPointsField = storyPointsField;
        this.epicLabelField = epicLabelField;
        this.epicLinkField = epicLinkField;
    }

    public List<ProjectData> getProjects() {
        return projects;
    }

    public boolean isMoreAvailable() {
        return moreAvailable;
    }

    public List<IssueTypeData> getIssueTypes() {
        return issueTypes;
    }

    public IssueTypeData getEpicIssueType() {
        return epicIssueType;
    }

    public String getStoryPointsField() {
        return storyPointsField;
    }

    public String getEpicLabelField() {
        return epicLabelField;
    }

    public String getEpicLinkField() {
        return epicLinkField;
    }
}
