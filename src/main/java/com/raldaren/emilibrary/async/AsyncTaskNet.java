/*
 * Runs a web interface request off the UI thread behind a progress dialog and passes the unboxed
 * result to complete only on success. The request uses the constructor's arguments, not the
 * execute parameters. setMessage has to come before execute, because onPreExecute reads the dialog
 * text. On failure a toast shows either the JSON message, looked up with the FailInfo key, or the
 * network error text.
 */
package com.raldaren.emilibrary.async;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.raldaren.emilibrary.custom.CustomProgressDialog;
import com.raldaren.emilibrary.net.webinterface.OperationJson;
import com.raldaren.emilibrary.net.webinterface.WebInterfaceBase;

/**
 * 功能描述：有等待进度条的AsyncTask
 */

public abstract class AsyncTaskNet<T> extends AsyncTask<Object, Void, String> {

  private WebInterfaceBase<T> mInterface;
  private Object[] mObj;
  private Context mContext;
  private CustomProgressDialog mPd;
  private String mMessage = "加载中...";
  private String mNetError = "网络异常";

  public AsyncTaskNet(WebInterfaceBase<T> face, Object[] objs, Context cxt) {
    mInterface = face;
    mObj = objs;
    mContext = cxt;
  }

  /**
   * set message of wait
   */
  public void setMessage(String message, String netError) {
    mMessage = message;
    mNetError = netError;
  }

  @Override
  protected void onPreExecute() {
    super.onPreExecute();

    // The dialog is not cancelable, so it stays open until onPostExecute cancels it.
    mPd = new CustomProgressDialog(mContext, mMessage);
    mPd.setCancelable(false);
    mPd.show();
  }

  @Override
  protected String doInBackground(Object... string) {
    return mInterface.getJson(mObj);

  }

  @Override
  protected void onPostExecute(String result) {
    super.onPostExecute(result);
    mPd.cancel();
    // A null body is treated as a network failure, and complete is not called.
    if (result != null) {
      // Only a return value of exactly 1 counts as success; any other value leads to the message
      // toast.
      if (OperationJson.isReturnSuccess(result) == 1) {
        complete(mInterface.unboxJson(result));
      } else {
        String message = OperationJson
            .returnMessage(result, FailInfo.getInstance().getFailInfo());
        Toast.makeText(mContext, message, Toast.LENGTH_LONG).show();
      }
    } else {
      Toast.makeText(mContext, mNetError, Toast.LENGTH_LONG).show();
    }
  }

  public abstract void complete(T result);
}
