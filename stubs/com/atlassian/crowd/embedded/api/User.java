package com.atlassian.crowd.embedded.api;

// Stand-in for a user of the user directory.
public class User {
    private final String name;

    public User(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
