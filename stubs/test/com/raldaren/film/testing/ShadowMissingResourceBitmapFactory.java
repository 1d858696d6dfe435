/*
 * Test-scope: Robolectric's BitmapFactory shadow, with decodeResource answering null for an id that
 * names no resource, as the platform's BitmapFactory does (it swallows the lookup's exception).
 * The film title bar decodes id -1 for a text-only right button (NavigateBaseActivity.setRightText).
 * Registered with shadows= in src/test/resources/robolectric.properties.
 */
package com.raldaren.film.testing;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.GraphicsShadowPicker;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowNativeBitmapFactory;

@Implements(value = BitmapFactory.class, shadowPicker = ShadowMissingResourceBitmapFactory.Picker.class)
public class ShadowMissingResourceBitmapFactory extends ShadowBitmapFactory {

    /** Native graphics keep Robolectric's native shadow, which decodes real pictures (its decodeResource answers null already). */
    public static final class Picker extends GraphicsShadowPicker<Object> {
        public Picker() {
            super(ShadowMissingResourceBitmapFactory.class, ShadowNativeBitmapFactory.class);
        }
    }

    @Implementation
    protected static Bitmap decodeResource(Resources res, int id, BitmapFactory.Options options) {
        try {
            return ShadowBitmapFactory.decodeResource(res, id, options);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}
