/*
 * Serializable bundle of a movie's rating statistics, its Movie and comment list, box-office and
 * showing fields, and a few display values. Apart from the accessors, the only logic is
 * getRatebar, which maps the rate onto a half-step scale half its size. Serialization only
 * succeeds if any referenced Movie and MovieComments objects are themselves serializable.
 */
package com.raldaren.film.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape, and adding or
 * removing fields changes it.
 */
public class MovieRate implements Serializable {
	/**
	 * Only id is private. The other fields are package-private and can be reached directly from
	 * the entity package.
	 */
	private int id;
	int movieid;
	double rate;
	int ratecount;
	int desire;
	int unwill;
	int hastask;
	int hascomment;
	Movie movie;
	List<MovieComments> comments;
	
	String title;
	String releaseInfo;
	String sumBoxInfo;
	/**
	 * sumBoxInfo is kept as text while splitBoxInfo is a double, so only splitBoxInfo can be used
	 * in arithmetic without parsing.
	 */
	double splitBoxInfo;
	String showRate;
	int showInfo;
	/**
	 * The three modified fields sit beside desire, unwill and ratecount but are stored
	 * independently; no method here derives one from the other.
	 */
	int desiremodified;
	int unwillmodified;
	int ratecountmodified;
	
	//电影点评 数量
	int commendshownum;
	//电影点评 时间
	String commenddaytime;

	//上座率
	double occupancy;
				
	

	public String getSumBoxInfo() {
		return sumBoxInfo;
	}

	public void setSumBoxInfo(String sumBoxInfo) {
		this.sumBoxInfo = sumBoxInfo;
	}

	public String getReleaseInfo() {
		return releaseInfo;
	}

	public void setReleaseInfo(String releaseInfo) {
		this.releaseInfo = releaseInfo;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public double getSplitBoxInfo() {
		return splitBoxInfo;
	}

	public void setSplitBoxInfo(double splitBoxInfo) {
		this.splitBoxInfo = splitBoxInfo;
	}

	public int getShowInfo() {
		return showInfo;
	}

	public void setShowInfo(int showInfo) {
		this.showInfo = showInfo;
	}

	public String getShowRate() {
		return showRate;
	}

	public void setShowRate(String showRate) {
		this.showRate = showRate;
	}

	public int getHascomment() {
		return hascomment;
	}

	public void setHascomment(int hascomment) {
		this.hascomment = hascomment;
	}

	public int getDesiremodified() {
		return desiremodified;
	}

	public void setDesiremodified(int desiremodified) {
		this.desiremodified = desiremodified;
	}

	public int getUnwillmodified() {
		return unwillmodified;
	}

	public void setUnwillmodified(int unwillmodified) {
		this.unwillmodified = unwillmodified;
	}

	public int getRatecountmodified() {
		return ratecountmodified;
	}

	public void setRatecountmodified(int ratecountmodified) {
		this.ratecountmodified = ratecountmodified;
	}

	public int getHastask() {
		return hastask;
	}

	public void setHastask(int hastask) {
		this.hastask = hastask;
	}

	public int getMovieid() {
		return movieid;
	}

	public void setMovieid(int movieid) {
		this.movieid = movieid;
	}

	public Movie getMovie() {
		return movie;
	}

	public void setMovie(Movie movie) {
		this.movie = movie;
	}

	public List<MovieComments> getComments() {
		return comments;
	}

	public void setComments(List<MovieComments> comments) {
		this.comments = comments;
	}

	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public double getRate() {
		return rate;
	}
	public void setRate(double rate) {
		this.rate = rate;
	}
	public int getRatecount() {
		return ratecount;
	}
	public void setRatecount(int ratecount) {
		this.ratecount = ratecount;
	}
	public int getDesire() {
		return desire;
	}
	public void setDesire(int desire) {
		this.desire = desire;
	}
	public int getUnwill() {
		return unwill;
	}
	public void setUnwill(int unwill) {
		this.unwill = unwill;
	}
	
	/**
	 * Halves the rate and rounds up to the next 0.5. Examples: 7.0 gives 3.5, 7.3 gives 4.0, 7.6
	 * gives 4.0, so a 10-point rate maps to a 5-step bar.
	 */
	public double getRatebar()
	{
		// rate on a half-step scale, fractions rounded up to the next half
		double integer = Math.floor(rate);
		// delta is the fractional part, in [0,1) for any finite rate, and it alone picks the
		// branch.
		double delta = rate-integer;
		// The test is exact equality, so a tiny floating-point excess changes the result: 7.0
		// gives 3.5, but 7.0000001 gives 4.0.
		if(delta == 0) { // .0
			return rate/2;
		} else if(delta < 0.5) { //.1 .2 .3 .4
			// Both fractional branches return the same value. For example, 6.2 and 6.8 each give
			// 3.0 + 0.5 = 3.5, so once delta is non-zero its exact size doesn't matter.
			return integer/2+0.5;
		} else { //.5 .6 .7 .8 .9
			return integer/2+0.5;
		}
	}

	public int getCommendshownum() {
		return commendshownum;
	}

	public void setCommendshownum(int commendshownum) {
		this.commendshownum = commendshownum;
	}

	public String getCommenddaytime() {
		return commenddaytime;
	}

	public void setCommenddaytime(String commenddaytime) {
		this.commenddaytime = commenddaytime;
	}

	public double getOccupancy() {
		return occupancy;
	}

	public void setOccupancy(double occupancy) {
		this.occupancy = occupancy;
	}
}
