/*
 * A fragment that shows a single picture. It inflates the movie layout, whose movie_pic image view
 * is declared for binding to the movie field. It answers getActivityContext with the fragment's
 * current context.
 */
package com.raldaren.v2.filmmaker.home.movie;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.raldaren.film.R;
import com.raldaren.v2.base.BaseFragment;

public class MovieItemFragment extends BaseFragment {

    @BindView(R.id.movie_pic)
    ImageView movie;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Passing false keeps the inflated view detached, since the fragment system adds the
        // returned view to the container itself.
        return inflater.inflate(R.layout.fragment_movie, container, false);
    }

    @Override
    public Context getActivityContext() {
        // getContext() returns null while the fragment is not attached, so this method can return
        // null too.
        return getContext();
    }
}
