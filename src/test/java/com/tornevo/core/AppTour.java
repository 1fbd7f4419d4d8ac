package com.tornevo.core;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Not a check but a tour (`mvn -q test -Dtest=AppTour`): starts the app from its launcher, first
 * as a new user and then as a signed-in one, follows each screen it opens and prints the
 * activity, its fragments and the texts on screen; on the home screen it opens every tab.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTour {

    @Test
    public void tour() throws Exception {
        System.out.println("== a new user");
        follow();
        RuntimeEnvironment.getApplication().getSharedPreferences("login-check", Context.MODE_PRIVATE)
                .edit().putString("userid", "7").putString("name", "Asha").apply();
        System.out.println("== a signed-in user");
        Activity last = follow();
        if (last.findViewById(com.lets.learn.ajay.sir.R.id.main_bottom_navigation) instanceof BottomNavigationView) {
            BottomNavigationView tabs = last.findViewById(com.lets.learn.ajay.sir.R.id.main_bottom_navigation);
            for (int i = 0; i < tabs.getMenu().size(); i++) {
                String title = String.valueOf(tabs.getMenu().getItem(i).getTitle());
                try {
                    tabs.setSelectedItemId(tabs.getMenu().getItem(i).getItemId());
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
                    System.out.println("-- tab " + title);
                    print(last);
                } catch (RuntimeException e) {
                    System.out.println("-- tab " + title + " failed: " + e);
                }
            }
        }
    }

    /** Starts the launcher and follows the screens it opens; returns the last one. */
    private static Activity follow() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = null;
        for (int step = 0; step < 5 && intent != null; step++) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            activity = Robolectric.buildActivity(type, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            print(activity);
            intent = shadowOf(activity).getNextStartedActivity();
        }
        return activity;
    }

    private static void print(Activity activity) {
        System.out.println("screen: " + activity.getClass().getSimpleName());
        if (activity instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                System.out.println("  fragment: " + f.getClass().getSimpleName() + (f.getTag() != null ? " (" + f.getTag() + ")" : ""));
            }
        }
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("  texts: " + texts);
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
