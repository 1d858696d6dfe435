/*
 * One dated entry in an AuditInfo list, holding its sdate, an ishave flag and a list of image
 * strings.
 */
package com.raldaren.film.entity;

import java.util.List;

public class Screenings {
	 private String sdate;
	 /**
	  * Starts at 0. AuditInfo.canAudit treats 0 as not yet done, and setDateIshave sets it to 1.
	  */
	 private int ishave;
	 private List<String> imglist;

	public List<String> getImglist() {
			return imglist;
		}

		public void setImglist(List<String> imglist) {
			this.imglist = imglist;
		}

		public String getSdate() {
			return sdate;
		}

		public void setSdate(String sdate) {
			this.sdate = sdate;
		}

		public int getIshave() {
			return ishave;
		}

		public void setIshave(int ishave) {
			this.ishave = ishave;
		}
	
	 
}
