/*
 * A static wrapper over Glide that mirrors its entry points and casts each returned request
 * manager to GlideRequests. The cast throws ClassCastException if Glide hands back some other
 * RequestManager type. Setup and teardown calls pass straight through to Glide, and the
 * one-argument cache lookup uses the disk cache name image_manager_disk_cache.
 */
package com.torrito.vlcturismo.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.util.Preconditions;

import java.io.File;

public final class GlideApp {
    /**
     * The private constructor means the class is used only through its static methods.
     */
    private GlideApp() {
    }

    @SuppressLint({"VisibleForTests"})
    public static void enableHardwareBitmaps() {
        Glide.enableHardwareBitmaps();
    }

    public static Glide get(Context context) {
        return Glide.get(context);
    }

    public static File getPhotoCacheDir(Context context) {
        return Glide.getPhotoCacheDir(context, "image_manager_disk_cache");
    }

    @Deprecated
    @SuppressLint({"VisibleForTests"})
    public static void init(Glide glide) {
        Glide.init(glide);
    }

    @SuppressLint({"VisibleForTests"})
    public static void isInitialized() {
        synchronized (Glide.class) {
        }
    }

    @SuppressLint({"VisibleForTests"})
    public static void tearDown() {
        Glide.tearDown();
    }

    @Deprecated
    public static GlideRequests with(Activity activity) {
        // Requests are bound to the application context rather than the activity, so they are not
        // paused or cleared with that activity's lifecycle.
        Context applicationContext = activity.getApplicationContext();
        return (GlideRequests) Glide.with(applicationContext);
    }

    public static File getPhotoCacheDir(Context context, String cacheName) {
        return Glide.getPhotoCacheDir(context, cacheName);
    }

    public static GlideRequests with(View view) {
        // Glide ties view-based requests to the lifecycle of the fragment or activity that hosts
        // the view.
        return (GlideRequests) Glide.with(view);
    }

    public static GlideRequests with(Context context) {
        return (GlideRequests) Glide.with(context);
    }

    public static GlideRequests with(androidx.fragment.app.FragmentActivity activity) {
        return (GlideRequests) Glide.with(activity);
    }

    public static GlideRequests with(androidx.fragment.app.Fragment fragment) {
        return (GlideRequests) Glide.with(fragment);
    }

    @Deprecated
    public static GlideRequests with(Fragment fragment) {
        Context activity = fragment.getActivity();
        // Throws NullPointerException with this message when the fragment is not attached to an
        // activity.
        Preconditions.checkNotNull(activity, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        // As in the Activity overload, the load follows the application lifecycle rather than this
        // fragment's.
        Context applicationContext = activity.getApplicationContext();
        return (GlideRequests) Glide.with(applicationContext);
    }

    @SuppressLint({"VisibleForTests"})
    public static void init(Context context, GlideBuilder builder) {
        // The builder's settings go to Glide.init, which sets up the shared Glide instance from
        // them.
        Glide.init(context, builder);
    }
}
