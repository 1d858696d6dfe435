package com.raldaren.v2.repository.dao.entity;

import java.util.Date;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * An activity notice from the server (system/getActivity); the local database keeps when it was shown
 * (see LocalRepository.isEventActivityShowed/setEventActivityShowed).
 */
@Entity
public class EventActivity {
    @Id
    private Long id;
    private String value;
    private Date showtime;
    private Boolean isRead;

    @Generated(hash = 1880316391)
    public EventActivity(Long id, String value, Date showtime, Boolean isRead) {
        this.id = id;
        this.value = value;
        this.showtime = showtime;
        this.isRead = isRead;
    }

    @Generated(hash = 1395946574)
    public EventActivity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getValue() {
        return this.value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Date getShowtime() {
        return this.showtime;
    }

    public void setShowtime(Date showtime) {
        this.showtime = showtime;
    }

    public Boolean getIsRead() {
        return this.isRead;
    }

    public void setIsRead(Boolean isRead) {
        this.isRead = isRead;
    }
}
