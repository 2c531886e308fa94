/*
 * Implements project listing against JIRA. Both public methods fetch the projects in which the
 * logged-in user holds a permission, choose some of them and pass them to toResult. toResult gives
 * each chosen project its issue types, each with the ids of the fields required there. It then
 * adds the instance's issue types, the Epic type and the ids of the Story Points, Epic Name and
 * Epic Link custom fields. Components are read through ComponentAccessor on every call, and the
 * class keeps no state of its own.
 */
package com.radiantminds.roadmap.common.extensions.projects;

import com.atlassian.jira.component.ComponentAccessor;
import com.atlassian.jira.config.ConstantsManager;
import com.atlassian.jira.issue.CustomFieldManager;
import com.atlassian.jira.issue.fields.CustomField;
import com.atlassian.jira.issue.fields.layout.field.FieldLayoutItem;
import com.atlassian.jira.issue.fields.layout.field.FieldLayoutManager;
import com.atlassian.jira.issue.issuetype.IssueType;
import com.atlassian.jira.project.Project;
import com.atlassian.jira.security.PermissionManager;
import com.atlassian.jira.security.Permissions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/** The ProjectExtension over JIRA. */
public class JiraProjectExtension implements ProjectExtension {

    /**
     * Filters in the order the permission manager returns projects, then cuts the matches to
     * limit; a null excludedIds, query or limit switches that filter off.
     */
    @Override
    public ListProjectResult listProjects(ProjectAccess access, String query, Integer limit, Set<Long> excludedIds) {
        List<Project> projects = new ArrayList<>();
        for (Project project : getProjects(access)) {
            if ((excludedIds == null || !excludedIds.contains(project.getId()))
                    && (query == null || contains(project.getKey(), query) || contains(project.getName(), query))) {
                projects.add(project);
            }
        }
        // Example: 5 matches with limit 3 give the first 3 and true; limit 5 gives all 5 and
        // false; limit 0 with any match gives an empty list and true.
        boolean moreAvailable = limit != null && projects.size() > limit;
        return toResult(moreAvailable ? projects.subList(0, limit) : projects, moreAvailable);
    }

    /**
     * A null projectId matches nothing because Long.equals(null) is false, so the first permitted
     * project is returned; moreAvailable is false on every path.
     */
    @Override
    public ListProjectResult getDefaultedProject(ProjectAccess access, Long projectId) {
        List<Project> projects = getProjects(access);
        for (Project project : projects) {
            if (project.getId().equals(projectId)) {
                return toResult(Collections.singletonList(project), false);
            }
        }
        // Math.min keeps subList in bounds: no permitted projects give an empty list, otherwise a
        // list of just the first.
        return toResult(projects.subList(0, Math.min(1, projects.size())), false);
    }

    private List<Project> getProjects(ProjectAccess access) {
        // The enum has two values, so CREATE_ISSUES, the only other one, maps to the create-issue
        // permission.
        int permission = access == ProjectAccess.BROWSE ? Permissions.BROWSE : Permissions.CREATE_ISSUE;
        // Copied into an ArrayList so both callers can index it and take subList views; the user
        // is whoever the authentication context currently holds.
        return new ArrayList<>(ComponentAccessor.getComponent(PermissionManager.class).getProjects(permission,
                ComponentAccessor.getJiraAuthenticationContext().getUser()));
    }

    /**
     * Both sides are lowercased with the default locale before the substring test, so an empty
     * query matches every project.
     */
    private static boolean contains(String value, String query) {
        return value.toLowerCase().contains(query.toLowerCase());
    }

    /**
     * The list is used as given, including subList views from the callers, and moreAvailable is
     * passed through unchanged.
     */
    private ListProjectResult toResult(List<Project> projects, boolean moreAvailable) {
        FieldLayoutManager fieldLayoutManager = ComponentAccessor.getComponent(FieldLayoutManager.class);
        List<ProjectData> projectData = new ArrayList<>();
        for (Project project : projects) {
            List<ProjectIssueTypeData> issueTypes = new ArrayList<>();
            for (IssueType issueType : project.getIssueTypes()) {
                List<String> requiredFields = new ArrayList<>();
                // The layout is resolved per project and issue type pair and asked only for the
                // items required for that one type; each item contributes its orderable field's
                // id.
                for (FieldLayoutItem item : fieldLayoutManager.getFieldLayout(project, issueType.getId())
                        .getRequiredFieldLayoutItems(project, Collections.singletonList(issueType.getId()))) {
                    requiredFields.add(item.getOrderableField().getId());
                }
                issueTypes.add(new ProjectIssueTypeData(issueType.getId(), requiredFields));
            }
            projectData.add(new ProjectData(project.getId(), project.getKey(), project.getName(), issueTypes));
        }

        CustomFieldManager customFieldManager = ComponentAccessor.getComponent(CustomFieldManager.class);
        // Looked up by display name; its associated issue types set each type's storyPointsEnabled
        // flag, and its id goes into the result.
        CustomField storyPoints = customFieldManager.getCustomFieldObjectByName("Story Points");
        List<IssueTypeData> issueTypes = new ArrayList<>();
        IssueTypeData epicIssueType = null;
        for (IssueType issueType : ComponentAccessor.getComponent(ConstantsManager.class).getAllIssueTypeObjects()) {
            IssueTypeData data = new IssueTypeData(issueType.getId(), issueType.getName(), issueType.getDescription(),
                    issueType.getCompleteIconUrl(), issueType.isSubTask(),
                    storyPoints.getAssociatedIssueTypes().contains(issueType));
            issueTypes.add(data);
            // Exact, case-sensitive name match; if several types are named Epic the last one wins,
            // and with none epicIssueType stays null.
            if ("Epic".equals(issueType.getName())) {
                epicIssueType = data;
            }
        }
        // The id of the field named Epic Name is what fills the epicLabelField slot.
        return new ListProjectResult(projectData, moreAvailable, issueTypes, epicIssueType, storyPoints.getId(),
                customFieldManager.getCustomFieldObjectByName("Epic Name").getId(),
                customFieldManager.getCustomFieldObjectByName("Epic Link").getId());
    }
}
