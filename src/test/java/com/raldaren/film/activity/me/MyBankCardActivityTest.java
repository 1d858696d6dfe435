/*
 * Logs in as a cinema manager, counts the listed bank cards, and then adds one card through
 * AddBankCardActivity. Saving the empty form raises the owner prompt; saving after the owner,
 * number and branch are typed raises the bank prompt. The bank is picked in BankActivity, and its
 * result is handed back to the form by hand. After a successful save the card list is told the add
 * succeeded and grows by one row. Deleting that row and confirming brings the list back to its
 * first count. Each screen is started from the intent the previous one recorded, so the steps must
 * run in this order.
 */
package com.raldaren.film.activity.me;

import static com.raldaren.film.activity.FilmScreens.MANAGER;
import static com.raldaren.film.activity.FilmScreens.MANAGER_PWD;
import static com.raldaren.film.activity.FilmScreens.dialog;
import static com.raldaren.film.activity.FilmScreens.login;
import static com.raldaren.film.activity.FilmScreens.next;
import static com.raldaren.film.activity.FilmScreens.root;
import static com.raldaren.film.activity.FilmScreens.start;
import static com.raldaren.film.activity.FilmScreens.tap;
import static com.raldaren.film.activity.FilmScreens.type;
import static com.raldaren.film.activity.FilmScreens.waitFor;
import static com.raldaren.film.activity.FilmScreens.waitForToast;
import static com.raldaren.film.activity.FilmScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.raldaren.film.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** F17: the cards are listed; a card is added with a bank from the bank list, and removed. */
@RunWith(RobolectricTestRunner.class)
public class MyBankCardActivityTest {

    @Test
    public void aCardIsAddedFromTheBankListAndRemoved() throws Exception {
        login(MANAGER, MANAGER_PWD);
        MyBankCardActivity cards = start(MyBankCardActivity.class);
        ListView list = cards.findViewById(R.id.lvBank);
        waitFor(() -> list.getAdapter() != null);
        // The add and remove checks compare against this count rather than fixed numbers, and the
        // list must not start empty.
        int before = list.getAdapter().getCount();
        assertTrue(before > 0);

        tap(cards, R.id.addbank);
        Intent add = next(cards);
        AddBankCardActivity form = start(AddBankCardActivity.class, add);
        // The save buttons are pressed in this order to show that the owner is checked before the
        // bank: the first save has nothing typed, and the second has every text field filled but
        // no bank chosen.
        tap(form, R.id.ll_Save);
        waitForToast("请输入持卡人");
        type(root(form), R.id.etCardOwner, "Zhao Yun");
        type(root(form), R.id.etCardNum, "6222000099998888");
        type(root(form), R.id.etOpenAccount, "Guangzhou");
        tap(form, R.id.ll_Save);
        waitForToast("请选择银行");

        // This calls the form's bank-row handler directly with a null view. The intent it records
        // is then started as BankActivity.
        form.selectBank(null);
        Intent pick = next(form);
        BankActivity banks = start(BankActivity.class, pick);
        ListView bankList = banks.findViewById(R.id.lv_bank);
        waitFor(() -> bankList.getAdapter() != null && bankList.getAdapter().getCount() > 1);
        // This clicks position 1, the second row, with id 1. The row's bank name is expected back
        // in the form, and BankActivity finishes as soon as a row is chosen.
        bankList.performItemClick(bankList.getChildAt(1), 1, 1);
        assertTrue(banks.isFinishing());
        // Robolectric does not pass results between activities on its own, so the result intent
        // BankActivity set is delivered to the form against the original pick request.
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, shadowOf(banks).getResultIntent());
        assertEquals("River Savings", ((android.widget.TextView) form.findViewById(R.id.et_banktype)).getText().toString());
        tap(form, R.id.ll_Save);
        waitForToast("绑定成功");
        assertTrue(form.isFinishing());

        // The card list receives RESULT_OK with no data for its add request, which should make it
        // reload. The wait then expects exactly one extra row.
        shadowOf(cards).receiveResult(add, Activity.RESULT_OK, null);
        waitFor(() -> list.getAdapter().getCount() == before + 1);
        waitFor(() -> withText(root(cards), "River Savings") != null);

        // The new card is expected at index before, the end of the list. getView builds that row,
        // and its delete icon is clicked before the confirm dialog is tapped.
        list.getAdapter().getView(before, null, list).findViewById(R.id.ivDel).performClick();
        tap(dialog(R.id.confirmbtn), R.id.confirmbtn);
        waitForToast("确认解除");
        waitFor(() -> list.getAdapter().getCount() == before);
        assertNull(withText(root(cards), "River Savings"));
    }
}
