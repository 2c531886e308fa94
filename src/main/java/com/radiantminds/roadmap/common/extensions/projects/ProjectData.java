/*
 * Immutable project summary produced by JiraProjectExtension.toResult: the project's id, key and
 * name, plus one entry per issue type of that project holding the ids of the fields that type
 * requires there.
 */
package com.radiantminds.roadmap.common.extensions.projects;

import java.util.List;

/** A project with its issue types. */
public class ProjectData {
    private final Long id;
    private final String key;
    private final String name;
    private final List<ProjectIssueTypeData> issueTypes;

    public ProjectData(Long id, String key, String name, List<ProjectIssueTypeData> issueTypes) {
        this.id = id;
        this.key = key;
        this.name = name;
        this.issueTypes = issueTypes;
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

    public List<ProjectIssueTypeData> getIssueTypes() {
        return issueTypes;
    }
}
