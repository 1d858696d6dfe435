/*
 * Posts each file path to the interface URL on a background thread behind a progress dialog. Each
 * response is unboxed into a String array on the UI thread, and the full list is then handed to
 * selectPath. UI-thread posts run in queue order, so selectPath runs only after every add. The
 * context must be an Activity, since the code casts it to one to reach the UI thread.
 */
package com.raldaren.emilibrary.async;

import android.app.Activity;
import android.content.Context;

import com.raldaren.emilibrary.custom.CustomProgressDialog;
import com.raldaren.emilibrary.net.HttpOperation;
import com.raldaren.emilibrary.net.webinterface.WebInterfaceBase;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public abstract class UploadFile {

  private WebInterfaceBase<String[]> mInterface;
  private Context mContext;
  private CustomProgressDialog mPd;
  private String mMessage = "正在上传文件...";

  public UploadFile(Context cxt, WebInterfaceBase<String[]> face) {
    mContext = cxt;
    mInterface = face;
  }

  /**
   * upload(Arraylist<String> filenames);
   *
   */
  public void upload(final List<String> filenames) {
    // A null or empty list skips the dialog and the thread and calls selectPath with null right
    // away.
    if (filenames == null || filenames.size() == 0) {
	    selectPath(null);
      return;
    }
    mPd = new CustomProgressDialog(mContext, mMessage);
    mPd.show();
    new Thread(new Runnable() {
      @Override
      public void run() {
        final List<String[]> results = new ArrayList<>();
        for (String name : filenames) {
          // Files upload one after another, and each response is held in a final variable so the
          // UI runnable can read it.
          final String result = HttpOperation.postFile(mInterface.getUrl(), new File(name));
          ((Activity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
              String[] ss = mInterface.unboxJson(result);
              results.add(ss);
            }
          });
        }
        ((Activity) mContext).runOnUiThread(new Runnable() {
          @Override
          public void run() {
	          selectPath(results);
          }
        });
        mPd.cancel();
      }
    }).start();
  }

  /**
   * Collects the first element of each array and skips null first elements; a null list returns
   * null, so [["a"],[null]] gives ["a"].
   */
  public static List<String> getImgNames(List<String[]> ssList){
  	if(ssList==null){
  		return null;
		}
		List<String> results=new ArrayList<>();
  	for(String[] ss:ssList){
  		if(ss[0]==null){
  			continue;
			}
			results.add(ss[0]);
		}
  	return results;
	}

	public abstract void selectPath(List<String[]> paths);
}
