/*
 * Holds one integral record with its date, type, payee fields and a payment state, and adapts two
 * of them for display. getOptdate trims a trailing fraction from the date, and getStateStr maps
 * the state code to a label.
 */
package com.raldaren.film.entity;

public class Grade {
	private String optdate;//时间
	private int opttype;//业务类型
	private String payuserdn;//佣金发送给的人
	private String userid;
	private double integral;//积分数量
	private String paycode;
	private String toPayPeople;
	private int state;


    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
    /**
     * States 0 and 1 give the same bracketed label and 3 gives another. 2, and any code not
     * listed, gives an empty string.
     */
    public String getStateStr(){
        switch (state){
            case 0:
                return "(已提交)";
            case 1:
                return "(已提交)";
            case 2:
                return "";
            case 3:
                return "(打款失败)";
        }
        return "";
    }
	/**
	 * optdate must be set before this is called, since a null value makes endsWith throw
	 * NullPointerException. For example, a value ending in ':05.0' comes back ending in ':05'.
	 */
	public String getOptdate()
	{
		// strip a trailing ".0" fraction from the timestamp
		if(optdate.endsWith(".0")){
			return optdate.substring(0,optdate.length()-2);
		}else{
			return optdate;
		}
	}

	public void setOptdate(String optdate)
	{
		this.optdate = optdate;
	}

	public int getOpttype()
	{
		return opttype;
	}

	public void setOpttype(int opttype)
	{
		this.opttype = opttype;
	}

	public String getPayuserdn()
	{
		return payuserdn;
	}

	public void setPayuserdn(String payuserdn)
	{
		this.payuserdn = payuserdn;
	}

	public String getUserid()
	{
		return userid;
	}

	public void setUserid(String userid)
	{
		this.userid = userid;
	}

	/**
	 * The cast truncates toward zero, so 12.9 returns 12 and -3.7 returns -3. setIntegral still
	 * stores the full double.
	 */
	public int getIntegral()
	{
		return (int) integral;
	}

	public void setIntegral(double integral)
	{
		this.integral = integral;
	}

	public String getPaycode()
	{
		return paycode;
	}

	public void setPaycode(String paycode)
	{
		this.paycode = paycode;
	}

	public String getToPayPeople()
	{
		return toPayPeople;
	}

	public void setToPayPeople(String toPayPeople)
	{
		this.toPayPeople = toPayPeople;
	}

}
