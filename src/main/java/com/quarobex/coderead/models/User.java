/*
 * A plain holder of a user's name, email and id. Only the id can change after construction.
 */
package com.quarobex.coderead.models;

/**
 * The signed-in user, kept as JSON in the app's preferences.
 */
public class User {
    /**
     * There are no defaults, so any field given null stays null.
     */
    private String name;
    private String email;
    private String userId;

    public User(String name, String email, String userId) {
        this.name = name;
        this.email = email;
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
