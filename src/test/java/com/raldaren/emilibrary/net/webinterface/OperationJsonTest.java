/*
 * Feeds OperationJson literal reply strings and checks what its readers return: status and success
 * codes with their fallbacks for missing or bad input, field-by-field filling of film entities
 * from a data array, the Temp readers for list fields and whole-reply objects, and a generic map
 * form.
 */
package com.raldaren.emilibrary.net.webinterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.raldaren.film.entity.Answer;
import com.raldaren.film.entity.MovieComments;
import com.raldaren.film.entity.PictureDetails;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** How the film layer reads the server's replies into its entities. */
@RunWith(RobolectricTestRunner.class)
public class OperationJsonTest {

    @Test
    public void replyStatusAndSuccessCodes() {
        Answer ok = OperationJson.statusissuccess("{\"status\":0,\"desc\":\"ok\"}");
        assertEquals(0, ok.getStatus());
        assertEquals("ok", ok.getDesc());
        // Null input and non-JSON input both fall back to status 1.
        assertEquals(1, OperationJson.statusissuccess(null).getStatus());
        assertEquals(1, OperationJson.statusissuccess("not json").getStatus());

        assertEquals(1, OperationJson.isReturnSuccess("{\"success\":1,\"msg\":\"\"}"));
        assertEquals(0, OperationJson.isReturnSuccess("{\"success\":0,\"msg\":\"bad\"}"));
        // -2 marks a reply with no readable success code: null input or a reply without the key.
        assertEquals(-2, OperationJson.isReturnSuccess(null));
        assertEquals(-2, OperationJson.isReturnSuccess("{\"msg\":\"no code\"}"));
        assertEquals("bad", OperationJson.returnMessage("{\"success\":0,\"msg\":\"bad\"}", "msg"));
    }

    @Test
    public void dataListIsReadFieldByFieldSkippingNulls() {
        // The first item's id comes as the string "7" and reads as int 7; its null province stays
        // null and the unknown key is ignored. The second item sets only id, so its other fields
        // keep their defaults.
        String reply = "{\"success\":1,\"data\":[{\"id\":\"7\",\"nickname\":\"ann\",\"ratebar\":4,"
                + "\"time\":\"2020-01-02 10:20:30\",\"province\":null,\"unknown\":1},{\"id\":8}]}";
        List<MovieComments> list = OperationJson.unboxJsonObjectList(
                OperationJson.unboxJsonArray(reply, "data"), MovieComments.class);
        assertEquals(2, list.size());
        MovieComments first = list.get(0);
        assertEquals(7, first.getId());
        assertEquals("ann", first.getNickname());
        assertEquals(4, first.getRatebar());
        assertEquals("2020-01-02 10:20:30", first.getTime());
        assertNull(first.getProvince());
        assertEquals(8, list.get(1).getId());
        assertNull(list.get(1).getNickname());

        // A missing key and a literal null reply both read as null, not as an empty result.
        assertNull(OperationJson.unboxJsonArray("{\"success\":1}", "data"));
        assertNull(OperationJson.unboxJsonObject("null", MovieComments.class));
    }

    @Test
    public void tempParserFillsListFieldsAndWholeReplyAnswers() {
        // imgs is a JSON array of strings and arrives as a List of them.
        List<PictureDetails> days = OperationJson.unboxJsonObjectListTemp(
                "[{\"imgs\":[\"a.jpg\",\"b.jpg\"],\"imgdate\":\"2020-01-02\",\"error\":false},{\"error\":true}]",
                PictureDetails.class);
        assertEquals(Arrays.asList("a.jpg", "b.jpg"), days.get(0).getImgs());
        assertEquals("2020-01-02", days.get(0).getImgdate());
        assertTrue(days.get(1).isError());

        // Reads the whole reply into Answer, not a data part of it.
        Answer answer = OperationJson.unboxJsonObjectTemp("{\"status\":1,\"desc\":\"no coins\",\"success\":1}", Answer.class);
        assertEquals(1, answer.getStatus());
        assertEquals("no coins", answer.getDesc());
    }

    @Test
    public void mapReplyKeepsNestedListsAndMaps() {
        Map<String, Object> map = OperationJson.unboxMap("{\"max\":9,\"p\":{\"name\":\"x\"},\"l\":[1,2],\"o\":[{\"a\":1}]}");
        // Numbers come back as Integer, objects as Map and arrays as List, nested as deep as the
        // reply goes.
        assertEquals(9, map.get("max"));
        assertEquals("x", ((Map<?, ?>) map.get("p")).get("name"));
        assertEquals(Arrays.asList(1, 2), map.get("l"));
        assertEquals(1, ((Map<?, ?>) ((List<?>) map.get("o")).get(0)).get("a"));
        // A top-level array is not a map and reads as null.
        assertNull(OperationJson.unboxMap("[]"));
    }
}
