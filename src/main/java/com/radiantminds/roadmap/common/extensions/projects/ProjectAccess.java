package com.radiantminds.roadmap.common.extensions.projects;

/** What the user must be allowed to do in a project for it to be listed. */
public enum ProjectAccess {
    BROWSE,
    CREATE_ISSUES
}
