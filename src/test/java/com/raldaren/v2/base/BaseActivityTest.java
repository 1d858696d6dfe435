/*
 * Checks what BaseActivity does by itself, using a bare screen under a test application whose
 * injectors do nothing. Screen builds a toolbar whose title view has the ids the base class binds
 * through ButterKnife. Its controller drives the lifecycle, so a pause and resume apply the nav
 * colours. One test posts a LogOutEvent on the default EventBus to two live screens, one of them
 * marked as a login screen.
 */
package com.raldaren.v2.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.raldaren.film.R;
import com.raldaren.v2.base.eventbus.LogOutEvent;

import dagger.android.AndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.support.HasSupportFragmentInjector;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** What every v2 screen gets from BaseActivity: its toolbar title and colours, and closing on logout. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseActivityTest.App.class)
public class BaseActivityTest {

    /** Injects nothing: the screens' own fields are not under test here. */
    public static class App extends Application implements HasActivityInjector, HasSupportFragmentInjector {
        @Override
        public AndroidInjector<Activity> activityInjector() {
            // Accepts any instance and does nothing, so no dependency graph is needed.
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
            // The theme is set before super.onCreate so that it applies when the window is made.
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
            LinearLayout root = new LinearLayout(this);
            Toolbar bar = new Toolbar(this);
            // These ids are the ones the base class's bound views use, toolbarTitle among them.
            bar.setId(R.id.activity_main_toolbar);
            TextView title = new TextView(this);
            title.setId(R.id.toolbar_title);
            bar.addView(title);
            root.addView(bar);
            setContentView(root);
            // Binding comes after setContentView, so the views exist; the unbinder is handed to
            // the base class.
            setUnbinder(ButterKnife.bind(this));
        }
    }

    private static Screen resumed() {
        // setup takes the screen through create, start and resume.
        return Robolectric.buildActivity(Screen.class).setup().get();
    }

    @Test
    public void aTitleBringsInTheToolbarWithTheDarkBackArrow() {
        ActivityController<Screen> controller = Robolectric.buildActivity(Screen.class).setup();
        Screen screen = controller.get();
        assertNull(screen.getSupportActionBar());
        // With no title set there is no support action bar, and the nav colour is still -1.
        assertEquals(-1, screen.getNavColor());

        screen.setUpTitle("我的任务");
        assertEquals("我的任务", screen.toolbarTitle.getText().toString());
        // The title goes into the toolbar's own text view, and the action bar's built-in title
        // stays off.
        assertFalse((screen.getSupportActionBar().getDisplayOptions()
                & androidx.appcompat.app.ActionBar.DISPLAY_SHOW_TITLE) != 0);

        // The nav colour is applied on resume, so it is only seen after a pause and resume.
        controller.pause().resume();
        assertEquals(BaseActivity.DARK_NAV_COLOR, screen.getNavColor());
        assertEquals(Color.BLACK, screen.toolbarTitle.getCurrentTextColor());
    }

    @Test
    public void aLightToolbarStaysLightAcrossResumes() {
        ActivityController<Screen> controller = Robolectric.buildActivity(Screen.class).setup();
        Screen screen = controller.get();
        screen.setUpTitle("详情");
        // setLightNav must hold across the resume, giving the light colour and white title text.
        screen.setLightNav();
        controller.pause().resume();
        assertEquals(BaseActivity.LIGHT_NAV_COLOR, screen.getNavColor());
        assertEquals(Color.WHITE, screen.toolbarTitle.getCurrentTextColor());
    }

    @Test
    public void logoutClosesEveryScreenButTheLoginOnes() {
        Screen screen = resumed();
        Screen login = resumed();
        // Only the screen marked with setLogin(true) ignores the logout.
        login.setLogin(true);
        // The asserts come right after post, so both screens have handled the event before post
        // returns.
        EventBus.getDefault().post(new LogOutEvent());
        assertTrue(screen.isFinishing());
        assertFalse(login.isFinishing());
    }
}
