/*
 * Binds the four views of a cinema list row to the fields of its holder, and clears them again.
 * The constructor finds each view by id inside the row view, casts it to the expected widget type
 * and stores it on the target holder. unbind drops the holder reference before nulling the fields,
 * so a second call throws instead of passing silently.
 */
package com.raldaren.v2.filmmaker.home.mycinema.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.xclcharts.R;

public final class MyCinemaAdapter$MyCinemaViewHolder_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value means the bindings are already
     * cleared.
     */
    private MyCinemaAdapter.MyCinemaViewHolder target;

    /**
     * Each lookup throws if the row layout lacks that id or the view has another type, and the
     * quoted field name goes into that error.
     */
    @UiThread
    public MyCinemaAdapter$MyCinemaViewHolder_ViewBinding(MyCinemaAdapter.MyCinemaViewHolder target, View view) {
        this.target = target;
        // The radio id comes from org.xclcharts.R, the imported R, while the other three ids are
        // qualified with com.raldaren.film.R.
        target.radioImageView = Utils.findRequiredViewAsType(view, R.id.radio, "field 'radioImageView'",
                ImageView.class);
        target.cinemaTextView = Utils.findRequiredViewAsType(view, com.raldaren.film.R.id.cinema,
                "field 'cinemaTextView'", TextView.class);
        target.addressTextView = Utils.findRequiredViewAsType(view, com.raldaren.film.R.id.address,
                "field 'addressTextView'", TextView.class);
        target.deleteTextView = Utils.findRequiredViewAsType(view, com.raldaren.film.R.id.delete,
                "field 'deleteTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        MyCinemaAdapter.MyCinemaViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is cleared before the fields so that a repeated unbind hits the check
        // above.
        this.target = null;
        target.radioImageView = null;
        target.cinemaTextView = null;
        target.addressTextView = null;
        target.deleteTextView = null;
    }
}
