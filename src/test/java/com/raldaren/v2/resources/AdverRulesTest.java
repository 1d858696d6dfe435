/*
 * Drives the advertisement activities with Robolectric against StandInServer, started fresh before
 * each test. Each test builds a screen, clicks its views, and reads the Intent it starts next from
 * the shadow, then often builds that Intent's activity to follow the flow. Server answers come
 * back on worker threads, so the tests poll with waitFor, which alternates real sleeps with
 * advancing the main looper until the expected text or intent shows. The helpers read a screen as
 * the depth-first list of its visible texts. Tall lays lists out at full height first, so rows off
 * the screen are bound and can be read.
 */
package com.raldaren.v2.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raldaren.film.R;
import com.raldaren.v2.chat.util.ChatUtil;
import com.raldaren.v2.resources.entity.Advertisement;
import com.raldaren.v2.resources.entity.CinemaAdverEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/**
 * The film maker's advertisement screens against the stand-in server: what a search needs and
 * finds, the state texts of the orders, an order the server refuses, and a payment that ends
 * unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class AdverRulesTest {

    @Before
    public void setUp() {
        // The server must be up before any screen is built, since the activities request data as
        // soon as they are set up.
        StandInServer.start();
        ChatUtil.getInstance(ChatUtil.getTargetUsername(1001, 0), "123456", 1001);
    }

    @Test
    public void searchNeedsAnAreaAndFindsTheSlotsOfTheCheckedTypesThere() {
        SearchAdver search = Robolectric.buildActivity(SearchAdver.class).setup().visible().get();
        // The type list fills from the server, so the search is only clicked once the pre-show
        // type is listed.
        waitFor(() -> texts(search.findViewById(R.id.adver_type_list)).contains("映前广告"));

        search.findViewById(R.id.search_adver_list).performClick();
        assertEquals("请选择省份！", ShadowToast.getTextOfLatestToast());
        // The empty province stops the search at the toast, so no activity is started.
        assertNull(shadowOf(search).getNextStartedActivity());

        ((TextView) search.findViewById(R.id.adver_put_address_province)).setText("Beijing");
        row(search.findViewById(R.id.adver_type_list), "映前广告").findViewById(R.id.adver_type_button).performClick();
        search.findViewById(R.id.search_adver_list).performClick();
        Intent criteria = shadowOf(search).getNextStartedActivity();
        assertEquals(AdverSearchedActivity.class.getName(), criteria.getComponent().getClassName());
        assertEquals("Beijing", criteria.getStringExtra("province"));
        // Only one type was checked, so the string holds a single id.
        assertEquals("1", criteria.getStringExtra("typeIdArray"));

        AdverSearchedActivity found = Robolectric.buildActivity(AdverSearchedActivity.class, criteria).setup().visible().get();
        waitFor(() -> texts(found.findViewById(R.id.searched_cinema_list)).contains("Hilltop Cinema"));
        List<String> shown = texts(found.findViewById(R.id.searched_cinema_list));
        assertFalse(shown.contains("Riverside Cinema"));
        assertFalse(String.join(" ", shown).contains("海报"));

        found.findViewById(R.id.searched_order_button).performClick();
        assertEquals("请选择要投放的广告位", ShadowToast.getTextOfLatestToast());
        ((CheckBox) found.findViewById(R.id.searched_check_all)).performClick();
        // a cinema bound again, as after a scroll out and back, keeps its checked slot
        RecyclerView cinemaList = found.findViewById(R.id.searched_cinema_list);
        // Rebinding every row, as a scroll would, checks that the checked state lives in the data
        // rather than in the old views.
        cinemaList.getAdapter().notifyDataSetChanged();
        // Lays the list out again so the rebound rows exist before the checkbox is looked up;
        // findViewById returns the first row's box.
        tall(cinemaList);
        assertTrue(((CheckBox) cinemaList.findViewById(R.id.searched_adver_type_checkBox)).isChecked());
        found.findViewById(R.id.searched_order_button).performClick();
        Intent order = shadowOf(found).getNextStartedActivity();
        assertEquals(AdverOrderActivity.class.getName(), order.getComponent().getClassName());
        List<CinemaAdverEntity> cinemas = (List<CinemaAdverEntity>) order.getSerializableExtra("cinemaAdverList");
        // Only Hilltop had matching slots in the results, so the order carries exactly one cinema.
        assertEquals(1, cinemas.size());
        assertEquals("映前广告", cinemas.get(0).getAdverList().get(0).getType_name());
    }

    @Test
    public void eachTabShowsItsOrdersWithTheirStateText() {
        AdverOrderList list = Robolectric.buildActivity(AdverOrderList.class).setup().visible().get();
        View orders = list.findViewById(R.id.all_order);
        // The first tab shown on opening includes unpaid orders, so this waits for the first load.
        waitFor(() -> texts(tall(orders)).contains("未支付"));

        tab(list, 2);
        waitFor(() -> texts(tall(orders)).contains("订单号：AD202403011"));
        // Each order's state text sits right after its order number in the row's text order.
        assertEquals("已支付", after(texts(tall(orders)), "订单号：AD202403011"));
        // The absence check shows that switching tabs replaced the list rather than adding to it.
        assertFalse(texts(tall(orders)).contains("未支付"));

        tab(list, 3);
        waitFor(() -> texts(tall(orders)).contains("订单号：AD202401053"));
        assertEquals("已完成", after(texts(tall(orders)), "订单号：AD202401053"));
        assertFalse(texts(tall(orders)).contains("已支付"));

        tab(list, 1);
        waitFor(() -> texts(tall(orders)).contains("订单号：AD202405102"));
        assertEquals("未支付", after(texts(tall(orders)), "订单号：AD202405102"));
        assertFalse(texts(tall(orders)).contains("已完成"));
    }

    @Test
    public void anOrderBeyondWhatIsFreeIsRefusedWithTheServersMessage() {
        // A count of 99 slots is more than the server has free, so the submit should be refused.
        AdverOrderActivity order = orderScreen(99);
        order.findViewById(R.id.submit_adver_order_button).performClick();
        waitFor(() -> "映前广告：可投放数量不足".equals(ShadowToast.getTextOfLatestToast()));
        // Gives any queued start a chance to be recorded before asserting that none happened.
        idle();
        assertNull(shadowOf(order).getNextStartedActivity());
    }

    @Test
    public void aPlacedOrderGoesToPaymentAndStaysUnpaid() {
        AdverOrderActivity order = orderScreen(1);
        order.findViewById(R.id.submit_adver_order_button).performClick();
        // Peeking leaves the intent in place so the next line can take it.
        waitFor(() -> shadowOf(order).peekNextStartedActivity() != null);
        Intent toPay = shadowOf(order).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), toPay.getComponent().getClassName());
        assertTrue(toPay.getIntExtra("orderId", 0) > 0);
        // With one slot at 260.0, the total passed to payment equals that price.
        assertEquals(260.0, toPay.getDoubleExtra("totalPrice", 0), 0.001);

        PayActivity pay = Robolectric.buildActivity(PayActivity.class, toPay).setup().visible().get();
        pay.findViewById(R.id.pay_order).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog result = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("支付失败", ((TextView) result.findViewById(R.id.pay_result_text)).getText().toString());
        // A failed payment shows its dialog and starts no further screen.
        assertNull(shadowOf(pay).getNextStartedActivity());

        AdverOrderList list = Robolectric.buildActivity(AdverOrderList.class).setup().visible().get();
        tab(list, 1);
        // The unpaid tab lists the new order, showing that the failed payment left it unpaid.
        waitFor(() -> texts(tall(list.findViewById(R.id.all_order))).contains("260.00元"));
    }

    /** The order screen as a search hands it one Hilltop slot (映前广告, 260.00 a day) in this number. */
    private static AdverOrderActivity orderScreen(int count) {
        Advertisement slot = new Advertisement();
        slot.setAdver_id(4);
        slot.setMoviemanger_id(1003);
        slot.setType_name("映前广告");
        slot.setPrice(260.0);
        slot.setSurplusCount(count);
        // The slot's end time lies well after the search window passed below, so the slot is open
        // for the whole period.
        slot.setEnd_time(java.sql.Date.valueOf("2030-12-31").getTime());
        CinemaAdverEntity cinema = new CinemaAdverEntity();
        cinema.setMoviemangerId(1003);
        cinema.setFilmname("Hilltop Cinema");
        cinema.setAdverList(new ArrayList<>(Arrays.asList(slot)));
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), AdverOrderActivity.class)
                .putExtra("cinemaAdverList", new ArrayList<>(Arrays.asList(cinema)))
                .putExtra("startTimeSearch", "2029/03/01")
                .putExtra("endTimeSearch", "2029/03/05");
        AdverOrderActivity order = Robolectric.buildActivity(AdverOrderActivity.class, intent).setup().visible().get();
        // Lets the order screen finish the work it posts during setup before the test clicks.
        idle();
        return order;
    }

    // ---------------------------------------------------------------- helpers

    private static void tab(AdverOrderList list, int index) {
        ((RadioButton) ((RadioGroup) list.findViewById(R.id.radioGroup)).getChildAt(index)).setChecked(true);
        // Checking the radio button fires the group's listener; idling runs what the listener
        // posts.
        idle();
    }

    public static void idle() {
        // Advances the main looper's clock by 50 ms, running every task posted for that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Lets the worker threads answer and the main looper deliver, until the condition holds. */
    public static void waitFor(BooleanSupplier condition) {
        // A 15 second real-time budget; the loop fails with "timed out" once it is spent and the
        // condition is still false.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Idling delivers results that worker threads have posted; the short sleep gives those
            // threads real time to finish their calls.
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lays the list out tall enough to hold all its rows (the screen shows them as it scrolls). */
    public static void layOut(RecyclerView list) {
        // Exact specs of 1080 by 8000 pixels make the list bind every row that fits in 8000
        // pixels, not only those a phone screen would show.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
    }

    /** The view, each list under it laid out whole (other tests' orders may fill the screen). */
    public static View tall(View view) {
        // A RecyclerView is laid out but not descended into, because its children only exist after
        // the layout.
        if (view instanceof RecyclerView) {
            layOut((RecyclerView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                tall(((ViewGroup) view).getChildAt(i));
            }
        }
        return view;
    }

    /** Every text shown under the view, in order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // Only views that are VISIBLE count, so texts in INVISIBLE or GONE views are left out.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.add(((TextView) view).getText().toString());
        }
        // A hidden group skips its whole subtree, even when its children are marked visible.
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** The text shown right after this one. */
    static String after(List<String> texts, String text) {
        // Throws IndexOutOfBoundsException when the text is the last one in the list.
        return texts.get(texts.indexOf(text) + 1);
    }

    /** The list row that shows this text. */
    public static View row(ViewGroup list, String text) {
        // Only the direct children are searched, and the first row whose texts contain the given
        // text is returned.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }
}
