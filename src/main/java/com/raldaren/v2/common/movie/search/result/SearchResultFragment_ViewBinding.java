/*
 * Binds three required views of a SearchResultFragment by resource id on construction: the name
 * field, the cancel text and the movies list. Construction fails with an exception if any of them
 * is missing or has the wrong type. unbind nulls the fields and can succeed only once; a second
 * call throws IllegalStateException.
 */
package com.raldaren.v2.common.movie.search.result;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;

public final class SearchResultFragment_ViewBinding implements Unbinder {
    private SearchResultFragment target;

    @UiThread
    public SearchResultFragment_ViewBinding(SearchResultFragment target, View source) {
        this.target = target;

        target.movieName = Utils.findRequiredViewAsType(source,
                R.id.movie_name, "field 'movieName'", EditText.class);
        target.cancleText = Utils.findRequiredViewAsType(source,
                R.id.cancle_text, "field 'cancleText'", TextView.class);
        target.movies = Utils.findRequiredViewAsType(source,
                R.id.movies, "field 'movies'", RecyclerView.class);
    }

    /**
     * target is cleared first, which is what makes a repeat call reach the throw.
     */
    @Override
    public void unbind() {
        SearchResultFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.movieName = null;
        target.cancleText = null;
        target.movies = null;
    }
}
