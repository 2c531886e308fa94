/*
 * Compares the stored password directly and returns a boolean, unlike JIRA, which returns a login
 * result.
 */
package com.atlassian.jira.bc.security.login;

// Stand-in for JIRA's login service.

import com.atlassian.crowd.embedded.api.User;
import com.atlassian.jira.user.ApplicationUser;

public class LoginService {

    public boolean authenticate(User user, String password) {
        return ((ApplicationUser) user).password.equals(password);
    }
}
