/*
 * Looks up the three views the fragment needs in the given source and assigns them to its fields,
 * then sets those same fields to null on unbind so the fragment stops referencing them.
 */
package com.raldaren.film.fragment.index;

import android.view.View;

import butterknife.ButterKnife;

import com.raldaren.film.R;

public class FilmIndexFragment$$ViewBinder<T extends com.raldaren.film.fragment.index.FilmIndexFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at bind time if the id is absent from the source, and the quoted text
    // names the field in that error.
    view = finder.findRequiredView(source, R.id.listview1, "field 'listview1'");
    target.listview1 = finder.castView(view, R.id.listview1, "field 'listview1'");
    view = finder.findRequiredView(source, R.id.llHead, "field 'llHead'");
    target.llHead = finder.castView(view, R.id.llHead, "field 'llHead'");
    view = finder.findRequiredView(source, R.id.demo_swiperefreshlayout, "field 'swiperefreshlayout'");
    target.swiperefreshlayout = finder.castView(view, R.id.demo_swiperefreshlayout, "field 'swiperefreshlayout'");
  }

  @Override public void unbind(T target) {
    target.listview1 = null;
    target.llHead = null;
    target.swiperefreshlayout = null;
  }
}
