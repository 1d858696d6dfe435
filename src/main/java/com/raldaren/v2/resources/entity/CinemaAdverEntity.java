/*
 * Groups a cinema's contact details with the advertisements placed there, held both as a List and
 * as a Map keyed by Integer, plus an order price. The list and the map are separate fields, so
 * filling one does not fill the other, and callers that read both must set both.
 */
package com.raldaren.v2.resources.entity;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class CinemaAdverEntity  implements Serializable{
    private List<Advertisement> adverList;//投放广告列表
    private String filmname;
    private String mobilephone;
    private int moviemangerId;
    private String telephone;
    private String adress;
    /**
     * Keys are Integer objects. The map is stored and returned by reference and stays null until
     * setMap runs.
     */
    private Map<Integer,Advertisement> map;
    /**
     * Not computed from the prices in adverList; it holds whatever setCinamaOrderPrice last
     * stored, or 0.0 by default.
     */
    private double cinamaOrderPrice;

    public double getCinamaOrderPrice() {
        return cinamaOrderPrice;
    }

    public void setCinamaOrderPrice(double cinamaOrderPrice) {
        this.cinamaOrderPrice = cinamaOrderPrice;
    }

    public Map<Integer, Advertisement> getMap() {
        return map;
    }

    public void setMap(Map<Integer, Advertisement> map) {
        this.map = map;
    }

    public String getAdress() {
        return adress;
    }

    public void setAdress(String adress) {
        this.adress = adress;
    }

    public List<Advertisement> getAdverList() {
        return adverList;
    }

    public void setAdverList(List<Advertisement> adverList) {
        this.adverList = adverList;
    }

    public String getFilmname() {
        return filmname;
    }

    public void setFilmname(String filmname) {
        this.filmname = filmname;
    }

    public String getMobilephone() {
        return mobilephone;
    }

    public void setMobilephone(String mobilephone) {
        this.mobilephone = mobilephone;
    }

    public int getMoviemangerId() {
        return moviemangerId;
    }

    public void setMoviemangerId(int moviemangerId) {
        this.moviemangerId = moviemangerId;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }
}
