/*
 * Integration test checking that the inherited withProject deletes the project it created even
 * when the supplied function throws.
 */
package it;

import com.atlassian.jira.bc.project.ProjectService;
import com.atlassian.jira.component.ComponentAccessor;
import com.atlassian.jira.project.Project;

import org.junit.Assert;
import org.junit.Test;

public class WithProjectTest extends BaseIntegrationTest {

    private final ProjectService projectService = ComponentAccessor.getComponent(ProjectService.class);

    @Test
    public void testProjectDeletedWhenFunctionThrows() throws Exception {
        try {
            withProject(new Function() {
                @Override
                public void apply(final Project project) throws Exception {
                    // The project handed in is the same instance the service returns for
                    // DEFAULT_PROJECT_KEY, so withProject created it under that key.
                    Assert.assertSame(project, projectService.getProjectByKey(user, DEFAULT_PROJECT_KEY).getProject());
                    throw new IllegalStateException();
                }
            });
            // Reached only if withProject swallowed the exception, which fails the test.
            Assert.fail();
        } catch (IllegalStateException e) {
            // The exception propagated, and the key now yields no project, so the project was
            // deleted.
            Assert.assertNull(projectService.getProjectByKey(user, DEFAULT_PROJECT_KEY).getProject());
        }
    }
}
