package com.raldaren.v2.repository.dao.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * One text the user searched for; kept in the local database (see LocalRepository.saveSearchHistory).
 */
@Entity
public class SearchHistoryEntity {
    @Id(autoincrement = true)
    private Long id;
    private String searchRecord;

    @Generated(hash = 1440421651)
    public SearchHistoryEntity(Long id, String searchRecord) {
        this.id = id;
        this.searchRecord = searchRecord;
    }

    @Generated(hash = 1283216826)
    public SearchHistoryEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSearchRecord() {
        return this.searchRecord;
    }

    public void setSearchRecord(String searchRecord) {
        this.searchRecord = searchRecord;
    }
}
