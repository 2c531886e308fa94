package com.radiantminds.roadmap.common.extensions.projects;

import java.util.Set;

/** The projects that the logged-in user can reach, with the issue types and the agile fields. */
public interface ProjectExtension {

    /** Those whose key or name holds the query, ignoring case, less the excluded; at most limit. */
    ListProjectResult listProjects(ProjectAccess access, String query, Integer limit, Set<Long> excludedIds);

    /** The project with that id, else the first. */
    ListProjectResult getDefaultedProject(ProjectAccess access, Long projectId);
}
