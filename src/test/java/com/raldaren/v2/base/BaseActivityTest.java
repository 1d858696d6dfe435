package com.raldaren.v2.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.raldaren.film.R;
import com.raldaren.v2.base.eventbus.LogOutEvent;

import dagger.android.AndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.support.HasSupportFragmentInjector;

import org.greenrobot.eventbus.EventBus;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** What every v2 screen gets from BaseActivity: its toolbar title, and closing on logout. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseActivityTest.App.class)
public class BaseActivityTest {

    /** Injects nothing: the screens' own fields are not under test here. */
    public static class App extends Application implements HasActivityInjector, HasSupportFragmentInjector {
        @Override
        public AndroidInjector<Activity> activityInjector() {
            return instance -> { };
        }

        @Override
        public AndroidInjector<Fragment> supportFragmentInjector() {
            return instance -> { };
        }
    }

    /** A screen laid out as the v2 screens are: a toolbar holding its title text. */
    public static class Screen extends BaseActivity<BaseContract.BaseView, BaseContract.BasePresent<BaseContract.BaseView>> {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
            LinearLayout root = new LinearLayout(this);
            Toolbar bar = new Toolbar(this);
            bar.setId(R.id.activity_main_toolbar);
            TextView title = new TextView(this);
            title.setId(R.id.toolbar_title);
            bar.addView(title);
            root.addView(bar);
            setContentView(root);
            setUnbinder(ButterKnife.bind(this));
        }
    }

    // Started, not resumed: resuming reports to the statistics SDK (MobclickAgent), whose served jar
    // cannot load on this JVM.
    private Screen started() {
        ActivityController<Screen> controller = Robolectric.buildActivity(Screen.class).create().start();
        started.add(controller);
        return controller.get();
    }

    private final List<ActivityController<Screen>> started = new ArrayList<>();

    @After
    public void stopAll() {
        // stopping unregisters the screens from the app-wide EventBus
        for (ActivityController<Screen> controller : started) controller.stop();
    }

    @Test
    public void aTitleBringsInTheToolbarAndHidesItsOwnTitle() {
        Screen screen = started();
        assertNull(screen.getSupportActionBar());

        screen.setUpTitle("我的任务");
        assertEquals("我的任务", screen.toolbarTitle.getText().toString());
        assertEquals(screen.toolbar, screen.findViewById(R.id.activity_main_toolbar));
        assertFalse((screen.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_SHOW_TITLE) != 0);
        assertTrue((screen.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
    }

    @Test
    public void logoutClosesEveryScreenButTheLoginOnes() {
        Screen screen = started();
        Screen login = started();
        login.setLogin(true);
        EventBus.getDefault().post(new LogOutEvent());
        assertTrue(screen.isFinishing());
        assertFalse(login.isFinishing());
    }
}
