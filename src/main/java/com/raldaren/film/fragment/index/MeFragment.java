/*
 * Builds the profile screen for the signed-in user. It inflates a layout, binds its rows and then
 * shows or hides rows by the session user's type, and each row click opens another screen. The
 * user and the host activity are read once in onCreateView and kept in fields, so onClick and
 * nextActivity depend on onCreateView having run first. A user type of 1 shows the cinema-manager
 * audit row, hides the data-audit and task-history rows and pulls the body upward; type 0 only
 * hides the data-audit row; any other type leaves the layout as inflated.
 */
package com.raldaren.film.fragment.index;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldaren.emilibrary.base.BundlerService;
import com.raldaren.emilibrary.tools.ScreenTools;
import com.raldaren.film.R;
import com.raldaren.film.activity.me.AuditCinemaManagerActivity;
import com.raldaren.film.activity.me.DataAuditActivity;
import com.raldaren.film.activity.me.MyBankCardActivity;
import com.raldaren.film.activity.me.MyGradeActivity;
import com.raldaren.film.activity.me.SettingActivity;
import com.raldaren.film.activity.my.UserInfoActivity;
import com.raldaren.film.activity.setting.UpdatePasswordActivity;
import com.raldaren.film.activity.task.FilmmakerTaskViewActivity;
import com.raldaren.film.fragment.base.ButtKnifeUnbindFragment;
import com.raldaren.film.widget.ImageAndTextItem;
import com.raldaren.v2.account.Session;
import com.raldaren.v2.repository.dao.entity.User;

public class MeFragment extends ButtKnifeUnbindFragment {
    /**
     * Host activity captured in onCreateView; used as the context for toasts and for starting
     * screens.
     */
    private Activity mActivity;
    /**
     * Session user as returned in onCreateView; onClick reads its status from this field rather
     * than asking the session again.
     */
    private User mUser;
    @BindView(R.id.ll_body)
    LinearLayout llBody;
    @BindView(R.id.taskHistory)
    ImageAndTextItem taskHistory;
    @BindView(R.id.dataAudit)
    ImageAndTextItem dataAudit;

    @BindView(R.id.AuditCinemaManager)
    ImageAndTextItem AuditCinemaManager;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mActivity = getActivity();
        mUser = Session.getInstance().getUser();
        View view = inflater.inflate(R.layout.fragment_me, container, false);
        // Binding must come before the type checks below, because they touch fields that
        // ButterKnife fills in; the unbinder goes into the inherited field.
        unbinder = ButterKnife.bind(this, view);
        if (mUser.getUsertype() == 1) {
            AuditCinemaManager.setVisibility(View.VISIBLE);
            dataAudit.setVisibility(View.GONE);
            taskHistory.setVisibility(View.GONE);

            // The cast assumes the body's parent is a RelativeLayout; any other parent would throw
            // ClassCastException here.
            RelativeLayout.LayoutParams layout = (RelativeLayout.LayoutParams) llBody.getLayoutParams();

            // pull the body up by 68dp
            ScreenTools screenTools = new ScreenTools(getActivity());
            float density = screenTools.getDensity();
            // Despite its name, this is a negative top margin of 68dp in pixels: at density 3.0 it
            // is -(int) 204.0 = -204 px, shifting the body 204 px upward.
            int statusBarHeight = -(int) (68 * density);
            layout.setMargins(0, statusBarHeight, 0, 0);

            llBody.setLayoutParams(layout);
        }

        // Type 0 keeps task history but hides data audit; type 1 already hid that row above, so
        // the two checks never both apply.
        if (mUser.getUsertype() == 0) {
            dataAudit.setVisibility(View.GONE);
        }
        return view;
    }

    @OnClick({R.id.myInfo, R.id.taskHistory, R.id.myGrade, R.id.myBankCard, R.id.updatePassword, R.id.dataAudit, R.id.AuditCinemaManager, R.id.setting})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.myInfo:
                nextActivity(UserInfoActivity.class);
                break;
            case R.id.taskHistory:
                nextActivity(FilmmakerTaskViewActivity.class);
                break;
            case R.id.myBankCard:
                nextActivity(MyBankCardActivity.class);
                break;
            case R.id.myGrade:
                nextActivity(MyGradeActivity.class);
                break;
            case R.id.updatePassword:
                nextActivity(UpdatePasswordActivity.class);
                break;
            case R.id.dataAudit:
                // Only a status of 0 opens the audit form; any other status shows a short toast
                // and stays on this screen.
                if (mUser.getUserstatus() == 0) {
                    nextActivity(DataAuditActivity.class);
                } else {
                    Toast.makeText(mActivity,"已认证后不可重新认证",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.AuditCinemaManager:
                nextActivity(AuditCinemaManagerActivity.class);
                break;
            case R.id.setting:
                nextActivity(SettingActivity.class);
                break;

        }
    }

    /**
     * Starts cls from the host activity captured in onCreateView, through the library helper.
     */
    public void nextActivity(Class<? extends Activity> cls) {
        BundlerService.nextActivity(mActivity, cls);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
