package com.raldaren.v2.repository.dao.entity

/**
 * Description:赞我的人
 */

class CirclePraiseMeEntity
