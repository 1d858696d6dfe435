/*
 * Lists the user's bank cards and lets the user add a card, remove one, or make one the default.
 * getData fetches the cards into mBanks, and show builds a fresh BankCardLvAdapter over that list.
 * Removing a card or changing the default first asks for confirmation in a dialog, then calls the
 * server and edits mBanks in place before refreshing the adapter. Adding a card opens
 * AddBankCardActivity for a result, and a successful return reloads the whole list.
 */
package com.raldaren.film.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldaren.emilibrary.async.WebService;
import com.raldaren.film.R;
import com.raldaren.film.activity.base.NavBaseActivity;
import com.raldaren.film.adapter.BankCardLvAdapter;
import com.raldaren.film.dialog.ChangeDefaultBankCardDialog;
import com.raldaren.film.dialog.RemoveBindDialog;
import com.raldaren.film.entity.Bank;
import com.raldaren.film.webintenface.ChangeBankDefaultInterface;
import com.raldaren.film.webintenface.DelBankCardInterface;
import com.raldaren.film.webintenface.GetBankCardInterface;

import java.util.ArrayList;
import java.util.List;

public class MyBankCardActivity extends NavBaseActivity {

    private BankCardLvAdapter mAdapter;

    @BindView(R.id.lvBank)
    ListView lvBank;
    /**
     * Holds the cards shown by the adapter; getData replaces it with each server result, and the
     * other methods change it directly.
     */
    List<Bank> mBanks = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_bank_card);
        ButterKnife.bind(this);
        setLeftIcon(R.drawable.back_selector);
        setTitle("我的银行卡");
        getData();
    }

    private void getData() {
        GetBankCardInterface mInterface = new GetBankCardInterface();
        new WebService<List<Bank>>(this, mInterface, mUser.getUserid(), mUser.getUsertype()) {
            @Override
            public void onComplete(List<Bank> result) {
                // The adapter built in show is given this new list object, so every reload builds
                // a fresh adapter instead of only notifying the old one.
                mBanks = result;
                show();
            }
        }.getWebDataWithError();
    }

    @OnClick(R.id.addbank)
    public void addbank(View view) {
        // The new card is flagged as default only when the user has no cards yet: a null or empty
        // list sends 1, and a list of two cards sends 0.
        int isDefault = 1;
        if (mBanks != null && mBanks.size() != 0) {
            isDefault = 0;
        }
        Intent intent = new Intent(this, AddBankCardActivity.class);
        intent.putExtra("isDefalut", isDefault);
        // Request code 10 must match the check in onActivityResult, or the list will not reload
        // after a card is added.
        startActivityForResult(intent, 10);
    }

    private void show() {
        mAdapter = new BankCardLvAdapter(this, mBanks) {
            @Override
            public void removeBind(final int position) {
                new RemoveBindDialog(MyBankCardActivity.this) {
                    @Override
                    public void confirm() {
                        // The card is looked up by the position that was captured when the dialog
                        // was opened.
                        delBankCard(mBanks.get(position));
                    }
                }.show();
            }

            @Override
            public void changeDefault(final int position) {
                // Tapping the first card when there are several opens no dialog; with a single
                // card, or for any card after the first, the user is asked to confirm.
                if (position != 0 || mBanks.size() == 1) {
                    new ChangeDefaultBankCardDialog(MyBankCardActivity.this) {
                        @Override
                        public void confirm() {
                            ChangeDefault(position);
                        }
                    }.show();
                }
            }
        };
        lvBank.setAdapter(mAdapter);
    }

    private void ChangeDefault(final int position) {
        ChangeBankDefaultInterface mInterface = new ChangeBankDefaultInterface();
        new WebService<Integer>(this, mInterface, mUser.getUserid(), mUser.getUsertype(), mBanks.get(position).getBankid()) {
            @Override
            public void onComplete(Integer result) {
                // Only the chosen card keeps isdefault 1, and every other card is cleared to 0.
                for (int i = 0; i < mBanks.size(); i++) {
                    if (i == position) {
                        mBanks.get(i).setIsdefault(1);
                    } else {
                        mBanks.get(i).setIsdefault(0);
                    }
                }

                Bank bank = mBanks.get(position);
                // The chosen card then moves to the head of the list, so the default is shown
                // first: for example, [A, B, C] with position 2 becomes [C, A, B].
                mBanks.remove(position);
                mBanks.add(0, bank);

                mAdapter.notifyDataSetChanged();
            }
        }.getWebData();
    }

    private void delBankCard(final Bank bankCard) {
        DelBankCardInterface mInterface = new DelBankCardInterface();
        new WebService<Integer>(this, mInterface, mUser.getUserid(), mUser.getUsertype(), bankCard.getBankid()) {
            @Override
            public void onComplete(Integer result) {
                // The card leaves the local list only when the server returns 1; any other result
                // leaves the list unchanged.
                if (result == 1) {
                    showToast("确认解除");
                    // The card is removed by object rather than by index, so a change in list
                    // order since the dialog opened does not remove the wrong entry.
                    mBanks.remove(bankCard);
                    mAdapter.notifyDataSetChanged();
                }
            }
        }.getWebData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 10) {
            getData();
        }
    }
}
