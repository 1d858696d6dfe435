/*
 * Binds the four answer groups of the questionnaire screen to the activity's fields, and clears
 * them again. bind looks up each id in the source with findRequiredView, which fails with the
 * given field text if the view is missing, and then casts the view to the field's type. unbind
 * nulls the same four fields.
 */
package com.raldaren.film.activity.login;

import android.view.View;

import butterknife.ButterKnife;

import com.raldaren.film.R;
import com.raldaren.film.widget.RadioGroupEx;

public class QuestionnaireActivity$$ViewBinder<T extends com.raldaren.film.activity.login.QuestionnaireActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.answer1, "field 'answer1'");
    target.answer1 = finder.castView(view, R.id.answer1, "field 'answer1'");
    view = finder.findRequiredView(source, R.id.answer2, "field 'answer2'");
    target.answer2 = finder.castView(view, R.id.answer2, "field 'answer2'");
    view = finder.findRequiredView(source, R.id.answer3, "field 'answer3'");
    target.answer3 = finder.castView(view, R.id.answer3, "field 'answer3'");
    view = finder.findRequiredView(source, R.id.answer4, "field 'answer4'");
    target.answer4 = finder.castView(view, R.id.answer4, "field 'answer4'");
  }

  /**
   * Clears exactly the four fields that bind set, so after this they must not be used until bind
   * runs again.
   */
  @Override public void unbind(T target) {
    target.answer1 = null;
    target.answer2 = null;
    target.answer3 = null;
    target.answer4 = null;
  }
}
