/*
 * Unlike JIRA's ProjectService, an interface whose validate methods check permissions and input,
 * every validate call here succeeds and ignores the user; validateCreateProject also drops
 * description, lead, url and assignee type, and creating an existing key replaces that project.
 */
package com.atlassian.jira.bc.project;

// Stand-in for JIRA's project service: the test instance's projects, in key order.

import com.atlassian.crowd.embedded.api.User;
import com.atlassian.jira.component.ComponentAccessor;
import com.atlassian.jira.config.ConstantsManager;
import com.atlassian.jira.issue.issuetype.IssueType;
import com.atlassian.jira.project.Project;
import com.atlassian.jira.user.ApplicationUser;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class ProjectService {
    private final Map<String, Project> projects = new TreeMap<>();
    private final List<IssueType> issueTypes =
            ComponentAccessor.getComponent(ConstantsManager.class).getAllIssueTypeObjects();

    public ProjectService() {
        List<IssueType> scrumIssueTypes = new ArrayList<>(issueTypes);
        Collections.rotate(scrumIssueTypes, -2);
        add(new Project("SCRUM", "Scrum", scrumIssueTypes, 0L));
        add(new Project("KANBAN", "Kanban", issueTypes, 1L));
        add(new Project("PRIVATE", "Private", issueTypes, 2L));
    }

    private Project add(Project project) {
        projects.put(project.getKey(), project);
        return project;
    }

    public Collection<Project> getProjects() {
        return projects.values();
    }

    public CreateProjectValidationResult validateCreateProject(User user, String name, String key,
            String description, String lead, String url, Long assigneeType) {
        Object schemeId = ComponentAccessor.getPermissionSchemeManager().getDefaultScheme().get("id");
        return new CreateProjectValidationResult(new Project(key, name, issueTypes, (Long) schemeId));
    }

    public Project createProject(CreateProjectValidationResult result) {
        return add(result.project);
    }

    public UpdateProjectSchemesValidationResult validateUpdateProjectSchemes(User user, Long permissionSchemeId,
            Long notificationSchemeId, Long issueSecuritySchemeId) {
        return new UpdateProjectSchemesValidationResult(permissionSchemeId);
    }

    public void updateProjectSchemes(UpdateProjectSchemesValidationResult result, Project project) {
        project.permissionSchemeId = result.permissionSchemeId;
    }

    public GetProjectResult getProjectByKey(ApplicationUser user, String key) {
        return new GetProjectResult(projects.get(key));
    }

    public DeleteProjectValidationResult validateDeleteProject(ApplicationUser user, String key) {
        return new DeleteProjectValidationResult(key);
    }

    public void deleteProject(ApplicationUser user, DeleteProjectValidationResult result) {
        projects.remove(result.key);
    }

    public static class CreateProjectValidationResult {
        final Project project;

        CreateProjectValidationResult(Project project) {
            this.project = project;
        }
    }

    public static class UpdateProjectSchemesValidationResult {
        final Long permissionSchemeId;

        UpdateProjectSchemesValidationResult(Long permissionSchemeId) {
            this.permissionSchemeId = permissionSchemeId;
        }
    }

    public static class DeleteProjectValidationResult {
        final String key;

        DeleteProjectValidationResult(String key) {
            this.key = key;
        }
    }

    public static class GetProjectResult {
        private final Project project;

        GetProjectResult(Project project) {
            this.project = project;
        }

        public Project getProject() {
            return project;
        }
    }
}
