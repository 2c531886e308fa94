package it;

import com.atlassian.jira.bc.project.ProjectService;
import com.atlassian.plugins.osgi.test.AtlassianPluginsTestRunner;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.google.common.collect.Sets;
import com.radiantminds.roadmap.common.extensions.projects.IssueTypeData;
import com.radiantminds.roadmap.common.extensions.projects.ListProjectResult;
import com.radiantminds.roadmap.common.extensions.projects.ProjectAccess;
import com.radiantminds.roadmap.common.extensions.projects.ProjectData;
import com.radiantminds.roadmap.common.extensions.projects.ProjectExtension;

import it.login.Login;
import it.login.User;
import it.testdata.TestData;

import javax.annotation.Nullable;

import junit.framework.Assert;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AtlassianPluginsTestRunner.class)
public class ProjectExtensionTest extends BaseIntegrationTest {

    private final ProjectExtension projectExtension;
    private final ProjectService projectService;

    public ProjectExtensionTest(final ProjectExtension projectExtension, final ProjectService projectService) {
        this.projectExtension = projectExtension;
        this.projectService = projectService;
    }

    @Test
    public void testExcluded() throws Exception {
        withProjects(new Function() {
            @Override
            public void apply() throws Exception {
                ListProjectResult result = projectExtension.listProjects(ProjectAccess.BROWSE, null, null, null);
                Assert.assertEquals(6, result.getProjects().size());

                ListProjectResult exclusionResult =
                        projectExtension.listProjects(ProjectAccess.BROWSE, null, null, Sets.newHashSet(result.getProjects().get(0).getId()));
                Assert.assertEquals(5, exclusionResult.getProjects().size());
                Assert.assertFalse(exclusionResult.isMoreAvailable());
            }
        });
    }

    @Test
    public void testBaseRetrieval() throws Exception {
        withProjects(new Function() {
            @Override
            public void apply() throws Exception {
                ListProjectResult result = projectExtension.listProjects(ProjectAccess.BROWSE, null, null, null);
                Assert.assertEquals(6, result.getProjects().size());
                Assert.assertFalse(result.isMoreAvailable());
                Assert.assertNotNull(result.getEpicIssueType());
                Assert.assertNotNull(result.getStoryPointsField());
                Assert.assertNotNull(result.getEpicLabelField());
                Assert.assertNotNull(result.getEpicLinkField());

                ProjectData fooAProject = Iterables.find(result.getProjects(), new Predicate<ProjectData>() {
                    @Override
                    public boolean apply(@Nullable final ProjectData input) {
                        return "FOOA".equals(input.getKey());
                    }
                });

                Assert.assertEquals("FOOA", fooAProject.getKey());
                Assert.assertEquals("FOOA", fooAProject.getName());

                ProjectData testDataProject = Iterables.find(result.getProjects(), new Predicate<ProjectData>() {
                    @Override
                    public boolean apply(@Nullable final ProjectData input) {
                        return "SCRUM".equals(input.getKey());
                    }
                });

                Assert.assertEquals("SCRUM", testDataProject.getKey());
                Assert.assertEquals(7, testDataProject.getIssueTypes().size());
                Assert.assertEquals(
                        "1",
                        testDataProject.getIssueTypes().get(0).getId()
                );

                Assert.assertEquals(3, testDataProject.getIssueTypes().get(0).getRequiredFields().size());
                Assert.assertTrue(testDataProject.getIssueTypes().get(0).getRequiredFields().contains("summary"));
                Assert.assertTrue(testDataProject.getIssueTypes().get(0).getRequiredFields().contains("issuetype"));
                Assert.assertTrue(testDataProject.getIssueTypes().get(0).getRequiredFields().contains("reporter"));

                Assert.assertEquals(7, result.getIssueTypes().size());
                IssueTypeData story = result.getIssueTypes().get(0);
                Assert.assertEquals("10001", story.getId());
                Assert.assertEquals("Story", story.getName());
                Assert.assertEquals("Created by JIRA Agile - do not edit or delete. Issue type for a user story.", story.getDescription());
                Assert.assertTrue(story.getIconUrl().startsWith("http://"));
                Assert.assertFalse(story.isSubTask());
                Assert.assertTrue(story.isStoryPointsEnabled());
            }
        });
    }

    @Test
    public void testLimitedRetrieval() throws Exception {
        withProjects(new Function() {
            @Override
            public void apply() throws Exception {
                ListProjectResult result = projectExtension.listProjects(ProjectAccess.BROWSE, null, 3, null);
                Assert.assertEquals(3, result.getProjects().size());
                Assert.assertTrue(result.isMoreAvailable());
            }
        });
    }

    @Test
    public void testQueryStringRetrieval() throws Exception {
        withProjects(new Function() {
            @Override
            public void apply() throws Exception {
                ListProjectResult result = projectExtension.listProjects(ProjectAccess.BROWSE, "FOO", null, null);
                Assert.assertEquals(3, result.getProjects().size());
                Assert.assertFalse(result.isMoreAvailable());
            }
        });
    }

    @Test
    public void testDefaultedProjectAccessWithoutDefault() throws Exception {
        withProjects(new Function() {
            @Override
            public void apply() throws Exception {
                ProjectService.GetProjectResult result = projectService.getProjectByKey(user, "FOOA");
                ListProjectResult defaultResult =
                        projectExtension.getDefaultedProject(ProjectAccess.BROWSE, result.getProject().getId());

                Assert.assertEquals(1, defaultResult.getProjects().size());
                Assert.assertEquals(
                        "FOOA",
                        defaultResult.getProjects().get(0).getKey()
                );
            }
        });
    }

    @Test
    public void testDefaultedProjectAccessWithDefault() throws Exception {
        withProjects(new Function() {
            @Override
            public void apply() throws Exception {
                ListProjectResult defaultResult =
                        projectExtension.getDefaultedProject(ProjectAccess.BROWSE, TestData.Projects.NonExisting.ID);

                Assert.assertEquals(1, defaultResult.getProjects().size());
                Assert.assertEquals(
                        "FOOA",
                        defaultResult.getProjects().get(0).getKey()
                );
            }
        });
    }

    @Test
    @Login(user = User.NON_ADMIN)
    public void testSecurityReadAccess() throws Exception {
        ListProjectResult result = projectExtension.listProjects(ProjectAccess.BROWSE, null, null, null);
        Assert.assertEquals(2, result.getProjects().size());
    }

    @Test
    @Login(user = User.NON_ADMIN)
    public void testSecurityWriteAccess() throws Exception {
        ListProjectResult result = projectExtension.listProjects(ProjectAccess.CREATE_ISSUES, null, null, null);
        Assert.assertEquals(1, result.getProjects().size());
    }

    @SuppressWarnings("all")
    private static interface Function {
        public void apply() throws Exception;
    }

    private void withProjects(Function func) throws Exception {
        String[] keys = new String[]{"FOOA", "FOOB", "FOOC"};
        int created = 0;

        try {
            for (int i = 0; i < keys.length; i++) {
                ProjectService.CreateProjectValidationResult createResult =
                        projectService.validateCreateProject(user.getDirectoryUser(), keys[i], keys[i], keys[i], user.getDirectoryUser().getName(), "http://www.atlassian.com", null);
                projectService.createProject(createResult);
                created++;
            }

            func.apply();
        } finally {
            for (int i = 0; i < created; i++) {
                ProjectService.DeleteProjectValidationResult result =
                        projectService.validateDeleteProject(user, keys[i]);
                projectService.deleteProject(user, result);
            }
        }
    }
}
