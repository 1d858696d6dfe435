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
import org.robolectric.shadows.ShadowBitmapFactory;

@Implements(BitmapFactory.class)
public class ShadowMissingResourceBitmapFactory extends ShadowBitmapFactory {

    @Implementation
    protected static Bitmap decodeResource(Resources res, int id, BitmapFactory.Options options) {
        try {
            return ShadowBitmapFactory.decodeResource(res, id, options);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}
