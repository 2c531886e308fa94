package com.atlassian.jira.security;

// Stand-in for JIRA's permission ids.
public class Permissions {
    public static final int BROWSE = 10;
    public static final int CREATE_ISSUE = 11;
}
