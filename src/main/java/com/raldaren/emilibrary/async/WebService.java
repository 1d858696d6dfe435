/*
 * Holds a web interface and its arguments and offers several ways to run the request, each one
 * routing the unboxed result to onComplete. getWebData, getWebDataWithError and
 * getWebDataWithoutProgress delegate to the three task classes and follow their dialog, toast and
 * success rules. getOtherData and getData call the interface directly, with no dialog or checks.
 * Every call builds a new task, so one instance can repeat the request.
 */
package com.raldaren.emilibrary.async;

import android.content.Context;
import android.os.AsyncTask;

import com.raldaren.emilibrary.net.HttpOperation;
import com.raldaren.emilibrary.net.webinterface.WebInterfaceBase;

public abstract class WebService<T> {

  private WebInterfaceBase<T> mInterfaceBase;
  private Object[] mObj;
  private Context mContext;
  private String mMessage="请稍候...";
  private String mNetError="网络异常";

  public WebService(Context cxt, WebInterfaceBase<T> interFace, Object... objs) {
    mInterfaceBase = interFace;
    mObj = objs;
    mContext = cxt;
  }
	public void setMessage(String message, String netError) {
		mMessage = message;
		mNetError = netError;
	}
	/**
	 * Returns this so calls can be chained, as in service.setMessage("...").getWebData(); the
	 * network error text keeps its current value.
	 */
	public WebService<T> setMessage(String message) {
  	mMessage=message;
  	return this;
	}
  public void getWebData() {
            AsyncTaskNet<T> task=new AsyncTaskNet<T>(mInterfaceBase, mObj, mContext) {
              @Override
              public void complete(T result) {
                onComplete(result);
              }
            };
            task.setMessage(mMessage,mNetError);
            task.execute();
  }
  public void getWebDataWithError(){
  	// The stored messages are not passed to this task, so its own default texts are shown.
  	new AsyncTaskNetWithError<T>(mInterfaceBase, mObj, mContext) {
      @Override
      public void complete(T result) {
        onComplete(result);
      }
    }.execute();
	}
	public void getWebDataWithoutProgress(){
  	new AsyncTaskPage<T>(mInterfaceBase,mObj,mContext) {
      @Override
      public void complete(T result) {
          onComplete(result);
      }
    }.execute();
	}
	/**
	 * The response goes to unboxJson even when it is null, and there is no success check.
	 */
	public void getOtherData(){
  	new AsyncTask<Void, Void, String>(){
      @Override
      protected String doInBackground(Void... voids) {
        return mInterfaceBase.getJson(mObj);
      }
      @Override
      protected void onPostExecute(String s) {
        super.onPostExecute(s);
        onComplete(mInterfaceBase.unboxJson(s));
      }
    }.execute();
	}
	public void getData(){
  	new AsyncTask<Void, Void, String>() {
      @Override
      protected String doInBackground(Void... voids) {
        // The arguments go to inboxJson before getUrl is read, and the GET response is unboxed
        // without any null or success check.
        mInterfaceBase.inboxJson(mObj);
        return  HttpOperation.getRequest(mInterfaceBase.getUrl());
      }

      @Override
      protected void onPostExecute(String result) {
        super.onPostExecute(result);
        onComplete(mInterfaceBase.unboxJson(result));
      }
    }.execute();
	}
	/**
   * 完成后处理
   */
  public abstract void onComplete(T result);
}
