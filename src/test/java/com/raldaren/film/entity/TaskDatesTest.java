/*
 * Checks Task.getRequire and AuditInfo.getSelectDate, which turn yyyy-MM-dd strings into display
 * text and offset dates.
 */
package com.raldaren.film.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** The task texts built from the yyyy-MM-dd dates the server sends (through emilibrary's TimeUtil). */
public class TaskDatesTest {

    @Test
    public void requireTextCountsBothEndDaysAndNeedsBothDates() {
        Task task = new Task();
        task.setStartdate("2019-12-30");
        task.setEnddate("2020-01-02");
        // From Dec 30 to Jan 2 crosses a year and counts both end days: 30, 31, 1 and 2 give 4.
        assertEquals("从12-30到01-02为期4天的任务", task.getRequire());

        task.setEnddate(null);
        assertNull(task.getRequire());
    }

    @Test
    public void selectDateMovesWholeDaysFromTheStart() {
        AuditInfo info = new AuditInfo();
        info.setSdate("2020-02-27");
        assertEquals("2020-02-27", info.getSelectDate(0));
        // Three days after Feb 27, 2020 passes the leap day 29 and lands on Mar 1.
        assertEquals("2020-03-01", info.getSelectDate(3));
    }
}
