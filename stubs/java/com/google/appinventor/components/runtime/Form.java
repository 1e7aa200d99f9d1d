package com.google.appinventor.components.runtime;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import gnu.kawa.reflect.Invoke;

import java.util.List;

/**
 * Stand-in for App Inventor's Form: a screen of the app, an Activity whose generated subclass
 * builds its components in $define() and handles their events.
 */
public abstract class Form extends Activity implements Component, ComponentContainer, HandlesEventDispatching {
    /** The Intent extra that carries the start value from the screen that opened this one. */
    private static final String START_VALUE = "APP_INVENTOR_START";

    private static Form activeForm;

    private LinearLayout root;
    private boolean showOptionsMenu;
    private String appId;
    private String appName;
    private boolean highQuality;
    private String receiveSharedText;
    private String theme;

    public abstract void $define();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        setContentView(root);
        activeForm = this;
        $define();
        EventDispatcher.dispatchEvent(this, "Initialize");
    }

    @Override
    protected void onResume() {
        super.onResume();
        activeForm = this;
        EventDispatcher.dispatchEvent(this, "OnAppResume");
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventDispatcher.dispatchEvent(this, "OnAppPause");
    }

    /** Back leaves the screen only when no BackPressed handler took it. */
    @Override
    public void onBackPressed() {
        if (!EventDispatcher.dispatchEvent(this, "BackPressed")) {
            super.onBackPressed();
        }
    }

    /**
     * Shows the menu only while ShowOptionsMenu is on and adds no items to it, unlike App
     * Inventor's Form, which puts its About and Stop items in the menu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return showOptionsMenu;
    }

    public static Form getActiveForm() {
        return activeForm;
    }

    /** The value the opening screen passed in the Intent, "" when none. */
    public String getStartValue() {
        String value = getIntent().getStringExtra(START_VALUE);
        return value == null ? "" : value;
    }

    /** Opens the app's screen of that name. */
    public void switchForm(String formName) {
        startActivity(new Intent().setClassName(this, getPackageName() + "." + formName));
    }

    /** Calls the component's Initialize(), if it has one. */
    public void callInitialize(Object component) throws Throwable {
        try {
            Invoke.invokeMethod(component, "Initialize", new Object[0]);
        } catch (NoSuchMethodException none) {
            // nothing to initialize
        }
    }

    public void PermissionDenied(Component component, String functionName, String permissionName) {
        EventDispatcher.dispatchEvent(this, "PermissionDenied", component, functionName, permissionName);
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return this;
    }

    @Override
    public Form $form() {
        return this;
    }

    @Override
    public Activity $context() {
        return this;
    }

    @Override
    public void $add(AndroidViewComponent component) {
        root.addView(component.getView(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    /** 1 left, 2 right, 3 center. */
    public void AlignHorizontal(int alignment) {
        root.setHorizontalGravity(new int[] {0, Gravity.LEFT, Gravity.RIGHT, Gravity.CENTER_HORIZONTAL}[alignment]);
    }

    /** 1 top, 2 center, 3 bottom. */
    public void AlignVertical(int alignment) {
        root.setVerticalGravity(new int[] {0, Gravity.TOP, Gravity.CENTER_VERTICAL, Gravity.BOTTOM}[alignment]);
    }

    public void AppId(String id) {
        appId = id;
    }

    public void AppName(String name) {
        appName = name;
    }

    public void HighQuality(boolean high) {
        highQuality = high;
    }

    public void KeepScreenOn(boolean keepOn) {
        windowFlag(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, keepOn);
    }

    public void PrimaryColor(int color) {
        ActionBar bar = getActionBar();
        if (bar != null) {
            bar.setBackgroundDrawable(new ColorDrawable(color));
        }
    }

    public void PrimaryColorDark(int color) {
        getWindow().setStatusBarColor(color);
    }

    public void ReceiveSharedText(String mode) {
        receiveSharedText = mode;
    }

    /** The name's index in this list, less one, is ActivityInfo's constant for it. */
    public void ScreenOrientation(String orientation) {
        setRequestedOrientation(List.of("unspecified", "landscape", "portrait", "user", "behind", "sensor", "nosensor").indexOf(orientation) - 1);
    }

    public void ShowOptionsMenu(boolean show) {
        showOptionsMenu = show;
        invalidateOptionsMenu();
    }

    public void ShowStatusBar(boolean show) {
        windowFlag(WindowManager.LayoutParams.FLAG_FULLSCREEN, !show);
    }

    public void ShowNavBar(boolean show) {
        View decor = getWindow().getDecorView();
        int hidden = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        decor.setSystemUiVisibility(show ? decor.getSystemUiVisibility() & ~hidden : decor.getSystemUiVisibility() | hidden);
    }

    /**
     * Only stores the name, unlike App Inventor's Form, which applies the chosen theme to the
     * screen.
     */
    public void Theme(String name) {
        theme = name;
    }

    public void Title(String title) {
        setTitle(title);
    }

    public void TitleVisible(boolean visible) {
        ActionBar bar = getActionBar();
        if (bar != null && visible) {
            bar.show();
        } else if (bar != null) {
            bar.hide();
        }
    }

    private void windowFlag(int flag, boolean on) {
        if (on) {
            getWindow().addFlags(flag);
        } else {
            getWindow().clearFlags(flag);
        }
    }
}
