/*
 * Before each test, a JUnit rule logs in the user chosen by the test's @Login annotation, or the
 * admin user if there is none, and stores them in the user field. withProject then acts as that
 * user: it creates the default project, assigns it the default permission and issue security
 * schemes, runs a callback with it and deletes it afterwards. getLong turns the scheme records' id
 * fields into Long values for the scheme update.
 */
package it;

import com.atlassian.jira.bc.project.ProjectService;
import com.atlassian.jira.bc.security.login.LoginService;
import com.atlassian.jira.component.ComponentAccessor;
import com.atlassian.jira.issue.security.IssueSecuritySchemeManager;
import com.atlassian.jira.permission.PermissionSchemeManager;
import com.atlassian.jira.project.Project;
import com.atlassian.jira.security.JiraAuthenticationContext;
import com.atlassian.jira.user.ApplicationUser;
import com.atlassian.jira.user.util.UserManager;

import it.login.Login;
import it.login.User;

import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.rules.TestWatcher;
import org.junit.runner.Description;
import org.ofbiz.core.entity.GenericEntityException;
import org.ofbiz.core.entity.GenericValue;

/**
 * Base integration test providing setup of a default project.
 */
@SuppressWarnings("WeakerAccess")
public class BaseIntegrationTest {

    /**
     * TestWatcher.starting runs before every test method, so user is set before any test body or
     * withProject call uses it.
     */
    @Rule
    public TestRule watchman= new TestWatcher() {
        @Override
        protected void starting(Description description) {
            Login loginAnnotation = description.getAnnotation(Login.class);
            // A method with no @Login annotation runs as User.ADMIN.
            User userAnnotation = loginAnnotation != null ? loginAnnotation.user() : User.ADMIN;
            ApplicationUser applicationUser = userManager.getUserByName(userAnnotation.getUsername());

            com.atlassian.crowd.embedded.api.User directoryUser = applicationUser.getDirectoryUser();
            loginService.authenticate(applicationUser.getDirectoryUser(), userAnnotation.getPassword());
            // The user is authenticated, then set as the logged-in user, then authenticated again
            // through the context, so user reflects what the context reports.
            authenticationContext.setLoggedInUser(directoryUser);

            loginService.authenticate(authenticationContext.getUser().getDirectoryUser(), userAnnotation.getPassword());
            user = authenticationContext.getUser();
        }
    };

    private final static String ID_FIELD = "id";
    public static final String DEFAULT_PROJECT_NAME = "dpk";
    public static final String DEFAULT_PROJECT_KEY = "DPK";

    private final JiraAuthenticationContext authenticationContext = ComponentAccessor.getJiraAuthenticationContext();
    private final UserManager userManager = ComponentAccessor.getUserManager();

    private final LoginService loginService;
    private final ProjectService projectService;
    private final IssueSecuritySchemeManager securitySchemeManager;
    private final PermissionSchemeManager permissionSchemeManager = ComponentAccessor.getPermissionSchemeManager();

    /**
     * Stays null until the rule has run; withProject and its cleanup dereference it.
     */
    protected ApplicationUser user;

    public BaseIntegrationTest() {
        loginService = ComponentAccessor.getComponent(LoginService.class);
        projectService = ComponentAccessor.getComponent(ProjectService.class);
        securitySchemeManager= ComponentAccessor.getComponent(IssueSecuritySchemeManager.class);
    }

    /**
     * Callback that receives the project created by withProject; it may throw, and cleanup still
     * runs.
     */
    @SuppressWarnings("all")
    protected interface Function {
        public void apply(final Project project) throws Exception;
    }

    protected void withProject(Function func) throws Exception {
        if (projectService == null) {
            throw new Exception("Project service not available.");
        }
        // Stays null if creation throws, so the finally block skips deletion.
        Project project = null;

        try {
            ProjectService.CreateProjectValidationResult createResult =
                    projectService.validateCreateProject(user.getDirectoryUser(), DEFAULT_PROJECT_NAME, DEFAULT_PROJECT_KEY, "Foo",
                            user.getDirectoryUser().getName(), "http://www.atlassian.com", null);
            project = projectService.createProject(createResult);

            // The default permission and security scheme ids are looked up here; the middle scheme
            // argument is null.
            ProjectService.UpdateProjectSchemesValidationResult schemeResult =
                    projectService.validateUpdateProjectSchemes(user.getDirectoryUser(), getPermissionSchemeId(), null, getSecuritySchemeId());

            projectService.updateProjectSchemes(schemeResult, project);

            func.apply(project);
        } finally {
            // Deletion is by the fixed key DPK and runs even when the callback fails.
            if (project != null) {
                ProjectService.DeleteProjectValidationResult result =
                        projectService.validateDeleteProject(user, DEFAULT_PROJECT_KEY);

                projectService.deleteProject(user, result);
            }
        }
    }


    private Long getSecuritySchemeId() throws GenericEntityException {
        GenericValue defaultScheme = securitySchemeManager.getDefaultScheme();
        return getLong(defaultScheme, ID_FIELD);
    }

    private Long getPermissionSchemeId() throws GenericEntityException {
        GenericValue defaultScheme = permissionSchemeManager.getDefaultScheme();
        return getLong(defaultScheme, ID_FIELD);
    }


    /**
     * Returns null for a null record, a missing field, an unparsable string or any other type; for
     * example "10000" gives 10000L and "abc" gives null.
     */
    private static Long getLong(final GenericValue value, final String fieldName) {
        if (value == null) {
            return null;
        }

        Object fieldValue = value.get(fieldName);
        if (fieldValue == null) {
            return null;
        }

        // An Integer is widened, so a value of 42 becomes 42L.
        if (fieldValue instanceof Long) {
            return (Long) fieldValue;
        } else if (fieldValue instanceof Integer) {
            return ((Integer) fieldValue).longValue();
        } else if (fieldValue instanceof String) {
            // the ID field may also be stored as a string
            try {
                return Long.valueOf((String) fieldValue);
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }
}
