/*
 * Stand-in for the statistics SDK's entry class (com.tencent.stat, not served by the registry; a
 * statistics service is not rebuilt): starting it records and sends nothing.
 */
package com.tencent.stat;

import android.content.Context;

public final class StatService {
    private StatService() {
    }

    /**
     * Records nothing and never throws here, unlike the SDK, which throws MtaSDkException when
     * start-up fails.
     */
    public static void startStatService(Context context, String appKey, String sdkVersion)
            throws MtaSDkException {
    }
}
