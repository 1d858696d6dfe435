/*
 * Gives screen fragments shared behaviour for the presenter-driven view contract. It holds a
 * presenter handed in through setPresent, asks it to load on every resume, and shows dialogs, a
 * loading HUD, toasts and images on that presenter's behalf. The fragment registers itself on the
 * default EventBus in onStart, and unregisters in onDestroy, where it also releases its view
 * binder. A private isCanShowing flag is updated by resume, hide, user-visible-hint and stop
 * callbacks and feeds isVisibleOnScreen, which also walks up through parent fragments. The user
 * repository is injected while DaggerFragment attaches and backs getUser.
 */
package com.raldaren.v2.base;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.Unbinder;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.raldaren.v2.base.eventbus.MessageEvent;
import com.raldaren.v2.filmmaker.index.IndexActivity;
import com.raldaren.v2.manager.index.ManagerIndexActivity;
import com.raldaren.v2.repository.UserRepository;
import com.raldaren.v2.repository.dao.entity.User;
import com.kaopiz.kprogresshud.KProgressHUD;

import dagger.android.support.DaggerFragment;

import java.util.Objects;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public abstract class BaseFragment<P extends BaseContract.BasePresent> extends DaggerFragment implements BaseContract.BaseView {
    /**
     * Presenter typed as P. It stays null until setPresent is called, and onResume skips loading
     * while it is null.
     */
    public P mPresent;
    /**
     * Created lazily by the first showLoading call and reused afterwards, so the text it shows is
     * fixed when it is created.
     */
    protected KProgressHUD progressHUD;
    /**
     * Stored by subclasses; onDestroy unbinds it only when one was set.
     */
    protected Unbinder unbinder;

    /**
     * Filled by member injection during attach, so it is available from onCreate on.
     */
    @Inject
    public UserRepository userRepository;

    /**
     * Local visibility signal that isVisibleOnScreen combines with the user-visible hint and
     * isVisible(). It starts true, is refreshed on resume, hide and hint changes, and is cleared
     * on stop.
     */
    private boolean isCanShowing = true;

    @Override
    public void toIndex(User user) {
        // A usertype of 1 opens the manager home; any other value, such as 0 or 2, opens the
        // regular home.
        if (user.getUsertype() == 1)//经理账号
            startNewSingleIntent(ManagerIndexActivity.class);
        else startNewSingleIntent(IndexActivity.class);
    }

    @Override
    public void onStart() {
        // onStart can run many times in one lifetime while onDestroy unregisters once. This check
        // stops a second register call, which EventBus rejects for an already registered
        // subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        super.onStart();
    }

    @Override
    public void setPresent(BaseContract.BasePresent mPresent) {
        // Because of erasure the cast is not checked here, so a presenter that is not really a P
        // only fails later, where it is used as one.
        this.mPresent = (P) mPresent;
        // Links the presenter back to this view so its callbacks can reach the dialogs and loaders
        // below.
        mPresent.setUpView(this);
    }

    @Override
    public Context getActivityContext() {
        return getContext();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null)
        unbinder.unbind();
        // Ends event delivery, pairing with the register call in onStart.
        EventBus.getDefault().unregister(this);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dummyCallBack(MessageEvent event) {

    }

    public void startNewIntent(Class c) {
        Intent intent = new Intent();
        // A detached fragment has a null context, so requireNonNull fails here with a
        // NullPointerException rather than deeper inside Intent.
        intent.setClass(Objects.requireNonNull(getContext()), c);
        getContext().startActivity(intent);
    }


    public void startNewSingleIntent(Class c) {
        Intent intent = new Intent();
        // CLEAR_TOP finishes any activities above an existing instance of the target in the task,
        // so that instance comes to the front instead of a new one being stacked on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setClass(Objects.requireNonNull(getContext()), c);
        getContext().startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads presenter data on every resume, for example when returning from another
        // activity.
        if (mPresent != null)
            mPresent.load();
        // Seeds the flag from isVisible(), so a fragment that resumes while hidden starts out as
        // not showable.
        isCanShowing = isVisible();
    }

    public User getUser() {
        return userRepository.getUser();
    }

    @Override
    public void showError(String error) {
        showEorrorMessage(error);
    }

    @Override
    public FragmentManager childFragmentManagement() {
        return getChildFragmentManager();
    }

    public void loadImageWithGlide(String url, ImageView imageView) {
        Glide.with(Objects.requireNonNull(getContext()))
                .load(url)
                .into(imageView);
    }

    public void loadCircleImage(String url, ImageView imageView){
        RequestOptions options = RequestOptions.circleCropTransform();
        Glide.with(Objects.requireNonNull(getContext()))
                .load(url)
                .apply(options)
                .into(imageView);
    }

    @Override
    public FragmentManager contextFragmentManagement() {

        // Requires the host context to be a BaseActivity, since it is cast to one to reach the
        // support fragment manager.
        return ((BaseActivity) getContext()).getSupportFragmentManager();
    }

    //成功
    @Override
    public void showMessage(String message) {
        // Every call builds and shows a new dialog, so calling it again while one is open puts a
        // second dialog on screen.
        new SweetAlertDialog(getActivityContext(), SweetAlertDialog.SUCCESS_TYPE).setTitleText("提示").setContentText(message).show();
    }

    @Override
    public void showMessage(String info, SweetAlertDialog.OnSweetClickListener confirmListener) {
        new SweetAlertDialog(getActivityContext(), SweetAlertDialog.SUCCESS_TYPE).setTitleText("提示")
                .setContentText(info)
                .setConfirmButton("确认", confirmListener)
                .show();
    }

    @Override
    public void showMessage(String info, String confirm, String cancel, SweetAlertDialog.OnSweetClickListener confirmListener, SweetAlertDialog.OnSweetClickListener cancleListener) {
        new SweetAlertDialog(getActivityContext(), SweetAlertDialog.SUCCESS_TYPE).setTitleText("提示").setContentText(info)
                .setConfirmButton(confirm, confirmListener)
                .setCancelButton(cancel, cancleListener)
                .show();
    }

    //错误
    @Override
    public void showEorrorMessage(String info) {
        new SweetAlertDialog(getActivityContext(), SweetAlertDialog.ERROR_TYPE).setTitleText("提示").setContentText(info).show();
    }


    @Override
    public void showEorrorMessage(String info, SweetAlertDialog.OnSweetClickListener confirmListener) {
        new SweetAlertDialog(getActivityContext(), SweetAlertDialog.ERROR_TYPE).setTitleText("提示").setContentText(info).setConfirmButton("确认", confirmListener).show();
    }

    @Override
    public void showEorrorMessage(String info, String confirm, SweetAlertDialog.OnSweetClickListener confirmListener) {
        new SweetAlertDialog(getActivityContext(), SweetAlertDialog.ERROR_TYPE).setTitleText("提示").setContentText(info)
                .setConfirmButton(confirm, confirmListener).show();
    }

    @Override
    public void showEorrorMessage(String info, String confirm, String cancel, SweetAlertDialog.OnSweetClickListener confirmListener, SweetAlertDialog.OnSweetClickListener cancleListener) {
        new SweetAlertDialog(getActivityContext(), SweetAlertDialog.ERROR_TYPE).setTitleText("提示")
                .setContentText(info)
                .setConfirmButton(confirm, confirmListener)
                .setCancelButton(cancel, cancleListener)
                .show();
    }

    @Override
    public void showLoading(@NotNull String message) {
        // An existing HUD is only shown again. The message therefore applies only on the call that
        // first creates the HUD, and later calls show the original text.
        if (progressHUD != null)
            progressHUD.show();
        else {
            progressHUD = Util.normalProgressHUD(Objects.requireNonNull(getContext()), message);
            progressHUD.show();
        }
    }

    @Override
    public void showLoading() {
        if (progressHUD != null)
            progressHUD.show();
        else {
            progressHUD = Util.normalProgressHUD(Objects.requireNonNull(getContext()));
            progressHUD.show();
        }
    }

    @Override
    public void endLoading() {
        if (progressHUD != null)
            progressHUD.dismiss();
    }

    @Override
    public void dismissMessage() {
        // Like endLoading, this does nothing if no loading HUD was ever shown.
        if (progressHUD != null)
            progressHUD.dismiss();
    }

    @Override
    public void over() {
        // Finishes the whole host activity, not just this fragment, and throws if the fragment is
        // detached.
        Objects.requireNonNull(getActivity()).finish();
    }

    @Override
    public FragmentActivity getContextActivity() {
        return getActivity();
    }

    @Override
    @Nullable
    public Context getContext() {
        return super.getContext();
    }

    @Override
    public void nextActivity(@NotNull Intent intent) {
        // Starts the intent through the fragment itself rather than through its context as
        // startNewIntent does.
        startActivity(intent);
    }


    // 通过此方法判断Fragment是否可见
    @Override
    public void onHiddenChanged(boolean hidden) {
        // First stores the raw hidden state so isVisibleOnScreen can read it, then replaces it
        // with the combined result through onVisibleChanged.
        isCanShowing = !hidden;
        onVisibleChanged(isVisibleOnScreen());
    }

    // 通过此方法判断Fragment是否可见
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Follows the same two-step update as onHiddenChanged, driven by the user-visible hint
        // instead.
        isCanShowing = isVisibleToUser;
        onVisibleChanged(isVisibleOnScreen());
    }

    protected void onVisibleChanged(boolean visible) {
        // Stores the combined visibility. An override that skips super leaves isCanShowing at the
        // raw value set just before the call.
        this.isCanShowing = visible;
    }

    @Override
    public void onStop() {
        super.onStop();
        // A stopped fragment reports not visible until onResume or a visibility callback sets the
        // flag again.
        isCanShowing = false;
    }

    /**
     * 判断Fragment是否可见，包括父Fragment的可见性
     */
    public boolean isVisibleOnScreen() {
        // Any local signal that is off returns false at once. For example, a child that is shown
        // and hinted visible inside a hidden BaseFragment parent passes these checks, but the
        // parent's own call returns false, so the child is false too.
        if (!isCanShowing || !getUserVisibleHint()
                || !isVisible()) {
            return false;
        }
        if (getParentFragment() == null) {
            return true;
        }
        if (getParentFragment() instanceof BaseFragment) {
            return ((BaseFragment) getParentFragment()).isVisibleOnScreen();
        }
        // For a parent that is not a BaseFragment, only its own isVisible() is checked, not its
        // ancestors.
        return getParentFragment().isVisible();
    }

    public void showToast(@NotNull String message){
        // Shows a short toast using the current context, so it needs the fragment to be attached.
        Toast.makeText(getContext(), message,Toast.LENGTH_SHORT).show();
    }
}
