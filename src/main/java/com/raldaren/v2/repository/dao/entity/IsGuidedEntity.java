package com.raldaren.v2.repository.dao.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * Whether the guide of one user type has been read, per app version (see LocalRepository.isGuided).
 */
@Entity
public class IsGuidedEntity {
    @Id(autoincrement = true)
    private Long id;
    private String userType;
    private String version;
    private Boolean isRead;

    @Generated(hash = 1013839722)
    public IsGuidedEntity(Long id, String userType, String version, Boolean isRead) {
        this.id = id;
        this.userType = userType;
        this.version = version;
        this.isRead = isRead;
    }

    @Generated(hash = 1624506497)
    public IsGuidedEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserType() {
        return this.userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getVersion() {
        return this.version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public Boolean getIsRead() {
        return this.isRead;
    }

    public void setIsRead(Boolean isRead) {
        this.isRead = isRead;
    }
}
