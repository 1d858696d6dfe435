/*
 * Looks up the recycler view and search field in the activity's layout on bind. On unbind it
 * clears both references, so the activity stops holding those views.
 */
package com.raldaren.film.activity.task;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.raldaren.film.R;

public class SelectFilmNameActivity$$ViewBinder<T extends SelectFilmNameActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The field name passed here is used only in the error that is raised if the id is missing
    // from the layout.
    view = finder.findRequiredView(source, R.id.recycleView, "field 'recycleView'");
    target.recycleView = finder.castView(view, R.id.recycleView, "field 'recycleView'");
    view = finder.findRequiredView(source, R.id.etSearch, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.etSearch, "field 'etSearch'");
  }

  @Override public void unbind(T target) {
    target.recycleView = null;
    target.etSearch = null;
  }
}
