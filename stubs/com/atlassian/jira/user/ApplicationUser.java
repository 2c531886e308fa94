package com.atlassian.jira.user;

// Stand-in for a JIRA user, its own directory user.

import com.atlassian.crowd.embedded.api.User;

public class ApplicationUser extends User {
    public final String password;
    public final boolean admin;

    public ApplicationUser(String name, String password, boolean admin) {
        super(name);
        this.password = password;
        this.admin = admin;
    }

    public User getDirectoryUser() {
        return this;
    }
}
