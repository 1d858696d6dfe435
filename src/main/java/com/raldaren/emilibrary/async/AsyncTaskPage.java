/*
 * Uses the same request and success check as AsyncTaskNet but shows no progress dialog. A failed
 * response shows a toast with the JSON message found through the FailInfo key, and complete runs
 * only when the return value is 1.
 */
package com.raldaren.emilibrary.async;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.raldaren.emilibrary.net.webinterface.OperationJson;
import com.raldaren.emilibrary.net.webinterface.WebInterfaceBase;

/**
 * 功能描述：分页的AsyncTask
 */

public abstract class AsyncTaskPage<T> extends AsyncTask<Object, Void, String> {

  private WebInterfaceBase<T> mInterface;
  private Object[] mObj;
  private Context mContext;

  public AsyncTaskPage(WebInterfaceBase<T> face, Object[] objs, Context cxt) {
    mInterface = face;
    mObj = objs;
    mContext = cxt;
  }

  @Override
  protected String doInBackground(Object... string) {
    return mInterface.getJson(mObj);
  }

  @Override
  protected void onPostExecute(String s) {
    super.onPostExecute(s);
    // A null response is dropped silently, with no toast and no call to complete.
    if (s != null) {
      if (OperationJson.isReturnSuccess(s) == 1) {
        complete(mInterface.unboxJson(s));
      } else {
        String message = OperationJson.returnMessage(s, FailInfo.getInstance().getFailInfo());
        Toast.makeText(mContext, message, Toast.LENGTH_LONG).show();
      }
    }
  }

  public abstract void complete(T result);
}
