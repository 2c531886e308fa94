package com.atlassian.jira.bc.security.login;

import com.atlassian.crowd.embedded.api.User;
import com.atlassian.jira.user.ApplicationUser;

/** Stand-in for JIRA's login service. */
public class LoginService {

    public boolean authenticate(User user, String password) {
        return ((ApplicationUser) user).password.equals(password);
    }
}
