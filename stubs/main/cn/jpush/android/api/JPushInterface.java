/*
 * Stand-in for the push SDK's entry class (cn.jpush.android.api, not served by the registry; a push
 * service is not rebuilt). Setting an alias is answered with success on the main thread, as the
 * SDK answers once it has registered it; no push ever arrives.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class JPushInterface {
    private JPushInterface() {
    }

    public static void setAlias(Context context, final String alias, final TagAliasCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.gotResult(0, alias, null));
    }
}
