/*
 * Pairs a presenter interface with a view interface. The view adds one callback taking a non-null
 * SectionAdapter, and the presenter adds nothing beyond BasePresent.
 */
package com.raldaren.v2.filmmaker.my.credit;

import com.raldaren.v2.base.BaseContract;
import com.raldaren.v2.manager.my.credit.adapter.SectionAdapter;

import org.jetbrains.annotations.NotNull;

public class MyCreditContract {

  public interface MyCreditPresent extends BaseContract.BasePresent<MyCreditView> {

  }

  public interface MyCreditView extends BaseContract.BaseView {

    void setAdpater(@NotNull SectionAdapter adapter);
  }

}
