/*
 * Stand-in for the IM UI kit's user (com.hyphenate.easeui, not served in the layout the app uses):
 * a chat user's name with the nickname and avatar the app looks up for it.
 */
package com.hyphenate.easeui.domain;

public class EaseUser {
    private String username;
    private String nickname;
    private String avatar;

    public EaseUser() {
    }

    public EaseUser(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
