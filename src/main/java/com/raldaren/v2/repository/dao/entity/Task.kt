package com.raldaren.v2.repository.dao.entity

/**
 * The task answer of TaskRepository.getTaskReceieveDetail (which sends no request).
 */
class Task
