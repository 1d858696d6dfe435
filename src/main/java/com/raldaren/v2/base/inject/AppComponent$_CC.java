/*
 * Casts any object to FilmApplication and passes it to the component's inject; an argument of
 * another type throws ClassCastException.
 */
package com.raldaren.v2.base.inject;

import com.raldaren.film.activity.base.FilmApplication;

public final class AppComponent$_CC {
  public static void $default$inject(AppComponent _this, Object instance) {
    _this.inject((FilmApplication) instance);
  }
}
