package com.gallevex.easyvalidate;

public final class R {

  //前面添加private，因为这是一个不需要实例化的类
  private R() {
  }

  public static final class string {

    public static final int app_name = 2131886233;

    private string() {
    }
  }
}
