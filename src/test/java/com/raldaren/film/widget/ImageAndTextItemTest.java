/*
 * Builds an ImageAndTextItem from an AttributeSet carrying itemIcon and itemTitle and checks its
 * structure. The item's first child is a row LinearLayout holding the icon ImageView and then the
 * title TextView, and a divider is its second child.
 */
package com.raldaren.film.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raldaren.film.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A menu row built from its layout attributes: icon first, title after it. */
@RunWith(RobolectricTestRunner.class)
public class ImageAndTextItemTest {

    @Test
    public void rowShowsTheIconAndTitleOfItsAttributes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The attributes are a drawable reference and a literal string, as a layout file would
        // supply them.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.itemIcon, "@drawable/welcome_head")
                .addAttribute(R.attr.itemTitle, "我的积分")
                .build();
        ImageAndTextItem item = new ImageAndTextItem(activity, attrs);
        LinearLayout row = (LinearLayout) item.getChildAt(0);
        // This only checks that a drawable was set, not which one.
        assertNotNull(((ImageView) row.getChildAt(0)).getDrawable());
        assertEquals("我的积分", ((TextView) row.getChildAt(1)).getText().toString());
        assertEquals("row and bottom divider", 2, item.getChildCount());
    }
}
