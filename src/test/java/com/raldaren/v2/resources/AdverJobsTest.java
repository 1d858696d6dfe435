/*
 * Drives the film maker's advertisement flows through the real screens under Robolectric: login,
 * the resources tab, search, ordering, payment, order detail, material upload and voucher review.
 * Each test builds its path from the helpers below: resources opens the home, then searchFor,
 * orders, tab, detailOf and material step to later screens, and each new screen is reached through
 * follow. Orders that a test needs in advance are put on the server first through order and post,
 * which are OkHttp form posts. number rebuilds the order number the lists show from the orderId
 * and orderTime the server returned.
 */
package com.raldaren.v2.resources;

import static com.raldaren.film.activity.FilmScreens.choose;
import static com.raldaren.film.activity.FilmScreens.find;
import static com.raldaren.film.activity.FilmScreens.item;
import static com.raldaren.film.activity.FilmScreens.picture;
import static com.raldaren.film.activity.FilmScreens.root;
import static com.raldaren.film.activity.FilmScreens.tap;
import static com.raldaren.film.activity.FilmScreens.tapText;
import static com.raldaren.film.activity.FilmScreens.text;
import static com.raldaren.film.activity.FilmScreens.type;
import static com.raldaren.film.activity.FilmScreens.waitForToast;
import static com.raldaren.v2.V2Screens.MAKER;
import static com.raldaren.v2.V2Screens.MAKER_PWD;
import static com.raldaren.v2.V2Screens.follow;
import static com.raldaren.v2.resources.AdverRulesTest.after;
import static com.raldaren.v2.resources.AdverRulesTest.row;
import static com.raldaren.v2.resources.AdverRulesTest.tall;
import static com.raldaren.v2.resources.AdverRulesTest.texts;
import static com.raldaren.v2.resources.AdverRulesTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.raldaren.film.R;
import com.raldaren.v2.V2Screens;
import com.raldaren.v2.repository.CommonRepository;
import com.raldaren.v2.repository.dao.entity.UploadResult;
import com.zzti.fengongge.imagepicker.model.PhotoModel;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Map;
import java.util.Scanner;
import java.util.zip.ZipFile;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import rx.Observer;

/**
 * The film maker's advertisement jobs as the program joins them: from the resources tab of the
 * home the login opens, what a user taps, against the stand-in server (job 32, R1 to R6).
 */
@RunWith(RobolectricTestRunner.class)
public class AdverJobsTest {

    @Test
    public void job32TheResourcesTabCountsTheCinemasAndSlotsOnOfferByType() throws Exception {
        Activity home = resources();
        ViewGroup types = home.findViewById(R.id.recyclerView_resource);
        assertEquals("2", text(home, R.id.cinema_num));
        // Adds up the N of every row text shaped like name（N个资源）; for example 海报（2个资源） adds 2. The
        // sum must equal the count shown in adver_num.
        int slots = 0;
        for (String shown : texts(types)) {
            // The pattern uses the full-width parentheses the rows show, so a text with ASCII
            // parentheses would not be counted.
            if (shown.matches(".+（\\d+个资源）")) {
                slots += Integer.parseInt(shown.replaceAll(".+（(\\d+)个资源）", "$1"));
            }
        }
        assertEquals(text(home, R.id.adver_num), String.valueOf(slots));
        // The poster row lists its two cinemas in order, each followed by its daily price, and
        // ends with the see-all entry.
        View posters = row(types, "海报（2个资源）");
        assertEquals(Arrays.asList("海报（2个资源）", "1.Riverside Cinema", "50.0/天", "2.Hilltop Cinema", "45.0/天", "查看全部 >"), texts(posters));
    }

    @Test
    public void r1ATypeListsItsCinemasAndACinemaItsSlots() throws Exception {
        Activity home = resources();
        // The click goes to adver_type_list_click inside the poster row, not to the row itself.
        row(home.findViewById(R.id.recyclerView_resource), "海报（2个资源）").findViewById(R.id.adver_type_list_click).performClick();
        Activity cinemas = follow(home);
        ViewGroup rows = cinemas.findViewById(R.id.adver_type_cinema_recycler);
        waitFor(() -> texts(rows).contains("2.Hilltop Cinema"));
        row(rows, "2.Hilltop Cinema").findViewById(R.id.adver_type_cinema_list_click).performClick();

        Activity cinema = follow(cinemas);
        assertEquals(CinemaAdverDetail.class, cinema.getClass());
        assertEquals("3 Hill Lane", text(cinema, R.id.cinema_adver_detail_address));
        ViewGroup slots = cinema.findViewById(R.id.cinema_adver_detail_list);
        // The second cinema's own slots show up: 260.0 and 45.0 a day, while 50.0, the first
        // cinema's poster price, must not appear.
        waitFor(() -> texts(slots).contains("价格：260.0元/天") && texts(slots).contains("价格：45.0元/天"));
        assertFalse(texts(slots).contains("价格：50.0元/天"));
    }

    @Test
    public void r2ASearchNationwideFindsTheCheckedTypeAndServiceGivesItsContact() throws Exception {
        // searchFor leaves the picker's first area, here 全国, and the poster type checked.
        Activity search = searchFor(resources(), "海报");
        assertEquals("全国", text(search, R.id.adver_put_address_province));
        tap(search, R.id.search_adver_list);
        Activity found = follow(search);
        ViewGroup cinemas = found.findViewById(R.id.searched_cinema_list);
        waitFor(() -> texts(cinemas).contains("Riverside Cinema") && texts(cinemas).contains("Hilltop Cinema"));
        // Only the checked type appears among the found slots; 映前广告 is absent.
        assertTrue(String.join(" ", texts(cinemas)).contains("海报"));
        assertFalse(String.join(" ", texts(cinemas)).contains("映前广告"));

        // The tap is made on the search screen's root, so the service screen is followed from the
        // search screen, not from the result list.
        tapText(root(search), "联系客服");
        Activity service = follow(search);
        assertEquals(RelationCustomerServiceActivity.class, service.getClass());
        assertEquals("微信：filmads_service", text(service, R.id.relation_service_text));
    }

    @Test
    public void r2ASearchOfATypeNoCinemaOffersOnTheDaysFindsNothingToOrder() throws Exception {
        // LED屏 is a type the search screen lists, yet no cinema offers it on the chosen days.
        Activity search = searchFor(resources(), "LED屏");
        tap(search, R.id.search_adver_list);
        Activity found = follow(search);
        waitForToast("没有符合条件的广告位");
        // With nothing found, ordering is refused with a toast and no screen starts.
        tap(found, R.id.searched_order_button);
        waitForToast("请选择要投放的广告位");
        assertNull(shadowOf(found).getNextStartedActivity());
    }

    @Test
    public void r3AnOrderOfAFoundSlotGoesToPaymentAndStaysUnpaid() throws Exception {
        Activity home = resources();
        Activity search = searchFor(home, "映前广告");
        tap(search, R.id.search_adver_list);
        Activity found = follow(search);
        waitFor(() -> texts(found.findViewById(R.id.searched_cinema_list)).contains("Riverside Cinema"));
        // Checks every found slot before ordering, so the order screen gets at least the Riverside
        // Cinema row.
        tap(found, R.id.searched_check_all);
        tap(found, R.id.searched_order_button);
        Activity order = follow(found);
        tap(order, R.id.submit_adver_order_button);
        waitForToast("下单成功");
        Activity pay = follow(order);
        assertEquals(PayActivity.class, pay.getClass());

        // Payment is expected to fail here: the result dialog reads 支付失败 and PayActivity starts no
        // further screen.
        tap(pay, R.id.pay_order);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog result = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("支付失败", ((TextView) result.findViewById(R.id.pay_result_text)).getText().toString());
        assertNull(shadowOf(pay).getNextStartedActivity());

        // Rebuilds the order number from the extras PayActivity was started with; both default to
        // 0 when absent.
        String number = number(pay.getIntent().getIntExtra("orderId", 0), pay.getIntent().getLongExtra("orderTime", 0));
        // Tab 1 is the unpaid list, where the order must wait with the status 未支付.
        Activity orders = tab(orders(home), 1);
        waitFor(() -> texts(tall(orders.findViewById(R.id.all_order))).contains("订单号：" + number));
        assertEquals("未支付", after(texts(orders.findViewById(R.id.all_order)), "订单号：" + number));
    }

    @Test
    public void r4APaidOrdersDetailSumsItsSlotsAndGivesThePosterMailingSheet() throws Exception {
        // Tab 2, the paid list, holding an order the server already keeps as paid.
        Activity orders = tab(orders(resources()), 2);
        detailOf(orders, "订单号：AD202403011");
        Activity detail = follow(orders);
        // The detail's total reads "400.00" once loaded, and a paid order hides the pay button.
        waitFor(() -> "400.00".equals(text(detail, R.id.order_detail_total_price)));
        assertEquals(View.GONE, detail.findViewById(R.id.adver_ordere_pay_button).getVisibility());

        tap(detail, R.id.express_material_button);
        Activity express = follow(detail);
        tap(express, R.id.cinema_info_table_button1);
        // The sheet is expected under the external storage root, in the aipaipian folder.
        File sheet = new File(Environment.getExternalStorageDirectory(), "aipaipian/海报邮寄素材.xlsx");
        // Waits until the next started activity is a VIEW intent before reading the sheet; peek
        // leaves it queued for the checks below, which take it with getNextStartedActivity.
        waitFor(() -> shadowOf(express).peekNextStartedActivity() != null
                && Intent.ACTION_VIEW.equals(shadowOf(express).peekNextStartedActivity().getAction()));
        // sheet reads sheet1.xml only, so the cinema's name and address must be written into that
        // part itself.
        assertTrue(sheet(sheet).contains("Riverside Cinema"));
        assertTrue(sheet(sheet).contains("8 River Road"));
        Intent open = shadowOf(express).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("application/vnd.ms-excel", open.getType());
    }

    @Test
    public void r4AnUnpaidOrderOffersOnlyPaymentAndIsCancelledFromItsDetail() throws Exception {
        // Places an unpaid one-day order of slot 5 at cinema 1003 for 45.0, straight through the
        // server.
        JSONObject placed = order(1003, 5, 45.0, "2030-08-01", "2030-08-01");
        String number = "订单号：" + number(placed.getInt("orderId"), placed.getLong("orderTime"));
        Activity home = resources();
        Activity orders = tab(orders(home), 1);
        detailOf(orders, number);
        Activity detail = follow(orders);
        ViewGroup cinemas = detail.findViewById(R.id.cinema_adver_order_recyclerView);
        waitFor(() -> texts(cinemas).contains("Hilltop Cinema"));
        // An unpaid order offers only the pay button; material upload and express mailing are
        // hidden.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.adver_ordere_pay_button).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.upload_order_material_button).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.express_material_button).getVisibility());
        // Deleting the only cinema row, confirmed with 确定 in the dialog, cancels the whole order
        // and closes the detail.
        row(cinemas, "Hilltop Cinema").findViewById(R.id.delete_adver_ordere_button).performClick();
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitForToast("订单已取消");
        assertTrue(detail.isFinishing());

        // A new order list opened from home shows the order as 片方取消 on its first tab.
        assertEquals("片方取消", after(texts(tall(orders(home).findViewById(R.id.all_order))), number));
    }

    @Test
    public void r5MaterialForAPaidOrderIsUploadedAndKept() throws Exception {
        Activity home = resources();
        Activity orders = tab(orders(home), 2);
        // An order the server keeps as paid, taken from tab 2.
        detailOf(orders, "订单号：AD202406014");
        Activity detail = follow(orders);
        Activity upload = material(detail);
        ViewGroup types = upload.findViewById(R.id.upload_matrial_by_adver_type);
        View video = row(types, "映前广告素材");
        // The video type takes a share link and an extraction code typed into its two fields.
        type(video, R.id.baiduyun_src, "https://pan.example/s/trailer");
        type(video, R.id.baiduyun_extract_code, "x7k2");

        ViewGroup posterImages = row(types, "海报素材").findViewById(R.id.upload_matrial_by_img);
        // The image count before adding, so the wait below knows when the new picture has arrived.
        int shown = posterImages.getChildCount();
        tapText(posterImages, "+");
        waitFor(() -> shadowOf(upload).peekNextStartedActivity() != null);
        Intent toChoose = shadowOf(upload).getNextStartedActivity();
        // The chooser is started by hand from the recorded intent; tapping the album option
        // finishes it with a result.
        Activity choose = V2Screens.start(toChoose);
        tapText(root(choose), "从手机相册中选择");
        assertTrue(choose.isFinishing());
        // The chooser's result goes back to the upload screen, which then starts the picker; the
        // picker is answered with one picture through photos.
        shadowOf(upload).receiveResult(toChoose, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        Intent pick = shadowOf(upload).getNextStartedActivity();
        shadowOf(upload).receiveResult(pick, Activity.RESULT_OK, photos(picture(upload, "poster.png")));
        waitFor(() -> posterImages.getChildCount() > shown);
        int uploaded = posterImages.getChildCount();

        tap(upload, R.id.submit_ader_material);
        waitForToast("素材提交成功");
        // A successful submit also finishes the upload screen.
        assertTrue(upload.isFinishing());

        // Reopening the material screen from the same detail must show the link, the code and the
        // image count that were submitted.
        Activity again = material(detail);
        ViewGroup kept = again.findViewById(R.id.upload_matrial_by_adver_type);
        assertEquals("https://pan.example/s/trailer", text(row(kept, "映前广告素材"), R.id.baiduyun_src));
        assertEquals("x7k2", text(row(kept, "映前广告素材"), R.id.baiduyun_extract_code));
        assertEquals(uploaded, ((ViewGroup) row(kept, "海报素材").findViewById(R.id.upload_matrial_by_img)).getChildCount());
    }

    @Test
    public void r6TheCinemasVouchersAreDownloadedAndApproved() throws Exception {
        // Server-side setup: a two-day poster order at cinema 1002 for 50.0.
        JSONObject placed = order(1002, 2, 50.0, "2030-09-01", "2030-09-02");
        int orderId = placed.getInt("orderId");
        String number = "订单号：" + number(orderId, placed.getLong("orderTime"));
        // Manager 1002 accepts the order; the assert takes result 1 as success.
        assertEquals(1, post("https://api.orders.example/app/acceptOrder.do", "orderId", "" + orderId, "moviemangerId", "1002").getInt("result"));
        String[] url = new String[1];
        // Only onNext matters here: it keeps the image URL that the wait below looks for.
        new CommonRepository().uploadfile(picture(RuntimeEnvironment.getApplication(), "voucher.png").getPath(),
                new Observer<UploadResult>() {
                    public void onCompleted() {
                    }

                    public void onError(Throwable e) {
                    }

                    public void onNext(UploadResult result) {
                        url[0] = result.getImgUrl();
                    }
                });
        waitFor(() -> url[0] != null);
        // The order's voucher list gives the detail_id of its first entry, which the upload below
        // ties to the picture.
        int detailId = post("http://api.voucher-service.example/app/getOrderCertificate.do", "orderId", "" + orderId, "moviemangerId", "1002")
                .getJSONArray("data").getJSONObject(0).getInt("detail_id");
        // A voucher with certificateId 0, that detail id and the uploaded URL; the reply's result
        // must be 1.
        assertEquals(1, post("http://api.voucher-service.example/app/uploadCertificate.do", "orderId", "" + orderId, "moviemangerId", "1002",
                "certificateJson", "[{\"certificateId\":0,\"detailId\":" + detailId + ",\"imgUrl\":\"" + url[0] + "\"}]").getInt("result"));

        Activity home = resources();
        Activity orders = tab(orders(home), 1);
        detailOf(orders, number);
        Activity detail = follow(orders);
        ViewGroup cinemas = detail.findViewById(R.id.cinema_adver_order_recyclerView);
        waitFor(() -> texts(cinemas).contains("Riverside Cinema"));
        // Once a voucher exists, the detail shows the download button.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.download_certificate).getVisibility());
        tap(detail, R.id.download_certificate);
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent open = shadowOf(detail).getNextStartedActivity();
        assertEquals("application/zip", open.getType());
        // The zip is written to the external storage root, named by the order id, and holds
        // exactly one entry named from the cinema and the poster type.
        try (ZipFile zip = new ZipFile(new File(Environment.getExternalStorageDirectory(), "order-" + orderId + "-certificates.zip"))) {
            assertEquals(1, zip.size());
            assertTrue(zip.entries().nextElement().getName().startsWith("Riverside Cinema-海报"));
        }

        // Opening the cinema's voucher review and approving it must toast 审核通过.
        row(cinemas, "Riverside Cinema").findViewById(R.id.check_adver_certaficate_button).performClick();
        Activity review = follow(detail);
        waitFor(() -> texts(review.findViewById(R.id.cinema_order_adver_type_item)).contains("海报"));
        tap(review, R.id.sure_certificate_button);
        waitForToast("审核通过");

        // Tab 3, the finished list of a new order list, shows the order as 已完成.
        Activity later = tab(orders(home), 3);
        waitFor(() -> texts(tall(later.findViewById(R.id.all_order))).contains(number));
        assertEquals("已完成", after(texts(later.findViewById(R.id.all_order)), number));
    }

    /**
     * Robolectric gives each test its own external storage, while FileProvider keeps the roots it
     * read first in a static cache: start each test from an empty one, as a new process does.
     */
    @Before
    public void freshFileProvider() throws Exception {
        // getDeclaredField throws NoSuchFieldException when FileProvider has no sCache field,
        // which fails every test at setup; the cast then takes the field to hold a Map.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    // ---------------------------------------------------------------- the film maker's way in

    /** The film maker's home, its resources tab chosen and the slots on offer shown. */
    static Activity resources() throws Exception {
        // Logs in as MAKER with MAKER_PWD through V2Screens.home.
        Activity home = V2Screens.home(MAKER, MAKER_PWD);
        tap(home, R.id.navigation_resources);
        RecyclerView types = home.findViewById(R.id.recyclerView_resource);
        item(types, 0);
        // Returns only once the poster row shows, so callers can use the list straight away.
        waitFor(() -> texts(types).contains("海报（2个资源）"));
        return home;
    }

    /** The search screen from the resources tab: the first area of the picker and one type checked. */
    static Activity searchFor(Activity home, String type) throws Exception {
        tap(home, R.id.search_adver);
        Activity search = follow(home);
        ViewGroup types = search.findViewById(R.id.adver_type_list);
        waitFor(() -> texts(types).contains(type));
        // The address tap is repeated on every poll until a showing dialog holds a NumberPicker,
        // so a tap made before the screen is ready gets tried again.
        waitFor(() -> {
            tap(search, R.id.adver_put_address);
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), NumberPicker.class) != null;
        });
        // Confirms the picker as it stands, which keeps its first value.
        choose("确定");
        row(types, type).findViewById(R.id.adver_type_button).performClick();
        return search;
    }

    /** The order list from the resources tab's button, its first tab (all orders) loaded. */
    static Activity orders(Activity home) throws Exception {
        tap(home, R.id.order_list);
        Activity orders = follow(home);
        // The list counts as loaded once any row text begins with 订单号：.
        waitFor(() -> texts(orders.findViewById(R.id.all_order)).stream().anyMatch(t -> t.startsWith("订单号：")));
        return orders;
    }

    /** The list on this tab (0 all, 1 unpaid, 2 paid, 3 finished), as a tap on it shows it. */
    static Activity tab(Activity orders, int index) {
        ((RadioButton) ((RadioGroup) orders.findViewById(R.id.radioGroup)).getChildAt(index)).performClick();
        AdverRulesTest.idle();
        return orders;
    }

    /** Taps the order's row in the list shown. */
    static void detailOf(Activity orders, String number) {
        // rowOf returns null while the row is hidden or absent, so the wait holds until it is
        // there; the click then searches the list itself.
        waitFor(() -> rowOf(tall(orders.findViewById(R.id.all_order)), number) != null);
        rowOf(orders.findViewById(R.id.all_order), number).findViewById(R.id.order_detail_button).performClick();
    }

    /** The material screen from the order detail, its types loaded once its window has focus. */
    static Activity material(Activity detail) throws Exception {
        tap(detail, R.id.upload_order_material_button);
        Activity upload = follow(detail);
        upload.getWindow().getDecorView().dispatchWindowFocusChanged(true);
        // Waits for the poster material type, the one the upload test fills with a picture.
        waitFor(() -> texts(upload.findViewById(R.id.upload_matrial_by_adver_type)).contains("海报素材"));
        return upload;
    }

    /** The row of an outer list under root that shows this text (skipping what is hidden). */
    static View rowOf(View root, String text) {
        // A hidden view hides its whole subtree, so nothing under it can be returned.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        // A RecyclerView's own children are checked first, so the match is the outermost list item
        // holding the text, not some view nested inside it.
        if (root instanceof RecyclerView) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (texts(((ViewGroup) root).getChildAt(i)).contains(text)) {
                    return ((ViewGroup) root).getChildAt(i);
                }
            }
        }
        // Without a direct match, the search goes on depth-first through every child, RecyclerView
        // children included, so lists nested inside other layouts are still found.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = rowOf(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** What the image picker hands back for one picture. */
    public static Intent photos(File picture) {
        // The "photos" extra is an ArrayList holding one PhotoModel built from the file's path.
        return new Intent().putExtra("photos", new ArrayList<>(Arrays.asList(new PhotoModel(picture.getPath()))));
    }

    /** The cells of the downloaded sheet, or "" while it isn't whole yet. */
    static String sheet(File xlsx) {
        // With "\\A" as delimiter, the Scanner returns the whole worksheet entry as a single
        // token.
        try (ZipFile zip = new ZipFile(xlsx); Scanner in = new Scanner(zip.getInputStream(zip.getEntry("xl/worksheets/sheet1.xml")), "UTF-8")) {
            return in.useDelimiter("\\A").next();
        } catch (Exception e) {
            return "";
        }
    }

    // ---------------------------------------------------------------- orders set up on the server

    /** An order of one slot, as the order screen posts it (addAdvertisementOrder.do); its data. */
    public static JSONObject order(int cinema, int adverId, double price, String from, String to) throws Exception {
        // Example: cinema 1003, adverId 5 and price 45.0 give one cinema entry with
        // "moviemangerId":1003 and "price":45.0, holding one slot of adverId 5 at count 1 for the
        // same price, with material provided.
        String lines = "[{\"moviemangerId\":" + cinema + ",\"price\":" + price + ",\"adver\":[{\"adverId\":" + adverId
                + ",\"count\":1,\"price\":" + price + ",\"provideMaterial\":true,\"startTime\":\"" + from + "\",\"endTime\":\"" + to + "\"}]}]";
        // Posted for film maker 1001; orderPrice equals the one slot's price. The reply's data
        // object holds the orderId and orderTime the tests read.
        return post("http://service.example/app/addAdvertisementOrder.do", "orderPrice", String.valueOf(price), "orderMsg", lines,
                "filmmakersId", "1001").getJSONObject("data");
    }

    public static JSONObject post(String url, String... pairs) throws Exception {
        standin.StandInServer.start();
        FormBody.Builder form = new FormBody.Builder();
        // pairs alternate name and value; an odd count throws ArrayIndexOutOfBoundsException on
        // the last name.
        for (int i = 0; i < pairs.length; i += 2) {
            form.add(pairs[i], pairs[i + 1]);
        }
        // The reply body is read as a string and parsed as a JSONObject; try-with-resources closes
        // the response.
        try (Response reply = new OkHttpClient().newCall(new Request.Builder().url(url).post(form.build()).build()).execute()) {
            return new JSONObject(reply.body().string());
        }
    }

    /** The order number the server gives an order. */
    static String number(int orderId, long orderTime) {
        // The day of orderTime in yyyyMMdd, taken in the default time zone, followed by the id:
        // order 7 gives "AD", then eight digits, then "7".
        return "AD" + new SimpleDateFormat("yyyyMMdd").format(new Date(orderTime)) + orderId;
    }
}
