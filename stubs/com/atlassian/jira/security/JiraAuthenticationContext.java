package com.atlassian.jira.security;

// Stand-in for JIRA's authentication context: the logged-in user.

import com.atlassian.crowd.embedded.api.User;
import com.atlassian.jira.user.ApplicationUser;

public class JiraAuthenticationContext {
    private ApplicationUser user;

    public void setLoggedInUser(User user) {
        this.user = (ApplicationUser) user;
    }

    public ApplicationUser getUser() {
        return user;
    }
}
