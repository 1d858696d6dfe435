package com.raldaren.v2.repository.dao.entity;

import java.util.Date;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * A stored access token and when it was stored (see LocalRepository.storageToken/getToken).
 */
@Entity
public class AccessToken {
    @Id(autoincrement = true)
    private Long id;
    private String token;
    private Date time;

    @Generated(hash = 1807289431)
    public AccessToken(Long id, String token, Date time) {
        this.id = id;
        this.token = token;
        this.time = time;
    }

    @Generated(hash = 2082434758)
    public AccessToken() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getToken() {
        return this.token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Date getTime() {
        return this.time;
    }

    public void setTime(Date time) {
        this.time = time;
    }
}
