/*
 * Process-wide singleton holding the key, "msg" by default, that AsyncTaskNet and AsyncTaskPage
 * pass to OperationJson.returnMessage; changing it affects every later request.
 */
package com.raldaren.emilibrary.async;

/**
 * 功能描述：设置失败属性的值
 */

public class FailInfo {

  //单例类
  private static FailInfo INSTANCE = new FailInfo();

  private FailInfo() {
  }

  public static FailInfo getInstance() {
    return INSTANCE;
  }


  private String mFailInfo = "msg";

  /**
   * 设置失败属性的值
   */
  public void setFailInfo(String failInfo) {
    mFailInfo = failInfo;
  }

  public String getFailInfo() {
    return mFailInfo;
  }
}
