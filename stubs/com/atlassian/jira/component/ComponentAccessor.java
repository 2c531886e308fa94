/*
 * Any class is built with its no-argument constructor on first request and kept; JIRA only looks
 * up registered components.
 */
package com.atlassian.jira.component;

// Stand-in for JIRA's component registry: each component is made on first use and kept.

import com.atlassian.jira.permission.PermissionSchemeManager;
import com.atlassian.jira.security.JiraAuthenticationContext;
import com.atlassian.jira.user.util.UserManager;

import java.util.HashMap;
import java.util.Map;

public class ComponentAccessor {
    public static final Map<Class<?>, Object> COMPONENTS = new HashMap<>();

    public static <T> T getComponent(Class<T> type) {
        Object component = COMPONENTS.get(type);
        if (component == null) {
            try {
                component = type.newInstance();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            COMPONENTS.put(type, component);
        }
        return type.cast(component);
    }

    public static JiraAuthenticationContext getJiraAuthenticationContext() {
        return getComponent(JiraAuthenticationContext.class);
    }

    public static UserManager getUserManager() {
        return getComponent(UserManager.class);
    }

    public static PermissionSchemeManager getPermissionSchemeManager() {
        return getComponent(PermissionSchemeManager.class);
    }
}
