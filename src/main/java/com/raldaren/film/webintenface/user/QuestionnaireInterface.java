/*
 * Sends a filled Questionnaire object as the whole request body and reads the reply as an Answer.
 * mUrlC is Questionnaire.do.
 */
package com.raldaren.film.webintenface.user;

import com.raldaren.emilibrary.net.webinterface.OperationJson;
import com.raldaren.emilibrary.net.webinterface.WebInterfaceBase;
import com.raldaren.film.entity.Answer;
import com.raldaren.film.entity.Questionnaire;

public class QuestionnaireInterface extends WebInterfaceBase<Answer> {
	public QuestionnaireInterface() {
		super();
		mUrlC = "Questionnaire.do";
	}

	@Override
	public String inboxJson(Object[] params) {
		// params[0] must be a Questionnaire, otherwise the cast throws ClassCastException.
		return OperationJson.inboxJsonObject((Questionnaire)params[0]);
	}

	@Override
	public Answer unboxJson(String json) {
		if (json != null) {
			return OperationJson.statusissuccess(json);
		} else {
			return null;
		}
	}
}
