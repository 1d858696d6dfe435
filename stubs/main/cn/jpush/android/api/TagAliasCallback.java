/*
 * Stand-in for the push SDK's alias callback (cn.jpush.android.api, not served by the registry).
 */
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    /** @param responseCode 0 when the alias was set */
    void gotResult(int responseCode, String alias, Set<String> tags);
}
