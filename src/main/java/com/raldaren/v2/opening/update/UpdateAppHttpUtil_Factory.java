/*
 * Supplies UpdateAppHttpUtil objects. The one shared factory holds no state, and each get or
 * newUpdateAppHttpUtil call builds a new instance.
 */
package com.raldaren.v2.opening.update;

import dagger.internal.Factory;

public final class UpdateAppHttpUtil_Factory implements Factory<UpdateAppHttpUtil> {
  private static final UpdateAppHttpUtil_Factory INSTANCE = new UpdateAppHttpUtil_Factory();

  @Override
  public UpdateAppHttpUtil get() {
    return new UpdateAppHttpUtil();
  }

  public static UpdateAppHttpUtil_Factory create() {
    return INSTANCE;
  }

  public static UpdateAppHttpUtil newUpdateAppHttpUtil() {
    return new UpdateAppHttpUtil();
  }
}
