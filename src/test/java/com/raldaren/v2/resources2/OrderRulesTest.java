/*
 * Places one order on the server in setUp, then opens the cinema manager's screens with
 * Robolectric.buildActivity. The test follows that order through the unclaimed list, acceptance,
 * the in-hand list and the voucher upload screen, and ends on the film maker's review screen,
 * reading a toast at each refusal. click and find locate views by their exact text, so buttons can
 * be pressed without knowing their ids.
 */
package com.raldaren.v2.resources2;

import static com.raldaren.v2.resources.AdverRulesTest.row;
import static com.raldaren.v2.resources.AdverRulesTest.texts;
import static com.raldaren.v2.resources.AdverRulesTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raldaren.film.R;
import com.raldaren.v2.chat.util.ChatUtil;
import com.raldaren.v2.resources.AdverOrderCertificateDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONObject;

import standin.StandInServer;

/**
 * The cinema manager's side of an order against the stand-in server: taking an order moves it
 * from the unclaimed list to the one in hand, and vouchers come only with pictures, before the
 * film maker can approve them.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderRulesTest {
    private int orderId;

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        // A film maker's order of two posters at Riverside Cinema (manager 1002), 35.50 for the cinema.
        String order = "[{\"moviemangerId\":1002,\"price\":35.5,\"adver\":[{\"adverId\":2,\"count\":2,\"price\":50.0,"
                + "\"provideMaterial\":true,\"startTime\":\"2029-05-01\",\"endTime\":\"2029-05-03\"}]}]";
        // An OkHttp post at setup; the reply's data object gives the orderId that the upload
        // intent must carry.
        String reply = new OkHttpClient().newCall(new Request.Builder().url("http://service.example/app/addAdvertisementOrder.do")
                .post(new FormBody.Builder().add("orderPrice", "35.5").add("orderMsg", order).add("filmmakersId", "1001").build())
                .build()).execute().body().string();
        orderId = new JSONObject(reply).getJSONObject("data").getInt("orderId");
        // ChatUtil is set up for account 1002, the manager the order names, before any screen is
        // built.
        ChatUtil.getInstance(ChatUtil.getTargetUsername(1002, 1), "123456", 1002);
    }

    @Test
    public void anAcceptedOrderIsInHandAndItsVouchersNeedPictures() {
        // setup() then visible() attaches the window, so clicks and view lookups behave as they do
        // on screen.
        OrderListActivity orders = Robolectric.buildActivity(OrderListActivity.class).setup().visible().get();
        ViewGroup list = orders.findViewById(R.id.itemOrder);
        // The income shown, 35.5, is the cinema's price, not the 50.0 slot price.
        waitFor(() -> texts(list).contains("可获得收入35.5元"));
        // Index 1 of the row's texts holds the order status.
        assertEquals("待接单", texts(row(list, "可获得收入35.5元")).get(1));

        row(list, "可获得收入35.5元").findViewById(R.id.acceptOrder).performClick();
        // Accepting must toast 已接单 and drop the row from the unclaimed list.
        waitFor(() -> "已接单".equals(ShadowToast.getTextOfLatestToast()) && !texts(list).contains("可获得收入35.5元"));

        orders.findViewById(R.id.haveInHand).performClick();
        // The in-hand tab refills the same list view, now with the row marked 进行中.
        waitFor(() -> texts(list).contains("可获得收入35.5元"));
        View inHand = row(list, "可获得收入35.5元");
        assertEquals("进行中", texts(inHand).get(1));

        inHand.findViewById(R.id.uploadCredentials).performClick();
        Intent toUpload = shadowOf(orders).getNextStartedActivity();
        // The upload screen is started with the orderId from setUp.
        assertEquals(orderId, toUpload.getIntExtra("orderId", 0));
        UploadVoucherActivity upload = Robolectric.buildActivity(UploadVoucherActivity.class, toUpload).setup().visible().get();
        waitFor(() -> texts(upload.findViewById(R.id.advertisement_voucher_upload_view)).contains("海报"));
        // Submitting before any picture is chosen is refused with a toast.
        click(upload.getWindow().getDecorView(), "提交");
        waitFor(() -> "请上传全部广告凭证".equals(ShadowToast.getTextOfLatestToast()));

        // The film maker's review screen is opened directly, for the same order and manager.
        Intent review = new Intent(RuntimeEnvironment.getApplication(), AdverOrderCertificateDetailActivity.class)
                .putExtra("orderId", orderId).putExtra("moviemangerId", 1002);
        AdverOrderCertificateDetailActivity detail = Robolectric.buildActivity(AdverOrderCertificateDetailActivity.class, review)
                .setup().visible().get();
        waitFor(() -> texts(detail.findViewById(R.id.cinema_order_adver_certificate_item)).contains("待审核"));
        detail.findViewById(R.id.sure_certificate_button).performClick();
        // Approval is refused while the cinema has uploaded nothing.
        waitFor(() -> "影院尚未上传凭证".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Taps what shows this text, or the nearest tappable view around it. */
    static void click(View root, String text) {
        // Precondition: some view from the match up to the root has a click listener. find returns
        // null when no text matches, and the climb then ends in a NullPointerException.
        View view = find(root, text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    static View find(View view, String text) {
        // Only an exact match of the whole text counts, so partial text finds nothing.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            // Depth-first in child order; the first match wins.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
