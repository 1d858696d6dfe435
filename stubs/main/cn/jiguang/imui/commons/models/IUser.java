/*
 * Stand-in for Aurora IMUI's user model (cn.jiguang.imui, not served by the registry):
 * the members the app's User entity implements.
 */
package cn.jiguang.imui.commons.models;

public interface IUser {
    String getId();

    String getDisplayName();

    String getAvatarFilePath();
}
