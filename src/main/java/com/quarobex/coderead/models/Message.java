package com.quarobex.coderead.models;

/**
 * A chat message between the user and customer service.
 */
public class Message {
    private String text;
    private boolean fromUser;

    /**
     * fromUser is false for a message from customer service.
     */
    public Message(String text, boolean fromUser) {
        this.text = text;
        this.fromUser = fromUser;
    }

    public String getText() {
        return text;
    }

    public boolean isFromUser() {
        return fromUser;
    }
}
