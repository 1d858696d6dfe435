/*
 * Groups two empty interfaces that tie a presenter type to its view type through
 * BaseContract.BasePresent.
 */
package com.raldaren.v2.filmmaker.my.account;

import com.raldaren.v2.base.BaseContract;

public class MyAccountContract {

  public interface MyAccountPresent extends BaseContract.BasePresent<MyAccountView> {

  }

  public interface MyAccountView extends BaseContract.BaseView {

  }

}
