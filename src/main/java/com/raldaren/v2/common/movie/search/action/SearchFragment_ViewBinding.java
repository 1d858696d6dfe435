/*
 * Connects a SearchFragment's view fields to widgets in an inflated layout and disconnects them
 * again. The constructor looks up twelve required views by resource id under the given root and
 * casts each to its expected type. findRequiredViewAsType fails with an exception naming the field
 * when a view is missing or of the wrong class. unbind may succeed only once after construction:
 * it nulls every bound field so the fragment stops holding widgets, and a second call throws.
 */
package com.raldaren.v2.common.movie.search.action;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.arlib.floatingsearchview.FloatingSearchView;
import com.raldaren.film.R;

public final class SearchFragment_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and the first unbind; null marks the bindings as cleared.
     */
    private SearchFragment target;

    /**
     * Runs on the UI thread, and source is the root searched for each id. Bindings are assigned in
     * a fixed order, so a failed lookup partway through leaves the earlier fields set.
     */
    @UiThread
    public SearchFragment_ViewBinding(SearchFragment target, View source) {
        this.target = target;

        target.movieName = Utils.findRequiredViewAsType(source,
                R.id.movie_name, "field 'movieName'", EditText.class);
        target.cancleText = Utils.findRequiredViewAsType(source,
                R.id.cancle_text, "field 'cancleText'", TextView.class);
        target.hotOneImage = Utils.findRequiredViewAsType(source,
                R.id.hot_one_image, "field 'hotOneImage'", ImageView.class);
        target.hotFourImage = Utils.findRequiredViewAsType(source,
                R.id.hot_four_image, "field 'hotFourImage'", ImageView.class);
        target.hotTwoImage = Utils.findRequiredViewAsType(source,
                R.id.hot_two_image, "field 'hotTwoImage'", ImageView.class);
        target.hotThreeImage = Utils.findRequiredViewAsType(source,
                R.id.hot_three_image, "field 'hotThreeImage'", ImageView.class);
        target.hotOneText = Utils.findRequiredViewAsType(source,
                R.id.hot_one_text, "field 'hotOneText'", TextView.class);
        target.hotFourText = Utils.findRequiredViewAsType(source,
                R.id.hot_four_text, "field 'hotFourText'", TextView.class);
        target.hotThreeText = Utils.findRequiredViewAsType(source,
                R.id.hot_three_text, "field 'hotThreeText'", TextView.class);
        target.hotTwoText = Utils.findRequiredViewAsType(source,
                R.id.hot_two_text, "field 'hotTwoText'", TextView.class);
        // The predicateTags field is bound to the widget with id guess_movie, so the field name
        // and the layout id differ.
        target.predicateTags = Utils.findRequiredViewAsType(source,
                R.id.guess_movie, "field 'predicateTags'", RecyclerView.class);
        target.searchView = Utils.findRequiredViewAsType(source,
                R.id.floating_search_view, "field 'searchView'", FloatingSearchView.class);
    }

    /**
     * Clears this.target before nulling the fields, so the one call that proceeds also marks the
     * binder as used. Any later call hits the null check and throws IllegalStateException.
     */
    @Override
    public void unbind() {
        SearchFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.movieName = null;
        target.cancleText = null;
        target.hotOneImage = null;
        target.hotFourImage = null;
        target.hotTwoImage = null;
        target.hotThreeImage = null;
        target.hotOneText = null;
        target.hotFourText = null;
        target.hotThreeText = null;
        target.hotTwoText = null;
        target.predicateTags = null;
        target.searchView = null;
    }
}
