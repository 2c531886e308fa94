/*
 * Usernames and passwords of the two test accounts, each password equal to its username; a Login
 * annotation names one of them.
 */
package it.login;

/** The test instance's users. */
public enum User {
    ADMIN("admin", "admin"),
    NON_ADMIN("user", "user");

    private final String username;
    private final String password;

    User(String username, String password) {
        this.username = username;
        this.password = password;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }
}
