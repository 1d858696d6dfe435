/*
 * Reads the uploadfile.do reply into a two-element array; no JSON body is built, since inboxJson
 * returns null.
 */
package com.raldaren.film.webintenface;

import com.raldaren.emilibrary.net.webinterface.OperationJson;
import com.raldaren.emilibrary.net.webinterface.WebInterfaceBase;

public class FileUploadWebInterface extends WebInterfaceBase<String[]> {
	public FileUploadWebInterface(){
		mUrlC = "uploadfile.do";
	}

	@Override
	public String inboxJson(Object[] object) {
		return null;
	}

	@Override
	public String[] unboxJson(String resultdata) {

		String url = OperationJson.unboxJsonObject(resultdata, "imgUrl");
		String id = OperationJson.unboxJsonObject(resultdata, "imgpath");
		// The order differs from the reads above: index 0 holds the imgpath value and index 1 the
		// imgUrl value.
		String[] info = {id,url};

		return info;
	}
}
