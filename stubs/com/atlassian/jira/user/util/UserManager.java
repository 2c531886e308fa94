/*
 * Users are two fixed entries, not read from the user directory.
 */
package com.atlassian.jira.user.util;

// Stand-in for JIRA's user manager: the test instance's users.

import com.atlassian.jira.user.ApplicationUser;

import java.util.HashMap;
import java.util.Map;

public class UserManager {
    private final Map<String, ApplicationUser> users = new HashMap<>();

    public UserManager() {
        users.put("admin", new ApplicationUser("admin", "admin", true));
        users.put("user", new ApplicationUser("user", "user", false));
    }

    public ApplicationUser getUserByName(String name) {
        return users.get(name);
    }
}
