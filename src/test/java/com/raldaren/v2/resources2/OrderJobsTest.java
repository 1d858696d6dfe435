/*
 * Drives the cinema manager's advertisement screens under Robolectric: it logs in, opens the
 * resources tab, and taps through to the slot release, order list, order detail and voucher upload
 * screens. Tests seed orders for manager 1002 with order(...) before opening screens. They pick up
 * each started activity with follow and poll with waitFor until asynchronous loads land. The
 * helpers at the bottom form the shared path: resources() comes first, orders() and vouchers()
 * build on it, and rowWith lays a list out before searching it.
 */
package com.raldaren.v2.resources2;

import static com.raldaren.film.activity.FilmScreens.item;
import static com.raldaren.film.activity.FilmScreens.picture;
import static com.raldaren.film.activity.FilmScreens.root;
import static com.raldaren.film.activity.FilmScreens.tap;
import static com.raldaren.film.activity.FilmScreens.tapText;
import static com.raldaren.film.activity.FilmScreens.text;
import static com.raldaren.film.activity.FilmScreens.type;
import static com.raldaren.film.activity.FilmScreens.waitForToast;
import static com.raldaren.v2.V2Screens.MANAGER;
import static com.raldaren.v2.V2Screens.MANAGER_PWD;
import static com.raldaren.v2.V2Screens.follow;
import static com.raldaren.v2.resources.AdverJobsTest.order;
import static com.raldaren.v2.resources.AdverJobsTest.photos;
import static com.raldaren.v2.resources.AdverJobsTest.post;
import static com.raldaren.v2.resources.AdverRulesTest.layOut;
import static com.raldaren.v2.resources.AdverRulesTest.row;
import static com.raldaren.v2.resources.AdverRulesTest.texts;
import static com.raldaren.v2.resources.AdverRulesTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.raldaren.film.R;
import com.raldaren.v2.V2Screens;
import com.raldaren.v2.resources2.fragment.FragmentAddAdvertisement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The cinema manager's advertisement jobs as the program joins them: from the resources tab of
 * the home the login opens, what a user taps, against the stand-in server (job 32, R7 to R9).
 * Orders of a film maker come in through addAdvertisementOrder.do, as the film maker's order
 * screen sends them.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

    @Test
    public void job32TheResourcesTabShowsTheSlotsOnOfferAndCountsTheOrdersToTake() throws Exception {
        // Seeded before the home opens, so the badge's first load already counts this order.
        order(1002, 3, 61.5, "2030-10-01", "2030-10-01");
        Activity home = resources();
        View badge = home.findViewById(R.id.adverOrderCont);
        // The badge turns visible only once the waiting count has loaded, so polling avoids
        // reading it too early.
        waitFor(() -> badge.getVisibility() == View.VISIBLE);
        View posters = row(home.findViewById(R.id.bsAdvertisementList), "海报");
        assertTrue(texts(posters).contains("Riverside Cinema"));
        assertTrue(texts(posters).contains("Hilltop Cinema"));

        Activity orders = orders(home);
        // Waiting for the seeded row makes sure the adapter is filled before its item count is
        // taken.
        rowWith(orders.findViewById(R.id.itemOrder), "可获得收入61.5元");
        int waiting = ((RecyclerView) orders.findViewById(R.id.itemOrder)).getAdapter().getItemCount();
        // The badge shows one character: with 3 orders waiting it reads "3", and with 12 it reads
        // "+" because 12 > 9.
        assertEquals(waiting > 9 ? "+" : String.valueOf(waiting), text(home, R.id.adverOrderCont));
    }

    @Test
    public void r7ASlotIsPublishedOnlyWithItsCountAndPictures() throws Exception {
        Activity home = resources();
        tap(home, R.id.releaseAdvertisement);
        Activity release = follow(home);
        // Robolectric does not give the window focus by itself, so it is dispatched here before
        // the notice screen is followed below.
        release.getWindow().getDecorView().dispatchWindowFocusChanged(true);
        RadioGroup tabs = release.findViewById(R.id.transverseGuide);
        // All four slot pages must have views and all four tabs must exist before attachPicture
        // indexes tabs 0 to 3.
        waitFor(() -> slots(release).size() == 4 && tabs.getChildCount() == 4);
        Activity notice = follow(release);
        assertEquals(ReleaseAdverToastActivity.class, notice.getClass());
        // Closing the notice brings the release screen back for the submit taps.
        tap(notice, R.id.go_back_for_toast);

        // Submitting with nothing attached is rejected at the first slot, which has no picture.
        // Once tab 0 has one, the next rejection moves on to the second slot's count, so checks
        // run in tab order.
        tapText(root(release), "提交");
        waitForToast("映前广告：请上传广告位展示的图片！");
        attachPicture(release, 0);
        tapText(root(release), "提交");
        waitForToast("LED屏：请填写发布的广告位数量");

        ((RadioButton) tabs.getChildAt(1)).performClick();
        // Index 1 matches tab 1 because slots() keeps the fragment manager's order.
        View led = slots(release).get(1).getView();
        type(led, R.id.adver_count, "2");
        type(led, R.id.adver_price, "120");
        // Tab 0 already got its picture above, so after this loop every slot has one before the
        // final submit.
        for (int tab = 1; tab < 4; tab++) {
            attachPicture(release, tab);
        }
        tapText(root(release), "提交");
        waitForToast("发布成功");
        // A successful release finishes the screen.
        assertTrue(release.isFinishing());

        tap(home, R.id.cinema_advertisement);
        Activity mine = follow(home);
        // The price typed as "120" is listed as "120.0", and the count typed as "2" appears in the
        // row's hall-count text.
        assertTrue(texts(rowWith(mine.findViewById(R.id.adver_type_cinema_recycler), "120.0")).contains("提供影厅数量：2"));
    }

    @Test
    public void r8OrdersAreListedByStateAndAnOrderShowsItsSlots() throws Exception {
        order(1002, 3, 62.5, "2030-10-02", "2030-10-02");
        Activity orders = orders(resources());
        RecyclerView list = orders.findViewById(R.id.itemOrder);
        View waiting = rowWith(list, "可获得收入62.5元");
        // A row's first two texts are the film maker's name and the order state.
        assertEquals(java.util.Arrays.asList("Maker Lin", "待接单"), texts(waiting).subList(0, 2));
        // This second order exists only on the server until the pull refreshes the list. Looking
        // the 62.5 row up again after the refresh gets a current view, since rows may be rebound.
        order(1002, 3, 66.5, "2030-10-06", "2030-10-06");
        pull(orders);
        rowWith(list, "可获得收入66.5元");
        waiting = rowWith(list, "可获得收入62.5元");

        waiting.performClick();
        Activity detail = follow(orders);
        assertEquals(OrderDetailActivity.class, detail.getClass());
        assertEquals("Maker Lin", text(detail, R.id.filmName));
        // The detail screen fills two lists separately, so each is awaited on its own.
        waitFor(() -> texts(detail.findViewById(R.id.orderInfoList)).contains("大厅地贴"));
        waitFor(() -> texts(detail.findViewById(R.id.itemOAAAO)).contains("大厅地贴"));

        // The 400.0 and 160.0 rows come from orders the server already holds, not from ones seeded
        // in this test.
        tap(orders, R.id.haveInHand);
        assertEquals("进行中", texts(rowWith(list, "可获得收入400.0元")).get(1));
        tap(orders, R.id.completed);
        rowWith(list, "已获得收入160.0元");
        // Switching tabs replaces the rows instead of adding to them.
        assertFalse(texts(list).contains("可获得收入400.0元"));
        // no order is invoicing: the tab shows none, and the completed tab can be chosen again
        tap(orders, R.id.openTicket);
        // An empty tab leaves the list with no adapter at all, not an empty one.
        waitFor(() -> list.getAdapter() == null);
        tap(orders, R.id.completed);
        rowWith(list, "已获得收入160.0元");
    }

    @Test
    public void r8ARefusedOrderIsConfirmedFirstAndMovesToTheRejected() throws Exception {
        order(1002, 3, 63.5, "2030-10-03", "2030-10-03");
        Activity orders = orders(resources());
        RecyclerView list = orders.findViewById(R.id.itemOrder);
        rowWith(list, "可获得收入63.5元").findViewById(R.id.refuseOrder).performClick();
        // The refuse tap opens a confirmation dialog, and the row stays listed until the dialog is
        // confirmed.
        View confirm = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(texts(confirm).contains("确认拒绝该订单吗？"));
        assertTrue(texts(list).contains("可获得收入63.5元"));
        tapText(confirm, "确定");
        waitForToast("已拒绝该订单");
        waitFor(() -> !texts(list).contains("可获得收入63.5元"));

        tap(orders, R.id.rejected);
        assertTrue(texts(rowWith(list, "未获得收入63.5元")).contains("已拒绝"));
    }

    @Test
    public void r8AnAcceptedOrdersRowTakesNoMoreTapsAsItGoes() throws Exception {
        order(1002, 3, 65.5, "2030-10-05", "2030-10-05");
        Activity orders = orders(resources());
        RecyclerView list = orders.findViewById(R.id.itemOrder);
        View row = rowWith(list, "可获得收入65.5元");
        row.findViewById(R.id.acceptOrder).performClick();
        waitForToast("已接单");
        // Kept so the taps below can be shown to open no further dialog.
        Dialog shown = ShadowDialog.getLatestDialog();

        row.findViewById(R.id.acceptOrder).performClick();
        row.findViewById(R.id.refuseOrder).performClick();
        row.findViewById(R.id.uitems).performClick();
        // The same dialog is still the latest, and no activity started, so none of the three taps
        // did anything.
        assertSame(shown, ShadowDialog.getLatestDialog());
        assertNull(shadowOf(orders).getNextStartedActivity());
        // The list is laid out on every poll so the accepted row's removal is picked up.
        waitFor(() -> {
            layOut(list);
            return !texts(list).contains("可获得收入65.5元");
        });
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)  // the picked picture decodes and loads into its row
    public void r9AVoucherWithItsPictureIsHandedInForAnOrderInHand() throws Exception {
        // The seeded order's id is taken from the response so it can be accepted directly. A
        // result of 1 means accepted, so the order is already in hand when the list opens.
        int orderId = order(1002, 2, 64.5, "2030-10-04", "2030-10-04").getInt("orderId");
        assertEquals(1, post("https://api.orders.example/app/acceptOrder.do", "orderId", "" + orderId, "moviemangerId", "1002").getInt("result"));
        Activity orders = orders(resources());
        RecyclerView list = orders.findViewById(R.id.itemOrder);
        tap(orders, R.id.haveInHand);
        rowWith(list, "可获得收入64.5元");
        Activity upload = vouchers(orders, list);
        View voucher = row(upload.findViewById(R.id.advertisement_voucher_upload_view), "海报");
        ViewGroup pictures = voucher.findViewById(R.id.showImgs);
        // The count before picking lets the wait below detect the new picture.
        int shown = pictures.getChildCount();

        tap(voucher, R.id.getPicture);
        Intent pick = shadowOf(upload).getNextStartedActivity();
        // The picker's result is handed back as the album would return it.
        shadowOf(upload).receiveResult(pick, Activity.RESULT_OK, photos(picture(upload, "voucher.png")));
        // Waits for both a new child and a decoded drawable; the decoding relies on the NATIVE
        // graphics mode.
        waitFor(() -> pictures.getChildCount() > shown && ((ImageView) pictures.getChildAt(0)).getDrawable() != null);
        assertEquals(2, pictures.getChildCount());  // the picture and its delete icon, once
        // The second child is the delete icon, which carries a tag_second tag.
        assertNotNull(pictures.getChildAt(1).getTag(R.id.tag_second));
        tapText(root(upload), "提交");
        waitForToast("凭证上传成功");
        assertTrue(upload.isFinishing());

        // Reopening the screen shows the uploaded picture was kept for this order.
        Activity again = vouchers(orders, list);
        RecyclerView kept = again.findViewById(R.id.advertisement_voucher_upload_view);
        layOut(kept);
        assertTrue(((ViewGroup) row(kept, "海报").findViewById(R.id.showImgs)).getChildCount() > shown);
    }

    // ---------------------------------------------------------------- the cinema manager's way in

    /** The cinema manager's home, its resources tab chosen and the slots on offer shown. */
    static Activity resources() throws Exception {
        // Logs in as the manager and returns the home activity.
        Activity home = V2Screens.home(MANAGER, MANAGER_PWD);
        tap(home, R.id.navigation_resources);
        RecyclerView types = home.findViewById(R.id.bsAdvertisementList);
        item(types, 0);
        // The slot types load asynchronously; the poster type appearing marks the list as filled.
        waitFor(() -> texts(types).contains("海报"));
        return home;
    }

    /** The order list from the resources tab's button, on its first tab (orders to take). */
    static Activity orders(Activity home) throws Exception {
        tap(home, R.id.orders);
        // follow returns the activity started by the tap.
        return follow(home);
    }

    /** A pull on the order list, handed to its SwipeRefreshLayout's listener as a drag would be. */
    static void pull(Activity orders) throws Exception {
        // The listener is private, so it is read by reflection under the library's field name; if
        // the library renames the field, this throws NoSuchFieldException. Calling onRefresh
        // directly skips the drag gesture and its spinner.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(orders.findViewById(R.id.swipe_reresh_cinema_order_list))).onRefresh();
    }

    /** The voucher screen from the in-hand order's row, its slots loaded. */
    static Activity vouchers(Activity orders, RecyclerView list) throws Exception {
        // The row is found by the 64.5 income, so this helper only serves the r9 order.
        rowWith(list, "可获得收入64.5元").findViewById(R.id.uploadCredentials).performClick();
        Activity upload = follow(orders);
        waitFor(() -> texts(upload.findViewById(R.id.advertisement_voucher_upload_view)).contains("海报"));
        return upload;
    }

    /** The row showing this text once it comes, the list laid out tall enough to hold every row. */
    static View rowWith(RecyclerView list, String text) {
        // Rows outside the laid-out area are never bound, so the list is laid out again on each
        // poll before its texts are read.
        waitFor(() -> {
            layOut(list);
            return texts(list).contains(text);
        });
        return row(list, text);
    }

    /** The release screen's slot pages, in the order of their tabs. */
    static List<FragmentAddAdvertisement> slots(Activity release) {
        List<FragmentAddAdvertisement> slots = new ArrayList<>();
        for (Fragment f : ((FragmentActivity) release).getSupportFragmentManager().getFragments()) {
            // Fragments without a view are skipped. Positions therefore match tabs only once every
            // page has been created, which r7 waits for.
            if (f instanceof FragmentAddAdvertisement && f.getView() != null) {
                slots.add((FragmentAddAdvertisement) f);
            }
        }
        return slots;
    }

    /** On the slot's tab, a picture chosen from the album and uploaded, as the picker hands it back. */
    static void attachPicture(Activity release, int tab) throws Exception {
        ((RadioButton) ((RadioGroup) release.findViewById(R.id.transverseGuide)).getChildAt(tab)).performClick();
        // Clicking the tab first makes that page the current one before its view is used.
        View page = slots(release).get(tab).getView();
        ViewGroup shown = page.findViewById(R.id.advertisementImgShow);
        // The count is taken before picking, so the wait can tell when the upload has shown.
        int before = shown.getChildCount();
        tap(page, R.id.getPicture);
        Intent pick = shadowOf(release).getNextStartedActivity();
        // Each tab gets its own file name, so every slot uploads a distinct picture.
        shadowOf(release).receiveResult(pick, Activity.RESULT_OK, photos(picture(release, "slot" + tab + ".png")));
        // Returns as soon as the picked picture adds a child to the page.
        waitFor(() -> shown.getChildCount() > before);
    }
}
