/*
 * Same shared view behaviour as BaseFragment, except that here the presenter itself is injected
 * and connected to this view in onCreate, so subclasses need not call setPresent. DaggerFragment
 * injects while attaching, which happens before onCreate, so mPresent is already set when
 * setUpView runs. The fragment joins the default EventBus in onStart and leaves it in onDestroy,
 * where it also releases the view binder and an optional validator. The isCanShowing flag, driven
 * by lifecycle and visibility callbacks, feeds isVisibleOnScreen, which recurses through ancestors
 * of this same base type.
 */
package com.raldaren.v2.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.Unbinder;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gallevex.easyvalidate.impl.IValidate;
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

/**
 * @param <P> 注入的presenter类型
 */
public abstract class DaggerBaseFragment<P extends BaseContract.BasePresent> extends DaggerFragment implements BaseContract.BaseView {
    /**
     * Filled by the member injector. setPresent can replace it later, and that path also calls
     * setUpView on the new presenter.
     */
    @Inject
    public P mPresent;
    protected KProgressHUD progressHUD;
    protected Unbinder unbinder;
    /**
     * Optional validator set by subclasses; onDestroy calls unBind on it only when it is non-null.
     */
    protected IValidate IVALIDATE;

    @Inject
    public UserRepository userRepository;

    /**
     * Local visibility signal that isVisibleOnScreen combines with the hint and isVisible(). It
     * starts true, is refreshed on resume and visibility callbacks, and is cleared on stop.
     */
    private boolean isCanShowing = true;

    @Override
    public void toIndex(User user) {
        // A usertype of 1 routes to the manager home; every other value routes to the regular
        // home.
        if (user.getUsertype() == 1)//经理账号
            startNewSingleIntent(ManagerIndexActivity.class);
        else startNewSingleIntent(IndexActivity.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on mPresent having been injected during attach; unlike onResume, it does not
        // check for null here.
        mPresent.setUpView(this);
    }

    @Override
    public void onStart() {
        // Registering twice makes EventBus throw, and onStart repeats across stop/start cycles
        // while unregistering happens only once, in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        super.onStart();
    }

    @Override
    public void setPresent(BaseContract.BasePresent mPresent) {
        // The generic cast is not checked because of erasure, so a wrong presenter type only fails
        // where it is later used as P.
        this.mPresent = (P) mPresent;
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
        // The validator is released after the view binder and before the fragment leaves the event
        // bus.
        if (IVALIDATE != null) IVALIDATE.unBind();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dummyCallBack(MessageEvent e){

    }

    public void startNewIntent(Class c) {
        Intent intent = new Intent();
        // Throws a NullPointerException at once if the fragment has no context, that is, when it
        // is detached.
        intent.setClass(Objects.requireNonNull(getContext()), c);
        getContext().startActivity(intent);
    }


    public void startNewSingleIntent(Class c) {
        Intent intent = new Intent();
        // With CLEAR_TOP, activities above an existing instance of the target are finished, so
        // that instance returns to the front.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setClass(Objects.requireNonNull(getContext()), c);
        getContext().startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // With an injected presenter this normally runs load on every resume.
        if (mPresent != null)
            mPresent.load();
        // A fragment that resumes while hidden starts out as not showable.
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

    public void loadCircleImage(String url, ImageView imageView) {
        RequestOptions options = RequestOptions.circleCropTransform();
        Glide.with(Objects.requireNonNull(getContext()))
                .load(url)
                .apply(options)
                .into(imageView);
    }

    @Override
    public FragmentManager contextFragmentManagement() {

        // Only works when the host context is a BaseActivity, whose support fragment manager is
        // returned.
        return ((BaseActivity) getContext()).getSupportFragmentManager();
    }

    //成功
    @Override
    public void showMessage(String message) {
        // Builds a new success dialog on each call, so repeated calls stack dialogs.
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
        // When a HUD already exists, it is shown again and the new message is not applied; only
        // the first creating call sets the text.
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
        // Throws if detached; otherwise finishes the entire host activity.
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
        // Delegates to the fragment's startActivity, so it requires an attached host.
        startActivity(intent);
    }


    // 通过此方法判断Fragment是否可见
    @Override
    public void onHiddenChanged(boolean hidden) {
        // The raw hidden state is stored first so isVisibleOnScreen can read it, then
        // onVisibleChanged overwrites it with the combined answer.
        isCanShowing = !hidden;
        onVisibleChanged(isVisibleOnScreen());
    }

    // 通过此方法判断Fragment是否可见
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isCanShowing = isVisibleToUser;
        onVisibleChanged(isVisibleOnScreen());
    }

    protected void onVisibleChanged(boolean visible) {
        // Subclasses overriding this need to call super, or the flag keeps the raw value from the
        // callback that triggered it.
        this.isCanShowing = visible;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Keeps a stopped fragment reporting not visible until it resumes or a visibility callback
        // runs.
        isCanShowing = false;
    }

    /**
     * 判断Fragment是否可见，包括父Fragment的可见性
     */
    public boolean isVisibleOnScreen() {
        // Returns false as soon as any local signal is off. Only when all three pass does the
        // check move up to the parent.
        if (!isCanShowing || !getUserVisibleHint()
                || !isVisible()) {
            return false;
        }
        if (getParentFragment() == null) {
            return true;
        }
        if (getParentFragment() instanceof DaggerBaseFragment) {
            return ((DaggerBaseFragment) getParentFragment()).isVisibleOnScreen();
        }
        // A parent of another type contributes only its own isVisible(), without checking further
        // up the chain.
        return getParentFragment().isVisible();
    }

    public void showToast(@NotNull String message){
        // Short toast built from getContext(), so the fragment must be attached.
        Toast.makeText(getContext(), message,Toast.LENGTH_SHORT).show();
    }
}
