/*
 * A null user throws here, unlike JIRA, which treats it as anonymous.
 */
package com.atlassian.jira.security;

// Stand-in for JIRA's permission manager: scheme 0 grants browse and create, 1 browse; admins hold all.

import com.atlassian.jira.bc.project.ProjectService;
import com.atlassian.jira.component.ComponentAccessor;
import com.atlassian.jira.project.Project;
import com.atlassian.jira.user.ApplicationUser;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class PermissionManager {

    public Collection<Project> getProjects(int permission, ApplicationUser user) {
        List<Project> projects = new ArrayList<>();
        for (Project project : ComponentAccessor.getComponent(ProjectService.class).getProjects()) {
            long scheme = project.permissionSchemeId;
            if (user.admin || scheme == 0 || scheme == 1 && permission == Permissions.BROWSE) {
                projects.add(project);
            }
        }
        return projects;
    }
}
