/*
 * Binds fifteen views from the fragment's layout into QualifiedFragment fields with ButterKnife,
 * and nulls them all again on unbind. Four are TextViews, eight are EditTexts for the editable
 * values and two are ImageViews. Each lookup uses findRequiredViewAsType, so building the binding
 * throws if any id is absent from the source view or has another view class. There is no base
 * binding class here, unlike the activity.
 */
package com.raldaren.v2.manager.my.qualified;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldaren.film.R;

public final class QualifiedFragment_ViewBinding implements Unbinder {
  private QualifiedFragment target;

  /**
   * There is only this two-argument constructor, so the caller must pass the root view that holds
   * the layout as source.
   */
  @UiThread
  public QualifiedFragment_ViewBinding(QualifiedFragment target, View source) {
    this.target = target;

    // The quoted field description appears only in the exception message when a lookup fails.
    target.cinemaCode = Utils.findRequiredViewAsType(source, R.id.cinema_code, "field 'cinemaCode'", TextView.class);
    target.cinemaName = Utils.findRequiredViewAsType(source, R.id.cinema_name, "field 'cinemaName'", EditText.class);
    target.cinemaLine = Utils.findRequiredViewAsType(source, R.id.cinem_line, "field 'cinemaLine'", EditText.class);
    target.cinemaAddress = Utils.findRequiredViewAsType(source, R.id.cinema_address, "field 'cinemaAddress'", EditText.class);
    target.cinemaContact = Utils.findRequiredViewAsType(source, R.id.cinema_contact, "field 'cinemaContact'", EditText.class);
    target.cinemaPhone = Utils.findRequiredViewAsType(source, R.id.cinema_phone, "field 'cinemaPhone'", EditText.class);
    target.screenCount = Utils.findRequiredViewAsType(source, R.id.screen_count, "field 'screenCount'", EditText.class);
    target.sitCount = Utils.findRequiredViewAsType(source, R.id.sit_count, "field 'sitCount'", EditText.class);
    target.revenue = Utils.findRequiredViewAsType(source, R.id.revenue, "field 'revenue'", EditText.class);
    target.opening = Utils.findRequiredViewAsType(source, R.id.opening, "field 'opening'", TextView.class);
    target.largeScreen = Utils.findRequiredViewAsType(source, R.id.has_large_screen, "field 'largeScreen'", TextView.class);
    target.property = Utils.findRequiredViewAsType(source, R.id.property, "field 'property'", TextView.class);
    target.license = Utils.findRequiredViewAsType(source, R.id.license, "field 'license'", TextView.class);
    target.galleryImage = Utils.findRequiredViewAsType(source, R.id.gallery_image, "field 'galleryImage'", ImageView.class);
    target.shotImage = Utils.findRequiredViewAsType(source, R.id.shot_image, "field 'shotImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    QualifiedFragment target = this.target;
    // A second unbind throws, because target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here. After unbind the fragment must not touch
    // these views, and this list must stay in step with the constructor whenever a binding is
    // added.
    target.cinemaCode = null;
    target.cinemaName = null;
    target.cinemaLine = null;
    target.cinemaAddress = null;
    target.cinemaContact = null;
    target.cinemaPhone = null;
    target.screenCount = null;
    target.sitCount = null;
    target.revenue = null;
    target.opening = null;
    target.largeScreen = null;
    target.property = null;
    target.license = null;
    target.galleryImage = null;
    target.shotImage = null;
  }
}
