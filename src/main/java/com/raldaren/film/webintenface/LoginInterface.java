/*
 * Builds a login.do request from a dn and a password and turns the reply into a User, or into null
 * with a Toast giving the reason; the stored Context serves only those Toasts.
 */
package com.raldaren.film.webintenface;

import android.content.Context;
import android.widget.Toast;

import com.raldaren.emilibrary.net.webinterface.OperationJson;
import com.raldaren.emilibrary.net.webinterface.WebInterfaceBase;
import com.raldaren.v2.repository.dao.entity.User;

import java.util.HashMap;
import java.util.Map;

public class LoginInterface extends WebInterfaceBase<User> {
	Context mContext;
	public LoginInterface(Context context) {
		mUrlC = "login.do";
		mContext = context;
	}

	@Override
	public String inboxJson(Object[] args) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("dn", args[0]);
		map.put("password", args[1]);
		return OperationJson.inboxJsonMap(map);
	}

	@Override
	public User unboxJson(String resultdata) {
		// A null reply is taken as a network failure; the short Toast says network access failed.
		if (resultdata == null) {
			Toast.makeText(mContext, "网络访问失败", Toast.LENGTH_SHORT).show();
			return null;
		}
		if (OperationJson.isReturnSuccess(resultdata) == 1) {
			return OperationJson.unboxJsonObject(resultdata, User.class);
		} else {
			// For any status other than 1, the server's own message is shown as a long Toast and
			// null is returned.
			Toast.makeText(mContext, OperationJson.returnMessage(resultdata),
					Toast.LENGTH_LONG).show();
			return null;
		}
	}

}
