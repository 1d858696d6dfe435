/*
 * Holds one audit task for a movie title plus a list of dated Screenings entries, and decides from
 * that list whether the audit can go ahead. setDateIshave flags the entry whose sdate matches a
 * chosen date, and canAudit then requires every entry to be flagged. getSelectDate turns a day
 * offset from sdate into a date string.
 */
package com.raldaren.film.entity;

import com.raldaren.emilibrary.tools.TimeUtil;

import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class AuditInfo {
	private String movietitle;
	private String edate;
	private int taskid;
	private int userid;

	private String sdate;

	private List<Screenings> data;

	/**
	 * Returns true only when data holds at least one entry and none has ishave 0. A null or empty
	 * list gives false rather than a vacuous true.
	 */
	public boolean canAudit() {
		if (data != null && data.size() != 0) {
			for (Screenings bean : data) {
				if (bean.getIshave() == 0) {
					return false;
				}
			}
			return true;
		}
		return false;
	}

	/**
	 * Sets ishave to 1 on the first entry whose sdate equals selected, then stops. A null list, a
	 * null date or no match leaves everything unchanged.
	 */
	public void setDateIshave(String selected) {
		if (data == null || selected == null)
			return;
		for (Screenings bean : data) {
			if (selected.equals(bean.getSdate())) {
				bean.setIshave(1);
				return;
			}
		}
	}

	public List<Screenings> getData() {
		return data;
	}

	public String getSelectDate(int position) {
		Date date = TimeUtil.getDate(sdate);
		// The 24L makes the product long, so large offsets can't overflow int. Position 2 adds
		// 172,800,000 ms, two days after sdate, and a negative position moves back.
		Date selected = new Date(date.getTime() + position * 24L * 60 * 60 * 1000);
		return TimeUtil.getDateStr(selected);
	}

	public void setData(List<Screenings> data) {
		this.data = data;
	}

	public String getMovietitle() {
		return movietitle;
	}

	public void setMovietitle(String movietitle) {
		this.movietitle = movietitle;
	}

	public String getEdate() {
		return edate;
	}

	public void setEdate(String edate) {
		this.edate = edate;
	}

	public int getTaskid() {
		return taskid;
	}

	public void setTaskid(int taskid) {
		this.taskid = taskid;
	}

	public int getUserid() {
		return userid;
	}

	public void setUserid(int userid) {
		this.userid = userid;
	}

	public String getSdate() {
		return sdate;
	}

	public void setSdate(String sdate) {
		this.sdate = sdate;
	}

}
