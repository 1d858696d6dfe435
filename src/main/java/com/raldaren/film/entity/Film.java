/*
 * Plain holder for a film's id, name, director, stars and image, with accessors only.
 */
package com.raldaren.film.entity;

public class Film {

    private String filmstars;
    private String filmdirector;
    private String filmname;
    private String img;
    private int id;

    public int getid() {
            return id;
    }
    public void setid(int id) {
        this.id = id;
    }

    /**
     * getFilmImg and setFilmImg read and write the img field, so code that maps by bean property
     * names sees filmImg, not img.
     */
    public String getFilmImg() {
        return img;
    }

    public void setFilmImg(String filmImg) {
            this.img = filmImg;
    }

    public String getFilmname() {
        return filmname;
    }

    public void setFilmname(String filmname) {
        this.filmname = filmname;
    }

    public String getFilmdirector() {
        return filmdirector;
    }

    public void setFilmdirector(String filmdirector) {
        this.filmdirector = filmdirector;
    }

    public String getFilmstars()
  		{
    		return filmstars;
  		}

    public void setFilmstars(String filmstars) {
            this.filmstars = filmstars;
    }
}
