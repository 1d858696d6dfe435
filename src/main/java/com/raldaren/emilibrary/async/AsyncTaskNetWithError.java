/*
 * Works like AsyncTaskNet, except that complete runs for every non-null response, and a toast
 * comes first when the JSON does not report success. A null response only shows the network error
 * text and skips complete. The dialog text comes from setMessage, which must be called before
 * execute because onPreExecute reads it.
 */
package com.raldaren.emilibrary.async;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.raldaren.emilibrary.custom.CustomProgressDialog;
import com.raldaren.emilibrary.net.webinterface.OperationJson;
import com.raldaren.emilibrary.net.webinterface.WebInterfaceBase;

/**
 * 功能描述：不似AsyncTaskNet,请求失败时也会调用complete
 */

public abstract class AsyncTaskNetWithError<T> extends AsyncTask<Object, Void, String> {

  private WebInterfaceBase<T> mInterface;
  private Object[] mObj;
  private Context mContext;
  private CustomProgressDialog mPd;
  private String mMessage = "加载中...";
  private String mNetError = "网络异常";

  public AsyncTaskNetWithError(WebInterfaceBase<T> face, Object[] objs, Context cxt) {
    mInterface = face;
    mObj = objs;
    mContext = cxt;
  }

  /**
   * set message of wait
   *
   * @param message String
   */
  public void setMessage(String message, String netError) {
    mMessage = message;
    mNetError = netError;
  }

  @Override
  protected void onPreExecute() {
    super.onPreExecute();

    mPd = new CustomProgressDialog(mContext, mMessage);
    mPd.show();
    mPd.setCancelable(false);
  }

  @Override
  protected String doInBackground(Object... string) {
    String url = mInterface.getJson(mObj);
    // String concatenation logs the array reference, not its elements.
    Log.i("doinbackgroud", "doInBackground: " + mObj);
    return url;
  }

  @Override
  protected void onPostExecute(String result) {
    super.onPostExecute(result);
    mPd.cancel();
    if (result != null) {
      if (OperationJson.isReturnSuccess(result) != 1) {
        // This uses the single-argument returnMessage, so the FailInfo key is not consulted here,
        // unlike in AsyncTaskNet.
        String message = OperationJson.returnMessage(result);
        Toast.makeText(mContext, message, Toast.LENGTH_LONG).show();
      }
      // This line is also reached for failed responses, so complete implementations must handle
      // whatever unboxJson returns for them.
      complete(mInterface.unboxJson(result));
    } else {
      Toast.makeText(mContext, mNetError, Toast.LENGTH_LONG).show();
    }
  }

  public abstract void complete(T result);
}
