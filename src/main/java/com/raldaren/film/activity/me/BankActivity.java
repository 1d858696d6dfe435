/*
 * Shows the banks returned by a web request and hands the tapped one back to its caller. The list
 * is loaded with the user's id and type. A tap puts that BankType in the "bank" extra, sets
 * RESULT_OK and finishes, which is the result AddBankCardActivity reads.
 */
package com.raldaren.film.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.raldaren.emilibrary.async.WebService;
import com.raldaren.film.R;
import com.raldaren.film.activity.base.NavBaseActivity;
import com.raldaren.film.adapter.BankAdapter;
import com.raldaren.film.entity.BankType;
import com.raldaren.film.webintenface.GetBanksInterface;

import java.util.List;

public class BankActivity extends NavBaseActivity {

    private ListView mLvBank;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank);
        setTitle("银行选择");
        mLvBank = (ListView) findViewById(R.id.lv_bank);
        addBankItemListener();
        getBanks();
    }

    private void addBankItemListener() {
        mLvBank.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item is read from the adapter at tap time, so it matches the list currently
                // shown.
                BankType bank = (BankType) ((BankAdapter)parent.getAdapter()).getItem(position);
                Intent data = new Intent();
                data.putExtra("bank", bank);
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }

    private void getBanks() {
        GetBanksInterface webInterface = new GetBanksInterface();
        new WebService<List<BankType>>(this, webInterface, mUser.getUserid(), mUser.getUsertype()) {
            @Override
            public void onComplete(List<BankType> obj) {
                showBanks(obj);
            }
        }.getWebData();
    }

    /**
     * Each response builds a new adapter that replaces any earlier one.
     */
    private void showBanks(List<BankType> obj) {
        BankAdapter adapter = new BankAdapter(obj, this);
        mLvBank.setAdapter(adapter);
    }
}
